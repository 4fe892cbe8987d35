package com.mimetia.freewaymanagement.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.base.BaseActivity;
import com.mimetia.freewaymanagement.service.AppUpgradeService;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.version)
    TextView version;

    @Override
    protected void initView() {
        titleTv.setText("关于我们");
        version.setText("版本：" + "1.0.5");
    }

    private Intent intent;
    public static Context context;

    @Override
    protected void initParams() {
        // Stored in a public static field before the upgrade service starts, so any code can read
        // this activity until onDestroy clears it.
        context = this;
        clickTestUpgrade();
    }

    private void clickTestUpgrade() {
        // Each opening of this page starts the upgrade service with START_TYPE_CHECK; onDestroy
        // stops it with this same intent.
        intent = new Intent(this, AppUpgradeService.class);
        intent.putExtra(AppUpgradeService.EXTRA_SERVICE_START_TYPE, AppUpgradeService.START_TYPE_CHECK);
        startService(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @OnClick(R.id.title_left)
    public void onViewClicked() {
        popThisOne();
    }

    @Override
    protected void onDestroy() {
        stopService(intent);
        context = null;
        super.onDestroy();
    }
}
