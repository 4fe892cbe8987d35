/*
 * Wires a Mydialog's four menu text views, and clicks on them, to the dialog; unbind reverses
 * both. The one-argument constructor searches the dialog's decor view, so it only works after
 * setContentView has run, as in Mydialog.onCreate. Each view is looked up and checked to be a
 * TextView. It is then stored in the dialog, kept here, and given a click listener that calls
 * onViewClicked.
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

public class Mydialog_ViewBinding implements Unbinder {
  private Mydialog target;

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
  public Mydialog_ViewBinding(Mydialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Mydialog_ViewBinding(final Mydialog target, View source) {
    this.target = target;

    View view;
    // A missing id makes this throw, with a message naming homeTraffic and onViewClicked.
    view = Utils.findRequiredView(source, R.id.home_traffic, "field 'homeTraffic' and method 'onViewClicked'");
    target.homeTraffic = Utils.castView(view, R.id.home_traffic, "field 'homeTraffic'", TextView.class);
    view2131296495 = view;
    // Each click passes the tapped view to onViewClicked, which picks the type code from that
    // view's id. Rapid repeated clicks are debounced.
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
    Mydialog target = this.target;
    // Throws on a second call, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeTraffic = null;
    target.homeConstruction = null;
    target.homeCharge = null;
    target.homeOther = null;

    // Removing the listeners drops the references they hold to the dialog, as well as clearing the
    // fields.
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
