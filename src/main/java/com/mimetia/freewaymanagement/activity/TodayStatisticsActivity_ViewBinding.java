/*
 * Looks up each required view under a root view, stores it in the activity's bound field and gives
 * the back button a click listener that calls onViewClicked. unbind clears those fields and
 * removes the listener, so no view or listener still points at the screen afterwards.
 */
package com.mimetia.freewaymanagement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetia.freewaymanagement.R;

/**
 * Binds the statistics page's views and wires the back button to onViewClicked; unbind reverses
 * this and may run only once.
 */
public class TodayStatisticsActivity_ViewBinding implements Unbinder {
  private TodayStatisticsActivity target;

  private View titleLeftView;

  @UiThread
  public TodayStatisticsActivity_ViewBinding(TodayStatisticsActivity target) {
    // Searches the whole window, so the content view must already be set; BaseAppActivity calls
    // setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayStatisticsActivity_ViewBinding(final TodayStatisticsActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, and the message names the field and method that needed it.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    // Kept only so that unbind can remove the listener from this view.
    titleLeftView = view;
    // Repeated taps that come before the previous one has been handled are dropped, so a double
    // tap cannot finish the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.trafficCount = Utils.findRequiredViewAsType(source, R.id.traffic_count, "field 'trafficCount'", TextView.class);
    target.planCount = Utils.findRequiredViewAsType(source, R.id.plan_count, "field 'planCount'", TextView.class);
    target.chargeCount = Utils.findRequiredViewAsType(source, R.id.charge_count, "field 'chargeCount'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayStatisticsActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleTv = null;
    target.trafficCount = null;
    target.planCount = null;
    target.chargeCount = null;
    target.rv = null;

    // The anonymous listener holds target, so it is removed too, not just the fields.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
