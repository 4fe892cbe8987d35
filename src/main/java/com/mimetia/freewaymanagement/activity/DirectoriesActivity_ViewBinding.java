/*
 * Connects DirectoriesActivity's layout to its fields by looking each view up by id under a root
 * view. Three of the views (the back image, the title_right button and btn_s) also get a
 * debouncing click listener that forwards to onViewClicked, and those views are kept here. unbind
 * clears the seven fields and the three listeners, and throws if it is called again.
 */
package com.mimetia.freewaymanagement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetia.freewaymanagement.R;

/**
 * Binds the directory page's views; back, title_right and the search button go to onViewClicked.
 * unbind reverses this and may run only once.
 */
public class DirectoriesActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target makes a repeat unbind throw.
   */
  private DirectoriesActivity target;

  /**
   * Only the three clickable views are kept, because unbind needs them to remove the listeners.
   */
  private View titleLeftView;
  private View titleRightView;
  private View btnSView;

  @UiThread
  public DirectoriesActivity_ViewBinding(DirectoriesActivity target) {
    // Uses the decor view as the search root, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DirectoriesActivity_ViewBinding(final DirectoriesActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view that cannot be cast throws IllegalStateException naming the field and
    // the click method.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // titleTv, mRelativeLayout, rv and searchTv are only looked up; they get no listener.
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
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", LinearLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    // btn_s is bound as an ImageButton next to the searchTv EditText.
    view = Utils.findRequiredView(source, R.id.btn_s, "field 'btnS' and method 'onViewClicked'");
    target.btnS = Utils.castView(view, R.id.btn_s, "field 'btnS'", ImageButton.class);
    btnSView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A missing search_tv throws as well, so the layout must contain every bound id.
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DirectoriesActivity target = this.target;
    // Fails fast on a second unbind before anything is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleTv = null;
    target.titleRight = null;
    target.mRelativeLayout = null;
    target.rv = null;
    target.btnS = null;
    target.searchTv = null;

    // Removing the listeners drops the anonymous classes that captured the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    btnSView.setOnClickListener(null);
    btnSView = null;
  }
}
