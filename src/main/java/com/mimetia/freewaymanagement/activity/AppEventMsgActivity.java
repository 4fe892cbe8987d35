/*
 * Lets the user pick pictures, upload each one, and then submit two text descriptions with the
 * uploaded addresses for the event id from the launching intent. Picks come back through
 * onActivityResult, which adds them to path and transferUri and re-runs setpic; setpic merges them
 * into the grid's uri list and lowers picnum. The upData button starts one upPic per path entry
 * under a progress dialog whose max is path.size(). Each successful upload appends to upPath and
 * advances the dialog. The title-bar submit compares that progress with path.size() before upData
 * sends the GET and finishes with RESULT_OK.
 */
package com.mimetia.freewaymanagement.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.orhanobut.logger.Logger;
import com.mimetia.freewaymanagement.MatisseAndroid.MatisseAndroid;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.adapter.AddPicAdapter;
import com.mimetia.freewaymanagement.adapter.AddVideoAdapter;
import com.mimetia.freewaymanagement.base.BaseActivity;
import com.mimetia.freewaymanagement.base.BaseFragment;
import com.mimetia.freewaymanagement.bean.TrafficManagementTabBean;
import com.mimetia.freewaymanagement.config.Appconfig;
import com.mimetia.freewaymanagement.constant.Constant;
import com.mimetia.freewaymanagement.http.SimpleResponse;
import com.mimetia.freewaymanagement.http.callback.JsonCallback;
import com.mimetia.freewaymanagement.utils.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 添加事件处理的进展信息
 */
