/*
 * Shows an entry form with text fields and a photo grid, and manages the photos attached to it.
 * Each pick goes from a bottom sheet to the image picker. onActivityResult appends the returned
 * Uris and paths, then setpic rebuilds the grid. uri and path are kept in step so one position
 * removes the same photo from both. picnum tracks how many more photos may be picked, while
 * selectMax stays fixed for the adapter.
 */
package com.mimetia.freewaymanagement.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.OnClick;

import com.mimetia.freewaymanagement.MatisseAndroid.MatisseAndroid;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.adapter.AddPicAdapter;
import com.mimetia.freewaymanagement.adapter.AddVideoAdapter;
import com.mimetia.freewaymanagement.base.BaseActivity;
import com.mimetia.freewaymanagement.base.BaseFragment;
import com.mimetia.freewaymanagement.config.Appconfig;
import com.mimetia.freewaymanagement.utils.AppPermissions;
import com.mimetia.freewaymanagement.utils.RecycleViewSpaceItem;
import com.mimetia.freewaymanagement.utils.ToastUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadConstructionActivity extends BaseActivity {

    @BindView(R.id.title_left)
    ImageView titleLeft;
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.titlebar_rightlayout)
    LinearLayout titlebarRightlayout;
    @BindView(R.id.num)
    EditText num;
    @BindView(R.id.road)
    TextView road;
    @BindView(R.id.orientation)
    TextView orientation;
    @BindView(R.id.position)
    EditText position;
    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.msg_sources)
    TextView msgSources;
    @BindView(R.id.describe)
    EditText describe;
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindColor( R.color.white)
    int color;

    /**
     * This is the number of photos still allowed. It drops by each picked batch, rises by each
     * removal, and is passed along when the sheet's image option is tapped.
     */
    private int picnum = Appconfig.PICNUM;
    boolean ispic = true;
    /**
     * uri and path grow together, one entry per picked photo. They must stay index-aligned because
     * a removal uses the same position in both.
     */
    List<Uri> uri = new ArrayList<Uri>();
    List<String> path = new ArrayList<String>();
    private BottomSheetDialog dialog1;
    private MatisseAndroid matisseAndroid;

    /**
     * Holds only the latest batch from the picker. It is cleared before each refill so that setpic
     * adds the batch to uri only once.
     */
    List<Uri> transferUri = new ArrayList<>();
    private AddPicAdapter addPicAdapter;
    private AddVideoAdapter addVideoAdapter;
    private ProgressDialog mdialog;
    boolean isReward = true;
    /**
     * This fixed cap is given to AddPicAdapter, unlike picnum, which changes.
     */
    private int selectMax = Appconfig.PICNUM;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_upload_construction;
    }

    @Override
    protected void initView() {
        titleLeft.setImageResource(R.mipmap.icon_x);
        titleTv.setText("填报计划施工");
        // The right-hand title text is built in code and tinted with the color the view binding
        // reads from the white resource.
        TextView textView = new TextView(this);
        textView.setText("提交");
        textView.setTextColor(color);
        titlebarRightlayout.addView(textView);
    }

    @Override
    protected void initParams() {
        // On this first call transferUri is empty, so this only sets up an empty grid and picnum
        // stays the same.
        setpic();
    }

    @OnClick({R.id.title_left, R.id.date, R.id.road, R.id.orientation, R.id.msg_sources})
    public void onViewClicked(View view) {
        // Only title_left has a case; taps on the other listed views enter the switch and match
        // nothing.
        switch (view.getId()) {
            case R.id.title_left:
                popThisOne();
                break;
        }
    }


    public void addpicdialog() {
        //加载布局
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_matissepic, null);
        dialog1 = new BottomSheetDialog(this);
        dialog1.setContentView(view);
        // Storage permission is checked each time the sheet opens, before any pick.
        AppPermissions.verifyStoragePermissions(this);
        TextView addpic = view.findViewById(R.id.matisse_addpic);
        TextView addVideo = view.findViewById(R.id.matisse_addVideo);
        //点击选择图片
        addpic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ispic = true;
                // picnum is read at tap time, so the value passed in reflects the photos already
                // picked and removed.
                matisseAndroid = new MatisseAndroid(UploadConstructionActivity.this, false,
                        MimeType.ofImage(), picnum, 100);
                dialog1.dismiss();
            }
        });
        //点击选择视频
        addVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showShortToast("暂不支持上传视频!");
            }
        });
        dialog1.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns only when data is null, or when the request code is not the picker's and the
        // result is also not RESULT_OK. With non-null data and the picker's code, it goes on
        // whatever resultCode is.
        if (data == null || (requestCode != MatisseAndroid.REQUEST_CODE_CHOOSE && resultCode != RESULT_OK)) {
            return;
        }
        transferUri.clear();//先清空集合
        transferUri.addAll(Matisse.obtainResult(data));//放入要上传的集合
        // path is appended to and not cleared, so it builds up across batches the same way uri
        // does in setpic.
        path.addAll(Matisse.obtainPathResult(data));//获取对应Uri的路径
        setpic();
    }


    /*显示图片的方法*/
    private void setpic() {
        uri.addAll(transferUri);//放入原始数据集合
        // For example, a picnum of 5 with a batch of 2 leaves 3, and each later removal adds 1
        // back.
        picnum = picnum - transferUri.size();
        if (ispic) {
            // The layout manager and adapter are rebuilt on each call over the whole uri list.
            rv.setLayoutManager(new GridLayoutManager(this, 4));
            addPicAdapter = new AddPicAdapter(this, uri, selectMax);
            // setpic runs again after every pick; the spacing is added once.
            if (rv.getItemDecorationCount() == 0) {
                rv.addItemDecoration(new RecycleViewSpaceItem(5));
            }
            rv.setAdapter(addPicAdapter);
            addPicAdapter.setOnClickListener(new AddPicAdapter.OnClickListener() {
                @Override
                public void onClick(int position) {
                    // Removing the same position from uri and path keeps them aligned, and
                    // picnum++ gives the slot back.
                    uri.remove(position);
                    path.remove(position);
                    addPicAdapter.notifyDataSetChanged();
                    picnum++;
                }

                @Override
                public void onAddpicClick() {
                    addpicdialog();
                }
            });
        } else {
            // If reading the first path's size throws, size stays 0 and the limit check below lets
            // it through.
            long size = 0;
            try {
                size = BaseFragment.getFileSize(new File(path.get(0)));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // This is integer division by 1024 twice. For example, 104,857,600 gives 100 and
            // passes. 105,906,176 gives 101, shows the toast and leaves the grid unchanged.
            if (size / 1024 / 1024 > 100) {
                ToastUtil.showShortToast("请选择小于100M视频！");
                return;
            }
            rv.setLayoutManager(new GridLayoutManager(this, 1));
            // A single column, fed from path rather than uri.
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

    private void Progressdialog() {
        mdialog = new ProgressDialog(this);
        mdialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        mdialog.setCancelable(false);
        mdialog.setCanceledOnTouchOutside(false);
        mdialog.setIcon(R.mipmap.logo_app);
        mdialog.setTitle(getResources().getString(R.string.app_name));
        // The bar's maximum equals the number of chosen paths.
        mdialog.setMax(path.size());
        mdialog.setMessage("正在上传图片或视频请稍后...");
        mdialog.show();
    }



}
