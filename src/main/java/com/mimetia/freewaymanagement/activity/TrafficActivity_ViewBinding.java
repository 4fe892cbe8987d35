/*
 * Finds TrafficActivity's views by id under a source view and routes the three title-bar buttons
 * to onViewClicked. Each button is kept so that unbind can detach its listener. Every lookup fails
 * when its id is missing, so binding must come after the layout is set; BaseAppActivity binds
 * right after setContentView, and BaseActivity unbinds in onDestroy.
 */
package com.mimetia.freewaymanagement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetia.freewaymanagement.R;

/**
 * Connects TrafficActivity's fields and title-bar clicks to its layout. unbind() undoes this
 * and may run only once.
 */
public class TrafficActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null marks the binding as already released.
   */
  private TrafficActivity target;

  private View titleLeftView;
  private View titleRight2View;
  private View titleRightView;

  @UiThread
  public TrafficActivity_ViewBinding(TrafficActivity target) {
    // With no source given, the views are searched in the activity's whole window through its
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrafficActivity_ViewBinding(final TrafficActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, so a renamed id fails at bind time
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    // The debouncing listener ignores further clicks on any of these buttons until its re-enable
    // post runs on the main thread, so a quick double tap starts a screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right2, "field 'titleRight2' and method 'onViewClicked'");
    target.titleRight2 = Utils.castView(view, R.id.title_right2, "field 'titleRight2'", ImageButton.class);
    titleRight2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleDian = Utils.findRequiredViewAsType(source, R.id.title_dian, "field 'titleDian'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", ImageButton.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titlebarRightlayout = Utils.findRequiredViewAsType(source, R.id.titlebar_rightlayout, "field 'titlebarRightlayout'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficActivity target = this.target;
    // A second unbind throws instead of passing silently, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleTv = null;
    target.titleRight2 = null;
    target.titleDian = null;
    target.titleRight = null;
    target.titlebarRightlayout = null;
    target.rv = null;

    // The anonymous listeners capture target, so they are detached here together with the fields.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRight2View.setOnClickListener(null);
    titleRight2View = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
