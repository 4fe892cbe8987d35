/*
 * Collects a freeway incident report on a form, uploads the chosen images with one request each,
 * and then submits the report along with the image addresses the server returned. Choices for
 * direction, grade and source are fetched at startup into three lists. A selection dialog shows
 * them and writes the chosen text back into the form. Picked images build up in uri (shown by the
 * grid) and path (files to send), and a tap removes the same position from both. The upload button
 * fills upPath and drives a progress dialog, and the title bar's submit action compares that
 * progress with path.size() before it validates and sends the form.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.mimetia.freewaymanagement.MatisseAndroid.MatisseAndroid;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.adapter.AddPicAdapter;
import com.mimetia.freewaymanagement.adapter.AddVideoAdapter;
import com.mimetia.freewaymanagement.base.BaseActivity;
import com.mimetia.freewaymanagement.base.BaseFragment;
import com.mimetia.freewaymanagement.bean.ClassifBean;
import com.mimetia.freewaymanagement.bean.TrafficBean;
import com.mimetia.freewaymanagement.config.Appconfig;
import com.mimetia.freewaymanagement.constant.Constant;
import com.mimetia.freewaymanagement.customView.DatePickerView.CustomDatePicker;
import com.mimetia.freewaymanagement.dialog.ClassfilDialog;
import com.mimetia.freewaymanagement.http.SimpleResponse;
import com.mimetia.freewaymanagement.http.callback.JsonCallback;
import com.mimetia.freewaymanagement.utils.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class UploadTrafficEventActivity extends BaseActivity {
    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.titlebar_rightlayout)
    LinearLayout titlebarRightlayout;
    @BindColor(R.color.white)
    int color;
    @BindView(R.id.num)
    EditText num;
    @BindView(R.id.road)
    EditText road;
    @BindView(R.id.orientation)
    TextView orientation;
    @BindView(R.id.position_start)
    EditText positionStart;
    @BindView(R.id.position_start2)
    EditText positionStart2;
    @BindView(R.id.position_end)
    EditText positionEnd;
    @BindView(R.id.position_end2)
    EditText positionEnd2;
    @BindView(R.id.type)
    EditText type;
    @BindView(R.id.grade)
    TextView grade;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.msg_sources)
    TextView msgSources;
    @BindView(R.id.describe)
    EditText describe;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.grade_ll)
    LinearLayout gradeLl;
    @BindView(R.id.type_ll)
    LinearLayout typeLl;
    @BindView(R.id.upData)
    Button upData;
    private ClassfilDialog classfilDialog;
    List<String> classifBeans = new ArrayList<>();
    private SimpleDateFormat sdf;
    private CustomDatePicker customDatePicker1;
    @BindString(R.string.now)
    String now;
    private BottomSheetDialog dialog1;
    private AddPicAdapter addPicAdapter;
    private AddVideoAdapter addVideoAdapter;
    private MatisseAndroid matisseAndroid;
    /**
     * Remaining image slots. It starts at Appconfig.PICNUM, drops by each batch that setpic() adds
     * and rises by one for each removal. Its current value is handed to MatisseAndroid whenever
     * the picker is built.
     */
    private int picnum = Appconfig.PICNUM;
    /**
     * Read from the launching intent's "tag" extra; it picks the kind of report and which form
     * checks apply.
     */
    private int tag;
    /**
     * Chooses the image grid branch in setpic(); when false, the single-column video branch is
     * used instead.
     */
    boolean ispic = true;
    /**
     * Images shown in the grid. Entries are removed by the same position as path, so both lists
     * must stay in the same order.
     */
    List<Uri> uri = new ArrayList<>();
    /**
     * Files to upload. Every picker batch is appended here, and upPic() sends each entry.
     */
    List<String> path = new ArrayList<>();
    /**
     * Holds only the latest picker batch; setpic() appends it to uri and subtracts its size from
     * picnum.
     */
    List<Uri> transferUri = new ArrayList<>();
    boolean isReward = true;
    //最大可选张数
    private int selectMax = Appconfig.PICNUM;
    /**
     * Rebuilt for each upload round. Its max is path.size() at that time, and its progress counts
     * successful uploads.
     */
    private ProgressDialog mdialog;
    /**
     * Becomes false after the first successful upload. Nothing in this class sets it back, so
     * images cannot be removed after that.
     */
    private boolean isDelete = true;
    /**
     * Image URLs from the upload responses, each followed by a comma, so two uploads give "a,b,".
     * It is emptied at the start of each round and sent as imagePathFirst.
     */
    private StringBuilder upPath = new StringBuilder();
    /**
     * Choice lists for variableNo 5 (direction), 6 (grade) and 7 (source). They are filled
     * asynchronously, so a dialog opened before the response arrives finds the list empty.
     */
    List<ClassifBean> list5 = new ArrayList<>();
    List<ClassifBean> list6 = new ArrayList<>();
    List<ClassifBean> list7 = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_traffic_event;
    }

    @Override
    protected void initView() {
        titleLeft.setImageResource(R.mipmap.icon_x);
        titleTv.setText("填报交通事件");
        TextView view = new TextView(this);
        view.setText("提交");
        view.setTextColor(color);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With images chosen, submitting needs every one of them uploaded in the last round
                // (its progress reaches path.size()); without images the report goes out with an
                // empty image list.
                if (path.size() > 0) {
                    // mdialog stays null until the upload button has been pressed once, so this
                    // also blocks submitting before any upload round.
                    if (mdialog == null || mdialog.getProgress() != path.size()) {
                        ToastUtil.showShortToast("请先上传图片！");
                    } else {
                        // isFormComplete() both validates and stores the form values into the
                        // fields that upData() sends, so it must run first.
                        if (isFormComplete()){
                            upData();
                        }
                    }
                } else {
                    if (isFormComplete()) {
                        upData();
                    }
                }
            }
        });
        titlebarRightlayout.addView(view);
        // Must run here because the date row's click handler uses sdf and customDatePicker1.
        initDatePicker();
        // Only tags 1 to 3 set statisticsType; any other tag leaves it null and sends it that way.
        // Tag 2 hides the lane and grade rows, matching isFormComplete(), which checks them only
        // for tag 1.
        switch (tag) {
            case 1:
                statisticsType="交通事件";
                titleTv.setText("填报交通事件");
                break;
            case 2:
                statisticsType="计划施工";
                titleTv.setText("填报计划施工");
                typeLl.setVisibility(View.GONE);
                gradeLl.setVisibility(View.GONE);
                break;
            case 3:
                statisticsType="收费事件";
                titleTv.setText("填报收费事件");
                break;
        }
        //初始化数据
        getClassif(5);
        getClassif(6);
        getClassif(7);
    }

    /**
     * Set in order by isFormComplete() from the form and sent unchanged by upData().
     */
    private String informationReportName;
    private String routeName;
    private String blockingDirection;
    private String pileNumberStart;
    private String pileNumberEnd;
    private String damagedLane;
    private String informationType;
    private String occurrenceTime;
    private String uploadFlag;
    private String sceneConditionDescription;
    private String statisticsType;

    @Override
    protected void initParams() {
        // Defaults to 0 when the extra is absent; that leaves statisticsType null and skips the
        // tag-1 checks.
        tag = getIntent().getIntExtra("tag", 0);
        // With nothing picked yet, this adds no images and only installs the grid adapter and its
        // click handlers.
        setpic();
    }

    public void addpicdialog() {
        // A new instance is built on every request, so the limit it receives reflects the images
        // already added.
        matisseAndroid = new MatisseAndroid(this, true, MimeType.ofImage(), picnum, 100);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns early when no Intent came back, since the Matisse helpers read their lists from
        // it.
        if (data == null) {
            return;
        }
        if (requestCode == MatisseAndroid.REQUEST_CODE_CHOOSE ||
                resultCode == RESULT_OK) {
            // Clearing transferUri makes setpic() count only this batch, while path keeps every
            // batch.
            transferUri.clear();
            transferUri.addAll(Matisse.obtainResult(data));
            path.addAll(Matisse.obtainPathResult(data));
            setpic();
        }
    }

    private void setpic() {
        uri.addAll(transferUri);
        // Example: if picnum is 9 and three images are picked, it becomes 6.
        picnum = picnum - transferUri.size();
        if (ispic) {
            rv.setLayoutManager(new GridLayoutManager(this, 4));
            // A new adapter over the shared uri list is created on every call, with selectMax as
            // the grid's cap.
            addPicAdapter = new AddPicAdapter(this, uri, selectMax);
            rv.setAdapter(addPicAdapter);
            addPicAdapter.setOnClickListener(new AddPicAdapter.OnClickListener() {
                @Override
                public void onClick(int position) {
                    // Removing the same position from uri and path keeps the two lists aligned,
                    // and picnum gets the freed slot back.
                    if (isDelete) {
                        uri.remove(position);
                        path.remove(position);
                        addPicAdapter.notifyDataSetChanged();
                        picnum++;
                    } else {
                        ToastUtil.showShortToast("上传图片后不可以删除图片!");
                    }

                }

                @Override
                public void onAddpicClick() {
                    addpicdialog();
                }
            });
        } else {
            // If reading the size fails, size stays 0, which passes the limit check.
            long size = 0;
            try {
                size = BaseFragment.getFileSize(new File(path.get(0)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The megabyte figure comes from integer division, so a file of 100.9 MB gives 100 and
            // is accepted; only 101 MB and above is rejected.
            if (size / 1024 / 1024 > 100) {
                ToastUtil.showShortToast("请选择小于100M视频！");
            } else {
                rv.setLayoutManager(new GridLayoutManager(this, 1));
                // The video grid shows the path entries directly, in a single column.
                addVideoAdapter = new AddVideoAdapter(this, path, 1);
                rv.setAdapter(addVideoAdapter);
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

    private void Progressdialog() {
        mdialog = new ProgressDialog(this);
        mdialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        // Cancelling only hides the dialog. No request is cancelled here, so the uploads and their
        // progress updates go on.
        mdialog.setCancelable(true);
        mdialog.setCanceledOnTouchOutside(true);
        mdialog.setIcon(R.mipmap.logo_app);
        mdialog.setTitle(getResources().getString(R.string.app_name));
        // One step per file; upPic() dismisses the dialog when its progress reaches this max.
        mdialog.setMax(path.size());
        mdialog.setMessage("正在上传图片或视频请稍后...");
        mdialog.show();
    }

    @OnClick({R.id.title_left, R.id.orientation, R.id.grade, R.id.date, R.id.msg_sources, R.id.upData})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left:
                popThisOne();
                break;
            case R.id.orientation:
                // The dialog is rebuilt from the current list on each click, so choices that
                // arrived after startup appear.
                showDailog(list5, 5);
                classfilDialog.showDialog();
                break;
            case R.id.grade:
                showDailog(list6, 6);
                classfilDialog.showDialog();
                break;
            case R.id.date:
                // The picker opens at the current time, formatted with sdf.
                customDatePicker1.show(sdf.format(new Date()));
                break;
            case R.id.msg_sources:
                showDailog(list7, 7);
                classfilDialog.showDialog();
                break;
            case R.id.upData:
                // Each press starts a new round: upPath is emptied, a new progress dialog is
                // shown, and one asynchronous request goes out for each file.
                if (path.size() > 0) {
                    if (upPath.length() > 0) {
                        upPath.delete(0, upPath.length());
                    }
                    Progressdialog();
                    for (String path : path) {
                        upPic(path);
                    }
                }
                break;
        }
    }

    /**
     * Appends the fetched entries to the matching list, so calling it twice for the same number
     * would duplicate them. Numbers other than 5 to 7 are fetched but not stored.
     */
    private void getClassif(final int classif) {
        OkGo.<List<ClassifBean>>get(Constant.getURL() + "/device/searchCheckLists")
                .params("variableNo", classif)
                .execute(new JsonCallback<List<ClassifBean>>() {
                    @Override
                    public void onSuccess(Response<List<ClassifBean>> response) {
                        switch (classif) {
                            case 5:
                                list5.addAll(response.body());
                                break;
                            case 6:
                                list6.addAll(response.body());
                                break;
                            case 7:
                                list7.addAll(response.body());
                                break;
                        }
                    }
                });
    }

    /**
     * The tag parameter here is the list number 5 to 7, not the activity's tag field. Each bean's
     * getVaribaleValue() text becomes one choice, the picked text goes to the matching row, and
     * the dialog then closes.
     */
    private void showDailog(List<ClassifBean> list, final int tag) {
        List<String> list1 = new ArrayList<>();
        for (ClassifBean bean : list) {
            list1.add(bean.getVaribaleValue());
        }
        classfilDialog = new ClassfilDialog(this, list1, new ClassfilDialog.OnClickListener() {
            @Override
            public void onClick(String classfil, int i) {
                switch (tag) {
                    case 5:
                        orientation.setText(classfil);
                        break;
                    case 6:
                        grade.setText(classfil);
                        break;
                    case 7:
                        msgSources.setText(classfil);
                        break;
                }
                classfilDialog.closedialog();
            }
        });
    }


    private void upPic(String path) {
        OkGo.<SimpleResponse>post(Constant.getURL() + "/ImgAdd").tag(this)
                .params("upFile", new File(path))
                .execute(new JsonCallback<SimpleResponse>() {
                    @Override
                    public void onSuccess(Response<SimpleResponse> response) {
                        // After the first success, the grid's click handler refuses any further
                        // removal.
                        isDelete = false;
                        // Responses can arrive in any order, so the order of URLs in upPath need
                        // not match the order of path.
                        upPath.append(Constant.getImgUrl() + response.body().fullPath).append(",");
                        //更新条
                        mdialog.incrementProgressBy(1);
                        // Reaching path.size() means every file in this round has succeeded; the
                        // submit action checks the same equality.
                        if (mdialog.getProgress() == UploadTrafficEventActivity.this.path.size()) {
                            mdialog.dismiss();
                            ToastUtil.showShortToast("图片上传成功！");
                        }
                        if (Appconfig.DEBUG)
                            Logger.d("图片地址：" + upPath.toString());
                    }

                    @Override
                    public void uploadProgress(Progress progress) {

                        super.uploadProgress(progress);
                    }

                    @Override
                    public void onError(Response<SimpleResponse> response) {
                        // After one failure the progress stays below path.size(), so submitting is
                        // refused until a full upload round is redone.
                        ToastUtil.showShortToast("失败！");
                        mdialog.dismiss();
                    }
                });
    }


    /**
     * Returns true when the form is valid.
     */
    private boolean isFormComplete() {
        informationReportName = num.getText().toString();
        if (TextUtils.isEmpty(informationReportName)) {
            ToastUtil.showShortToast("请输入时间名称！");
            return false;
        }
        routeName = road.getText().toString();
        if (TextUtils.isEmpty(routeName)) {
            ToastUtil.showShortToast("请输入路段信息！");
            return false;
        }
        blockingDirection = orientation.getText().toString();
        // A selectable row that still shows the placeholder "请选择" counts as unset. The same test
        // is used for time and source below.
        if ("请选择".equals(blockingDirection)) {
            ToastUtil.showShortToast("请选择方向！");
            return false;
        }
        String positionstart = positionStart.getText().toString();
        String position2start = positionStart2.getText().toString();
        // The pile number is joined before it is checked. Start "12" and "300" give "12+300", and
        // an empty second box gives "12+".
        pileNumberStart = positionstart + "+" + position2start;
        if (TextUtils.isEmpty(positionstart)) {
            ToastUtil.showShortToast("请输入开始桩号！");
            return false;
        }
        String positionend = positionEnd.getText().toString();
        String position2end = positionEnd2.getText().toString();
        pileNumberEnd = positionend + "+" + position2end;
        if (TextUtils.isEmpty(positionend)) {
            ToastUtil.showShortToast("请输入结束桩号！");
            return false;
        }
        // Lane and grade are read for every tag and sent even when they are not checked.
        damagedLane = type.getText().toString();
        informationType = grade.getText().toString();
            switch (tag) {
                case 1:
                    if (TextUtils.isEmpty(damagedLane)) {
                        ToastUtil.showShortToast("请输入受损车道！");
                        return false;
                    }

                    if ("请选择".equals(informationType)) {
                        ToastUtil.showShortToast("请选择事故等级！");
                        return false;
                    }
                    break;
                // Tags 2 and 3 check neither field; case 2 falls through to the same break.
                case 2:

                case 3:
                    break;
            }
            // The time text comes from the date picker's handler, or stays at the placeholder
            // until a time is picked.
            occurrenceTime = date.getText().toString();
        if ("请选择".equals(occurrenceTime)) {
            ToastUtil.showShortToast("请选择发生时间！");
            return false;
        }
        uploadFlag = msgSources.getText().toString();
        if ("请选择".equals(uploadFlag)) {
            ToastUtil.showShortToast("请选择信息来源！");
            return false;
        }
        sceneConditionDescription = describe.getText().toString();
        if (TextUtils.isEmpty(sceneConditionDescription)) {
            ToastUtil.showShortToast("请简要描述现场情况！");
            return false;
        }

        return true;
    }

    private void upData() {
        // Sent as GET query parameters. imagePathFirst carries upPath with its trailing comma, or
        // an empty string when no image was uploaded.
        OkGo.<TrafficBean.ContentBean>get(Constant.getURL() + "/statistics/informationReportAddForApp")
                .params("informationReportName", informationReportName)
                .params("routeName", routeName)
                .params("blockingDirection", blockingDirection)
                .params("pileNumberStart", pileNumberStart)
                .params("pileNumberEnd", pileNumberEnd)
                .params("damagedLane", damagedLane)
                .params("informationType", informationType)
                .params("occurrenceTime", occurrenceTime)
                .params("uploadFlag", uploadFlag)
                .params("sceneConditionDescription", sceneConditionDescription)
                .params("imagePathFirst", upPath.toString())
                .params("statisticsType", statisticsType)
                .execute(new JsonCallback<TrafficBean.ContentBean>() {
                    @Override
                    public void onSuccess(Response<TrafficBean.ContentBean> response) {
                        // A nonzero id in the returned bean is treated as success; the activity
                        // then sets RESULT_OK for its caller and calls popThisOne().
                        if (response.body().getId() != 0) {
                            ToastUtil.showShortToast("填报成功");
                            setResult(RESULT_OK);
                            popThisOne();
                        } else {
                            ToastUtil.showShortToast("发布失败！");
                        }
                    }
                });
    }


    /**
     * 时间选择器
     */
    private void initDatePicker() {
        // sdf formats times to the minute. The same format gives the current-time argument here
        // and the opening time in onViewClicked.
        sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

        customDatePicker1 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The chosen time replaces the date row text, so isFormComplete() no longer sees
                // the placeholder.
                date.setText(time);
            }

        }, now, sdf.format(new Date()));
        customDatePicker1.showSpecificTime(true); // 显示时和分
        customDatePicker1.setIsLoop(false); // 不允许循环滚动
    }
}