@SuppressWarnings("unchecked")
public class AppEventMsgActivity extends BaseActivity {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.title_right2)
    ImageButton titleRight2;
    @BindView(R.id.title_right)
    ImageButton titleRight;
    @BindView(R.id.titlebar_rightlayout)
    LinearLayout titlebarRightlayout;
    @BindView(R.id.msg1)
    EditText msg1;
    @BindView(R.id.msg2)
    EditText msg2;
    @BindView(R.id.picrv)
    RecyclerView picrv;
    @BindView(R.id.upData)
    Button upData;
    /**
     * Created anew for each upload round. Its progress counts successful uploads, which is what
     * the submit check compares with path.size().
     */
    private ProgressDialog mdialog;
    private MatisseAndroid matisseAndroid;
    private AddPicAdapter addPicAdapter;
    private AddVideoAdapter addVideoAdapter;
    private BottomSheetDialog dialog1;
    /**
     * Sent as informationReportId; it is 0 when the intent has no "id" extra.
     */
    private int id;

    @Override
    protected void initView() {
        titleTv.setText("添加进展信息");
        // A plain TextView added to the title bar's right layout serves as the submit button.
        TextView tv = new TextView(this);
        tv.setText("提交");
        tv.setTextColor(white);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With pictures picked, every one of them must be uploaded first (the last round's
                // progress reaches path.size()) and both descriptions filled; with none, only the
                // descriptions are required.
                if (path.size() > 0) {
                    // A null dialog means no upload round has run. A progress below path.size()
                    // means some uploads are still pending or failed: with 3 picked and 2 done,
                    // progress is 2, so the toast shows.
                    if (mdialog == null || mdialog.getProgress() != path.size()) {
                        ToastUtil.showShortToast("请先上传图片！");
                    } else {
                        if (!TextUtils.isEmpty(msg1.getText().toString()) && !TextUtils.isEmpty(msg2.getText().toString())) {
                            upData();
                        } else {
                            ToastUtil.showShortToast("请添加描述！");
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(msg1.getText().toString()) && !TextUtils.isEmpty(msg2.getText().toString())) {
                        upData();
                    } else {
                        ToastUtil.showShortToast("请添加描述！");
                    }
                }

            }
        });
        titlebarRightlayout.addView(tv);
    }

    @Override
    protected void initParams() {
        id = getIntent().getIntExtra("id", 0);
        // On first run transferUri is empty, so setpic only installs the picture grid and its
        // listener and leaves picnum unchanged.
        setpic();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_event_msg;
    }

    @OnClick({R.id.upData, R.id.title_left})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.title_left:
                popThisOne();
                break;
            case R.id.upData:
                // With no pictures picked, this button does nothing.
                if (path.size() > 0) {
                    // Clearing upPath keeps a repeated round from carrying addresses over from an
                    // earlier one.
                    if (upPath.length() > 0) {
                        upPath.delete(0, upPath.length());
                    }
                    // The dialog must exist before the loop, since every upload's success callback
                    // increments it.
                    Progressdialog();
                    // Requests run asynchronously and side by side, so upPath collects addresses
                    // in the order responses arrive, which may differ from path's order.
                    for (String s : path) {
                        upPic(s);
                    }
                }
                break;
        }
    }

    /**
     * Cleared when a request is sent and set back in onFinish, which OkGo runs after both success
     * and error.
     */
    boolean tag = true;

    private void upData() {
        if (tag) {
            tag = false;
            OkGo.<TrafficManagementTabBean>get(Constant.getURL() + "/appevent/uploadProcessDescribleByEventId")//
                    .params("sceneDescribe", msg1.getText().toString(), new boolean[0])//
                    .params("arrivalDescribe", msg2.getText().toString(), new boolean[0])//
                    .params("informationReportId", id, new boolean[0])//
                    .params("picPath", upPath.toString(), new boolean[0])//
                    .execute(new JsonCallback<TrafficManagementTabBean>() {
                        @Override
                        public void onSuccess(Response<TrafficManagementTabBean> response) {
                            // A response id of 0 counts as not saved: there is no toast and the
                            // activity stays open.
                            if (response.body().getId() != 0) {
                                ToastUtil.showShortToast("提交成功");
                                setResult(RESULT_OK);
                                finish();
                            }
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            tag = true;
                        }
                    });
        } else {
            ToastUtil.showShortToast("请勿重复提交");
        }
    }

    /**
     * The remaining pick allowance: setpic subtracts each batch, and removing a picture adds one
     * back. For example, with a limit of 9, picking 4 leaves 5 for the next picker.
     */
    private int picnum = Appconfig.PICNUM;
    /**
     * Never reassigned in this class, so setpic always takes the picture branch here.
     */
    boolean ispic = true;
    /**
     * Picture URIs shown by the grid; it grows by each batch from transferUri.
     */
    List<Uri> uri = new ArrayList<>();
    /**
     * File paths of all picked pictures, kept index-aligned with uri. One upload is sent per
     * entry, and the list size is the progress target.
     */
    List<String> path = new ArrayList<>();
    /**
     * Holds only the latest picker batch, so setpic can add it to uri and count it against picnum.
     */
    List<Uri> transferUri = new ArrayList<>();
    @BindColor(R.color.white)
    int white;

    /**
     * 已上传图片的地址，以逗号分隔
     */
    private StringBuffer upPath = new StringBuffer();

    /**
     * Posts one file as the upFile part. On success the base image URL plus the returned fullPath
     * is appended with a trailing comma, so two uploads give "a,b,".
     */
    private void upPic(final String s) {
        OkGo.<SimpleResponse>post(Constant.getURL() + "/ImgAdd")//
                .tag(this)//
                .params("upFile", new File(s))
                .execute(new JsonCallback<SimpleResponse>() {
                    @Override
                    public void onSuccess(Response<SimpleResponse> response) {
                        // After the first successful upload, the grid's click handler refuses
                        // removals.
                        isDelete = false;
                        upPath.append(Constant.getImgUrl() + response.body().fullPath).append(",");
                        mdialog.incrementProgressBy(1);
                        // Progress reaches path.size() only after every upload in the round has
                        // succeeded, which is the same condition the submit button checks.
                        if (mdialog.getProgress() == path.size()) {
                            mdialog.dismiss();
                            ToastUtil.showShortToast("图片上传成功！");
                        }
                        if (Appconfig.DEBUG) {
                            Logger.d("图片地址：" + upPath.toString());
                        }
                    }

                    @Override
                    public void uploadProgress(Progress progress) {
                        super.uploadProgress(progress);
                    }

                    @Override
                    public void onError(Response<SimpleResponse> response) {
                        // The dialog closes with progress short of path.size(), so submitting
                        // stays blocked until a new round succeeds for every picture.
                        ToastUtil.showShortToast("失败！");
                        mdialog.dismiss();
                    }
                });
    }

    /**
     * Called at start and after each picker result. It rebuilds the layout manager and adapter
     * each time. The adapter gets selectMax, the fixed overall limit, not the remaining picnum.
     */
    private void setpic() {
        uri.addAll(transferUri);
        picnum -= transferUri.size();
        if (ispic) {
            picrv.setLayoutManager(new GridLayoutManager(this, 4));
            addPicAdapter = new AddPicAdapter(this, uri, selectMax);
            picrv.setAdapter(addPicAdapter);
            addPicAdapter.setOnClickListener(new AddPicAdapter.OnClickListener() {
                @Override
                public void onAddpicClick() {
                    addpicdialog();
                }

                @Override
                public void onClick(int position) {
                    // Removes the same index from uri and path to keep them aligned, and returns
                    // one slot to picnum.
                    if (isDelete) {
                        uri.remove(position);
                        path.remove(position);
                        addPicAdapter.notifyDataSetChanged();
                        picnum = picnum + 1;
                    } else {
                        ToastUtil.showShortToast("上传图片后不可以删除图片！");
                    }
                }
            });
        } else {
            long length = 0;
            try {
                length = BaseFragment.getFileSize(new File(path.get(0)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Integer division drops the fraction, so a 100.9 MB file passes and a 101 MB one does
            // not.
            if (length / 1024 / 1024 > 100) {
                ToastUtil.showShortToast("请选择小于100M视频！");
            } else {
                picrv.setLayoutManager(new GridLayoutManager(this, 1));
                addVideoAdapter = new AddVideoAdapter(this, path, 1);
                picrv.setAdapter(addVideoAdapter);
                addVideoAdapter.setOnClickListener(new AddVideoAdapter.OnClickListener() {
                    @Override
                    public void onClick(int position) {
                        uri.remove(position);
                        path.remove(position);
                        addPicAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onAddVideoClick() {
                        addpicdialog();
                    }
                });
            }
        }
    }

    /**
     * 最多可选择的图片数量
     */
    private int selectMax = Appconfig.PICNUM;

    /**
     * 打开图片选择器
     */
    public void addpicdialog() {
        // Passing the current picnum means each opening reflects what is left after earlier picks
        // and removals.
        matisseAndroid = new MatisseAndroid(this, true, MimeType.ofImage(), picnum, 100);
    }

    /**
     * 回到数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Either the picker's request code or RESULT_OK is enough for a non-null result to be
            // read as a picker result.
            if (requestCode == MatisseAndroid.REQUEST_CODE_CHOOSE || resultCode == RESULT_OK) {
                // transferUri is reset so setpic adds only this batch, while path keeps growing
                // across batches.
                transferUri.clear();
                transferUri.addAll(Matisse.obtainResult(data));
                path.addAll(Matisse.obtainPathResult(data));
                setpic();
            }
        }
    }

    /**
     * True until the first upload in any round succeeds.
     */
    private boolean isDelete = true;

    /**
     * 上传图片地进度条
     */
    private void Progressdialog() {
        // A new dialog per round starts progress at 0. Cancelling is turned off, so the dialog
        // stays until the round completes or an upload fails.
        mdialog = new ProgressDialog(this);
        mdialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mdialog.setCancelable(false);
        mdialog.setCanceledOnTouchOutside(false);
        mdialog.setIcon(R.mipmap.logo_app);
        mdialog.setTitle(getResources().getString(R.string.app_name));
        // Max equals the file count, so each successful upload moves the bar one step.
        mdialog.setMax(path.size());
        mdialog.setMessage("正在上传图片或视频请稍后...");
        mdialog.show();
    }
}
