/*
 * Connects AppEventMsgActivity's fields to the views with the matching ids under a source view.
 * Taps on both the back image and the upload button go to the same onViewClicked, which tells them
 * apart by id. It also resolves the white color resource into the white field. unbind clears the
 * bound views and detaches both listeners, and calling it twice throws IllegalStateException.
 */
package com.mimetia.freewaymanagement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetia.freewaymanagement.R;

public class AppEventMsgActivity_ViewBinding implements Unbinder {
  private AppEventMsgActivity target;

  private View titleLeftView;

  private View upDataView;

  @UiThread
  public AppEventMsgActivity_ViewBinding(AppEventMsgActivity target) {
    // The whole-window decor view is searched, so every id below must be present in the activity's
    // layout, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppEventMsgActivity_ViewBinding(final AppEventMsgActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    // A debouncing listener ignores a second tap that lands in quick succession, so the back
    // action is not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on because onViewClicked branches on its id.
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titleRight2 = Utils.findRequiredViewAsType(source, R.id.title_right2, "field 'titleRight2'", ImageButton.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", ImageButton.class);
    target.titlebarRightlayout = Utils.findRequiredViewAsType(source, R.id.titlebar_rightlayout, "field 'titlebarRightlayout'", LinearLayout.class);
    target.msg1 = Utils.findRequiredViewAsType(source, R.id.msg1, "field 'msg1'", EditText.class);
    target.msg2 = Utils.findRequiredViewAsType(source, R.id.msg2, "field 'msg2'", EditText.class);
    target.picrv = Utils.findRequiredViewAsType(source, R.id.picrv, "field 'picrv'", RecyclerView.class);
    // The upload button shares the handler, so a near-simultaneous double tap does not start a
    // second batch of uploads.
    view = Utils.findRequiredView(source, R.id.upData, "field 'upData' and method 'onViewClicked'");
    target.upData = Utils.castView(view, R.id.upData, "field 'upData'", Button.class);
    upDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Resolved through the source view's context, so white holds an actual color value rather than
    // a resource id.
    target.white = ContextCompat.getColor(source.getContext(), R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppEventMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.titleLeft = null;
    target.titleTv = null;
    target.titleRight2 = null;
    target.titleRight = null;
    target.titlebarRightlayout = null;
    target.msg1 = null;
    target.msg2 = null;
    target.picrv = null;
    target.upData = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    // Listeners are removed through the kept views, because the target's fields were already
    // nulled.
    upDataView.setOnClickListener(null);
    upDataView = null;
  }
}
