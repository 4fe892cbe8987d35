/*
 * Connects MainActivity's layout to its fields. The second constructor looks up each view by id
 * under a root view and stores it in the matching activity field. Five of those views are also
 * kept here with a click listener that forwards to onViewClicked. unbind clears the activity
 * fields, removes the listeners and clears the target, so a second call throws.
 */
package com.mimetia.freewaymanagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Connects MainActivity's fields and bottom-bar clicks to its layout. unbind() undoes this and may
 * run only once.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private MainActivity target;

  /**
   * Kept so unbind can remove their listeners after the activity's fields have already been
   * cleared.
   */
  private View tabHomeView;
  private View tabMapView;
  private View mainAddView;
  private View tabVideoView;
  private View tabBoardView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or the view has
    // the wrong type; the quoted description is used in that message.
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", FrameLayout.class);
    target.mainBottom = Utils.findRequiredViewAsType(source, R.id.main_bottom, "field 'mainBottom'", LinearLayout.class);
    // For clickable views the lookup is split in two: the untyped view is kept for the listener,
    // and castView supplies the typed field.
    view = Utils.findRequiredView(source, R.id.tab_home, "field 'tabHome' and method 'onViewClicked'");
    target.tabHome = Utils.castView(view, R.id.tab_home, "field 'tabHome'", TextView.class);
    tabHomeView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
    // click's re-enable has run on the main thread, so a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_map, "field 'tabMap' and method 'onViewClicked'");
    target.tabMap = Utils.castView(view, R.id.tab_map, "field 'tabMap'", TextView.class);
    tabMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_add, "field 'mainAdd' and method 'onViewClicked'");
    target.mainAdd = Utils.castView(view, R.id.main_add, "field 'mainAdd'", ImageView.class);
    mainAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_video, "field 'tabVideo' and method 'onViewClicked'");
    target.tabVideo = Utils.castView(view, R.id.tab_video, "field 'tabVideo'", TextView.class);
    tabVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_board, "field 'tabBoard' and method 'onViewClicked'");
    target.tabBoard = Utils.castView(view, R.id.tab_board, "field 'tabBoard'", TextView.class);
    tabBoardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Bindings are one-shot: calling unbind again throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainContent = null;
    target.mainBottom = null;
    target.tabHome = null;
    target.tabMap = null;
    target.mainAdd = null;
    target.tabVideo = null;
    target.tabBoard = null;

    // Each listener captured the activity; removing it stops the views from keeping the activity
    // reachable.
    tabHomeView.setOnClickListener(null);
    tabHomeView = null;
    tabMapView.setOnClickListener(null);
    tabMapView = null;
    mainAddView.setOnClickListener(null);
    mainAddView = null;
    tabVideoView.setOnClickListener(null);
    tabVideoView = null;
    tabBoardView.setOnClickListener(null);
    tabBoardView = null;
  }
}
