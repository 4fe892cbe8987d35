/*
 * Connects DispatchActivity's layout to its fields by looking each view up by id under a root
 * view. The back image and the title_right button also get a debouncing click listener that
 * forwards to onViewClicked. unbind clears the four fields and both listeners; calling it twice
 * throws.
 */
package com.mimetia.freewaymanagement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetia.freewaymanagement.R;

/**
 * Connects DispatchActivity's fields and title-bar clicks to its layout. unbind() undoes this and
 * may run only once.
 */
public class DispatchActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbound; that is what makes a second unbind throw.
   */
  private DispatchActivity target;

  /**
   * Kept only so unbind can detach their click listeners.
   */
  private View titleLeftView;
  private View titleRightView;

  @UiThread
  public DispatchActivity_ViewBinding(DispatchActivity target) {
    // Searches from the window's decor view, so it runs after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DispatchActivity_ViewBinding(final DispatchActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if title_left is missing or is not an ImageView.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    // Debounced, so a double tap on back or add runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", ImageButton.class);
    titleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only looked up; the activity gives it its layout manager and adapter.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DispatchActivity target = this.target;
    // Checked before any field is cleared, so a repeat call changes nothing and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleTv = null;
    target.titleRight = null;
    target.rv = null;

    // The listeners captured the activity, so they are removed along with the fields.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
  }
}
