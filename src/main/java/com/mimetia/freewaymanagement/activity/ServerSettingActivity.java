/*
 * Lets the user view and change the server address kept in shared preferences under "serviceURL".
 * The screen opens with the saved value, or with Appconfig.SERVER_URL when nothing is saved.
 * Saving a non-empty entry stores it, opens LoginActivity, shuts down the WebScoketManager
 * instance if one was created, and closes this screen.
 */
package com.mimetia.freewaymanagement.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.base.BaseActivity;
import com.mimetia.freewaymanagement.config.Appconfig;
import com.mimetia.freewaymanagement.utils.ShareUtils;
import com.mimetia.freewaymanagement.utils.ToastUtil;
import com.mimetia.freewaymanagement.websocket.WebScoketManager;

public class ServerSettingActivity extends BaseActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.mEditText)
    EditText mEditText;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_server_setting;
    }

    @Override
    protected void initView() {
        titleTv.setText("服务器设置");
        String serviceURL = ShareUtils.getSharePreStr(this, "serviceURL");
        // When the saved value is empty, the built-in default fills the field instead.
        if (!"".equals(serviceURL)){
            mEditText.setText(serviceURL);
        }else {
            mEditText.setText(Appconfig.SERVER_URL);
        }
    }

    @Override
    protected void initParams() {

    }

    @OnClick({R.id.title_left, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                popThisOne();
                break;
            case R.id.btn_confirm:
                String serviceURL = mEditText.getText().toString();
                // Empty input is rejected with a toast, and nothing is stored and the screen stays
                // open.
                if (!"".equals(serviceURL)){
                    ShareUtils.putSharePre(this,"serviceURL",serviceURL);
                    ToastUtil.showShortToast("保存成功！");
                    jumpToAct(LoginActivity.class);
                    // getWebScoketManager is called only when isCreate is set, and that instance's
                    // onDestroy runs before this screen finishes.
                    if (WebScoketManager.isCreate){
                        WebScoketManager.getWebScoketManager().onDestroy();
                    }
                    finish();
                }else {
                    ToastUtil.showShortToast("请输入服务器地址！");
                }
                break;
        }
    }
}
