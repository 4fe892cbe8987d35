/*
 * Connects an UPloadDispatchActivity to its layout. The constructor finds six views by id and
 * stores them in the activity's fields. Three of them (title_left, tv_name and btn_confirm) get
 * click listeners that pass the tapped view to the activity's onViewClicked. unbind undoes this
 * once, clearing the fields and detaching the listeners, and a second call fails.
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

public class UPloadDispatchActivity_ViewBinding implements Unbinder {
  private UPloadDispatchActivity target;

  private View titleLeftView;

  private View tvNameView;

  private View btnConfirmView;

  @UiThread
  public UPloadDispatchActivity_ViewBinding(UPloadDispatchActivity target) {
    // The window's decor view is the search root, so every id must be somewhere in the activity's
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UPloadDispatchActivity_ViewBinding(final UPloadDispatchActivity target, View source) {
    this.target = target;

    View view;
    // When the id is absent, findRequiredView fails with an error that quotes the description
    // text. The view is kept in titleLeftView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    // The debouncing listener drops further taps until its reset runs on the main thread, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    tvNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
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
    UPloadDispatchActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleTv = null;
    target.etName = null;
    target.tvName = null;
    target.etContent = null;
    target.btnConfirm = null;

    // The anonymous listeners capture the activity, so removing them stops the views from pointing
    // back to it.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    tvNameView.setOnClickListener(null);
    tvNameView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
