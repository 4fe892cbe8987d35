/*
 * Binds ServerSettingActivity's title, edit field and confirm button, and sends clicks on the back
 * icon and confirm button to onViewClicked. The two clickable views are kept in fields so that
 * unbind can detach their listeners. unbind also nulls the activity's view fields and throws
 * IllegalStateException if called a second time.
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

public class ServerSettingActivity_ViewBinding implements Unbinder {
  private ServerSettingActivity target;

  /**
   * Holds the title_left view, and view2131296325 below holds btn_confirm, so that unbind can
   * remove their listeners.
   */
  private View view2131296746;

  private View view2131296325;

  @UiThread
  public ServerSettingActivity_ViewBinding(ServerSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServerSettingActivity_ViewBinding(final ServerSettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if title_left is missing from the layout; the quoted text names the field in the
    // error.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    view2131296746 = view;
    // The debouncing listener ignores a click that arrives too soon after the last one was
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The edit field gets no listener; its text is read only when the confirm button is clicked.
    target.mEditText = Utils.findRequiredViewAsType(source, R.id.mEditText, "field 'mEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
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
    ServerSettingActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleTv = null;
    target.mEditText = null;
    target.btnConfirm = null;

    view2131296746.setOnClickListener(null);
    view2131296746 = null;
    view2131296325.setOnClickListener(null);
    view2131296325 = null;
  }
}
