/*
 * Fills a MyPopwindow's title and four menu text views from a source view and sends clicks on the
 * four menu views to onViewClicked; unbind undoes both. Every lookup is required: an id missing
 * from the source throws an exception that names the field. The layout must therefore contain all
 * five ids. Each menu view is also kept here, so that its click listener can be removed later.
 */
package com.mimetia.freewaymanagement.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetia.freewaymanagement.R;

public class MyPopwindow_ViewBinding implements Unbinder {
  private MyPopwindow target;

  /**
   * Holds the traffic view so unbind can remove its click listener.
   */
  private View view2131296495;

  /**
   * Holds the construction view so unbind can remove its click listener.
   */
  private View view2131296492;

  /**
   * Holds the charge view so unbind can remove its click listener.
   */
  private View view2131296491;

  /**
   * Holds the other view so unbind can remove its click listener.
   */
  private View view2131296493;

  @UiThread
  public MyPopwindow_ViewBinding(final MyPopwindow target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    View view;
    // findRequiredView checks that the id exists, then castView checks that the view is a
    // TextView. The message text names both the field and the click method, so a failure points to
    // both.
    view = Utils.findRequiredView(source, R.id.home_traffic, "field 'homeTraffic' and method 'onViewClicked'");
    target.homeTraffic = Utils.castView(view, R.id.home_traffic, "field 'homeTraffic'", TextView.class);
    view2131296495 = view;
    // Passes the tapped view on to onViewClicked, which picks the type code from its id. Rapid
    // repeated clicks are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_construction, "field 'homeConstruction' and method 'onViewClicked'");
    target.homeConstruction = Utils.castView(view, R.id.home_construction, "field 'homeConstruction'", TextView.class);
    view2131296492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_charge, "field 'homeCharge' and method 'onViewClicked'");
    target.homeCharge = Utils.castView(view, R.id.home_charge, "field 'homeCharge'", TextView.class);
    view2131296491 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_other, "field 'homeOther' and method 'onViewClicked'");
    target.homeOther = Utils.castView(view, R.id.home_other, "field 'homeOther'", TextView.class);
    view2131296493 = view;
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
    MyPopwindow target = this.target;
    // Throws on a second call, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.homeTraffic = null;
    target.homeConstruction = null;
    target.homeCharge = null;
    target.homeOther = null;

    // The listeners hold target, so they are removed from the views as well as the fields being
    // cleared. After this, the views no longer reach the popup.
    view2131296495.setOnClickListener(null);
    view2131296495 = null;
    view2131296492.setOnClickListener(null);
    view2131296492 = null;
    view2131296491.setOnClickListener(null);
    view2131296491 = null;
    view2131296493.setOnClickListener(null);
    view2131296493 = null;
  }
}
