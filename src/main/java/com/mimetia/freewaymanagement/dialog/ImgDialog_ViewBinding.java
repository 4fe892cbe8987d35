/*
 * Looks up the img and close views by id and stores them in an ImgDialog's fields; unbind clears
 * them again. The one-argument constructor searches the dialog's decor view. It therefore needs
 * the dialog's content view to be set already, as it is in onCreate.
 */
package com.mimetia.freewaymanagement.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimetia.freewaymanagement.R;

public class ImgDialog_ViewBinding implements Unbinder {
  private ImgDialog target;

  @UiThread
  public ImgDialog_ViewBinding(ImgDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImgDialog_ViewBinding(ImgDialog target, View source) {
    this.target = target;

    // Each lookup throws, with a message naming the field, if the id is missing or the view is not
    // an ImageView.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImgDialog target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.close = null;
  }
}
