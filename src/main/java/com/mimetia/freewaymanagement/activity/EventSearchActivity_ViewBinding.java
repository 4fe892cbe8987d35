/*
 * Connects EventSearchActivity's layout to its fields by looking each view up by id under a root
 * view. The back image, the two time fields and the search button also get a debouncing click
 * listener that forwards to onViewClicked, and those four views are kept here. unbind clears the
 * six fields and the four listeners, and a second call throws.
 */
package com.mimetia.freewaymanagement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetia.freewaymanagement.R;

/**
 * Connects EventSearchActivity's fields and clicks to its layout. unbind() undoes this and may run
 * only once.
 */
public class EventSearchActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which makes any later unbind throw.
   */
  private EventSearchActivity target;

  /**
   * Only the clickable views are kept, because unbind must reach them to remove their listeners.
   */
  private View titleLeftView;
  private View eventStartTimeView;
  private View eventEndTimeView;
  private View eventSearchView;

  @UiThread
  public EventSearchActivity_ViewBinding(EventSearchActivity target) {
    // Uses the decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventSearchActivity_ViewBinding(final EventSearchActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if title_left is missing or is not an ImageView; the text names
    // the field and its click method.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // titleTv and eventName are only looked up; typing in the name field fires no click.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.eventName = Utils.findRequiredViewAsType(source, R.id.event_name, "field 'eventName'", EditText.class);
    // The time fields are TextViews that open a picker on click instead of taking typed input.
    view = Utils.findRequiredView(source, R.id.event_start_time, "field 'eventStartTime' and method 'onViewClicked'");
    target.eventStartTime = Utils.castView(view, R.id.event_start_time, "field 'eventStartTime'", TextView.class);
    eventStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.event_end_time, "field 'eventEndTime' and method 'onViewClicked'");
    target.eventEndTime = Utils.castView(view, R.id.event_end_time, "field 'eventEndTime'", TextView.class);
    eventEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The button is checked to be a Button before its listener is attached.
    view = Utils.findRequiredView(source, R.id.event_search, "field 'eventSearch' and method 'onViewClicked'");
    target.eventSearch = Utils.castView(view, R.id.event_search, "field 'eventSearch'", Button.class);
    eventSearchView = view;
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
    EventSearchActivity target = this.target;
    // Fails fast on a repeat call before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleTv = null;
    target.eventName = null;
    target.eventStartTime = null;
    target.eventEndTime = null;
    target.eventSearch = null;

    // Each anonymous listener captured the activity, so detaching them stops the views from
    // keeping it reachable.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    eventStartTimeView.setOnClickListener(null);
    eventStartTimeView = null;
    eventEndTimeView.setOnClickListener(null);
    eventEndTimeView = null;
    eventSearchView.setOnClickListener(null);
    eventSearchView = null;
  }
}
