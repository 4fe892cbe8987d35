/*
 * Shows a paged list of events of one search type, fetched from the statistics report endpoint,
 * and lets the user open an event, add one or start a search. initParams reads optional name and
 * time-range filters from the launching intent and requests page 0. Each response fills the list
 * that TrafficAdapter renders. Reaching the end of the list raises page and fetches the next page,
 * until the last response reports that it is the last. Opening an item or the add button starts an
 * activity with request code 2, and an OK result resets page to 0 so the list reloads from the
 * start.
 */
package com.mimetia.freewaymanagement.activity;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.adapter.TrafficAdapter;
import com.mimetia.freewaymanagement.base.BaseActivity;
import com.mimetia.freewaymanagement.bean.TrafficBean;
import com.mimetia.freewaymanagement.config.Appconfig;
import com.mimetia.freewaymanagement.constant.Constant;
import com.mimetia.freewaymanagement.http.callback.JsonCallback;

import java.util.ArrayList;
import java.util.List;

public class ChargeEventActivity extends BaseActivity {


    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right2)
    ImageButton titleRight2;
    @BindView(R.id.title_dian)
    ImageView titleDian;
    @BindView(R.id.title_right)
    ImageButton titleRight;
    @BindView(R.id.titlebar_rightlayout)
    LinearLayout titlebarRightlayout;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Renders the list field below, so every change to that list must be followed by a notify call
     * on this adapter.
     */
    TrafficAdapter adapter;
    List<TrafficBean.ContentBean> list = new ArrayList<>();
    /**
     * Holds the most recent response, and its isLast flag decides whether load-more asks for
     * another page. A first successful response must have set it before the user reaches the end
     * of the list.
     */
    TrafficBean trafficBean;
    /**
     * Zero-based page index sent to the server. Load-more raises it, an OK result resets it to 0,
     * and a failed request steps it back by one.
     */
    private int page = 0;
    /**
     * Filters taken from the launching intent. Any of them may be null when the extra is absent,
     * and they are sent as they are.
     */
    private String eventName;
    private String eventStartTime;
    private String eventEndTime;

    @Override
    protected void initView() {
        titleTv.setText("收费事件");
        titleRight2.setImageResource(R.mipmap.icon_s_2);
        titleRight2.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setImageResource(R.mipmap.icon_jia);
        // Binds the list field as the adapter's data. The response handler only clears or appends
        // to this same list object.
        adapter = new TrafficAdapter(list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("id", list.get(position).getId());
                intent.putExtra("tag", 3);
                intent.setClass(ChargeEventActivity.this, TrafficManagementActivity.class);
                // The literal is on the left of equals, so a null status does not throw. An item
                // whose status equals the literal is sent with eventDealStatus false; any other
                // status, including null, sends true.
                if ("已完成".equals(list.get(position).getEventDealStatus())) {
                    intent.putExtra("eventDealStatus", false);
                } else {
                    intent.putExtra("eventDealStatus", true);
                }
                // Uses request code 2, the only code onActivityResult reacts to, so a detail
                // screen that finishes with OK triggers a reload.
                startActivityForResult(intent, 2);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Example: page 0 returns with isLast false, so reaching the end sets page to 1
                // and fetches again. Once a response has isLast true, loadMoreEnd stops further
                // requests.
                if (!trafficBean.isLast()) {
                    page++;
                    initData();
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, rv);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the item detail and the upload screen use request code 2, so an OK result from
        // either reloads from page 0. Any other code, or a cancelled result, leaves the list as it
        // is.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            page = 0;
            initData();
        }
    }

    @Override
    protected void initParams() {
        // getStringExtra returns null for an absent extra, so opening this screen without a search
        // leaves all three filters null.
        eventName = getIntent().getStringExtra("eventName");
        eventStartTime = getIntent().getStringExtra("eventStartTime");
        eventEndTime = getIntent().getStringExtra("eventEndTime");
        initData();
    }

    private void initData() {
        if (!TextUtils.isEmpty(eventName) && !TextUtils.isEmpty(eventStartTime) && !TextUtils.isEmpty(eventEndTime)) {
            getData(page, eventName, eventStartTime, eventEndTime);
        } else {
            getData(page, eventName, eventStartTime, eventEndTime);
        }
    }

    /**
     * The callbacks capture the page parameter, so each response is handled against the page it
     * asked for, even if the field has changed since.
     */
    private void getData(int page, String eventName, String eventStartTime, String eventEndTime) {
        // The searchType value is the same string as the title set in initView.
        OkGo.<TrafficBean>get(Constant.getURL()
                + "/statistics/getInformationReportForApp")
                .params("page", page)
                .params("size", Appconfig.SIZE)
                .params("searchType", "收费事件")
                .params("eventName", eventName)
                .params("eventStartTime", eventStartTime)
                .params("eventEndTime", eventEndTime)
                .execute(new JsonCallback<TrafficBean>() {
                    @Override
                    public void onSuccess(Response<TrafficBean> response) {
                        // Stored before the list is touched, so the next load-more reads this
                        // response's isLast.
                        trafficBean = response.body();
                        if ("".equals(eventName) && "".equals(eventStartTime) && "".equals(eventEndTime)) {
                            // Only page 0 clears the list; later pages append. For example, if
                            // page 0 brought 10 rows and page 1 brings 4, the list then holds 14.
                            if (page == 0) {
                                list.clear();
                            }
                            list.addAll(response.body().getContent());
                            adapter.notifyDataSetChanged();
                            // loadMoreComplete lets the adapter call onLoadMoreRequested again the
                            // next time the user reaches the end.
                            adapter.loadMoreComplete();
                        } else {
                            if (page == 0) {
                                list.clear();
                            }
                            list.addAll(response.body().getContent());
                            adapter.notifyDataSetChanged();
                            adapter.loadMoreComplete();
                        }
                    }

                    // In this callback, page is the captured parameter, not the field. A failure
                    // of page 3 sets the field to 2, so the next load-more asks for 3 again. A
                    // failed page 0 stays at 0.
                    @Override
                    public void onError(Response<TrafficBean> response) {
                        super.onError(response);
                        // The failed page is asked for again by the next load-more.
                        ChargeEventActivity.this.page = Math.max(0, page - 1);
                        adapter.loadMoreFail();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_event;
    }


    /**
     * Only the add button uses startActivityForResult. A new upload can therefore trigger the
     * reload in onActivityResult, but returning from the search screen cannot. Both intents carry
     * tag 3 for the next screen.
     */
    @OnClick({R.id.title_left, R.id.title_right, R.id.title_right2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                popThisOne();
                break;
            case R.id.title_right:
                Intent intent = new Intent();
                intent.putExtra("tag", 3);
                intent.setClass(this, UploadTrafficEventActivity.class);
                startActivityForResult(intent, 2);
                break;
            case R.id.title_right2:
                Intent intent2 = new Intent();
                intent2.putExtra("tag", 3);
                jumpToAct(intent2,EventSearchActivity.class);
                break;
        }
    }

}
