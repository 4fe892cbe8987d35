/*
 * Connects a VideoAddressFragment's rv field to the RecyclerView with id rv inside the given root
 * view, and unbind later drops that reference.
 */
package com.mimetia.freewaymanagement.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetia.freewaymanagement.R;

/**
 * Binds VideoAddressFragment's list. unbind clears it and may run only once.
 */
public class VideoAddressFragment_ViewBinding implements Unbinder {
  private VideoAddressFragment target;

  @UiThread
  public VideoAddressFragment_ViewBinding(VideoAddressFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when source has no view with id rv or that view is not a
    // RecyclerView, so a layout without it fails here.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoAddressFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
