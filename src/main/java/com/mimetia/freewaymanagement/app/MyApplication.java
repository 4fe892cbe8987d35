/*
 * Application entry point that starts app-wide services once per process before any screen is
 * shown: screen adaptation, the OkGo network manager, logging, app config, Baidu Map, and push
 * through PushManager. It also stores itself in a static context field for code that has no
 * Context of its own.
 */
package com.mimetia.freewaymanagement.app;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.igexin.sdk.PushManager;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.mimetia.freewaymanagement.baidumap.BaiduMapManager;
import com.mimetia.freewaymanagement.config.Appconfig;
import com.mimetia.freewaymanagement.http.OkgoManager;
import com.mimetia.freewaymanagement.service.DemoIntentService;
import com.mimetia.freewaymanagement.service.DemoPushService;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class MyApplication extends Application {
    /**
     * Assigned in onCreate and null until then. Any reader must run after the Application has been
     * created.
     */
    public static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;

        ScreenAdapterTools.init(this);
        OkgoManager.getInstance().init(this);

        // Each log line leaves out thread info and shows one stack method. It skips seven frames
        // of call depth and uses the tag "qian".
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(1)
                .methodOffset(7)
                .tag("qian")
                .build();
  
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy){
            @Override
            public boolean isLoggable(int priority, String tag) {
                // The flag is read on every log call, so all output is dropped whenever
                // Appconfig.DEBUG is false.
                return Appconfig.DEBUG;
            }
        });
        Appconfig.getInstance().init(this);
        initBaiduMap();

        // 个推集成
        PushManager.getInstance().initialize(this, DemoPushService.class);
        // 注册自定义消息接收广播服务
        PushManager.getInstance().registerPushIntentService(this, DemoIntentService.class);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // When the configuration changes (rotation, font scale and so on), screen adaptation is
        // reset so its earlier density settings do not carry over.
        super.onConfigurationChanged(newConfig);
        //重置配置消除副作用
        ScreenAdapterTools.getInstance().reset(this);
    }

    /**
     * 初始化百度地图
     */
    private void initBaiduMap() {
        // Runs after Appconfig is set up, in the same onCreate pass.
        BaiduMapManager.getInstance().init(this);
        BaiduMapManager.getInstance();
    }
}
