/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), class OrientationUtils: not served by any Maven repository; a plain replacement
 * written from this app's calls.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Turns the activity between portrait and landscape on a click, and, while enabled, when the device
 * is turned.
 */
public class OrientationUtils {
    private final Activity activity;
    private final OrientationEventListener listener;
    private int sensed = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
        listener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                int target;
                if (degrees == ORIENTATION_UNKNOWN) {
                    return;
                } else if (degrees <= 30 || degrees >= 330) {
                    target = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                } else if (degrees >= 240 && degrees <= 300) {
                    target = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                } else if (degrees >= 60 && degrees <= 120) {
                    target = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                } else {
                    return;
                }
                // Only a new device position turns the screen, so a click's choice stays until then.
                if (target != sensed) {
                    sensed = target;
                    OrientationUtils.this.activity.setRequestedOrientation(target);
                }
            }
        };
    }

    public void setEnable(boolean enable) {
        if (enable) {
            listener.enable();
        } else {
            listener.disable();
        }
    }

    /** Portrait becomes landscape, landscape becomes portrait. */
    public void resolveByClick() {
        if (isLandscape()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    /** Back to portrait when landscape. */
    public void backToProtVideo() {
        if (isLandscape()) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void releaseListener() {
        listener.disable();
    }

    private boolean isLandscape() {
        int requested = activity.getRequestedOrientation();
        return requested == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || requested == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
    }
}
