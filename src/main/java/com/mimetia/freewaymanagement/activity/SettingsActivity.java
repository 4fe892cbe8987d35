/*
 * Shows the settings menu: links to the server setting, password change and about screens, plus
 * vibration and sound toggles. Each toggle starts from the boolean saved under "shock" or "voice"
 * and writes its new state back under the same key whenever it flips. A label is made visible when
 * the "up_data" flag is set.
 */
package com.mimetia.freewaymanagement.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.base.BaseActivity;
import com.mimetia.freewaymanagement.customView.ToggleButton;
import com.mimetia.freewaymanagement.utils.ShareUtils;

public class SettingsActivity extends BaseActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.Parameter_setting)
    LinearLayout ParameterSetting;
    @BindView(R.id.updata_psw)
    LinearLayout updataPsw;
    @BindView(R.id.shock)
    ToggleButton shock;
    @BindView(R.id.voice)
    ToggleButton voice;
    @BindView(R.id.about)
    LinearLayout about;

    @BindView(R.id.upDataApp)
    TextView upDataApp;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    protected void initView() {
        titleTv.setText("设置");
        // The label is only ever shown here, never hidden again; otherwise it keeps its layout
        // visibility.
        if (ShareUtils.getSharePreBoolean(this,"up_data")){
            upDataApp.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initParams() {
        // The saved states are applied before the listeners are attached, so loading them does not
        // write them back.
        shock.setClick(ShareUtils.getSharePreBoolean(this,"shock"));
        voice.setClick(ShareUtils.getSharePreBoolean(this,"voice"));

        shock.setOnToggleListener(new ToggleButton.OnToggleListener() {
            @Override
            public void onToggle(boolean on) {
               ShareUtils.putSharePre(SettingsActivity.this,"shock",on);
            }
        });
        voice.setOnToggleListener(new ToggleButton.OnToggleListener() {
            @Override
            public void onToggle(boolean on) {
                ShareUtils.putSharePre(SettingsActivity.this,"voice",on);
            }
        });
    }

    /**
     * The toggles and upDataApp are not in this list; the toggles report through their own
     * listeners.
     */
    @OnClick({R.id.title_left, R.id.Parameter_setting, R.id.updata_psw, R.id.about})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                popThisOne();
                break;
            case R.id.Parameter_setting:
                // Parameter_setting opens the server address screen.
                jumpToAct(ServerSettingActivity.class);
                break;
            case R.id.updata_psw:
               jumpToAct(UpdataPswActivity.class);
                break;
            case R.id.about:
               jumpToAct(AboutActivity.class);
                break;
        }
    }
}
