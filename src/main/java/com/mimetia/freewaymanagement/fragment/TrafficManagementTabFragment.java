/*
 * Shows a vertical list of TrafficManagementTabBean items that arrive in the "bean" argument and
 * are drawn by TrafficManagementTabAdapter. setData later replaces the contents of that same list
 * in place and refreshes the adapter once one exists.
 */
package com.mimetia.freewaymanagement.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.adapter.TrafficManagementTabAdapter;
import com.mimetia.freewaymanagement.base.BaseFragment;
import com.mimetia.freewaymanagement.bean.TrafficManagementTabBean;

import java.util.ArrayList;
import java.util.List;

public class TrafficManagementTabFragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    TrafficManagementTabAdapter adapter;
    /**
     * The adapter is built around this exact list object, so the list is only ever cleared and
     * refilled, never reassigned. A new list here would leave the adapter drawing stale rows.
     */
    List<TrafficManagementTabBean> list = new ArrayList<>();

    @Override
    protected void initViews( View v) {
        list.clear();
        list.addAll(getArguments().getParcelableArrayList("bean"));
        adapter = new TrafficManagementTabAdapter(list,getContext());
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
        // If setData runs before initViews, there is no adapter yet and the list is just filled.
        // initViews then clears it and reloads it from the arguments.
        if (adapter!=null)
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        list.clear();
        super.onDestroy();
    }
}
