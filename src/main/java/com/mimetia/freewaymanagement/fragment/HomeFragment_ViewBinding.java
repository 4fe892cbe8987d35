/*
 * Wires HomeFragment's views to its fields and routes their clicks to onViewClicked, then undoes
 * all of it in unbind. The constructor looks up each view in the inflated source, casts it to the
 * field's type and assigns it to the target. Views that also carry a click handler are kept in
 * their own fields so that unbind can detach the listeners. unbind may run only once after
 * construction; a second call throws.
 */
package com.mimetia.freewaymanagement.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetia.freewaymanagement.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value also marks the bindings as already
   * cleared.
   */
  private HomeFragment target;

  /**
   * This and the similarly named fields below each hold one clickable view, kept only so unbind
   * can remove its listener.
   */
  private View view2131296581;

  private View view2131296374;

  private View view2131296765;

  private View view2131296748;

  private View view2131296338;

  private View view2131296263;

  private View view2131296268;

  private View view2131296631;

  private View view2131296616;

  private View view2131296694;

  private View view2131296775;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view, before it is copied into its own field.
    View view;
    // findRequiredView fails with the given description if the id is not in the layout; castView
    // then checks that the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.me, "field 'me' and method 'onViewClicked'");
    target.me = Utils.castView(view, R.id.me, "field 'me'", ImageView.class);
    view2131296581 = view;
    // ButterKnife's debouncing listener filters rapid repeat clicks and then forwards the view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.directories, "field 'directories' and method 'onViewClicked'");
    target.directories = Utils.castView(view, R.id.directories, "field 'directories'", ImageButton.class);
    view2131296374 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onViewClicked'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", ImageButton.class);
    view2131296748 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers use findRequiredViewAsType, which looks up and casts in one
    // step and keeps no separate view field.
    target.titleDian = Utils.findRequiredViewAsType(source, R.id.title_dian, "field 'titleDian'", ImageView.class);
    target.homeTitle = Utils.findRequiredViewAsType(source, R.id.home_title, "field 'homeTitle'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.mCardView, "field 'mCardView'", CardView.class);
    view = Utils.findRequiredView(source, R.id.traffic_incident, "field 'TrafficIncident' and method 'onViewClicked'");
    target.TrafficIncident = Utils.castView(view, R.id.traffic_incident, "field 'TrafficIncident'", CardView.class);
    view2131296765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.planning_stage, "field 'planningStage' and method 'onViewClicked'");
    target.planningStage = Utils.castView(view, R.id.planning_stage, "field 'planningStage'", CardView.class);
    view2131296631 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.charge_event, "field 'chargeEvent' and method 'onViewClicked'");
    target.chargeEvent = Utils.castView(view, R.id.charge_event, "field 'chargeEvent'", CardView.class);
    view2131296338 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_events, "field 'otherEvents' and method 'onViewClicked'");
    target.otherEvents = Utils.castView(view, R.id.other_events, "field 'otherEvents'", CardView.class);
    view2131296616 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.Statistics, "field 'Statistics' and method 'onViewClicked'");
    target.Statistics = Utils.castView(view, R.id.Statistics, "field 'Statistics'", CardView.class);
    view2131296268 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.History, "field 'History' and method 'onViewClicked'");
    target.History = Utils.castView(view, R.id.History, "field 'History'", CardView.class);
    view2131296263 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'setting' and method 'onViewClicked'");
    target.setting = Utils.castView(view, R.id.setting, "field 'setting'", ConstraintLayout.class);
    view2131296694 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleIv = Utils.findRequiredViewAsType(source, R.id.title_iv, "field 'titleIv'", ImageView.class);
    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.mViewFlipper, "field 'mViewFlipper'", ViewFlipper.class);
    // tv is the empty-ticker placeholder; it is bound with a click handler so a tap can refresh
    // the data.
    view = Utils.findRequiredView(source, R.id.tv, "field 'tv' and method 'onViewClicked'");
    target.tv = Utils.castView(view, R.id.tv, "field 'tv'", TextView.class);
    view2131296775 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Guards against a second unbind, because the fields below would already be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own target reference before clearing the fragment's fields.
    this.target = null;

    // Nulling the fragment's view fields releases the views after unbind; any later use of them in
    // the fragment would see null.
    target.me = null;
    target.directories = null;
    target.titleRight = null;
    target.titleDian = null;
    target.homeTitle = null;
    target.name = null;
    target.mCardView = null;
    target.TrafficIncident = null;
    target.planningStage = null;
    target.chargeEvent = null;
    target.otherEvents = null;
    target.Statistics = null;
    target.History = null;
    target.setting = null;
    target.titleIv = null;
    target.mViewFlipper = null;
    target.tv = null;

    // Removing each listener stops the views from holding a listener that captures the fragment;
    // each field is then nulled so the binding keeps no views either.
    view2131296581.setOnClickListener(null);
    view2131296581 = null;
    view2131296374.setOnClickListener(null);
    view2131296374 = null;
    view2131296748.setOnClickListener(null);
    view2131296748 = null;
    view2131296765.setOnClickListener(null);
    view2131296765 = null;
    view2131296631.setOnClickListener(null);
    view2131296631 = null;
    view2131296338.setOnClickListener(null);
    view2131296338 = null;
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131296268.setOnClickListener(null);
    view2131296268 = null;
    view2131296263.setOnClickListener(null);
    view2131296263 = null;
    view2131296694.setOnClickListener(null);
    view2131296694 = null;
    view2131296775.setOnClickListener(null);
    view2131296775 = null;
  }
}
