/*
 * Looks up TrafficManagementActivity's views by id from a source view and stores them in the
 * activity's fields. It also copies its string and string-array resources into the activity's
 * fields. The back arrow, add-message button and complete control are wired to onViewClicked.
 * unbind undoes all of this once, nulling the fields and removing the three click listeners.
 */
package com.mimetia.freewaymanagement.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.customView.MyViewPager;

public class TrafficManagementActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which makes a second unbind throw.
   */
  private TrafficManagementActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View view7f080238;

  private View view7f080069;

  private View view7f080096;

  @UiThread
  public TrafficManagementActivity_ViewBinding(TrafficManagementActivity target) {
    // Uses the window's decor view, so the activity's content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrafficManagementActivity_ViewBinding(final TrafficManagementActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    view7f080238 = view;
    // The debouncing listener filters rapid repeated taps before forwarding to onViewClicked,
    // which tells the controls apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are only looked up and cast to their declared type.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.itemNum = Utils.findRequiredViewAsType(source, R.id.item_num, "field 'itemNum'", TextView.class);
    target.itemRoad = Utils.findRequiredViewAsType(source, R.id.item_road, "field 'itemRoad'", TextView.class);
    target.itemOrientation = Utils.findRequiredViewAsType(source, R.id.item_orientation, "field 'itemOrientation'", TextView.class);
    target.itemPosition = Utils.findRequiredViewAsType(source, R.id.item_position, "field 'itemPosition'", TextView.class);
    target.itemType = Utils.findRequiredViewAsType(source, R.id.item_type, "field 'itemType'", TextView.class);
    target.itemGrade = Utils.findRequiredViewAsType(source, R.id.item_grade, "field 'itemGrade'", TextView.class);
    target.itemDate = Utils.findRequiredViewAsType(source, R.id.item_date, "field 'itemDate'", TextView.class);
    target.itemDate2 = Utils.findRequiredViewAsType(source, R.id.item_date2, "field 'itemDate2'", TextView.class);
    target.itemSource = Utils.findRequiredViewAsType(source, R.id.item_source, "field 'itemSource'", TextView.class);
    target.itemSituation = Utils.findRequiredViewAsType(source, R.id.item_situation, "field 'itemSituation'", TextView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.mTabLayout, "field 'mTabLayout'", TabLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.add_msg, "field 'addMsg' and method 'onViewClicked'");
    target.addMsg = Utils.castView(view, R.id.add_msg, "field 'addMsg'", Button.class);
    view7f080069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemMViewPager = Utils.findRequiredViewAsType(source, R.id.item_mViewPager, "field 'itemMViewPager'", MyViewPager.class);
    target.itemPosition2 = Utils.findRequiredViewAsType(source, R.id.item_position2, "field 'itemPosition2'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.complete, "field 'complete' and method 'onViewClicked'");
    target.complete = Utils.castView(view, R.id.complete, "field 'complete'", TextView.class);
    view7f080096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Resources come from the source view's context, so they match that view's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Tab titles and the eleven format strings used for the header rows.
    target.titles = res.getStringArray(R.array.traffic_managment_tab);
    target.tv1 = res.getString(R.string.trafficManagement_tv1);
    target.tv2 = res.getString(R.string.trafficManagement_tv2);
    target.tv3 = res.getString(R.string.trafficManagement_tv3);
    target.tv4 = res.getString(R.string.trafficManagement_tv4);
    target.tv5 = res.getString(R.string.trafficManagement_tv5);
    target.tv6 = res.getString(R.string.trafficManagement_tv6);
    target.tv7 = res.getString(R.string.trafficManagement_tv7);
    target.tv8 = res.getString(R.string.trafficManagement_tv8);
    target.tv9 = res.getString(R.string.trafficManagement_tv9);
    target.tv10 = res.getString(R.string.trafficManagement_tv10);
    target.tv11 = res.getString(R.string.trafficManagement_tv11);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficManagementActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound view so the activity holds no view references after unbind.
    target.titleLeft = null;
    target.titleTv = null;
    target.itemNum = null;
    target.itemRoad = null;
    target.itemOrientation = null;
    target.itemPosition = null;
    target.itemType = null;
    target.itemGrade = null;
    target.itemDate = null;
    target.itemDate2 = null;
    target.itemSource = null;
    target.itemSituation = null;
    target.mTabLayout = null;
    target.rv = null;
    target.addMsg = null;
    target.itemMViewPager = null;
    target.itemPosition2 = null;
    target.ll = null;
    target.complete = null;

    // Listeners are removed before the stored views are dropped.
    view7f080238.setOnClickListener(null);
    view7f080238 = null;
    view7f080069.setOnClickListener(null);
    view7f080069 = null;
    view7f080096.setOnClickListener(null);
    view7f080096 = null;
  }
}
