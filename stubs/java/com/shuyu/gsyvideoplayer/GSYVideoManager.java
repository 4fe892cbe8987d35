/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), class GSYVideoManager: not served by any Maven repository; a plain replacement
 * written from this app's calls.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;

/**
 * The player that is full screen at the moment (the stand-in plays no sound, so mute is moot).
 */
public class GSYVideoManager {
    private static GSYVideoManager instance;
    private static WeakReference<StandardGSYVideoPlayer> fullscreenPlayer;

    public static synchronized GSYVideoManager instance() {
        if (instance == null) {
            instance = new GSYVideoManager();
        }
        return instance;
    }

    public void setNeedMute(boolean needMute) {
    }

    /**
     * Leaves full screen if a player of this activity is full screen.
     *
     * @return true when a player left full screen
     */
    public static boolean backFromWindowFull(Context context) {
        StandardGSYVideoPlayer player = fullscreenPlayer == null ? null : fullscreenPlayer.get();
        if (player == null || StandardGSYVideoPlayer.scanForActivity(player.getContext()) != StandardGSYVideoPlayer.scanForActivity(context)) {
            return false;
        }
        player.quitFullscreen();
        return true;
    }

    /** Called by the player when it enters (player) or leaves (null) full screen. */
    public static void setFullscreenPlayer(StandardGSYVideoPlayer player) {
        fullscreenPlayer = player == null ? null : new WeakReference<>(player);
    }
}
