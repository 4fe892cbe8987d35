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
 * Binds InformationBoardChildFragment's grid and its loading bar. unbind clears them and may run only once.
 */
public class InformationBoardChildFragment_ViewBinding implements Unbinder {
  private InformationBoardChildFragment target;

  @UiThread
  public InformationBoardChildFragment_ViewBinding(InformationBoardChildFragment target, View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationBoardChildFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.progressBar = null;
  }
}
