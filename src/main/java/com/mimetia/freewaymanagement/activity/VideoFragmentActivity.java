/*
 * Hosts a VideoChildFragment under a title taken from the intent's tab extra, with a back arrow
 * that closes the page.
 */
package com.mimetia.freewaymanagement.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.base.BaseActivity;
import com.mimetia.freewaymanagement.fragment.VideoChildFragment;

/**
 * 播放页面
 */

public class VideoFragmentActivity extends BaseActivity {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mFrameLayout)
    FrameLayout mFrameLayout;

    protected int getLayoutId() {
        return R.layout.activity_video_fragment;
    }

    protected void initView() {
        // The tab and name extras are passed on unchanged as the fragment's arguments; tab also
        // becomes the title.
        String tab = getIntent().getStringExtra("tab");
        titleTv.setText(tab);
        titleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popThisOne();
            }
        });
        VideoChildFragment fragment = new VideoChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tab", tab);
        bundle.putString("name", getIntent().getStringExtra("name"));
        fragment.setArguments(bundle);
        // The fragment is added with its simple class name as tag, and commit schedules the
        // transaction rather than running it at once.
        getSupportFragmentManager().beginTransaction().add(R.id.mFrameLayout, fragment, fragment.getClass().getSimpleName()).commit();
    }

    protected void initParams() {

    }

}
