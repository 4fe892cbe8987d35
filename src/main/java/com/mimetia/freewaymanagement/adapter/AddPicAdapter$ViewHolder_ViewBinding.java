/*
 * Binds the addpic and Xpic image views of an AddPicAdapter.ViewHolder to the row view, and
 * releases them again in unbind.
 */
package com.mimetia.freewaymanagement.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetia.freewaymanagement.R;

public class AddPicAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddPicAdapter.ViewHolder target;

  @UiThread
  public AddPicAdapter$ViewHolder_ViewBinding(AddPicAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not an ImageView. The quoted string
    // only names the field in that error.
    target.addpic = Utils.findRequiredViewAsType(source, R.id.addpic, "field 'addpic'", ImageView.class);
    target.Xpic = Utils.findRequiredViewAsType(source, R.id.Xpic, "field 'Xpic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPicAdapter.ViewHolder target = this.target;
    // A second unbind call finds target null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addpic = null;
    target.Xpic = null;
  }
}
