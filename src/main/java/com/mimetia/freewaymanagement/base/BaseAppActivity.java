package com.mimetia.freewaymanagement.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.mimetia.freewaymanagement.utils.ActivityManagerUtil;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every screen: sets the layout, binds its views, then runs initParams and initView in
 * that order, and keeps the screen in ActivityManagerUtil while it lives.
 */
public abstract class BaseAppActivity extends AppCompatActivity {

    protected String TAG = getClass().getSimpleName();
    protected Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManagerUtil.getInstance().addActivity(this);
        setContentView(getLayoutId());
        ScreenAdapterTools.getInstance().loadView(getWindow().getDecorView());
        unbinder = ButterKnife.bind(this);
        initParams();
        initView();
    }

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract void initParams();

    protected void jumpToAct(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void jumpToAct(Intent intent, Class<?> cls) {
        intent.setClass(this, cls);
        startActivity(intent);
    }

    protected void popThisOne() {
        finish();
    }

    /**
     * The views stay bound here: a subclass may still use them after super.onDestroy()
     * (VideoDetailsActivity releases its player there).
     */
    @Override
    protected void onDestroy() {
        ActivityManagerUtil.getInstance().removeActivity(this);
        super.onDestroy();
    }
}
