/*
 * Stand-in for the Getui push SDK (com.igexin.sdk), class GTIntentService: not served by any Maven repository; a plain replacement
 * written from this app's calls.
 */
package com.igexin.sdk;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.igexin.sdk.message.GTTransmitMessage;

/**
 * The base of the app's message service. PushManager starts it with ACTION_CLIENT_ID
 * (EXTRA_CLIENT_ID), a push server would with ACTION_MESSAGE_DATA (EXTRA_PAYLOAD, bytes);
 * onHandleIntent hands these to onReceiveClientId / onReceiveMessageData.
 */
public abstract class GTIntentService extends IntentService {
    public static final String ACTION_CLIENT_ID = "com.igexin.sdk.action.CLIENT_ID";
    public static final String ACTION_MESSAGE_DATA = "com.igexin.sdk.action.MESSAGE_DATA";
    public static final String EXTRA_CLIENT_ID = "clientid";
    public static final String EXTRA_PAYLOAD = "payload";

    public GTIntentService() {
        super("GTIntentService");
    }

    public abstract void onReceiveClientId(Context context, String clientid);

    public abstract void onReceiveMessageData(Context context, GTTransmitMessage msg);

    @Override
    public void onHandleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (ACTION_CLIENT_ID.equals(intent.getAction())) {
            onReceiveClientId(this, intent.getStringExtra(EXTRA_CLIENT_ID));
        } else if (ACTION_MESSAGE_DATA.equals(intent.getAction())) {
            onReceiveMessageData(this, new GTTransmitMessage(intent.getByteArrayExtra(EXTRA_PAYLOAD)));
        }
    }
}
