/*
 * Sets the same layout that getLayoutId returns and leaves initView and initParams empty, so the
 * screen has no bound views or handlers of its own.
 */
package com.mimetia.freewaymanagement.activity;

import android.os.Bundle;

import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.base.BaseActivity;

public class UpLoadChargeEventActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_up_load_charge_event);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_up_load_charge_event;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initParams() {

    }
}
