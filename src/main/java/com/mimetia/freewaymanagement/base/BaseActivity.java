package com.mimetia.freewaymanagement.base;

/**
 * Base of the ordinary screens: BaseAppActivity, and the bound views are released when the screen
 * is destroyed.
 */
public abstract class BaseActivity extends BaseAppActivity {

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }
}
