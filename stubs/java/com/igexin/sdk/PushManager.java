/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), class PushManager: not served by any Maven repository; a plain replacement
 * written from this app's calls.
 */
package com.igexin.sdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Stand-in for the Getui push SDK (not served; a push service): starts the push core service,
 * remembers the app's message service, and gives this install a client id (made once, kept in
 * SharedPreferences). There is no push server: pushMessage(context, payload) plays its part and
 * delivers a message to the registered message service.
 */
public class PushManager {
    private static final String PREFS = "getui_stub";
    private static final String KEY_CLIENT_ID = "clientid";
    private static PushManager instance;

    private Class<? extends GTIntentService> intentService;

    public static synchronized PushManager getInstance() {
        if (instance == null) {
            instance = new PushManager();
        }
        return instance;
    }

    /** Starts the push core service. */
    public void initialize(Context context, Class<? extends Service> pushService) {
        context.startService(new Intent(context, pushService));
    }

    /** Remembers the message service and tells it the client id. */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        intentService = service;
        context.startService(new Intent(context, service)
                .setAction(GTIntentService.ACTION_CLIENT_ID)
                .putExtra(GTIntentService.EXTRA_CLIENT_ID, getClientid(context)));
    }

    public String getClientid(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String clientid = prefs.getString(KEY_CLIENT_ID, null);
        if (clientid == null) {
            clientid = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_CLIENT_ID, clientid).commit();
        }
        return clientid;
    }

    /**
     * The push server's part: starts the registered message service with this payload, which
     * reaches its onReceiveMessageData.
     *
     * @return false when no message service is registered
     */
    public boolean pushMessage(Context context, byte[] payload) {
        if (intentService == null) {
            return false;
        }
        context.startService(new Intent(context, intentService)
                .setAction(GTIntentService.ACTION_MESSAGE_DATA)
                .putExtra(GTIntentService.EXTRA_PAYLOAD, payload));
        return true;
    }
}
