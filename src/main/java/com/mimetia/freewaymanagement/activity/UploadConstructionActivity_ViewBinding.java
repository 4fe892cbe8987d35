/*
 * Binds an UploadConstructionActivity to its layout and resources. Eleven views are found by id
 * and stored in the activity's fields, and five of them also get click listeners that call
 * onViewClicked. The white color resource is resolved into the activity's color field. unbind may
 * run only once; it nulls every view field, detaches the five listeners and leaves the color int
 * as it is.
 */
package com.mimetia.freewaymanagement.activity;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetia.freewaymanagement.R;

public class UploadConstructionActivity_ViewBinding implements Unbinder {
  private UploadConstructionActivity target;

  private View titleLeftView;

  private View roadView;

  private View orientationView;

  private View dateView;

  private View msgSourcesView;

  @UiThread
  public UploadConstructionActivity_ViewBinding(UploadConstructionActivity target) {
    // The decor view is the search root, so every bound id must be in the activity's view tree by
    // the time this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadConstructionActivity_ViewBinding(final UploadConstructionActivity target,
      View source) {
    this.target = target;

    View view;
    // initView adds the extra title text into this container.
    target.titlebarRightlayout = Utils.findRequiredViewAsType(source, R.id.titlebar_rightlayout, "field 'titlebarRightlayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
    view = Utils.findRequiredView(source, R.id.road, "field 'road' and method 'onViewClicked'");
    target.road = Utils.castView(view, R.id.road, "field 'road'", TextView.class);
    roadView = view;
    // The activity's onViewClicked has a case only for title_left, so a tap here reaches it and
    // changes nothing there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.orientation, "field 'orientation' and method 'onViewClicked'");
    target.orientation = Utils.castView(view, R.id.orientation, "field 'orientation'", TextView.class);
    orientationView = view;
    // This forwards the same way as road does. The debouncing listener drops a repeat tap that
    // arrives before its reset runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.position = Utils.findRequiredViewAsType(source, R.id.position, "field 'position'", EditText.class);
    view = Utils.findRequiredView(source, R.id.date, "field 'date' and method 'onViewClicked'");
    target.date = Utils.castView(view, R.id.date, "field 'date'", TextView.class);
    dateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_sources, "field 'msgSources' and method 'onViewClicked'");
    target.msgSources = Utils.castView(view, R.id.msg_sources, "field 'msgSources'", TextView.class);
    msgSourcesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", EditText.class);
    // setpic fills this grid with the photo adapter or the video adapter.
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);

    // The color is read with ContextCompat through the source view's context, which gives a plain
    // int ready for setTextColor.
    Context context = source.getContext();
    target.color = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadConstructionActivity target = this.target;
    // Nulling target first makes any later unbind throw instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebarRightlayout = null;
    target.titleLeft = null;
    target.titleTv = null;
    target.num = null;
    target.road = null;
    target.orientation = null;
    target.position = null;
    target.date = null;
    target.msgSources = null;
    target.describe = null;
    target.rv = null;

    // Each listener holds the activity, so detaching them stops the views from keeping it
    // reachable.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    roadView.setOnClickListener(null);
    roadView = null;
    orientationView.setOnClickListener(null);
    orientationView = null;
    dateView.setOnClickListener(null);
    dateView = null;
    msgSourcesView.setOnClickListener(null);
    msgSourcesView = null;
  }
}
