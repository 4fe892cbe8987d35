/*
 * Connects HistoryActivity's annotated fields to views found by id under a root view, routes
 * clicks on the back image to onViewClicked, and in unbind releases those same references.
 */
package com.mimetia.freewaymanagement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetia.freewaymanagement.R;

public class HistoryActivity_ViewBinding implements Unbinder {
  private HistoryActivity target;

  /**
   * Holds the clickable view so unbind can remove the listener from the very view it was set on.
   */
  private View view2131296746;

  @UiThread
  public HistoryActivity_ViewBinding(HistoryActivity target) {
    // With only the activity given, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryActivity_ViewBinding(final HistoryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    view2131296746 = view;
    // The debouncing listener drops rapid repeat clicks, then calls onViewClicked, which leaves
    // the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryActivity target = this.target;
    // Clearing target on the first call makes a second unbind throw instead of writing to a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleTv = null;
    target.mTabLayout = null;
    target.rv1 = null;
    target.rv2 = null;
    target.rv3 = null;

    view2131296746.setOnClickListener(null);
    view2131296746 = null;
  }
}
