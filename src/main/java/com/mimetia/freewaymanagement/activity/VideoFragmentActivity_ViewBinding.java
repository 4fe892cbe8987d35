/*
 * Binds VideoFragmentActivity's frame layout, back arrow and title views to its fields without
 * click listeners, since the activity sets its own back listener.
 */
package com.mimetia.freewaymanagement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetia.freewaymanagement.R;

public class VideoFragmentActivity_ViewBinding implements Unbinder {
  private VideoFragmentActivity target;

  @UiThread
  public VideoFragmentActivity_ViewBinding(VideoFragmentActivity target) {
    // Looks the views up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoFragmentActivity_ViewBinding(VideoFragmentActivity target, View source) {
    this.target = target;

    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.mFrameLayout, "field 'mFrameLayout'", FrameLayout.class);
    target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragmentActivity target = this.target;
    // A second unbind throws because target is already null; otherwise the three view fields are
    // cleared so the activity no longer references them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFrameLayout = null;
    target.titleLeft = null;
    target.titleTv = null;
  }
}
