/*
 * Connects LoginActivity's annotated fields to views found by id and sends clicks on the login
 * button, the server-setting text and the auto-login checkbox to the single onViewClicked(View);
 * unbind clears the fields and removes the three listeners.
 */
package com.mimetia.freewaymanagement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetia.freewaymanagement.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each of these three fields holds one clickable view so unbind can remove its listener; in
   * declaration order they match the login, server_setting and auto_logon lookups below.
   */
  private View view2131296561;

  private View view2131296693;

  private View view2131296314;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With only the activity given, its window's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.user = Utils.findRequiredViewAsType(source, R.id.user, "field 'user'", EditText.class);
    target.psw = Utils.findRequiredViewAsType(source, R.id.psw, "field 'psw'", EditText.class);
    // Views that get a listener are fetched untyped, because the same view is needed both for
    // castView into the field and for setOnClickListener; views without a listener use
    // findRequiredViewAsType directly.
    view = Utils.findRequiredView(source, R.id.login, "field 'login' and method 'onViewClicked'");
    target.login = Utils.castView(view, R.id.login, "field 'login'", Button.class);
    view2131296561 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.server_setting, "field 'serverSetting' and method 'onViewClicked'");
    target.serverSetting = Utils.castView(view, R.id.server_setting, "field 'serverSetting'", TextView.class);
    view2131296693 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.auto_logon, "field 'autoLogon' and method 'onViewClicked'");
    target.autoLogon = Utils.castView(view, R.id.auto_logon, "field 'autoLogon'", CheckBox.class);
    view2131296314 = view;
    // CheckBox still toggles its checked state on a click before this listener runs, so the
    // binding does not stop the box from changing.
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
    LoginActivity target = this.target;
    // Clearing target first makes a repeated unbind throw instead of running on fields already set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.user = null;
    target.psw = null;
    target.login = null;
    target.serverSetting = null;
    target.autoLogon = null;

    // Removing the listeners means the views no longer hold the anonymous classes that reference
    // the activity.
    view2131296561.setOnClickListener(null);
    view2131296561 = null;
    view2131296693.setOnClickListener(null);
    view2131296693 = null;
    view2131296314.setOnClickListener(null);
    view2131296314 = null;
  }
}
