package com.mimetia.freewaymanagement.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetia.freewaymanagement.R;

/**
 * Binds TrafficManagementTabFragment's list. unbind clears it and may run only once.
 */
public class TrafficManagementTabFragment_ViewBinding implements Unbinder {
  private TrafficManagementTabFragment target;

  @UiThread
  public TrafficManagementTabFragment_ViewBinding(TrafficManagementTabFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficManagementTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
  }
}
