/*
 * Binds the addvideo, Xvideo and video_pic image views of an AddVideoAdapter.ViewHolder to the row
 * view. unbind clears those three fields and the held target.
 */
package com.mimetia.freewaymanagement.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetia.freewaymanagement.R;

public class AddVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddVideoAdapter.ViewHolder target;

  @UiThread
  public AddVideoAdapter$ViewHolder_ViewBinding(AddVideoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not an ImageView. The string only
    // names the field in that error.
    target.addvideo = Utils.findRequiredViewAsType(source, R.id.addvideo, "field 'addvideo'", ImageView.class);
    target.Xvideo = Utils.findRequiredViewAsType(source, R.id.Xvideo, "field 'Xvideo'", ImageView.class);
    target.video_pic = Utils.findRequiredViewAsType(source, R.id.video_pic, "field 'video_pic'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddVideoAdapter.ViewHolder target = this.target;
    // A repeated unbind finds target null and throws, so the release happens once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addvideo = null;
    target.Xvideo = null;
    target.video_pic = null;
  }
}
