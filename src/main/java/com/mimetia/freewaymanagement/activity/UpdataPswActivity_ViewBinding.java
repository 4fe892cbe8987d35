/*
 * Binds an UpdataPswActivity to its layout. Six views are found by id and written into the
 * activity's fields. title_left and btn_confirm get click listeners that forward to onViewClicked,
 * which tells them apart by id. unbind may run once; it nulls those fields and removes both
 * listeners.
 */
package com.mimetia.freewaymanagement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetia.freewaymanagement.R;

public class UpdataPswActivity_ViewBinding implements Unbinder {
  private UpdataPswActivity target;

  private View titleLeftView;

  private View btnConfirmView;

  @UiThread
  public UpdataPswActivity_ViewBinding(UpdataPswActivity target) {
    // The search starts from the window's decor view, so the activity's content must already be in
    // its view tree when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdataPswActivity_ViewBinding(final UpdataPswActivity target, View source) {
    this.target = target;

    View view;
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
    // Each EditText is found and cast in one step. A missing id or a view of another class fails
    // here, with the field named in the message.
    target.psw = Utils.findRequiredViewAsType(source, R.id.psw, "field 'psw'", EditText.class);
    target.newPsw = Utils.findRequiredViewAsType(source, R.id.new_psw, "field 'newPsw'", EditText.class);
    target.newPsw2 = Utils.findRequiredViewAsType(source, R.id.new_psw2, "field 'newPsw2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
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
    UpdataPswActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleTv = null;
    target.psw = null;
    target.newPsw = null;
    target.newPsw2 = null;
    target.btnConfirm = null;

    // The listeners capture the activity, so removing them lets the views drop that reference.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
