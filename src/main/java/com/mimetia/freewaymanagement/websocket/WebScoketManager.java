/*
 * Holds one lazily created manager that sets up and drives a WebSocket connection through the
 * library's WebSocketService. init sets the URL, the response dispatcher and the reconnect rule.
 * onCreate starts the service and binds a page to it, and onDestroy releases that binding. The
 * static isCreate flag records whether onCreate has run without a later onDestroy.
 */
package com.mimetia.freewaymanagement.websocket;

import android.content.Context;
import android.content.Intent;

import com.mimetia.freewaymanagement.constant.Constant;
import com.zhangke.websocket.IWebSocketPage;
import com.zhangke.websocket.WebSocketService;
import com.zhangke.websocket.WebSocketServiceConnectManager;
import com.zhangke.websocket.WebSocketSetting;

public class WebScoketManager {
    private static WebScoketManager webScoketManager;
    private WebSocketServiceConnectManager mConnectManager;
    private WebScoketManager() {
    }
    public static WebScoketManager getWebScoketManager() {
        if (webScoketManager == null) {
            webScoketManager = new WebScoketManager();
        }
        return webScoketManager;
    }
    public static boolean isCreate = false;
    public  void init(){
        //初始化
        WebSocketSetting.setConnectUrl(Constant.getScoketURL() + "/websocket");//必须设置
        WebSocketSetting.setResponseProcessDelivery(new AppResponseDispatcher());//非必须-决定回调是否是在主线程
        WebSocketSetting.setReconnectWithNetworkChanged(true);//断网后，如果网络恢复是否重新建立连接
    }
     public void onCreate(Context context, IWebSocketPage iWebSocketPage){
         Intent service=new Intent(context, WebSocketService.class);
        context.startService(service);
        // Each call replaces the stored manager, so onDestroy only reaches the latest one.
        mConnectManager = new WebSocketServiceConnectManager(context,iWebSocketPage);
        mConnectManager.onCreate();//连接服务并且连接socket
         isCreate=true;
     }
    public WebSocketServiceConnectManager getmConnectManager(){
        return mConnectManager;
    }
    public void onDestroy(){
        // mConnectManager is only set in onCreate, so onCreate must run before this.
        mConnectManager.onDestroy();
        isCreate=false;
    }
}
