/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), class LockClickListener: not served by any Maven repository; a plain replacement
 * written from this app's calls.
 */
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

/**
 * Told when the full-screen lock button is toggled.
 */
public interface LockClickListener {
    void onClick(View view, boolean lock);
}
