/*
 * Shows one event's details and its processing progress, lets the user add a progress message, and
 * lets them mark the event finished. initParams reads the event id, tag and status from the
 * Intent, sends two requests, and builds three tab fragments from an empty list. The header
 * request fills the text rows and the picture strip. The progress request pushes its list into the
 * fragments and also into their argument bundles. When the add-message screen returns RESULT_OK,
 * both requests are sent again; marking the event finished closes this screen with RESULT_OK.
 */
package com.mimetia.freewaymanagement.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindArray;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.adapter.Find_tab_Adapter3;
import com.mimetia.freewaymanagement.adapter.TrafficManagementTab3Adapter;
import com.mimetia.freewaymanagement.base.BaseActivity;
import com.mimetia.freewaymanagement.base.BaseFragment;
import com.mimetia.freewaymanagement.bean.TrafficManagementBean;
import com.mimetia.freewaymanagement.bean.TrafficManagementTabBean;
import com.mimetia.freewaymanagement.constant.Constant;
import com.mimetia.freewaymanagement.customView.MyViewPager;
import com.mimetia.freewaymanagement.dialog.ImgDialog;
import com.mimetia.freewaymanagement.fragment.TrafficManagementTabFragment;
import com.mimetia.freewaymanagement.fragment.TrafficManagementTab_2Fragment;
import com.mimetia.freewaymanagement.fragment.TrafficManagementTab_3Fragment;
import com.mimetia.freewaymanagement.http.SimpleResponse;
import com.mimetia.freewaymanagement.http.callback.JsonCallback;
import com.mimetia.freewaymanagement.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TrafficManagementActivity extends BaseActivity {


    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.item_num)
    TextView itemNum;
    @BindView(R.id.item_road)
    TextView itemRoad;
    @BindView(R.id.item_orientation)
    TextView itemOrientation;
    @BindView(R.id.item_position)
    TextView itemPosition;
    @BindView(R.id.item_type)
    TextView itemType;
    @BindView(R.id.item_grade)
    TextView itemGrade;
    @BindView(R.id.item_date)
    TextView itemDate;
    @BindView(R.id.item_date2)
    TextView itemDate2;
    @BindView(R.id.item_source)
    TextView itemSource;
    @BindView(R.id.item_situation)
    TextView itemSituation;
    @BindView(R.id.mTabLayout)
    TabLayout mTabLayout;
    @BindView(R.id.item_position2)
    TextView itemPosition2;
    /**
     * Displays pathList; initMsg changes that same list in place and then notifies this adapter.
     */
    private TrafficManagementTab3Adapter adapter;
    @BindView(R.id.rv)
    RecyclerView rv;

    Find_tab_Adapter3 adapter3;
    /**
     * Event id from the Intent, 0 when absent; sent as "id" or "informationReportId" to every
     * endpoint and passed on to AppEventMsgActivity.
     */
    private int id;
    @BindView(R.id.add_msg)
    Button addMsg;
    @BindView(R.id.item_mViewPager)
    MyViewPager itemMViewPager;

    @BindArray(R.array.traffic_managment_tab)
    String[] titles;
    @BindString(R.string.trafficManagement_tv1)
    String tv1;
    @BindString(R.string.trafficManagement_tv2)
    String tv2;
    @BindString(R.string.trafficManagement_tv3)
    String tv3;
    @BindString(R.string.trafficManagement_tv4)
    String tv4;
    @BindString(R.string.trafficManagement_tv5)
    String tv5;
    @BindString(R.string.trafficManagement_tv6)
    String tv6;
    @BindString(R.string.trafficManagement_tv7)
    String tv7;
    @BindString(R.string.trafficManagement_tv8)
    String tv8;
    @BindString(R.string.trafficManagement_tv9)
    String tv9;
    @BindString(R.string.trafficManagement_tv10)
    String tv10;
    @BindString(R.string.trafficManagement_tv11)
    String tv11;
    /**
     * Tab titles copied from titles by initTal; cleared first so a rebuild does not append a
     * second set.
     */
    List<String> arrayList = new ArrayList<>();
    List<BaseFragment> fragmentList = new ArrayList<>();
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.complete)
    TextView complete;
    /**
     * Kept as fields so the progress callback can hand its list to the tabs that are already on
     * the pager.
     */
    private TrafficManagementTabFragment fragment;
    private TrafficManagementTab_2Fragment fragment1;
    private TrafficManagementTab_3Fragment fragment2;
    /**
     * Argument bundle shared by fragment and fragment1; kept so the progress callback can update
     * it.
     */
    private Bundle bundle;
    /**
     * Picture paths for the header strip; the same list object is given to adapter, so it is only
     * cleared and refilled, never replaced.
     */
    private List<String> pathList = new ArrayList<>();
    /**
     * Chooses the title in initView; defaults to 1.
     */
    private int tag;
    /**
     * Defaults to true when the extra is missing, which shows the complete and add-message
     * controls.
     */
    private boolean isComplete;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_traffic_management;
    }

    @Override
    protected void initView() {
        // Only tags 1, 2 and 3 set a title; any other value leaves the title as the layout has it.
        switch (tag) {
            case 1:
                titleTv.setText("交通事件处理");
                break;
            case 2:
                titleTv.setText("计划施工处理");
                break;
            case 3:
                titleTv.setText("收费事件处理");
                break;
        }
        // When false, both controls keep whatever visibility the layout gives them.
        if (isComplete) {
            complete.setVisibility(View.VISIBLE);
            addMsg.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initParams() {
        id = getIntent().getIntExtra("id", 0);
        tag = getIntent().getIntExtra("tag", 1);
        isComplete = getIntent().getBooleanExtra("eventDealStatus", true);
        // Both requests are sent before the adapter and fragments exist; their callbacks use those
        // objects, which are assigned further down in this method.
        getData();
        getEventProgress();
        initFragment(new ArrayList<TrafficManagementTabBean>());
        // A horizontal strip of pictures; tapping one opens ImgDialog with that picture's path.
        adapter = new TrafficManagementTab3Adapter(pathList, this);
        rv.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv.setLayoutManager(layoutManager);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                new ImgDialog(TrafficManagementActivity.this, pathList.get(position)).show();


            }
        });
    }

    /**
     * 上方消息
     */
    private void getData() {
        // Loads the event header for id and passes the body to initMsg.
        OkGo.<TrafficManagementBean>get(Constant.getURL() + "/statistics/getEventByIdForApp")
                .params("id", id)
                .execute(new JsonCallback<TrafficManagementBean>() {
                    @Override
                    public void onSuccess(Response<TrafficManagementBean> response) {
                        initMsg(response.body());
                    }
                });
    }

    private void setData() {
        // Marks event id finished; on msg "success" it sets RESULT_OK so the opener can refresh,
        // then closes.
        OkGo.<SimpleResponse>get(Constant.getURL() + "/appevent/finishEventById")
                .params("eventDealStatus", "已完成")
                .params("informationReportId", id)
                .execute(new JsonCallback<SimpleResponse>() {
                    @Override
                    public void onSuccess(Response<SimpleResponse> response) {
                        if (response.body().msg.equals("success")) {
                            ToastUtil.showShortToast("操作成功！");
                            setResult(RESULT_OK);
                            popThisOne();
                        } else {
                            ToastUtil.showShortToast("操作失败！");
                        }

                    }
                });
    }

    /**
     * 获取事件进度
     *
     */
    private void getEventProgress() {
        // Fetches the progress entries for this event. The first two tabs get the raw list; the
        // third gets only the picture URLs flattened out of it.
        ToastUtil.showShortToast("加载进度中...");
        OkGo.<List<TrafficManagementTabBean>>get(Constant.getURL() + "/appevent/getProcessDescribleByEventId")
                .params("informationReportId", id)
                .execute(new JsonCallback<List<TrafficManagementTabBean>>() {
                    @Override
                    public void onSuccess(Response<List<TrafficManagementTabBean>> response) {
                        Log.d(TAG, "getEventProgress: "+response.body().size());
                        fragment.setData(response.body());
                        fragment1.setData(response.body());
                        fragment2.setData(setUrlList(new ArrayList<TrafficManagementTabBean>(response.body())));
                        // A tab whose view is made after this answer starts from its arguments.
                        bundle.putParcelableArrayList("bean", new ArrayList<TrafficManagementTabBean>(response.body()));
                        // The third tab's own bundle gets the flattened URLs, matching what
                        // initFragment put there.
                        fragment2.getArguments().putStringArrayList("array", setUrlList(new ArrayList<TrafficManagementTabBean>(response.body())));

                    }
                });
    }

    /**
     * Splits each entry's comma-separated picPath and joins all parts in entry order, skipping
     * null paths; e.g. "a.jpg,b.jpg", null, "c.jpg" gives [a.jpg, b.jpg, c.jpg]. An empty list
     * gives an empty result.
     */
    public ArrayList<String> setUrlList(ArrayList<TrafficManagementTabBean> urlList) {
        ArrayList<String> urlList_toList = new ArrayList<String>();
        for (TrafficManagementTabBean bean : urlList) {
            if (bean.getPicPath() != null) {
                Collections.addAll(urlList_toList, bean.getPicPath().split(","));
            }
        }
        return urlList_toList;
    }

    private void initMsg(TrafficManagementBean trafficManagementBean) {
        // The switch has only a default branch, so every tag fills the same rows.
        switch (tag) {
            default:
                // Each string resource is a format taking one argument; the formatted text is
                // rendered as HTML.
                itemNum.setText(Html.fromHtml(String.format(tv1, trafficManagementBean.getInformationReportName())));
                itemRoad.setText(Html.fromHtml(String.format(tv2, trafficManagementBean.getRouteName())));
                itemOrientation.setText(Html.fromHtml(String.format(tv3, trafficManagementBean.getBlockingDirection())));
                // Pile numbers get a "k" prefix, so 12 shows as "k12".
                itemPosition.setText(Html.fromHtml(String.format(tv4, "k" + trafficManagementBean.getPileNumberStart())));
                itemPosition2.setText(Html.fromHtml(String.format(tv11, "k" + trafficManagementBean.getPileNumberEnd())));
                itemType.setText(Html.fromHtml(String.format(tv5, trafficManagementBean.getDamagedLane())));
                itemGrade.setText(Html.fromHtml(String.format(tv6, trafficManagementBean.getInformationType())));
                itemDate.setText(Html.fromHtml(String.format(tv7, trafficManagementBean.getOccurrenceTime())));
                // The second date row is always hidden here.
                itemDate2.setVisibility(View.GONE);
                itemSource.setText(Html.fromHtml(String.format(tv9, trafficManagementBean.getUploadFlag())));
                itemSituation.setText(Html.fromHtml(String.format(tv10, trafficManagementBean.getSceneConditionDescription())));
                // "a.jpg,b.jpg" puts two entries in the strip; a null or empty path hides the
                // strip instead.
                if (trafficManagementBean.getImagePathFirst() != null && !trafficManagementBean.getImagePathFirst().isEmpty()) {
                    pathList.clear();
                    pathList.addAll(Arrays.asList(trafficManagementBean.getImagePathFirst().split(",")));
                    adapter.notifyDataSetChanged();
                } else {
                    rv.setVisibility(View.GONE);
                }


        }

    }


    /**
     * Routes clicks from the back arrow, the add-message button and the complete control.
     */
    @OnClick({R.id.title_left, R.id.add_msg, R.id.complete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                popThisOne();
                break;
            case R.id.add_msg:
                Intent intent = new Intent();
                intent.putExtra("id", id);
                intent.setClass(this, AppEventMsgActivity.class);
                // Request code 1 is matched in onActivityResult to reload the screen.
                startActivityForResult(intent, 1);
                break;
            case R.id.complete:
                setData();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request 1 reloads the header and the progress.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            getData();
            getEventProgress();
        }
    }

    /**
     * Builds all three tab fragments anew, so any fragment held from an earlier call is dropped
     * from fragmentList. The first two share one Bundle with the progress list; the third gets its
     * own Bundle with the picture URLs taken from that list.
     */
    private void initFragment(ArrayList<TrafficManagementTabBean> list) {
        fragmentList.clear();
        fragment = new TrafficManagementTabFragment();
        fragment1 = new TrafficManagementTab_2Fragment();
        fragment2 = new TrafficManagementTab_3Fragment();
        this.bundle = new Bundle();
        this.bundle.putParcelableArrayList("bean", list);

        fragment.setArguments(this.bundle);
        fragment1.setArguments(this.bundle);
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("array", setUrlList(list));
        fragment2.setArguments(bundle);

        fragmentList.add(fragment);
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);

        initTal();
    }

    /**
     * Rebuilds the tabs from the titles array and attaches the fragments to the pager. arrayList
     * and fragmentList are in the same order; setting the pager adapter before setupWithViewPager
     * lets the tabs follow page changes.
     */
    private void initTal() {
        mTabLayout.removeAllTabs();
        arrayList.clear();
        for (String s : titles) {
            arrayList.add(s);
            mTabLayout.addTab(mTabLayout.newTab().setText(s));
        }
        adapter3 = new Find_tab_Adapter3(getSupportFragmentManager(), arrayList, fragmentList);
        itemMViewPager.setAdapter(adapter3);
        mTabLayout.setupWithViewPager(itemMViewPager);
        // Two pages on each side of the current one is enough to keep all three tabs alive.
        itemMViewPager.setOffscreenPageLimit(2);
    }

    @Override
    protected void onDestroy() {
        // bundle was created by initFragment, which initParams calls.
        bundle.clear();
        fragmentList.clear();
        super.onDestroy();
    }
}
