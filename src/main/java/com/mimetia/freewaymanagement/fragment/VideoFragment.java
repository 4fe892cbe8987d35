/*
 * Sets the title, hides the left title icon, then requests tab names from
 * /device/searchCheckLists. Only when that response arrives does it build one tab and one pager
 * page per entry. onPageSelected records the selected page index, which the search button reads
 * together with the typed text. The road-section and toll buttons only swap each other's
 * background shapes.
 */
package com.mimetia.freewaymanagement.fragment;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.activity.VideoFragmentActivity;
import com.mimetia.freewaymanagement.adapter.Find_tab_Adapter;
import com.mimetia.freewaymanagement.base.BaseFragment;
import com.mimetia.freewaymanagement.bean.ClassifBean;
import com.mimetia.freewaymanagement.constant.Constant;
import com.mimetia.freewaymanagement.http.callback.JsonCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Camera-location screen. Tabs come from searchCheckLists with variableNo 4, each page is a child
 * fragment from Find_tab_Adapter, and the search button opens the current tab's cameras by name.
 */
public class VideoFragment extends BaseFragment {

    @BindView(R.id.btn_s)
    ImageButton btnS;
    @BindView(R.id.star)
    ImageButton star;
    @BindView(R.id.mRelativeLayout)
    LinearLayout mRelativeLayout;
    @BindView(R.id.mConstraintLayout)
    ConstraintLayout mConstraintLayout;
    @BindView(R.id.roadSection)
    Button roadSection;
    @BindView(R.id.toll)
    Button toll;
    @BindArray(R.array.video_tab)
    String[] strings;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.search_tv)
    EditText searchTv;
    @BindColor(R.color.white)
    int white;
    @BindView(R.id.title_left)
    ImageView titleLeft;
    /**
     * Titles are kept in server order, so index i is both tab i and pager page i. initTal only
     * appends to this list.
     */
    private List<String> list_title=new ArrayList<>();
    private Find_tab_Adapter fAdapter;
    @BindView(R.id.title_tv)
    TextView titleTv;

    @Override
    protected void initViews( View v) {
        titleLeft.setVisibility(View.GONE);
        titleTv.setText("相机位置");
        getData();
    }
    /**
     * Index of the selected page, updated in onPageSelected. It starts at 0 to match the first
     * page shown.
     */
    private int indexes=0;
    private int tabTag=0;
    /**
     * removeAllTabs drops any earlier tabs before new ones are added. setupWithViewPager, called
     * last, links the tab strip to the pager and rebuilds its tabs from the pager adapter.
     */
    private void initTal(List<ClassifBean> body) {
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        mTabLayout.removeAllTabs();
        for (ClassifBean code : body) {
            list_title.add(code.getVaribaleValue());
            mTabLayout.addTab(mTabLayout.newTab().setText(code.getVaribaleValue()));
        }
        fAdapter = new Find_tab_Adapter(getChildFragmentManager(),list_title);
        mViewPager.setAdapter(fAdapter);
        // Keeps the tab indicator in step while the pager is swiped.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // This stores the position and derives the title in one step. For example, if page
                // 0 is titled "全部", indexes becomes 0 and search_tab becomes "".
                search_tab=list_title.get(indexes=position);
                if (search_tab.equals("全部"))search_tab="";
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mTabLayout.setupWithViewPager(mViewPager);
    }
    /**
     * Holds the selected title with "全部" turned into "", the form VideoChildFragment.search
     * expects. It is only written in onPageSelected.
     */
    private String search_tab;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video;
    }

    @OnClick({R.id.btn_s, R.id.star, R.id.roadSection, R.id.toll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_s:
                String s = searchTv.getText().toString();
                // The tab list must have loaded. The pages list places, not cameras: the cameras of
                // the current tab named like s open in VideoFragmentActivity.
                Intent intent = new Intent();
                // The raw title is sent, so "全部" goes out as is, without being mapped to "".
                intent.putExtra("tab", list_title.get(indexes));
                intent.putExtra("name", s);
                jumpToAct(intent, VideoFragmentActivity.class);
                break;
            case R.id.star:
                // The star button is bound, but no action is taken.
                break;
            case R.id.roadSection:
                // Only the look changes: the tapped side gets the blue2 shape and the other the
                // plain blue one. No data is reloaded.
                roadSection.setBackground(getResources().getDrawable(R.drawable.shape_btn_blue2_left));
                toll.setBackground(getResources().getDrawable(R.drawable.shape_btn_blue_right));
                break;
            case R.id.toll:
                roadSection.setBackground(getResources().getDrawable(R.drawable.shape_btn_blue_left));
                toll.setBackground(getResources().getDrawable(R.drawable.shape_btn_blue2_right));
                break;
        }
    }

    private void getData() {
        OkGo.<List<ClassifBean>>get(Constant.getURL()+"/device/searchCheckLists")
                .params("variableNo",4)
                .execute(new JsonCallback<List<ClassifBean>>() {
                    @Override
                    public void onSuccess(Response<List<ClassifBean>> response) {
                        // Tabs and the pager adapter exist only after this succeeds. If the
                        // request fails, initTal is never called.
                        initTal(response.body());
                    }
                });
    }
}
