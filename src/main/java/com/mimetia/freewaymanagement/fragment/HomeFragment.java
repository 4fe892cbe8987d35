/*
 * Runs the home dashboard screen. It loads the operator's profile into the header and uploads the
 * push client id. It also fills a ViewFlipper ticker with event reports fetched over HTTP,
 * refreshed by a self-restarting 10-second timer, by a tap on the ticker, or when a socket message
 * flags an update. When a websocket connect URL is set, the fragment registers itself as the
 * socket page: it merges alert messages into alertList for the same ticker and passes other
 * payloads to one registered ScoketResponse listener. Both ticker builders share mViewFlipper and
 * the tv placeholder, so whichever list was rendered last is what shows; tile clicks all route
 * through onViewClicked.
 */
package com.mimetia.freewaymanagement.fragment;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.igexin.sdk.PushManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.activity.ChargeEventActivity;
import com.mimetia.freewaymanagement.activity.ConstructionActivity;
import com.mimetia.freewaymanagement.activity.DirectoriesActivity;
import com.mimetia.freewaymanagement.activity.DispatchActivity;
import com.mimetia.freewaymanagement.activity.HistoryActivity;
import com.mimetia.freewaymanagement.activity.MeInfoActivity;
import com.mimetia.freewaymanagement.activity.SettingsActivity;
import com.mimetia.freewaymanagement.activity.TodayStatisticsActivity;
import com.mimetia.freewaymanagement.activity.TrafficActivity;
import com.mimetia.freewaymanagement.base.BaseFragment;
import com.mimetia.freewaymanagement.bean.AlertBean;
import com.mimetia.freewaymanagement.bean.MeMsgBean;
import com.mimetia.freewaymanagement.bean.TrafficBean;
import com.mimetia.freewaymanagement.constant.Constant;
import com.mimetia.freewaymanagement.http.SimpleResponse;
import com.mimetia.freewaymanagement.http.callback.JsonCallback;
import com.mimetia.freewaymanagement.utils.ToastUtil;
import com.mimetia.freewaymanagement.websocket.CommonResponseEntity;
import com.mimetia.freewaymanagement.websocket.WebScoketManager;
import com.yatoooon.screenadaptation.ScreenAdapterTools;
import com.zhangke.websocket.ErrorResponse;
import com.zhangke.websocket.IWebSocketPage;
import com.zhangke.websocket.WebSocketServiceConnectManager;
import com.zhangke.websocket.WebSocketSetting;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class HomeFragment extends BaseFragment implements IWebSocketPage {


    @BindView(R.id.me)
    ImageView me;
    @BindView(R.id.directories)
    ImageButton directories;
    @BindView(R.id.title_right)
    ImageButton titleRight;
    @BindView(R.id.title_dian)
    ImageView titleDian;
    @BindView(R.id.home_title)
    TextView homeTitle;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.mCardView)
    CardView mCardView;
    @BindView(R.id.traffic_incident)
    CardView TrafficIncident;
    @BindView(R.id.planning_stage)
    CardView planningStage;
    @BindView(R.id.charge_event)
    CardView chargeEvent;
    @BindView(R.id.other_events)
    CardView otherEvents;
    @BindView(R.id.Statistics)
    CardView Statistics;
    @BindView(R.id.History)
    CardView History;
    @BindView(R.id.setting)
    ConstraintLayout setting;
    @BindView(R.id.title_iv)
    ImageView titleIv;
    @BindView(R.id.mViewFlipper)
    ViewFlipper mViewFlipper;
    @BindView(R.id.tv)
    TextView tv;
    /**
     * Stays null until getData succeeds, so a tap on the me icon does nothing before the profile
     * has loaded.
     */
    private MeMsgBean meMsg;

    /**
     * Assigned only when a websocket connect URL is configured; otherwise it remains null for the
     * fragment's lifetime.
     */
    private WebSocketServiceConnectManager mConnectManager;
    /**
     * Alerts received over the socket; the merge in onMessageResponse keeps at most one entry per
     * device code.
     */
    List<AlertBean> alertList = new ArrayList<>();
    /**
     * Replaced wholesale on every successful getData2 response and rendered by setViewFlipper2.
     */
    List<TrafficBean.ContentBean> contentBeanList = new ArrayList<>();
    private String clientid;
    /**
     * Only one listener is held; each setOnScoketListener call replaces the previous one.
     */
    ScoketResponse scoketResponse;
    /**
     * Holds the most recently started timer, because countDown creates a new one each cycle;
     * onDestroyView cancels whichever is live.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews(View view) {

        Glide.with(Objects.requireNonNull(getContext())).load(R.mipmap.icon_logo).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(me);

        // The client id is read before setData so the upload sends the current id; getData2 fills
        // the ticker once immediately, before the timer's first refresh.
        clientid = PushManager.getInstance().getClientid(getContext());
        getData();
        setData(clientid);//上传个推ClientId
        getData2();  //获取公告滚屏
        countDown();  //事件滚屏刷新
        //判断通知是否开启
        boolean isOpened = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
        if (!isOpened){
            ToastUtil.showShortToast("请允许应用发送通知！");
        }

        if (!TextUtils.isEmpty(WebSocketSetting.getConnectUrl())) {
            WebScoketManager.getWebScoketManager().onCreate(getContext(), this);
            mConnectManager = WebScoketManager.getWebScoketManager().getmConnectManager();
        }

    }

    private void countDown(){
        // 10,000 ms in total with a 60,000 ms tick interval, so onTick plays no role and onFinish
        // fires after about 10 seconds.
        countDownTimer = new CountDownTimer(10000L, 1000 * 60) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                getData2();
                // Starting a fresh timer from onFinish makes the 10-second refresh repeat until
                // onDestroyView cancels the latest timer.
                countDown();
            }
        }.start();
    }

    /**
     * Callback that receives socket payloads carrying a non-null b part; see onMessageResponse.
     */
    public interface ScoketResponse {
        void onMessageResponse(CommonResponseEntity commonResponseEntity);
    }

    public void setOnScoketListener(ScoketResponse scoketResponse) {
        this.scoketResponse = scoketResponse;
    }

    /**
     * Sends the id and ignores the success body, so nothing on screen depends on this call.
     */
    private void setData(String clientId) {
        OkGo.<SimpleResponse>post(Constant.getURL() + "/systemSetting/userClientIdUpdate")
                .params("clientId", clientId)
                .execute(new JsonCallback<SimpleResponse>() {
                    @Override
                    public void onSuccess(Response<SimpleResponse> response) {
                    }
                });
    }

    private void setViewFlipper() {
        if (alertList.size() > 0) {
            tv.setVisibility(View.GONE);
            // Rebuilding from scratch keeps the flipper's child count equal to alertList.size()
            // and drops any report items from setViewFlipper2.
            mViewFlipper.removeAllViews(); //清除所有的子视图
            for (int i = 0; i < alertList.size(); i++) {
                View inflate = View.inflate(getContext(), R.layout.item_alert, null);
                ScreenAdapterTools.getInstance().loadView(inflate);
                TextView msg = inflate.findViewById(R.id.msg);
                TextView date = inflate.findViewById(R.id.date);
                msg.setText(alertList.get(i).getVideoSourceName()+"："+alertList.get(i).getVariantMessage());
                // The date comes from the first nested alert of each entry.
                date.setText(alertList.get(i).getAlerts().get(0).getTime());
                mViewFlipper.addView(inflate);
            }
            mViewFlipper.setInAnimation(getContext(), R.anim.new_in);
            mViewFlipper.setOutAnimation(getContext(), R.anim.new_out);
            mViewFlipper.setAutoStart(true);
            // Each item stays on screen for 3 seconds before the in/out animations swap it.
            mViewFlipper.setFlipInterval(3 * 1000); //设置间隔时间
            mViewFlipper.startFlipping();  //开始显示
        } else {
            // With no alerts the placeholder tv is shown instead; it is clickable and triggers
            // getData2.
            mViewFlipper.removeAllViews(); //清除所有的子视图
            tv.setVisibility(View.VISIBLE);
        }
    }

    private void setViewFlipper2() {
        if (contentBeanList.size() > 0) {
            tv.setVisibility(View.GONE);
            mViewFlipper.removeAllViews(); //清除所有的子视图
            for (int i = 0; i < contentBeanList.size(); i++) {
                View inflate = View.inflate(getContext(), R.layout.item_alert, null);
                ScreenAdapterTools.getInstance().loadView(inflate);
                TextView msg = inflate.findViewById(R.id.msg);
                TextView date = inflate.findViewById(R.id.date);
                // Example: name "Crash", start 12, end 15 gives "Crash 位置：k12-k15  ", followed by
                // the description.
                String nameAndPosition = contentBeanList.get(i).getInformationReportName() + " 位置：k"
                        + contentBeanList.get(i).getPileNumberStart()
                        + "-k" + contentBeanList.get(i).getPileNumberEnd() + "  ";

                String description;
                // A null description becomes empty so the text "null" is not appended after the
                // position.
                if (contentBeanList.get(i).getSceneConditionDescription() != null){
                    description = contentBeanList.get(i).getSceneConditionDescription();
                }else {
                    description = "";
                }

                msg.setText(nameAndPosition + description);
                date.setText(contentBeanList.get(i).getOccurrenceTime());
                // Tapping any ticker item re-fetches the reports, the same as tapping the
                // placeholder.
                inflate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ToastUtil.showShortToast("刷新数据！");
                        getData2();  //获取公告滚屏
                    }
                });
                mViewFlipper.addView(inflate);
            }
            mViewFlipper.setInAnimation(getContext(), R.anim.new_in);
            mViewFlipper.setOutAnimation(getContext(), R.anim.new_out);
            mViewFlipper.setAutoStart(true);
            mViewFlipper.setFlipInterval(3 * 1000); //设置间隔时间
            mViewFlipper.startFlipping();  //开始显示
        } else {
            mViewFlipper.removeAllViews(); //清除所有的子视图
            tv.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.me, R.id.directories, R.id.setting, R.id.title_right, R.id.traffic_incident
            , R.id.planning_stage, R.id.charge_event, R.id.other_events, R.id.Statistics, R.id.History,R.id.tv})
    public void onViewClicked(View view) {
        // setting and title_right share a destination; me opens MeInfoActivity only once meMsg is
        // loaded and passes it as the "bean" extra.
        switch (view.getId()) {
            case R.id.tv:
                ToastUtil.showShortToast("刷新数据！");
                getData2();  //获取公告滚屏
                break;
            case R.id.me:
                if (meMsg != null) {
                    Intent intent = new Intent();
                    intent.putExtra("bean",meMsg);
                    jumpToAct(intent,MeInfoActivity.class);
                }
                break;
            case R.id.directories:
                jumpToAct(DirectoriesActivity.class);
                break;
            case R.id.setting:
            case R.id.title_right:
                jumpToAct(SettingsActivity.class);
                break;
            case R.id.traffic_incident:
                jumpToAct(TrafficActivity.class);
                break;
            case R.id.planning_stage:
                jumpToAct(ConstructionActivity.class);
                break;
            case R.id.charge_event:
                jumpToAct(ChargeEventActivity.class);
                break;
            case R.id.other_events:
                jumpToAct(DispatchActivity.class);
                break;
            case R.id.Statistics:
                jumpToAct(TodayStatisticsActivity.class);
                break;
            case R.id.History:
                jumpToAct(HistoryActivity.class);
                break;
        }
    }


    private void getData2() {
        // Requests the report list with a fixed eventDealStatus filter value.
        OkGo.<TrafficBean>get(Constant.getURL() + "/statistics/getInformationReportForApp")
                .params("eventDealStatus","已完成")
                .execute(new JsonCallback<TrafficBean>() {
                    @Override
                    public void onSuccess(Response<TrafficBean> response) {
                        // Clearing before addAll makes each refresh replace the list rather than
                        // append duplicates.
                        contentBeanList.clear();
                        TrafficBean body = response.body();
                        contentBeanList.addAll(body.getContent());
                        setViewFlipper2();
                    }
                });
    }

    private void getData() {
        OkGo.<MeMsgBean>get(Constant.getURL()+"/operator/getOperatorInfo")
                .execute(new JsonCallback<MeMsgBean>() {
                    @Override
                    public void onSuccess(Response<MeMsgBean> response) {
                        if (response!=null) {
                            meMsg = response.body();
                            // Null job or real name becomes an empty string, so the header never
                            // shows "null".
                            String Job = response.body().getJob() == null?"":response.body().getJob();
                            String RealName = response.body().getRealName() ==null?"":response.body().getRealName();
                            // Job and name are joined by a fixed run of spaces in the single name
                            // TextView.
                            name.setText(Job + "          " + RealName);
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // no connection manager exists when no websocket URL is configured
        if (mConnectManager != null) {
            mConnectManager.onDestroy();
        }
        // Cancelling here stops the countDown chain; without it onFinish would keep fetching and
        // touching views after they are gone.
        countDownTimer.cancel();
        super.onDestroyView();
    }

    @Override
    public void sendText(String text) {
        // Delegates to the connection manager obtained in initViews.
        mConnectManager.sendText(text);
    }

    @Override
    public void reconnect() {
        mConnectManager.reconnect();
    }

    @Override
    public void onServiceBindSuccess() {
        Logger.d("服务绑定成功时");
    }

    @Override
    public void onConnected() {
        Logger.d("成功");
    }

    @Override
    public void onConnectError(Throwable e) {
        Logger.d("失败 " + e.getMessage());
    }

    @Override
    public void onDisconnected() {
        Logger.d("断开");
    }


    @Override
    public void onMessageResponse(com.zhangke.websocket.Response response) {
        Log.d("dev", "onMessageResponse: " + response.getResponseText());
        // The entity is treated as a CommonResponseEntity; a null entity ends handling with no UI
        // change.
        CommonResponseEntity responseEntity = (CommonResponseEntity) response.getResponseEntity();

        if (responseEntity == null) {
            return;
        }
        // Example merge: alertList holds devices X and Y, and a batch brings Y and Z. The old Y is
        // removed and the new Y appended, then Z is appended, giving X, Y (new), Z.
        if (responseEntity.getA() != null) {//a为 布控预警消息
            for (int i = 0; i < responseEntity.getA().size(); i++) {
                if (alertList.size() == 0) {
                    addList(responseEntity, i);
                } else {
                    // replace an existing alert from the same device, otherwise append once
                    for (int i1 = 0; i1 < alertList.size(); i1++) {
                        // Devices are matched by device code with equals, and only the first match
                        // is removed.
                        if (alertList.get(i1).getDeviceCode().equals(responseEntity.getA().get(i).getDeviceCode())) {
                            alertList.remove(i1);
                            break;
                        }
                    }
                    // addList always appends, so a device that sends an update moves to the end of
                    // the ticker.
                    addList(responseEntity, i);
                }
            }
            // Rendering the alerts replaces whatever reports the flipper was showing.
            setViewFlipper();
        }
        if (responseEntity.getB() != null) {
            // Payloads with a b part are dropped when no listener is registered.
            if (scoketResponse!=null){
                Logger.d("开始发送消息+++++++");
                scoketResponse.onMessageResponse(responseEntity);
            }
        }

        // Any non-zero c value triggers a fresh report fetch, which then replaces the alert items
        // in the flipper.
        if (responseEntity.getC()!= 0) {//c为 事件更新
            getData2();
        }
    }


    /**
     * Copies device code, variant value (via setString), message and source name from batch entry
     * i into a new AlertBean and appends it.
     */
    private void addList(CommonResponseEntity responseEntity, int i) {
        AlertBean alertBean = new AlertBean();
        alertBean.setDeviceCode(responseEntity.getA().get(i).getDeviceCode());
        alertBean.setString(responseEntity.getA().get(i).getVariantValue());
        alertBean.setVariantMessage(responseEntity.getA().get(i).getVariantMessage());
        alertBean.setVideoSourceName(responseEntity.getA().get(i).getVideoSourceName());
        alertList.add(alertBean);
    }

    @Override
    public void onSendMessageError(ErrorResponse error) {

    }


}
