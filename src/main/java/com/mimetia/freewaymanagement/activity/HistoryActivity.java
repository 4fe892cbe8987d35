/*
 * Shows three paged history lists, one per tab, each with its own list, adapter, last response and
 * page counter in parallel fields suffixed 1, 2 and 3. initView builds the tabs and recycler
 * views, and initParams asks for page 0 of each of the three search types. getData appends each
 * response to the list of the matching type and signals that adapter. Selecting a tab only changes
 * which recycler view is visible, so all three lists stay loaded. Load-more on a list reads that
 * list's last response, so it depends on the first page of that type having arrived.
 */
package com.mimetia.freewaymanagement.activity;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.adapter.HistoryAdapter;
import com.mimetia.freewaymanagement.base.BaseActivity;
import com.mimetia.freewaymanagement.bean.TrafficBean;
import com.mimetia.freewaymanagement.config.Appconfig;
import com.mimetia.freewaymanagement.constant.Constant;
import com.mimetia.freewaymanagement.http.callback.JsonCallback;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    @BindView(R.id.rv3)
    RecyclerView rv3;
    HistoryAdapter adapter1, adapter2, adapter3;
    /**
     * Latest page response per search type; the response replaces the earlier one, and load-more
     * reads its isLast flag to decide whether to request another page.
     */
    TrafficBean trafficBean1, trafficBean2, trafficBean3;
    /**
     * Backing lists handed to the adapters in initRv; getData only appends to them, so pages build
     * up in arrival order.
     */
    List<TrafficBean.ContentBean> list1 = new ArrayList<>();
    List<TrafficBean.ContentBean> list2 = new ArrayList<>();
    List<TrafficBean.ContentBean> list3 = new ArrayList<>();
    /**
     * Zero-based index of the page last requested per type; load-more raises it before requesting,
     * and a failed request sets it back.
     */
    private int page1 = 0;
    private int page2 = 0;
    private int page3 = 0;


    @Override
    protected void initView() {

        titleTv.setText("历史记录");
        // Tab positions 0, 1 and 2 match the cases in onTabSelected and the suffixes 1, 2 and 3 of
        // the lists, adapters and counters.
        mTabLayout.addTab(mTabLayout.newTab().setText("交通事件"));
        mTabLayout.addTab(mTabLayout.newTab().setText("计划施工"));
        mTabLayout.addTab(mTabLayout.newTab().setText("收费事件"));

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {


                // One recycler view is VISIBLE and the other two GONE, so the hidden ones take no
                // space while keeping their data and scroll state.
                switch (tab.getPosition()) {
                    case 0:
                        rv1.setVisibility(View.VISIBLE);
                        rv2.setVisibility(View.GONE);
                        rv3.setVisibility(View.GONE);
                        break;
                    case 1:
                        rv1.setVisibility(View.GONE);
                        rv2.setVisibility(View.VISIBLE);
                        rv3.setVisibility(View.GONE);
                        break;
                    case 2:
                        rv1.setVisibility(View.GONE);
                        rv2.setVisibility(View.GONE);
                        rv3.setVisibility(View.VISIBLE);
                        break;

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        initRv();

    }

    private void initRv() {
        adapter1 = new HistoryAdapter(list1);
        adapter2 = new HistoryAdapter(list2);
        adapter3 = new HistoryAdapter(list3);
        rv1.setLayoutManager(new LinearLayoutManager(this));
        rv2.setLayoutManager(new LinearLayoutManager(this));
        rv3.setLayoutManager(new LinearLayoutManager(this));
        rv1.setAdapter(adapter1);
        rv2.setAdapter(adapter2);
        rv3.setAdapter(adapter3);
        // The recycler view passed with each listener is the one whose end triggers the callback.
        // Example: page 0 arrives with isLast false, scrolling to the end raises page1 to 1 and
        // requests page 1; once a response has isLast true, loadMoreEnd stops further requests for
        // that list.
        adapter1.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (!trafficBean1.isLast()) {
                    page1++;
                    getData("交通事件", page1);
                } else {
                    adapter1.loadMoreEnd();
                }

            }
        }, rv1);
        adapter2.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (!trafficBean2.isLast()) {
                    page2++;
                    getData("计划施工", page2);
                } else {
                    adapter2.loadMoreEnd();
                }

            }
        }, rv2);
        adapter3.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (!trafficBean3.isLast()) {
                    page3++;
                    getData("收费事件", page3);
                } else {
                    adapter3.loadMoreEnd();
                }

            }
        }, rv3);
        
    }

    @Override
    protected void initParams() {
        getData("交通事件", 0);
        getData("计划施工", 0);
        getData("收费事件", 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history;
    }

    @OnClick(R.id.title_left)
    public void onViewClicked() {
        popThisOne();
    }

    /**
     * Requests one page of the given type with empty name and time filters and Appconfig.SIZE
     * items per page; searchType picks both the server query and, in the callbacks, whose list,
     * bean, adapter and counter are updated.
     */
    private void getData(final String searchType, int page) {
        OkGo.<TrafficBean>get(Constant.getURL() + "/statistics/getInformationReportForApp")
                .params("page", page)
                .params("size", Appconfig.SIZE)
                .params("searchType", searchType)
                .params("eventName", "")
                .params("eventStartTime", "")
                .params("eventEndTime", "")
                .execute(new JsonCallback<TrafficBean>() {
                    @Override
                    public void onSuccess(Response<TrafficBean> response) {

                        // The body replaces the stored bean so isLast reflects the newest page,
                        // while its content goes on the end of the list; loadMoreComplete clears
                        // the loading state so the next scroll to the end can fire load-more
                        // again.
                        switch (searchType) {
                            case "交通事件":
                                trafficBean1 = response.body();
                                list1.addAll(response.body().getContent());
                                adapter1.notifyDataSetChanged();
                                adapter1.loadMoreComplete();
                                break;
                            case "计划施工":
                                trafficBean2 = response.body();
                                list2.addAll(response.body().getContent());
                                adapter2.notifyDataSetChanged();
                                adapter2.loadMoreComplete();
                                break;
                            case "收费事件":
                                trafficBean3 = response.body();
                                list3.addAll(response.body().getContent());
                                adapter3.notifyDataSetChanged();
                                adapter3.loadMoreComplete();
                                break;


                        }
                    }

                    @Override
                    public void onError(Response<TrafficBean> response) {
                        super.onError(response);
                        // The failed page of this tab is asked for again by its next load-more.
                        switch (searchType) {
                            case "交通事件":
                                // Example: page 3 fails, page1 becomes 2, and the next load-more
                                // raises it back to 3; Math.max keeps a failed page 0 at 0.
                                page1 = Math.max(0, page - 1);
                                adapter1.loadMoreFail();
                                break;
                            case "计划施工":
                                page2 = Math.max(0, page - 1);
                                adapter2.loadMoreFail();
                                break;
                            case "收费事件":
                                page3 = Math.max(0, page - 1);
                                adapter3.loadMoreFail();
                                break;
                        }
                    }

                });
    }
}
