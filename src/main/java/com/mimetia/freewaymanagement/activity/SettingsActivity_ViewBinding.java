/*
 * Connects SettingsActivity's layout to its fields by looking each view up by id under a root
 * view. The back image and three rows (Parameter_setting, updata_psw, about) also get a debouncing
 * click listener that forwards to onViewClicked. The two ToggleButtons and the upDataApp text are
 * only looked up. unbind clears all eight fields and the four listeners, and a second call throws.
 */
package com.mimetia.freewaymanagement.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.customView.ToggleButton;

/**
 * Binds the settings page's views; the back button and the three menu rows go to onViewClicked.
 * unbind reverses this and may run only once.
 */
public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the check that makes a second unbind throw.
   */
  private SettingsActivity target;

  /**
   * Kept only so unbind can detach the four listeners it attached.
   */
  private View titleLeftView;
  private View parameterSettingView;
  private View updataPswView;
  private View aboutView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // The decor view is the search root, so this runs after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if title_left is missing or is not an ImageView.
    view = Utils.findRequiredView(source, R.id.title_left, "field 'titleLeft' and method 'onViewClicked'");
    target.titleLeft = Utils.castView(view, R.id.title_left, "field 'titleLeft'", ImageView.class);
    titleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    // The id, the activity field ParameterSetting and this class's parameterSettingView differ in
    // case, and each must be spelled exactly as it stands.
    view = Utils.findRequiredView(source, R.id.Parameter_setting, "field 'ParameterSetting' and method 'onViewClicked'");
    target.ParameterSetting = Utils.castView(view, R.id.Parameter_setting, "field 'ParameterSetting'", LinearLayout.class);
    parameterSettingView = view;
    // Debounced, so a quick double tap on a row runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.updata_psw, "field 'updataPsw' and method 'onViewClicked'");
    target.updataPsw = Utils.castView(view, R.id.updata_psw, "field 'updataPsw'", LinearLayout.class);
    updataPswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // shock and voice are ToggleButtons looked up without a click listener, so onViewClicked never
    // sees their taps.
    target.shock = Utils.findRequiredViewAsType(source, R.id.shock, "field 'shock'", ToggleButton.class);
    target.voice = Utils.findRequiredViewAsType(source, R.id.voice, "field 'voice'", ToggleButton.class);
    view = Utils.findRequiredView(source, R.id.about, "field 'about' and method 'onViewClicked'");
    target.about = Utils.castView(view, R.id.about, "field 'about'", LinearLayout.class);
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // upDataApp is also only looked up, with no listener.
    target.upDataApp = Utils.findRequiredViewAsType(source, R.id.upDataApp, "field 'upDataApp'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.target;
    // Checked before anything is cleared, so a repeat call throws and leaves the state as it is.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLeft = null;
    target.titleTv = null;
    target.ParameterSetting = null;
    target.updataPsw = null;
    target.shock = null;
    target.voice = null;
    target.about = null;
    target.upDataApp = null;

    // Removing the listeners drops their captured reference to the activity.
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;
    parameterSettingView.setOnClickListener(null);
    parameterSettingView = null;
    updataPswView.setOnClickListener(null);
    updataPswView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
