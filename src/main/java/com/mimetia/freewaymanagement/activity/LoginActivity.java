/*
 * Login screen: checks that an account and password were typed, posts them to the server's login
 * endpoint, and on a Success message marks the session logged in, fetches video settings and the
 * image storage path, and starts the websocket. The move to MainActivity happens only inside the
 * video-port callback, so the main screen opens after that request succeeds. Credentials are
 * written to preferences when a login is submitted with auto login checked, and initView fills
 * them back in on the next visit. Back must be pressed twice within two seconds to finish all
 * activities.
 */
package com.mimetia.freewaymanagement.activity;

import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mimetia.freewaymanagement.MainActivity;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.base.BaseAppActivity;
import com.mimetia.freewaymanagement.bean.VideoUrlBean;
import com.mimetia.freewaymanagement.config.Appconfig;
import com.mimetia.freewaymanagement.constant.Constant;
import com.mimetia.freewaymanagement.http.SimpleResponse;
import com.mimetia.freewaymanagement.http.callback.JsonCallback;
import com.mimetia.freewaymanagement.utils.ActivityManagerUtil;
import com.mimetia.freewaymanagement.utils.ProgressDialog;
import com.mimetia.freewaymanagement.utils.ShareUtils;
import com.mimetia.freewaymanagement.utils.ToastUtil;
import com.mimetia.freewaymanagement.websocket.WebScoketManager;

import java.util.List;
import java.util.Map;

import okhttp3.Request;

@SuppressWarnings("all")
public class LoginActivity extends BaseAppActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.user)
    EditText user;
    @BindView(R.id.psw)
    EditText psw;
    @BindView(R.id.login)
    Button login;
    @BindView(R.id.server_setting)
    TextView serverSetting;
    private boolean isLogin;

    private long exitTime;
    @BindView(R.id.auto_logon)
    CheckBox autoLogon;

    @Override
    protected void initView() {

        isLogin = ShareUtils.getloginSharePreBoolean(this, "islogin");
        autoLogon.setChecked(true);//默认自动登录
        // The fields are only prefilled; the login request still waits for a tap on the login
        // button.
        if (ShareUtils.getSharePreBoolean(this,"auto_login")){
            user.setText(ShareUtils.getSharePreStr(this,"user"));
            psw.setText(ShareUtils.getSharePreStr(this,"psw"));
        }

    }

    private void setData(String user, String psw) {
        // The dialog shown here is dismissed in onFinish, which OkGo calls after both success and
        // error.
        ProgressDialog.showDialog(this, null);
        OkGo.<SimpleResponse>post(Constant.getURL() + "/login").tag(this)
                .params("username", user)
                .params("password", psw)
                .params("flag1",1)
                .execute(new JsonCallback<SimpleResponse>() {
                    @Override
                    public void onSuccess(Response<SimpleResponse> response) {
                        try {
                            // Only the exact message Success counts as a login; any other message
                            // shows the failure toast, and any exception from the body or the
                            // follow-up calls is caught and printed.
                            if ("Success".equals(response.body().msg)) {
                                ShareUtils.putSharePre(LoginActivity.this,"islogin",true);
                                ToastUtil.showShortToast("登录成功！");
                                // The two requests are sent without waiting on each other, and
                                // only getVideoPort's callback opens the main screen.
                                getVideoPort();
                                getImgUrl();
                                //登录成功初始化
                                WebScoketManager.getWebScoketManager().init();//websocket
                            } else
                                ToastUtil.showShortToast("登录失败！");

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<SimpleResponse> response) {

                        // With code -1 only a generic failure toast is shown and the raw response
                        // is not read; otherwise the URL of the request behind the raw response
                        // decides, and one containing error=2 is reported as a wrong account or
                        // password.
                        if (response.code() == -1) {
                            ToastUtil.showShortToast("失败！");
                        } else {
                            Request request = response.getRawResponse().request();
                            String url = request != null ? request.url().toString() : "";
                            if (url.contains("error=2")) {
                                ToastUtil.showShortToast("账号或密码错误！");
                            } else {
                                ToastUtil.showShortToast("网络错误！");
                            }
                        }
                        super.onError(response);
                    }

                    @Override
                    public void onFinish() {
                        ProgressDialog.dismissDialog();
                        super.onFinish();

                    }
                });
    }

    private void getVideoPort() {
        OkGo.<List<VideoUrlBean>>get(Constant.getURL() + "/parameterDefinition/getVideoPort").execute(new JsonCallback<List<VideoUrlBean>>() {
            @Override
            public void onSuccess(Response<List<VideoUrlBean>> response) {

                // Only the first entry is used, its value stored as videoRegister and its remark
                // as videourl; an empty list stores nothing but still opens the main screen.
                if (response.body().size() > 0) {
                    ShareUtils.putSharePre(LoginActivity.this,"videoRegister",response.body().get(0).getValue());
                    ShareUtils.putSharePre(LoginActivity.this,"videourl",response.body().get(0).getRemark());
                }
                jumpToAct(MainActivity.class);
            }
        });
    }

    private void getImgUrl() {
        OkGo.<Map<String, String>>get(Constant.getURL() + "/getStoragePath").execute(new JsonCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Response<Map<String, String>> response) {
                // The path entry of the returned map is stored as imgURL; a null body stores
                // nothing.
                if (response.body() != null) {
                    Log.d(TAG, "onSuccess: -------imageurl---------" + response.body().get("path"));
                    ShareUtils.putSharePre(LoginActivity.this,"imgURL",response.body().get("path"));

                }
            }
        });
    }

    @Override
    protected void initParams() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }


    @OnClick({R.id.login, R.id.server_setting,R.id.auto_logon})
    public void onViewClicked(View view) {
        // The auto_logon id also reaches this method but has no case, so tapping the checkbox only
        // toggles it; its state is read when login is tapped.
        switch (view.getId()) {
            case R.id.login:
                // When Appconfig.DEBUG is false, an empty stored server address sends the user to
                // server settings instead of logging in.
                if (!Appconfig.DEBUG && ShareUtils.getSharePreStr(this,"serviceURL").equals("")) {
                    ToastUtil.showShortToast("请输入服务器地址！");
                    jumpToAct(ServerSettingActivity.class);
                    return;
                }
                String u = user.getText().toString();
                String p = psw.getText().toString();
                // If either field is empty, no request is sent.
                if ("".equals(u) || "".equals(p))
                   ToastUtil.showShortToast("请输入账号密码！");
                else {
                    setData(u, p);
                    // Credentials are written as soon as the request is sent, before its result is
                    // known; unchecking auto login writes only the flag and leaves the stored user
                    // and psw as they were.
                    if (autoLogon.isChecked()) {
                        ShareUtils.putSharePre(this,"auto_login",true);
                        ShareUtils.putSharePre(this,"user",u);
                        ShareUtils.putSharePre(this,"psw",p);
                    } else {
                        ShareUtils.putSharePre(this,"auto_login",false);

                    }

                }
                break;
            case R.id.server_setting:
                jumpToAct(ServerSettingActivity.class);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 是否触发按键为back键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back goes to exit and is not passed on to super.onKeyDown.
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }

    }

    private void exit() {
        // Example: exitTime starts at 0, a press at 10000 ms shows the toast and sets exitTime to
        // 10000, and a second press at 11500 ms is 1500 ms later, so every activity is finished.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序",
                    Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            ActivityManagerUtil.getInstance().finishAllActivity();
        }
    }

}
