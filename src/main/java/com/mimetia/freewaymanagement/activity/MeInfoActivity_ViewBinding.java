/*
 * Binds MeInfoActivity's views from its layout and wires their clicks to its onViewClicked, then
 * undoes all of it in unbind. The constructor looks up each view by id and assigns it to the
 * activity's package-visible fields. For the eight clickable views it also keeps the view in its
 * own field, so unbind can later detach that view's listener. Binding needs the layout to be in
 * place already, and unbind can succeed only once; a second call throws IllegalStateException.
 */
package com.mimetia.freewaymanagement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetia.freewaymanagement.R;

public class MeInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MeInfoActivity target;

  /**
   * This field and the next seven View fields each hold one clickable view, only so that unbind
   * can remove its listener; this one holds title_left.
   */
  private View view2131296746;

  private View view2131296637;

  private View view2131296325;

  private View view2131296364;

  private View view2131296628;

  private View view2131296748;

  private View view2131296539;

  private View view2131296600;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public MeInfoActivity_ViewBinding(MeInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeInfoActivity_ViewBinding(final MeInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout; the quoted text names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView.
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    view2131296746 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after one just handled, so a
    // double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // title_tv and user are found and type-checked in one step and get no listener, since
    // onViewClicked does not handle them.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", ImageButton.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv, "field 'iv' and method 'onViewClicked'");
    target.iv = Utils.castView(view, R.id.iv, "field 'iv'", ImageView.class);
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.department, "field 'department' and method 'onViewClicked'");
    target.department = Utils.castView(view, R.id.department, "field 'department'", TextView.class);
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.post, "field 'post' and method 'onViewClicked'");
    target.post = Utils.castView(view, R.id.post, "field 'post'", TextView.class);
    view2131296637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onViewClicked'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.user = Utils.findRequiredViewAsType(source, R.id.user, "field 'user'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone, "field 'phone' and method 'onViewClicked'");
    target.phone = Utils.castView(view, R.id.phone, "field 'phone'", TextView.class);
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    view2131296325 = view;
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
    MeInfoActivity target = this.target;
    // A second unbind finds target null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding view references after unbinding.
    target.titleLeft = null;
    target.titleTv = null;
    target.titleRight = null;
    target.iv = null;
    target.department = null;
    target.post = null;
    target.name = null;
    target.user = null;
    target.phone = null;
    target.btnConfirm = null;

    // Each listener is removed before its field is dropped, because the listeners keep a reference
    // to the activity.
    view2131296746.setOnClickListener(null);
    view2131296746 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131296637.setOnClickListener(null);
    view2131296637 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131296325.setOnClickListener(null);
    view2131296325 = null;
  }
}
