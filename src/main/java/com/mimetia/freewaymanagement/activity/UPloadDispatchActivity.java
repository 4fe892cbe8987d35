/*
 * Lets the user write a dispatch order, pick its recipient from a user list, and send it.
 * initParams fetches the full user list, and the answer builds a picker dialog. Choosing a name in
 * the dialog shows the person's real name and stores their account name for sending. Confirm
 * checks that the title, the content and the recipient are all filled in, then sends the order and
 * closes the screen.
 */
package com.mimetia.freewaymanagement.activity;

import android.text.TextUtils;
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
import com.mimetia.freewaymanagement.bean.DirectoriesBean;
import com.mimetia.freewaymanagement.bean.UpLoadDispatchBean;
import com.mimetia.freewaymanagement.constant.Constant;
import com.mimetia.freewaymanagement.dialog.ClassfilDialog;
import com.mimetia.freewaymanagement.http.callback.JsonCallback;
import com.mimetia.freewaymanagement.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class UPloadDispatchActivity extends BaseActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    /**
     * Users from the last list request, in the same order as the picker's names.
     */
    private List<DirectoriesBean> list = new ArrayList<>();
    /**
     * Null until the user list arrives; the recipient field checks this before opening it.
     */
    private ClassfilDialog classfilDialog;
    private String title;
    /**
     * Account name of the chosen recipient; stays null until a pick is made, which blocks sending.
     */
    private String toUserName;
    private String content;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_dispatch;
    }

    @Override
    protected void initView() {
        titleTv.setText("填报调度指令");
    }

    @Override
    protected void initParams() {
        // An empty name is sent as the realName filter for the first load.
        getData("");
    }

    /**
     * 调度指令接收人
     */
    private void getData(String name) {
        OkGo.<List<DirectoriesBean>>get(Constant.getURL() + "/systemSetting/getUserList")
                .params("realName", name)
                .execute(new JsonCallback<List<DirectoriesBean>>() {

                    @Override
                    public void onSuccess(Response<List<DirectoriesBean>> response) {
                        list.clear();
                        list.addAll(response.body());
                        // Each answer rebuilds the picker from the new list.
                        shoWdailog(list);
                    }
                });

    }


    /**
     * nameList is built in the same order as list, so the picked position indexes both. The label
     * shows getRealName, while getName is what gets sent.
     */
    private void shoWdailog(final List<DirectoriesBean> list) {
        final List<String> nameList = new ArrayList<>();
        for (DirectoriesBean bean : list) {
            nameList.add(bean.getRealName());
        }
        classfilDialog = new ClassfilDialog(this, nameList, new ClassfilDialog.OnClickListener() {
            @Override
            public void onClick(String string, int position) {
                tvName.setText(string);
                toUserName = list.get(position).getName();
                classfilDialog.closedialog();
            }
        });
    }

    /**
     * 发送调度指令
     */
    private void setData() {
        OkGo.<UpLoadDispatchBean>get(Constant.getURL() + "/systemSetting/sendSchedulingOrder")
                .params("title", title)
                .params("toUserName",toUserName)
                .params("content",content)
                .execute(new JsonCallback<UpLoadDispatchBean>() {

                    @Override
                    public void onSuccess(Response<UpLoadDispatchBean> response) {
                        // A nonzero id in the answer shows the success toast; the screen closes
                        // either way.
                        if(response.body().getId()!=0){
                            ToastUtil.showShortToast("发送成功！");
                        }
                        popThisOne();

                    }
                });

    }

    @OnClick({R.id.title_left, R.id.tv_name, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                popThisOne();
                break;
            // Before the user list arrives, a toast asks the user to wait instead of opening the
            // picker.
            case R.id.tv_name:
                if (classfilDialog != null) {
                    classfilDialog.showDialog();
                } else {
                    ToastUtil.showShortToast("请稍等！正在获取人员信息！");
                }
                break;
            case R.id.btn_confirm:
                // Title and content are read at click time and kept in fields for setData.
                title = etName.getText().toString();
                content = etContent.getText().toString();
                // Title and content are checked first, so an empty one is reported even when no
                // recipient has been chosen.
                if (!TextUtils.isEmpty(title)&& !TextUtils.isEmpty(content)){
                    if (!TextUtils.isEmpty(toUserName)){
                        setData();
                    }else {ToastUtil.showShortToast("请选择指令接收人！");}
                }else {
                    ToastUtil.showShortToast("请填写完整指令名称和内容！");
                }



                break;
        }
    }
}
