/*
 * Connects AboutActivity's fields to the views with the matching ids under a source view. Taps on
 * the title-bar back image go to onViewClicked through a debouncing listener. The one-argument
 * constructor uses the activity's window decor view as the source. unbind undoes the wiring only
 * once: it nulls the fields and the kept click view, and a second call throws.
 */
package com.mimetia.freewaymanagement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetia.freewaymanagement.R;

public class AboutActivity_ViewBinding implements Unbinder {
  private AboutActivity target;

  private View titleLeftView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // The decor view spans the whole window, so the activity's layout must already contain these
    // ids, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    // Kept here so unbind can still detach the listener after it has nulled the target's fields.
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // The target is nulled before the fields, so a repeated unbind fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleTv = null;
    target.version = null;

    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
  }
}
