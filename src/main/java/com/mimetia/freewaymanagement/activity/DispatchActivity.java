/*
 * Shows the dispatch orders in a RecyclerView, loading pages of Appconfig.SIZE rows through OkGo.
 * initParams requests page 0. The adapter's load-more callback asks for the next page until the
 * last stored response says isLast. getData clears the rows for page 0 and appends them for any
 * later page, and on error it steps the page counter back so the same page is requested again. The
 * title-bar add button opens UPloadDispatchActivity with request code 1, and the return from that
 * form triggers a reload from page 0.
 */
package com.mimetia.freewaymanagement.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.adapter.Dispatchadapter;
import com.mimetia.freewaymanagement.base.BaseActivity;
import com.mimetia.freewaymanagement.bean.DispatchBean;
import com.mimetia.freewaymanagement.config.Appconfig;
import com.mimetia.freewaymanagement.constant.Constant;
import com.mimetia.freewaymanagement.http.callback.JsonCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the dispatch orders page by page; the add button opens the dispatch form, and the list
 * loads again from page 0 when that form closes.
 */
public class DispatchActivity extends BaseActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    ImageButton titleRight;
    @BindView(R.id.rv)
    RecyclerView rv;
    /**
     * Built in initView from list; getData changes list and then calls notifyDataSetChanged.
     */
    Dispatchadapter adapter;
    List<DispatchBean.ContentBean> list = new ArrayList<>();
    /**
     * The most recent page response; load-more reads isLast() from it.
     */
    DispatchBean dispatchBean;
    /**
     * Index of the most recently requested page; the server's pages start at 0.
     */
    private int page = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dispatch;
    }

    @Override
    protected void initView() {
        titleTv.setText("调度指令");
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setImageResource(R.mipmap.icon_jia);
        adapter = new Dispatchadapter(list);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // Bound to rv, so the adapter can ask for more rows when scrolling reaches the end. The
        // last response's isLast decides between fetching the next page and showing the end of the
        // list.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                if (!dispatchBean.isLast()) {
                    page++;
                    getData(page);
                } else {
                    adapter.loadMoreEnd();
                }
            }
        }, rv);
    }

    @Override
    protected void initParams() {
        // The first load; dispatchBean stays null until it succeeds.
        getData(page);
    }

    /**
     * Page 0 replaces the rows, later pages append.
     */
    private void getData(final int page) {
        // The query sends page and Appconfig.SIZE, and JsonCallback turns the body into a
        // DispatchBean.
        OkGo.<DispatchBean>get(Constant.getURL() + "/systemSetting/getSchedulingOrderList")
                .params("page", page)
                .params("size", Appconfig.SIZE)
                .execute(new JsonCallback<DispatchBean>() {
                    @Override
                    public void onSuccess(Response<DispatchBean> response) {
                        dispatchBean = response.body();
                        // Tests the parameter, not the field, so a reload from 0 clears the rows
                        // even if a later page answers first.
                        if (page == 0) {
                            list.clear();
                        }
                        list.addAll(response.body().getContent());
                        adapter.notifyDataSetChanged();
                        // Ends the loading state so the next scroll to the end can call
                        // onLoadMoreRequested again.
                        adapter.loadMoreComplete();
                    }

                    @Override
                    public void onError(Response<DispatchBean> response) {
                        super.onError(response);
                        // The failed page is asked for again by the next load-more.
                        DispatchActivity.this.page = Math.max(0, page - 1);
                        adapter.loadMoreFail();
                    }
                });
    }

    /**
     * Request code 1 is the one used by the title_right click below.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The dispatch form only finishes (no result code), so its return always reloads.
        if (requestCode == 1) {
            // Resetting the field keeps later load-more steps in line with the fresh first page.
            page = 0;
            getData(page);
        }
    }

    @OnClick({R.id.title_left, R.id.title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                popThisOne();
                break;
            case R.id.title_right:
                Intent intent = new Intent();
                intent.setClass(this, UPloadDispatchActivity.class);
                // Request code 1 lets onActivityResult recognise the return from this form.
                startActivityForResult(intent, 1);
                break;
        }
    }
}
