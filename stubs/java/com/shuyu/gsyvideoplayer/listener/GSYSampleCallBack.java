/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), class GSYSampleCallBack: not served by any Maven repository; a plain replacement
 * written from this app's calls.
 */
package com.shuyu.gsyvideoplayer.listener;

/**
 * The player's callbacks, each doing nothing unless overridden. url is the played address; the
 * stand-in passes no objects.
 */
public class GSYSampleCallBack {
    public void onPrepared(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}
