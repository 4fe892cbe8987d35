/*
 * Hosts the board tabs. It loads the tab categories from the server, then builds one scrollable
 * tab and one pager page per category, and forwards searches to the visible page. Page selection
 * updates indexes and search_tab, which the search button then reads to pick the child fragment
 * and the search type. The tab titled 全部 is sent as an empty search type, both for the first page
 * and on later selection.
 */
package com.mimetia.freewaymanagement.fragment;

import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.BindArray;
import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.adapter.Find_tab2_Adapter;
import com.mimetia.freewaymanagement.base.BaseFragment;
import com.mimetia.freewaymanagement.bean.ClassifBean;
import com.mimetia.freewaymanagement.constant.Constant;
import com.mimetia.freewaymanagement.http.callback.JsonCallback;

import java.util.ArrayList;
import java.util.List;

public class InformationBoardFragment extends BaseFragment {

    @BindView(R.id.search_tv)
    EditText searchTv;
    @BindView(R.id.btn_s)
    ImageButton btnS;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.mConstraintLayout)
    ConstraintLayout mConstraintLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    private Find_tab2_Adapter fAdapter;
    /**
     * Tab titles in page order. They are passed to the pager adapter and indexed by position on
     * page changes.
     */
    private List<String> list_title = new ArrayList<>();
    @BindArray(R.array.info_board_tab)
    String[] strings;
    @BindColor(R.color.white)
    int white;
    /**
     * Search type for the current page. It stays null until the category list arrives.
     */
    private String search_tab;
    private InformationBoardChildFragment fragment;
    /**
     * Position of the selected page. It starts at 0 to match the page shown first.
     */
    private int indexes = 0;
    private int lastPosition = -1;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_information_board;
    }

    @Override
    protected void initViews(View view) {
        // Tabs are built only after the categories arrive, so the pager has no adapter until then.
        getData();


    }


    /**
     * Called with the server's categories. Each category's value becomes both a tab label and a
     * page title.
     */
    private void initTal(List<ClassifBean> list) {
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        mTabLayout.removeAllTabs();
        for (ClassifBean bean : list) {
            list_title.add(bean.getVaribaleValue());
            mTabLayout.addTab(mTabLayout.newTab().setText(bean.getVaribaleValue()));

        }


        fAdapter = new Find_tab2_Adapter(getChildFragmentManager(), list_title);
        mViewPager.setAdapter(fAdapter);
        // This listener keeps the tab indicator in step with swipes. The second listener records
        // the selection for searches.
        mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                indexes = position;
                search_tab = list_title.get(position);
                if (search_tab.equals("全部")) {
                    search_tab = "";
                }


            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The first page shows without a page change, so its search type is set here.
        if (!list_title.isEmpty()) {
            search_tab = "全部".equals(list_title.get(0)) ? "" : list_title.get(0);
        }

        // Links tabs and pager, so tapping a tab switches the page.
        mTabLayout.setupWithViewPager(mViewPager);
    }

    @OnClick(R.id.btn_s)
    public void onViewClicked() {
        String s = searchTv.getText().toString();
        // Asks the pager adapter for the fragment at the selected index. The cast requires every
        // page to be an InformationBoardChildFragment.
        fragment = (InformationBoardChildFragment)
                mViewPager.getAdapter().instantiateItem(mViewPager, indexes);
        fragment.search(search_tab, s);

    }


    private void getData() {
        OkGo.<List<ClassifBean>>get(Constant.getURL() + "/device/searchCheckLists")
                .params("variableNo", 3)
                .execute(new JsonCallback<List<ClassifBean>>() {
                    @Override
                    public void onSuccess(Response<List<ClassifBean>> response) {
                        // Only a successful answer builds the tabs. A failed request leaves the
                        // screen without them.
                        initTal(response.body());

                    }
                });


    }



}
