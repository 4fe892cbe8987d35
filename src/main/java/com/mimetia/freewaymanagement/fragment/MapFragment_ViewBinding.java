/*
 * Binds MapFragment's views from its inflated layout and releases them again. The constructor
 * assigns each required view to its field by id and type. msg, location and mCheckBox also get a
 * debounced click listener that passes the clicked view to the shared onViewClicked, which
 * switches on its id. unbind clears the fields, detaches all three listeners and may run only
 * once.
 */
package com.mimetia.freewaymanagement.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.mimetia.freewaymanagement.R;

public class MapFragment_ViewBinding implements Unbinder {
  private MapFragment target;

  /**
   * Views that hold click listeners, kept so unbind can detach them.
   */
  private View msgClickView;

  private View locationClickView;

  private View mCheckBoxClickView;

  @UiThread
  public MapFragment_ViewBinding(final MapFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type, with the field name in
    // the message. mMapView must be set before MapFragment.initViews asks it for the map.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mMapView, "field 'mMapView'", MapView.class);
    target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.mCardView = Utils.findRequiredViewAsType(source, R.id.mCardView, "field 'mCardView'", CardView.class);
    // The same view object serves as both the msg field and its click source.
    view = Utils.findRequiredView(source, R.id.msg, "field 'msg' and method 'onViewClicked'");
    target.msg = Utils.castView(view, R.id.msg, "field 'msg'", TextView.class);
    msgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can tell the three sources apart by id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.location, "field 'location' and method 'onViewClicked'");
    target.location = Utils.castView(view, R.id.location, "field 'location'", ImageButton.class);
    locationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mCheckBox, "field 'mCheckBox' and method 'onViewClicked'");
    target.mCheckBox = Utils.castView(view, R.id.mCheckBox, "field 'mCheckBox'", CheckBox.class);
    mCheckBoxClickView = view;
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
    MapFragment target = this.target;
    // Fails on a second unbind instead of acting on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.searchTv = null;
    target.titleTv = null;
    target.content = null;
    target.distance = null;
    target.mCardView = null;
    target.msg = null;
    target.location = null;
    target.mCheckBox = null;

    // Each listener is cleared before its reference is dropped, so these views no longer call into
    // the fragment.
    msgClickView.setOnClickListener(null);
    msgClickView = null;
    locationClickView.setOnClickListener(null);
    locationClickView = null;
    mCheckBoxClickView.setOnClickListener(null);
    mCheckBoxClickView = null;
  }
}
