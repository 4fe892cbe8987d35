/*
 * Binds InformationBoardFragment's views and resources from its inflated layout and releases them
 * again. The constructor looks up each required view by id, casts it to the field's type and
 * assigns it. It also hooks the search button to onViewClicked and reads the tab string array and
 * the white colour. unbind clears the view fields and the listener, and may run only once.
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
import android.widget.EditText;
import android.widget.ImageButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetia.freewaymanagement.R;

public class InformationBoardFragment_ViewBinding implements Unbinder {
  private InformationBoardFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View btnSClickView;

  @UiThread
  public InformationBoardFragment_ViewBinding(final InformationBoardFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_s, "field 'btnS' and method 'onViewClicked'");
    target.btnS = Utils.castView(view, R.id.btn_s, "field 'btnS'", ImageButton.class);
    btnSClickView = view;
    // The debouncing listener drops repeat taps until the main thread re-enables clicks, so a
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mConstraintLayout = Utils.findRequiredViewAsType(source, R.id.mConstraintLayout, "field 'mConstraintLayout'", ConstraintLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    Context context = source.getContext();
    target.strings = context.getResources().getStringArray(R.array.info_board_tab);
    target.white = ContextCompat.getColor(context, R.color.white);
  }

  @Override
  @CallSuper
  public void unbind() {
    InformationBoardFragment target = this.target;
    // A second unbind fails at once instead of acting on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared here; the resource fields strings and white keep their values.
    target.searchTv = null;
    target.btnS = null;
    target.mTabLayout = null;
    target.mConstraintLayout = null;
    target.mViewPager = null;

    btnSClickView.setOnClickListener(null);
    btnSClickView = null;
  }
}
