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
 * Starts the push core service, tells the app's message service its client id, and gives this
 * install a client id (made once, kept in SharedPreferences). There is no push server.
 */
public class PushManager {
    private static final String PREFS = "getui_stub";
    private static final String KEY_CLIENT_ID = "clientid";
    private static PushManager instance;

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

    /** Tells the message service the client id. */
    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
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
}
