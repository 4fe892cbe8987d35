/*
 * Shows the signed-in operator's profile from a MeMsgBean passed in the starting Intent, lets the
 * user edit four text fields through input dialogs and pick a new avatar image, and saves the
 * result over HTTP. Saving takes one of two paths: if an image was picked, onActivityResult keeps
 * its local path in url, the title-right button uploads it with upData, and the upload's success
 * stores the server path and then calls upMsg; otherwise upMsg runs directly with the existing
 * avatar path. Edits live only in the TextViews until upMsg reads them back as request parameters.
 * The confirm button logs out instead.
 */
package com.mimetia.freewaymanagement.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mimetia.freewaymanagement.MatisseAndroid.MatisseAndroid;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.base.BaseActivity;
import com.mimetia.freewaymanagement.bean.MeMsgBean;
import com.mimetia.freewaymanagement.constant.Constant;
import com.mimetia.freewaymanagement.http.SimpleResponse;
import com.mimetia.freewaymanagement.http.callback.JsonCallback;
import com.mimetia.freewaymanagement.utils.AppPermissions;
import com.mimetia.freewaymanagement.utils.ShareUtils;
import com.mimetia.freewaymanagement.utils.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;

public class MeInfoActivity extends BaseActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right)
    ImageButton titleRight;
    @BindView(R.id.iv)
    ImageView iv;
    @BindView(R.id.department)
    TextView department;
    @BindView(R.id.post)
    TextView post;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.user)
    TextView user;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.btn_confirm)
    TextView btnConfirm;

    private BottomSheetDialog dialog;
    private MatisseAndroid matisseAndroid;
    /**
     * Local file path of the picked avatar, set in onActivityResult; while it is null, saving
     * skips the upload and goes straight to upMsg.
     */
    private String url;
    /**
     * Avatar path sent to the server: the full image URL built from the upload response, or, when
     * upMsg finds it null, the path already held in meMsg.
     */
    private String path = null;
    /**
     * Profile received from the Intent extra "bean"; it fills the views and supplies the fallback
     * avatar path for upMsg and for a failed upload.
     */
    MeMsgBean meMsg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_me_info;
    }

    @Override
    protected void initView() {
        titleTv.setText("个人信息");
        titleRight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initParams() {
        // The caller must put a MeMsgBean under the key "bean", because initdata reads it right
        // away.
        meMsg = (MeMsgBean) getIntent().getSerializableExtra("bean");
        initdata();
    }

    /**
     * Loads the image at the given path or URL as a bitmap with Glide and shows it clipped to a
     * circle in iv. It is used for the first display, for a freshly picked file and for restoring
     * the old avatar after a failed upload.
     */
    private void initIv(String headPortraitPath) {
        Glide.with(this)
                .asBitmap()
                .load(headPortraitPath)
                .into(new BitmapImageViewTarget(iv) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Overriding setResource replaces Glide's plain bitmap with a circular
                        // drawable before it reaches the view.
                        RoundedBitmapDrawable circularBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        iv.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    private void initdata() {
        initIv(meMsg.getHeadPortraitPath());
        department.setText(meMsg.getDepartmentCode());
        post.setText(meMsg.getJob());
        name.setText(meMsg.getRealName());
        // The user field is shown but is neither editable here nor sent by upMsg.
        user.setText(meMsg.getName());
        phone.setText(meMsg.getMobilePhone());
    }

    /**
     * Every clickable bound view routes here; user is not in the list, so tapping it opens no edit
     * dialog.
     */
    @OnClick({R.id.title_right,R.id.iv, R.id.btn_confirm, R.id.phone, R.id.name, R.id.department,  R.id.title_left, R.id.post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                popThisOne();
                break;
            case R.id.title_right:
                // A picked image must be uploaded first; upMsg then runs from the upload callback
                // with the new path.
                if (url != null) {
                    upData(url);
                } else {
                    upMsg();
                }
                break;
            case R.id.btn_confirm:
                // logOut only starts its request; the login flag is cleared and LoginActivity
                // opened without waiting for the reply.
                logOut();
                ShareUtils.putSharePre(this,"islogin",false);
                ToastUtil.showShortToast("退出登录成功！");
                jumpToAct(LoginActivity.class);
                break;
            case R.id.phone:
                upTv(phone, phone.getText().toString());
                break;
            case R.id.name:
                upTv(name, name.getText().toString());
                break;
            case R.id.department:
                upTv(department, department.getText().toString());
                break;
            case R.id.post:
                upTv(post, post.getText().toString());
                break;
            case R.id.iv:
                // Storage permission is requested before MatisseAndroid is created for image mime
                // types; a picked file comes back through onActivityResult.
                AppPermissions.verifyStoragePermissions(this);
                matisseAndroid = new MatisseAndroid(this, true, MimeType.ofImage(), 1, 100);
                break;
            default:
                break;
        }
    }

    //修改个人信息
    private void upTv(final TextView textView, String msg) {
        // The inflated layout's root must be an EditText, or this cast throws ClassCastException.
        final EditText editText = (EditText) View.inflate(this, R.layout.editview_dialog, null);
        editText.setHint(msg);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请输入您要修改的信息");
        builder.setView(editText);
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String input = editText.getText().toString();
                if (!"".equals(input)) {
                    textView.setText(input);
                }
            }
        });
        builder.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Takes the first path from the picker result, shows it at once and keeps it in url so
        // that the next save uploads it.
        if (data != null && (requestCode == MatisseAndroid.REQUEST_CODE_CHOOSE || resultCode == RESULT_OK)) {
            initIv(Matisse.obtainPathResult(data).get(0));
            url = Matisse.obtainPathResult(data).get(0);
        }
    }

    //上传头像
    private void upData(String url) {
        OkGo.<SimpleResponse>post(Constant.getURL() + "/ImgAdd")
                .tag(this)
                .params("upFile", new File(url))
                .execute(new JsonCallback<SimpleResponse>() {
                    @Override
                    public void onSuccess(Response<SimpleResponse> response) {
                        path = Constant.getImgUrl() + response.body().fullPath;
                         // path is now non-null, so upMsg sends the new image URL instead of the
                         // old one.
                         upMsg();
                    }

                    @Override
                    public void onError(Response<SimpleResponse> response) {
                        ToastUtil.showShortToast("头像上传失败！");
                        initIv(meMsg.getHeadPortraitPath());
                    }
                });
    }

    //退出登录
    private void logOut(){
        OkGo.<String>get(Constant.getURL() + "/logout")
                .tag(this)
                .execute(new JsonCallback<String>() {
                    @Override
                    public void onSuccess(Response<String> response) {
                    }
                });
    }

    //修改个人信息
    private void upMsg() {
        // With no uploaded image, the avatar path from meMsg is sent again, so the stored avatar
        // stays the same.
        if (path == null){
            path = meMsg.getHeadPortraitPath();
        }
        OkGo.<MeMsgBean>get(Constant.getURL() + "/operator/updateOperatorInfo")
                .tag(this)
                .params("realName", name.getText().toString())
                .params("headPortraitPath", path)
                .params("job", post.getText().toString())
                .params("departmentCode", department.getText().toString())
                .params("mobilePhone", phone.getText().toString())
                .execute(new JsonCallback<MeMsgBean>() {
                    @Override
                    public void onSuccess(Response<MeMsgBean> response) {
                        if (response.body() != null) {
                            ToastUtil.showShortToast("修改成功!");
                        }
                    }
                });
    }
}
