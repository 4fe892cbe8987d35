/*
 * Lets the user change the password. A confirm tap checks the old entry against the locally saved
 * password and checks that the two new entries agree. It then posts the old value and both new
 * values to the server's change-password endpoint. Judge fills the oldPsw, newp and newp2 fields
 * that the confirm branch hands to upPsw. When the reply message equals the success text, the new
 * password replaces the saved one.
 */
package com.mimetia.freewaymanagement.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.base.BaseActivity;
import com.mimetia.freewaymanagement.constant.Constant;
import com.mimetia.freewaymanagement.http.SimpleResponse;
import com.mimetia.freewaymanagement.http.callback.JsonCallback;
import com.mimetia.freewaymanagement.utils.ShareUtils;
import com.mimetia.freewaymanagement.utils.ToastUtil;

public class UpdataPswActivity extends BaseActivity {


    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.psw)
    EditText psw;
    @BindView(R.id.new_psw)
    EditText newPsw;
    @BindView(R.id.new_psw2)
    EditText newPsw2;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * These are set by Judge on each confirm tap and hold the text as it was read then, not live
     * input.
     */
    private String oldPsw;
    private String newp;
    private String newp2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_updata_psw;
    }

    @Override
    protected void initView() {
        titleTv.setText("修改密码");
    }

    @Override
    protected void initParams() {

    }

    /**
     * Checks the old password against the value stored under "psw", then checks that both new
     * entries match. It also fills oldPsw, newp and newp2, which onViewClicked passes on, so it
     * must run before upPsw. Two empty new entries count as matching.
     */
    private boolean Judge() {

        String strpsw = ShareUtils.getSharePreStr(this, "psw");

        oldPsw = psw.getText().toString();
        // The comparison is exact with no trimming, so stray spaces in the entry fail the check.
        if (!strpsw.equals(oldPsw)) {
            ToastUtil.showShortToast("请输入正确密码!");
            return false;

        }
        newp = newPsw.getText().toString();
        newp2 = newPsw2.getText().toString();

        if (!newp.equals(newp2)) {
            ToastUtil.showShortToast("两次密码不一致，请重新输入！");

            return false;
        }
        return true;
    }


    @OnClick({R.id.title_left, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                popThisOne();
                break;
            case R.id.btn_confirm:
                // upPsw runs only when Judge passes; on failure Judge has already shown its toast.
                if (Judge()) {
                    upPsw(oldPsw, newp, newp2);
                }
                break;

        }
    }

    private void upPsw(String psw, String newp, String newp2) {
        // The three values go as parameters on a POST, and onSuccess receives the reply typed as
        // SimpleResponse.
        OkGo.<SimpleResponse>post(Constant.getURL() + "/securitymanagement/changePassWord")
                .params("oldPass", psw)
                .params("newOnce", newp)
                .params("newSecond", newp2)
                .execute(new JsonCallback<SimpleResponse>() {
                    @Override
                    public void onSuccess(Response<SimpleResponse> response) {

                        // The server's message is shown whether or not the change worked.
                        ToastUtil.showShortToast(response.body().msg);

                        // The literal is on the left, so a null msg gives false instead of
                        // throwing.
                        if ("修改成功".equals(response.body().msg)) {

                            // Here newp is the parameter, which equals the field Judge set. Saving
                            // it makes the next Judge compare against the new password.
                            ShareUtils.putSharePre(UpdataPswActivity.this, "psw", newp);

                        }

                    }
                });

    }


}
