/*
 * Connects a VideoChildFragment's rv and progressBar fields to the views with ids rv and progress
 * under the given root view, and unbind later sets both back to null.
 */
package com.mimetia.freewaymanagement.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetia.freewaymanagement.R;

/**
 * Binds VideoChildFragment's grid and its loading bar. unbind clears them and may run only once.
 */
public class VideoChildFragment_ViewBinding implements Unbinder {
  private VideoChildFragment target;

  @UiThread
  public VideoChildFragment_ViewBinding(VideoChildFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // The field name given here only labels the error message; the view looked up is
    // R.id.progress.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoChildFragment target = this.target;
    // A second unbind lands here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.progressBar = null;
  }
}
