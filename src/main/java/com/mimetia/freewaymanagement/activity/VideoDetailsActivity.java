/*
 * Plays a live camera stream for a device and lists nearby devices that can be switched to.
 * initParams takes the device name, id and camera address from the intent, then requests the
 * nearby devices for the grid and the camera id for that address without waiting for either. A
 * camera id is registered with the stream server; the returned login id and the built .flv url
 * feed the player and a keepalive loop driven by a single CountDownTimer. Tapping a grid item
 * repeats the camera lookup. Player release and rotation handling wait until playback has started.
 */
package com.mimetia.freewaymanagement.activity;

import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindDrawable;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.adapter.VideoDetailsAdapter;
import com.mimetia.freewaymanagement.base.BaseAppActivity;
import com.mimetia.freewaymanagement.bean.CameraDataBean;
import com.mimetia.freewaymanagement.bean.RegisterVideo;
import com.mimetia.freewaymanagement.bean.VideoDetailsBean;
import com.mimetia.freewaymanagement.bean.keepaLiveBean;
import com.mimetia.freewaymanagement.constant.Constant;
import com.mimetia.freewaymanagement.http.callback.JsonCallback;
import com.mimetia.freewaymanagement.utils.ToastUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VideoDetailsActivity extends BaseAppActivity {
    VideoDetailsAdapter adapter;
    @BindDrawable(R.mipmap.videolist_2)
    Drawable drawable;
    @BindView(R.id.detail_player)
    StandardGSYVideoPlayer detailPlayer;
    @BindView(R.id.title_tv)
    TextView titletv;
    @BindView(R.id.tv_current)
    TextView tvCurrent;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.collection)
    CheckBox collection;
    private String uuid;
    private OrientationUtils orientationUtils;
    public String videoRegister;
    public String videoUrl;
    /**
     * Backing list for the grid, also indexed by position in the item click handler.
     */
    List<VideoDetailsBean> list = new ArrayList<>();
    private GSYVideoOptionBuilder gsyVideoOption;
    /**
     * Counts consecutive failed keepalive replies; it is reset to 0 on a success and capped so
     * retries stop after six.
     */
    private int keepnum = 0;
    /**
     * The only pending keepalive countdown; it is replaced on each reschedule and cancelled in
     * onDestroy.
     */
    private CountDownTimer timer;
    private String url;

    protected int getLayoutId() {
        return R.layout.activity_video_details;
    }

    protected void initView() {
        adapter = new VideoDetailsAdapter(list);
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        rv.setAdapter(adapter);
        // Two columns; an item click sets the title and looks up the camera for that device's IP,
        // which re-registers and restarts playback with the new stream.
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int
                    position) {
                titletv.setText(list.get(position).getDeviceName());
                getCamera(list.get(position).getDeviceIP());
            }
        });
        setVideo();
    }

    /**
     * Builds the player options once and keeps the builder in gsyVideoOption, so setVideoUrl can
     * later add the url and rebuild with all these settings intact.
     */
    private void setVideo() {
        GSYVideoManager.instance().setNeedMute(false);  //是否需要静音
        //设置旋转
        orientationUtils = new OrientationUtils(this, detailPlayer);
        //是否旋转
        orientationUtils.setEnable(true);
        gsyVideoOption = new GSYVideoOptionBuilder();
        // The placeholder image shown before the stream starts uses the same mipmap as the bound
        // drawable field.
        ImageView placeView = new ImageView(this);
        placeView.setBackgroundResource(R.mipmap.videolist_2);
        gsyVideoOption.setThumbImageView(placeView)
                .setIsTouchWiget(false)
                .setRotateViewAuto(false)
                .setLockLand(false)//锁屏布局
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setCacheWithPlay(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(true);
                        // isPlay gates release in onDestroy and rotation handling in
                        // onConfigurationChanged, so neither touches the player before it has
                        // prepared a stream.
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            //退出全屏，回到竖屏
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                // While the screen is locked, orientation following is turned off; unlocking turns
                // it back on.
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(detailPlayer);
        // Moves the back arrow 80 pixels down from the top edge; the arrow closes the page through
        // popThisOne rather than leaving fullscreen.
        detailPlayer.getBackButton().setPadding(0, 80, 0, 0);
        detailPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popThisOne();
            }
        });
        //设置全屏按钮的监听
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                detailPlayer.startWindowFullscreen(VideoDetailsActivity.this, true, true);
            }
        });

    }

    @Override
    protected void initParams() {
        // Both base addresses are read before any request; videoUrl is the prefix for every stream
        // url built in registerVideo.
        videoUrl = Constant.getVideourl();
        videoRegister = Constant.getVideoregister();
        String id = getIntent().getStringExtra("id");
        String commdata = getIntent().getStringExtra("commdata");
        String name = getIntent().getStringExtra("name");
        titletv.setText(name);//设置名字
        // The commdata extra is sent as the camera lookup's ip parameter and id as the
        // nearby-devices deviceCode; the two requests run independently, so either can finish
        // first.
        getCamera(commdata);
        getDatas(id);
    }

    private void getCamera(String commdata) {
        //获取摄像头的id即设备cameraId
        OkGo.<List<CameraDataBean>>get(Constant.getURL() + "/appVideoSource/getAll")
                .params("ip", commdata)
                .execute(new JsonCallback<List<CameraDataBean>>() {
                    @Override
                    public void onSuccess(Response<List<CameraDataBean>> response) {
                        // Only the first camera in the response is used; with none there is
                        // nothing to register.
                        if (response.body().isEmpty()) {
                            ToastUtil.showShortToast("连接失败！");
                            return;
                        }
                        String cameraId = response.body().get(0).getCamera_id();
                        registerVideo(cameraId);
                    }
                });
    }

    private boolean isPlay;
    private boolean isPause;
    private String cameraId;

    /**
     * Asks the stream server to start a realtime session for cameraId; on success the returned
     * login id is stored in uuid, the player gets the stream url and the keepalive loop starts.
     */
    private void registerVideo(String cameraId) {
        //注册 注册失败播放失败
        Map<String, String> map = new HashMap<>();
        map.put("command", "register");
        map.put("source", cameraId);
        map.put("user", "root");
        map.put("passwd", "YOUR_PASSWORD");
        // 发起请求
        OkGo.<RegisterVideo>post(Constant.getVideoregister() + "/api/realtime")
                .upJson(JSON.toJSONString(map))
                .execute(new JsonCallback<RegisterVideo>() {
                    @Override
                    public void onSuccess(Response<RegisterVideo> response) {
                        // Codes 0 and 201 are both treated as a usable session; any other code
                        // shows a failure toast and plays nothing.
                        if (response.body().getCode() == 0 || response.body().getCode() == 201) {
                            uuid = response.body().getLoginid();
                            ToastUtil.showShortToast("连接中...");
                            // Uses the cameraId parameter, not the field of the same name; for
                            // example, camera id 12 gives videoUrl + "/live/12.flv".
                            url = videoUrl + "/live" + "/" + cameraId + ".flv";
                            Log.d(TAG, "onSuccess: " + url);
                            setVideoUrl(url);
                            keepalive();
                        } else {
                            ToastUtil.showShortToast("连接失败！");
                        }
                    }

                    @Override
                    public void onError(Response<RegisterVideo> response) {
                        super.onError(response);
                        ToastUtil.showShortToast("错误！");
                    }
                });
    }

    /**
     * Needs setVideo to have run first, since gsyVideoOption is null until then; rebuilding onto
     * the same player replaces the previous stream when a new device is picked.
     */
    private void setVideoUrl(String url) {
        gsyVideoOption.setUrl(url);
        gsyVideoOption.build(detailPlayer);
        detailPlayer.startPlayLogic();
    }

    //消息保持模块
    private void keepalive() {//保持
        Map<String, String> map = new HashMap<>();
        map.put("command", "keepalive");
        map.put("loginid", uuid);
        OkGo.<keepaLiveBean>post(Constant.getVideoregister() + "/api/realtime")
                .upJson(JSON.toJSONString(map))
                .execute(new JsonCallback<keepaLiveBean>() {
                    @Override
                    public void onSuccess(Response<keepaLiveBean> response) {
                        // Trace: a success schedules the next keepalive in 30 s. Failures retry
                        // every 10 s while keepnum is 0 to 5, so after six failed replies in a row
                        // no timer is set and the loop stops. Only onSuccess is handled, so a
                        // request error schedules nothing either.
                        if (response.body().getCode() == 0) {
                            keepnum = 0;
                            CountDownTimerkeepalive(30000);
                        } else if (keepnum < 6) {//连接异常重新连接
                            CountDownTimerkeepalive(10000);
                            keepnum++;
                        }
                    }
                });
    }

    /**
     * millis is the delay. onTick is empty, so only onFinish matters.
     */
    private void CountDownTimerkeepalive(long millis) {
        // Only one countdown is kept: a new one (after a switch to another device, say) cancels
        // the one before, so onDestroy's cancel ends the keepalive.
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(millis, 10000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                keepalive();
            }
        }.start();
    }

    private void getDatas(String id) {
        //获取附近的设备列表
        OkGo.<List<VideoDetailsBean>>get(Constant.getURL() + "/appDevice/getNearestDevicesByDeviceCode")
                .params("deviceCode", id)
                .execute(new JsonCallback<List<VideoDetailsBean>>() {
                    @Override
                    public void onSuccess(Response<List<VideoDetailsBean>> response) {
                        // Clearing and refilling the same list, rather than assigning a new one,
                        // keeps the adapter's data and the click handler's list as one object.
                        list.clear();
                        list.addAll(response.body());
                        adapter.notifyDataSetChanged();

                    }
                });

    }

    /**
     * Bound to the collection checkbox click; the body is empty, so a tap only toggles the
     * checkbox's own checked state.
     */
    @OnClick(R.id.collection)
    public void onViewClicked() {
    }

    @Override
    public void onBackPressed() {
        // Returns to portrait first. If the player was in window fullscreen, backFromWindowFull
        // leaves it and consumes the press; otherwise the page is popped and the default back
        // handling runs.
        if (orientationUtils != null) {
            orientationUtils.backToProtVideo();
        }

        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        popThisOne();
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // Pauses the player before the activity pauses; isPause is then set so a rotation while
        // paused is not passed to the player.
        detailPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        detailPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer ends the keepalive loop, and the player is released only if a
        // stream was prepared.
        if (timer != null) {
            timer.cancel();
        }

        if (isPlay) {
            detailPlayer.getCurrentPlayer().release();
        }

        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // Only a playing, unpaused player follows the rotation, switching to or from
            // fullscreen with the action and status bars hidden.
            detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }

}
