/*
 * Hosts the four bottom-bar pages in one FrameLayout and switches between them by hiding and
 * showing fragments, each created the first time its tab is chosen. Every tab click goes through
 * onViewClicked to showPage, which commits the fragment change and recolours the tabs. Page
 * indexes 0 to 3 are shared by TAGS, newPage, the tab array in showPage and the click switch, so
 * all four must keep the same order. The middle button builds one Mydialog on first use and keeps
 * it; the kind picked there starts either the dispatch form or the event report form.
 */
package com.mimetia.freewaymanagement;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mimetia.freewaymanagement.activity.UPloadDispatchActivity;
import com.mimetia.freewaymanagement.activity.UploadTrafficEventActivity;
import com.mimetia.freewaymanagement.base.BaseAppActivity;
import com.mimetia.freewaymanagement.dialog.Mydialog;
import com.mimetia.freewaymanagement.fragment.HomeFragment;
import com.mimetia.freewaymanagement.fragment.InformationBoardFragment;
import com.mimetia.freewaymanagement.fragment.MapFragment;
import com.mimetia.freewaymanagement.fragment.VideoFragment;

/**
 * The screen after login: home, map, video and information-board pages switched from the bottom
 * bar, whose middle button offers the four kinds of report (Mydialog codes 1-4).
 */
public class MainActivity extends BaseAppActivity {

    /**
     * Each page is added once, under its simple class name (InformationBoardChildFragment finds
     * the home page by that tag), and then only shown or hidden.
     */
    private static final String[] TAGS = {
            HomeFragment.class.getSimpleName(),
            MapFragment.class.getSimpleName(),
            VideoFragment.class.getSimpleName(),
            InformationBoardFragment.class.getSimpleName()};

    /**
     * Container that receives every page; the fields below are filled by MainActivity_ViewBinding.
     */
    @BindView(R.id.main_content)
    FrameLayout mainContent;
    /**
     * Its measured height tells the report dialog where to sit.
     */
    @BindView(R.id.main_bottom)
    LinearLayout mainBottom;
    @BindView(R.id.tab_home)
    TextView tabHome;
    @BindView(R.id.tab_map)
    TextView tabMap;
    @BindView(R.id.main_add)
    ImageView mainAdd;
    @BindView(R.id.tab_video)
    TextView tabVideo;
    @BindView(R.id.tab_board)
    TextView tabBoard;
    /**
     * Created on the first tap of the add button and reused on every later tap.
     */
    private Mydialog mydialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * The screen opens on page 0, the home page.
     */
    @Override
    protected void initView() {
        showPage(0);
    }

    @Override
    protected void initParams() {

    }

    /**
     * Any index other than 1, 2 or 3 yields the home page, so index 0 and out-of-range values both
     * give HomeFragment.
     */
    private Fragment newPage(int index) {
        switch (index) {
            case 1:
                return new MapFragment();
            case 2:
                return new VideoFragment();
            case 3:
                return new InformationBoardFragment();
            default:
                return new HomeFragment();
        }
    }

    /**
     * Example: if only home has been added and the map tab is tapped (index 1), home is hidden and
     * a new MapFragment is added under its tag. Tapping home again hides the map and shows the
     * existing home page. Pages are never removed, so each keeps its state between visits.
     */
    private void showPage(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < TAGS.length; i++) {
            // Null means the page at this index has not been added yet.
            Fragment fragment = manager.findFragmentByTag(TAGS[i]);
            if (i != index) {
                if (fragment != null) {
                    transaction.hide(fragment);
                }
            } else if (fragment == null) {
                transaction.add(R.id.main_content, newPage(i), TAGS[i]);
            } else {
                transaction.show(fragment);
            }
        }
        // Commits synchronously, so a page added here can already be found by its tag when the
        // next tap arrives. A deferred commit could let a quick second tap add the same page
        // twice.
        transaction.commitNow();
        // This order must match TAGS: the selected tab turns blue and the other three turn gray.
        TextView[] tabs = {tabHome, tabMap, tabVideo, tabBoard};
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.title_blue : R.color.tv_color_gray2));
        }
    }

    @OnClick({R.id.tab_home, R.id.tab_map, R.id.main_add, R.id.tab_video, R.id.tab_board})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tab_home:
                showPage(0);
                break;
            case R.id.tab_map:
                showPage(1);
                break;
            case R.id.tab_video:
                showPage(2);
                break;
            case R.id.tab_board:
                showPage(3);
                break;
            case R.id.main_add:
                // The listener reads the mydialog field, so dismiss() always acts on this one
                // instance.
                if (mydialog == null) {
                    mydialog = new Mydialog(this, new Mydialog.OnClickListener() {
                        @Override
                        public void onClick(int type) {
                            mydialog.dismiss();
                            // 1 traffic, 2 construction, 3 charge: the report form of that kind;
                            // 4: a dispatch order.
                            if (type == 4) {
                                jumpToAct(UPloadDispatchActivity.class);
                            } else {
                                // The chosen kind (1 to 3) is passed as the int extra "tag".
                                Intent intent = new Intent();
                                intent.putExtra("tag", type);
                                jumpToAct(intent, UploadTrafficEventActivity.class);
                            }
                        }
                    });
                }
                // The dialog opens just above the bottom bar.
                mydialog.setBottomY(mainBottom.getHeight());
                // setBottomY runs before every show, so each opening uses the bar's current
                // height.
                mydialog.show();
                break;
        }
    }
}
