/*
 * Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), class StandardGSYVideoPlayer: not served by any Maven repository; a plain replacement
 * written from this app's calls.
 */
package com.shuyu.gsyvideoplayer.video;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * The player view; it decodes no video: takes the stream address, shows it as text with the play
 * state, and reports "prepared" to the callback once playing starts. Back and full-screen buttons;
 * full screen is only a state of the view, with a lock button when asked for.
 */
public class StandardGSYVideoPlayer extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final FrameLayout thumbContainer;
    private final TextView stateText;
    private final ImageView backButton;
    private final ImageView fullscreenButton;
    private final ImageView lockButton;

    private String url;
    private int state = CURRENT_STATE_NORMAL;
    private GSYSampleCallBack callBack;
    private LockClickListener lockClickListener;
    private boolean needLockFull;
    private boolean locked;
    private boolean fullscreen;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        float density = getResources().getDisplayMetrics().density;
        int button = Math.round(40 * density);

        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        stateText = new TextView(context);
        stateText.setTextColor(Color.WHITE);
        stateText.setGravity(Gravity.CENTER);
        LayoutParams textParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(stateText, textParams);

        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        backButton.setContentDescription("返回");
        addView(backButton, new LayoutParams(button, button, Gravity.TOP | Gravity.START));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_zoom);
        fullscreenButton.setContentDescription("全屏");
        addView(fullscreenButton, new LayoutParams(button, button, Gravity.BOTTOM | Gravity.END));

        lockButton = new ImageView(context);
        lockButton.setImageResource(android.R.drawable.ic_lock_lock);
        lockButton.setContentDescription("锁定");
        lockButton.setVisibility(GONE);
        lockButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                locked = !locked;
                backButton.setVisibility(locked ? GONE : VISIBLE);
                fullscreenButton.setVisibility(locked ? GONE : VISIBLE);
                if (lockClickListener != null) {
                    lockClickListener.onClick(v, locked);
                }
            }
        });
        addView(lockButton, new LayoutParams(button, button, Gravity.CENTER_VERTICAL | Gravity.START));
        showState();
    }

    /** Takes a new address; a different one stops what was playing. */
    public void setUp(String url) {
        if (!TextUtils.equals(this.url, url)) {
            handler.removeCallbacksAndMessages(null);
            state = CURRENT_STATE_NORMAL;
            thumbContainer.setVisibility(VISIBLE);
        }
        this.url = url;
        showState();
    }

    /** The address the player was given (null before any). */
    public String getPlayUrl() {
        return url;
    }

    public int getCurrentState() {
        return state;
    }

    public void setThumbImageView(View view) {
        if (view == null || view.getParent() == thumbContainer) {
            return;
        }
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        thumbContainer.removeAllViews();
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setVideoAllCallBack(GSYSampleCallBack callBack) {
        this.callBack = callBack;
    }

    public void setLockClickListener(LockClickListener listener) {
        this.lockClickListener = listener;
    }

    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
        lockButton.setVisibility(fullscreen && needLockFull ? VISIBLE : GONE);
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    /** The player that shows the video now (the stand-in keeps one view for both modes). */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return this;
    }

    /** Starts playing the address: preparing at once, playing (and onPrepared) on the next loop. */
    public void startPlayLogic() {
        handler.removeCallbacksAndMessages(null);
        if (TextUtils.isEmpty(url)) {
            state = CURRENT_STATE_NORMAL;
            showState();
            return;
        }
        state = CURRENT_STATE_PREPAREING;
        showState();
        final String playing = url;
        handler.post(new Runnable() {
            @Override
            public void run() {
                state = CURRENT_STATE_PLAYING;
                thumbContainer.setVisibility(GONE);
                showState();
                if (callBack != null) {
                    callBack.onPrepared(playing);
                }
            }
        });
    }

    public void onVideoPause() {
        if (state == CURRENT_STATE_PLAYING) {
            state = CURRENT_STATE_PAUSE;
            showState();
        }
    }

    /**
     * The seek argument is ignored in this stub. In GSYVideoPlayer, a true value also seeks back
     * to the position that was saved at pause before playback resumes.
     */
    public void onVideoResume(boolean seek) {
        if (state == CURRENT_STATE_PAUSE) {
            state = CURRENT_STATE_PLAYING;
            showState();
        }
    }

    public void release() {
        handler.removeCallbacksAndMessages(null);
        if (fullscreen) {
            leaveFullscreen();
        }
        state = CURRENT_STATE_NORMAL;
        thumbContainer.setVisibility(VISIBLE);
        showState();
    }

    /** Full screen: shows the lock button when asked for (the view stays where it is). */
    public StandardGSYVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        if (!fullscreen) {
            fullscreen = true;
            lockButton.setVisibility(needLockFull ? VISIBLE : GONE);
            GSYVideoManager.setFullscreenPlayer(this);
        }
        return this;
    }

    /** Leaves full screen and tells the callback (onQuitFullscreen). */
    public void quitFullscreen() {
        if (!fullscreen) {
            return;
        }
        leaveFullscreen();
        if (callBack != null) {
            callBack.onQuitFullscreen(url);
        }
    }

    private void leaveFullscreen() {
        fullscreen = false;
        locked = false;
        lockButton.setVisibility(GONE);
        backButton.setVisibility(VISIBLE);
        fullscreenButton.setVisibility(VISIBLE);
        GSYVideoManager.setFullscreenPlayer(null);
    }

    /** Landscape enters full screen, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils, boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else {
            quitFullscreen();
        }
    }

    private void showState() {
        if (TextUtils.isEmpty(url)) {
            stateText.setText("没有播放地址");
            return;
        }
        String label;
        switch (state) {
            case CURRENT_STATE_PREPAREING:
                label = "连接中";
                break;
            case CURRENT_STATE_PLAYING:
                label = "播放中";
                break;
            case CURRENT_STATE_PAUSE:
                label = "已暂停";
                break;
            default:
                label = "未播放";
                break;
        }
        stateText.setText(url + "\n" + label);
    }

    /** The activity behind a context, or null. */
    public static Activity scanForActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
