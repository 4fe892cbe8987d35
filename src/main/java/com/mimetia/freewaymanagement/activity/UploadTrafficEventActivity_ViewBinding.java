/*
 * Binds the views and resources that UploadTrafficEventActivity reads into its fields, and wires
 * six of those views to the activity's onViewClicked(View) through ButterKnife's Unbinder
 * contract. The constructor looks up each view by id under a root view, casts it and stores it on
 * the target. Views that take clicks are also kept in this object's own fields. unbind() then
 * clears the target's view fields and removes each stored click listener, so binding must come
 * first, and unbind may run only once.
 */
package com.mimetia.freewaymanagement.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetia.freewaymanagement.R;

public class UploadTrafficEventActivity_ViewBinding implements Unbinder {
  private UploadTrafficEventActivity target;

  /**
   * Each View field in this group holds one clickable view so unbind() can detach its listener;
   * they become null only in unbind.
   */
  private View view2131296746;

  private View view2131296484;

  private View view2131296612;

  private View view2131296359;

  private View view2131296598;

  private View view2131296788;

  @UiThread
  public UploadTrafficEventActivity_ViewBinding(UploadTrafficEventActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must exist somewhere in
    // the activity's whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadTrafficEventActivity_ViewBinding(final UploadTrafficEventActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is absent, so a
    // layout missing any of these ids fails here at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    view2131296746 = view;
    // All six clickable views share this handler shape and pass the clicked view, so onViewClicked
    // must tell them apart by id; the debouncing listener ignores further taps until the main
    // thread runs the re-enable step it posts after each click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views are fetched and cast in one step, since they have no listener that unbind
    // must remove.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.titlebarRightlayout = Utils.findRequiredViewAsType(source, R.id.titlebar_rightlayout, "field 'titlebarRightlayout'", LinearLayout.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", EditText.class);
    target.road = Utils.findRequiredViewAsType(source, R.id.road, "field 'road'", EditText.class);
    view = Utils.findRequiredView(source, R.id.orientation, "field 'orientation' and method 'onViewClicked'");
    target.orientation = Utils.castView(view, R.id.orientation, "field 'orientation'", TextView.class);
    view2131296612 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.positionStart = Utils.findRequiredViewAsType(source, R.id.position_start, "field 'positionStart'", EditText.class);
    target.positionStart2 = Utils.findRequiredViewAsType(source, R.id.position_start2, "field 'positionStart2'", EditText.class);
    target.positionEnd = Utils.findRequiredViewAsType(source, R.id.position_end, "field 'positionEnd'", EditText.class);
    target.positionEnd2 = Utils.findRequiredViewAsType(source, R.id.position_end2, "field 'positionEnd2'", EditText.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", EditText.class);
    view = Utils.findRequiredView(source, R.id.grade, "field 'grade' and method 'onViewClicked'");
    target.grade = Utils.castView(view, R.id.grade, "field 'grade'", TextView.class);
    view2131296484 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date, "field 'date' and method 'onViewClicked'");
    target.date = Utils.castView(view, R.id.date, "field 'date'", TextView.class);
    view2131296359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.msg_sources, "field 'msgSources' and method 'onViewClicked'");
    target.msgSources = Utils.castView(view, R.id.msg_sources, "field 'msgSources'", TextView.class);
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.describe = Utils.findRequiredViewAsType(source, R.id.describe, "field 'describe'", EditText.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.upData, "field 'upData' and method 'onViewClicked'");
    target.upData = Utils.castView(view, R.id.upData, "field 'upData'", Button.class);
    view2131296788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.typeLl = Utils.findRequiredViewAsType(source, R.id.type_ll, "field 'typeLl'", LinearLayout.class);
    target.gradeLl = Utils.findRequiredViewAsType(source, R.id.grade_ll, "field 'gradeLl'", LinearLayout.class);

    // Resource values are read once here through the source view's context: color holds the
    // resolved int for R.color.white and now holds the string R.string.now.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.color = ContextCompat.getColor(context, R.color.white);
    target.now = res.getString(R.string.now);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadTrafficEventActivity target = this.target;
    // A second unbind call is rejected, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; color and now stay set because they are plain values, not
    // views.
    target.titleLeft = null;
    target.titleTv = null;
    target.titlebarRightlayout = null;
    target.num = null;
    target.road = null;
    target.orientation = null;
    target.positionStart = null;
    target.positionStart2 = null;
    target.positionEnd = null;
    target.positionEnd2 = null;
    target.type = null;
    target.grade = null;
    target.date = null;
    target.msgSources = null;
    target.describe = null;
    target.rv = null;
    target.upData = null;
    target.typeLl = null;
    target.gradeLl = null;

    // Listeners are removed before the references are dropped, otherwise the clicked views would
    // keep the anonymous listeners, and through them the activity, alive.
    view2131296746.setOnClickListener(null);
    view2131296746 = null;
    view2131296612.setOnClickListener(null);
    view2131296612 = null;
    view2131296484.setOnClickListener(null);
    view2131296484 = null;
    view2131296359.setOnClickListener(null);
    view2131296359 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
    view2131296788.setOnClickListener(null);
    view2131296788 = null;
  }
}
