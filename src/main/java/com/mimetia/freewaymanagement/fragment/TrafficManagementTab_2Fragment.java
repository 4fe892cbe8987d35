/*
 * Shows a vertical list of TrafficManagementTabBean items from the "bean" argument, drawn by
 * TrafficManagementTab2Adapter, which unlike the first tab's adapter takes no context. setData
 * swaps the list contents in place and refreshes the adapter when one exists.
 */
package com.mimetia.freewaymanagement.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.adapter.TrafficManagementTab2Adapter;
import com.mimetia.freewaymanagement.base.BaseFragment;
import com.mimetia.freewaymanagement.bean.TrafficManagementTabBean;

import java.util.ArrayList;
import java.util.List;

public class TrafficManagementTab_2Fragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    TrafficManagementTab2Adapter adapter;
    /**
     * The adapter holds this same list object, so clear-and-refill is the only way to change what
     * it shows.
     */
    List<TrafficManagementTabBean> list = new ArrayList<>();

    @Override
    protected void initViews(View v) {
        list.clear();
        list.addAll(getArguments().getParcelableArrayList("bean"));
        adapter = new TrafficManagementTab2Adapter(list);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_traffic_management_tab;
    }

    public void setData(List<TrafficManagementTabBean> p) {
        this.list.clear();
        this.list.addAll(p);
        // Before initViews has run, the adapter is still null. The data is stored, but initViews
        // then overwrites it with the argument list.
        if (adapter!=null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        list.clear();
        super.onDestroy();
    }
}
