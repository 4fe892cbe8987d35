/*
 * Fetches two independent GET results and shows them: three summary counts go into text views, and
 * the flow rows fill a RecyclerView list. BaseAppActivity calls initParams, which sends both
 * requests, before initView. initView builds the adapter that the flow callback later uses. The
 * two responses can arrive in either order, because each callback touches only its own views.
 * Nothing here reloads the data: a new fetch happens only when the screen is created again.
 */
package com.mimetia.freewaymanagement.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.adapter.CountAdapter;
import com.mimetia.freewaymanagement.base.BaseActivity;
import com.mimetia.freewaymanagement.bean.CountBean;
import com.mimetia.freewaymanagement.bean.StatisticsBean;
import com.mimetia.freewaymanagement.constant.Constant;
import com.mimetia.freewaymanagement.http.callback.JsonCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 今日统计: today's counts of traffic events, planned construction and charge events, and the
 * traffic-flow rows of the detectors.
 */
public class TodayStatisticsActivity extends BaseActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.traffic_count)
    TextView trafficCount;
    @BindView(R.id.plan_count)
    TextView planCount;
    @BindView(R.id.charge_count)
    TextView chargeCount;
    @BindView(R.id.rv)
    RecyclerView rv;
    CountAdapter adapter;
    /**
     * The adapter is given this same list object, so rows are changed in place and then announced
     * with notifyDataSetChanged instead of being swapped for a new list.
     */
    List<CountBean> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_today_statistics;
    }

    @Override
    protected void initView() {
        titleTv.setText("今日统计");
        // From here on, list and adapter must stay paired: replacing the list field would leave
        // the adapter showing the old object.
        adapter = new CountAdapter(list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }

    @Override
    protected void initParams() {
        getStatistics();
        getTrafficFlow();
    }

    private void getStatistics() {
        // No query parameters are sent; the counts cover whatever the server treats as today.
        OkGo.<StatisticsBean>get(Constant.getURL() + "/statistics/getTodayStatistics")
                .execute(new JsonCallback<StatisticsBean>() {
                    @Override
                    public void onSuccess(Response<StatisticsBean> response) {
                        StatisticsBean bean = response.body();
                        trafficCount.setText(String.valueOf(bean.getTraffic()));
                        planCount.setText(String.valueOf(bean.getPlan()));
                        chargeCount.setText(String.valueOf(bean.getCharge()));
                    }
                });
    }

    private void getTrafficFlow() {
        OkGo.<List<CountBean>>get(Constant.getURL() + "/statistics/getTrafficFlow")
                .execute(new JsonCallback<List<CountBean>>() {
                    @Override
                    public void onSuccess(Response<List<CountBean>> response) {
                        // Clearing first means a repeated fetch replaces the rows rather than
                        // appending duplicates.
                        list.clear();
                        list.addAll(response.body());
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    @OnClick(R.id.title_left)
    public void onViewClicked() {
        popThisOne();
    }
}
