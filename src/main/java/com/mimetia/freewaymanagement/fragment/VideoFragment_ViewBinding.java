/*
 * Wires VideoFragment's view fields to views found by id in source. A required view that is
 * missing makes the lookup throw. Clicks on the four buttons are routed through debouncing
 * listeners into onViewClicked. The video_tab string array and the white colour are loaded from
 * resources. unbind undoes all of this and may only be called once per binding. The constructor
 * must run before the fragment touches these fields.
 */
package com.mimetia.freewaymanagement.fragment;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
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

public class VideoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the bindings as already cleared.
   */
  private VideoFragment target;

  /**
   * The clickable views are kept here so unbind can still detach their listeners after the
   * target's own fields are nulled.
   */
  private View btnSClickView;

  private View starClickView;

  private View roadSectionClickView;

  private View tollClickView;

  @UiThread
  public VideoFragment_ViewBinding(final VideoFragment target, View source) {
    this.target = target;

    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", EditText.class);
    View view;
    // Lookup and cast are done in two steps because the same view serves as both a field and a
    // click source. The description string names both in any error message.
    view = Utils.findRequiredView(source, R.id.btn_s, "field 'btnS' and method 'onViewClicked'");
    target.btnS = Utils.castView(view, R.id.btn_s, "field 'btnS'", ImageButton.class);
    btnSClickView = view;
    // The debouncing listener drops a repeat click that arrives before it re-enables itself, so a
    // quick double tap on search opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.star, "field 'star' and method 'onViewClicked'");
    target.star = Utils.castView(view, R.id.star, "field 'star'", ImageButton.class);
    starClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", LinearLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.mConstraintLayout, "field 'mConstraintLayout'", ConstraintLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.roadSection, "field 'roadSection' and method 'onViewClicked'");
    target.roadSection = Utils.castView(view, R.id.roadSection, "field 'roadSection'", Button.class);
    roadSectionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toll, "field 'toll' and method 'onViewClicked'");
    target.toll = Utils.castView(view, R.id.toll, "field 'toll'", Button.class);
    tollClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleLeft = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'titleLeft'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);

    // Resources are resolved through the source view's context, once, at bind time.
    Context context = source.getContext();
    target.strings = context.getResources().getStringArray(R.array.video_tab);
    target.white = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is nulled right after the check, so a second unbind call fails the check instead
    // of clearing twice.
    VideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchTv = null;
    target.btnS = null;
    target.star = null;
    target.mRelativeLayout = null;
    target.mTabLayout = null;
    target.mConstraintLayout = null;
    target.mViewPager = null;
    target.roadSection = null;
    target.toll = null;
    target.titleLeft = null;
    target.titleTv = null;

    // Removing the listeners ends the link from the views back to the target through the anonymous
    // listener classes.
    btnSClickView.setOnClickListener(null);
    btnSClickView = null;
    starClickView.setOnClickListener(null);
    starClickView = null;
    roadSectionClickView.setOnClickListener(null);
    roadSectionClickView = null;
    tollClickView.setOnClickListener(null);
    tollClickView = null;
  }
}
