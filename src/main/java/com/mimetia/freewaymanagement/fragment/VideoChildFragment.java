/*
 * Loads cameras from /appDevice/getAppDeviceDevice into a two-column grid. It filters by
 * searchType and deviceName, with devcieType fixed to "摄像机". The first query comes from the "tab"
 * and "name" arguments, and search() reruns it with new values. Each response replaces the shared
 * list and refreshes the adapter. Tapping a camera that has non-empty commdata opens
 * VideoDetailsActivity; any other tap shows a toast. The progress bar is hidden once the first
 * request finishes, whether it succeeded or failed.
 */
package com.mimetia.freewaymanagement.fragment;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.orhanobut.logger.Logger;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.activity.VideoDetailsActivity;
import com.mimetia.freewaymanagement.adapter.VideoChildAdapter;
import com.mimetia.freewaymanagement.base.BaseFragment;
import com.mimetia.freewaymanagement.bean.VideoChildBean;
import com.mimetia.freewaymanagement.config.Appconfig;
import com.mimetia.freewaymanagement.constant.Constant;
import com.mimetia.freewaymanagement.http.callback.JsonCallback;
import com.mimetia.freewaymanagement.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class VideoChildFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.progress)
    ProgressBar progressBar;

    VideoChildAdapter videoChildAdapter;
    List<VideoChildBean> list = new ArrayList<>();

    @Override
    protected void initViews(View v) {
        String tab = getArguments().getString("tab");
        if (tab!=null){
            // "全部" maps to an empty searchType. For example, tab "全部" with no "name" argument
            // sends searchType "" and deviceName "". A null tab sends no request at all, so the
            // progress bar stays visible.
            getData(tab.equals("全部")?"":tab,getArguments().getString("name",""));
        }
        videoChildAdapter = new VideoChildAdapter(list);
        rv.setLayoutManager(new GridLayoutManager(getContext(),2));
        rv.setAdapter(videoChildAdapter);
        // The listener is attached to the RecyclerView itself, and position indexes the shared
        // list that the adapter displays.
        rv.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // commdata is required by the details screen. Rows where it is empty never open
                // that screen.
                if (!list.get(position).getCommdata().isEmpty()){
                    Intent intent = new Intent();
                    // The device code travels as "id" and the comment as "name", the keys
                    // VideoDetailsActivity is opened with here.
                    intent.putExtra("id", list.get(position).getDevicecode());
                    intent.putExtra("commdata", list.get(position).getCommdata());
                    intent.putExtra("name", list.get(position).getComment());
                    jumpToAct(intent, VideoDetailsActivity.class);
                }else {
                    ToastUtil.showShortToast("缺少必要参数！");
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_child;
    }


    /**
     * Expects a tab value in which "全部" has already been turned into an empty string.
     */
    public void search(String tab, String s) {
        if (Appconfig.DEBUG)
            Logger.d("tab "+tab+"   "+s);
        // search does not show the progress bar again. After the first request finishes, it stays
        // gone for later searches.
        getData(tab,s);
    }

    /**
     * searchtab and text are sent unchanged. Mapping "全部" to "" is the caller's job, as done in
     * initViews.
     */
    private void getData(String searchtab,String text) {
        OkGo.<List<VideoChildBean>>get(Constant.getURL()+"/appDevice/getAppDeviceDevice")
                .params("searchType",searchtab)
                .params("deviceName",text)
                .params("devcieType","摄像机")
                .execute(new JsonCallback<List<VideoChildBean>>() {
                    @Override
                    public void onSuccess(Response<List<VideoChildBean>> response) {
                        // Results replace rather than accumulate. A search with no matches leaves
                        // an empty grid.
                        list.clear();
                        list.addAll(response.body());
                        videoChildAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Response<List<VideoChildBean>> response) {
                        super.onError(response);
                        ToastUtil.showShortToast("错误！");
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after either onSuccess or onError, so the bar is hidden on
                        // both paths.
                        progressBar.setVisibility(View.GONE);
                    }
                });
    }
}
