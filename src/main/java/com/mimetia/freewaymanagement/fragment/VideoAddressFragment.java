/*
 * Fetches ClassifBean entries from /device/searchCheckLists and lists them. The "tab" argument
 * picks variableNo: "路段" sends 1 and any other non-null value sends 2. Tapping an entry opens
 * VideoFragmentActivity with that entry's varibaleValue as its "tab" extra. The list object is
 * shared between the adapter, the response handler and the click handler.
 */
package com.mimetia.freewaymanagement.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.activity.VideoFragmentActivity;
import com.mimetia.freewaymanagement.adapter.VideoAddressAdapter;
import com.mimetia.freewaymanagement.base.BaseFragment;
import com.mimetia.freewaymanagement.bean.ClassifBean;
import com.mimetia.freewaymanagement.constant.Constant;
import com.mimetia.freewaymanagement.http.callback.JsonCallback;

import java.util.ArrayList;
import java.util.List;

public class VideoAddressFragment extends BaseFragment {

    @BindView(R.id.rv)
    RecyclerView rv;
    VideoAddressAdapter adapter;
    List<ClassifBean> list = new ArrayList<>();

    @Override
    protected void initViews(View v) {
        String s = getArguments().getString("tab");
        // With no "tab" argument, no request is sent and the list stays empty.
        if (s!=null){
            if (s.equals("路段"))
                getData(1);
            else
                getData(2);
        }
        // getData only queues the request. The response is delivered later through the callback,
        // which calls notifyDataSetChanged on the adapter assigned here.
        adapter = new VideoAddressAdapter(list);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                /**
                 * 跳转到查询,传值设为条件
                 */
                Intent intent=new Intent();
                // The value passed on is the server's varibaleValue for the tapped row, not the
                // row's position.
                intent.putExtra("tab",list.get(position).getVaribaleValue());
                jumpToAct(intent,VideoFragmentActivity.class);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_address;
    }

    /**
     * i becomes the variableNo query parameter, 1 or 2 as chosen in initViews.
     */
    private void getData(int i) {
        OkGo.<List<ClassifBean>>get(Constant.getURL()+"/device/searchCheckLists")
                .params("variableNo",i)
                .execute(new JsonCallback<List<ClassifBean>>() {
                    @Override
                    public void onSuccess(Response<List<ClassifBean>> response) {
                        // Clearing before adding makes each response replace the previous one
                        // rather than append to it. The list stays the same object the adapter
                        // holds.
                        list.clear();
                        list.addAll(response.body());
                        adapter.notifyDataSetChanged();
                    }
                });
    }
}
