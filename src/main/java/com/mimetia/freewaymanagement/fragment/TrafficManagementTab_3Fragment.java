/*
 * Shows the image paths from the "array" string-list argument in a three-column grid through
 * TrafficManagementTab3Adapter. Tapping a cell opens an ImgDialog for that path. setData replaces
 * the paths in place and refreshes the grid once the adapter exists.
 */
package com.mimetia.freewaymanagement.fragment;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.adapter.TrafficManagementTab3Adapter;
import com.mimetia.freewaymanagement.base.BaseFragment;
import com.mimetia.freewaymanagement.dialog.ImgDialog;

import java.util.ArrayList;
import java.util.List;

public class TrafficManagementTab_3Fragment extends BaseFragment {
    @BindView(R.id.rv)
    RecyclerView rv;
    TrafficManagementTab3Adapter adapter;
    /**
     * The adapter and the click handler read this one list, so grid position i and pathlist.get(i)
     * always refer to the same path.
     */
    List<String> pathlist = new ArrayList<>();
    private String[] names;

    @Override
    protected void initViews(View v) {
        pathlist.clear();
        pathlist.addAll(getArguments().getStringArrayList("array"));
        adapter = new TrafficManagementTab3Adapter(pathlist, getContext());
        rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // i is the tapped adapter position. With paths ["a", "b", "c"], tapping the middle
                // cell opens the dialog for "b".
                new ImgDialog(getContext(),pathlist.get(i)).show();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_traffic_management_tab;
    }

    public void setData(List<String> p) {
        pathlist.clear();
        pathlist.addAll(p);
        // A null adapter means initViews has not run; its own reload from the arguments will then
        // replace these paths.
        if (adapter!=null)
            adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        pathlist.clear();
        super.onDestroy();
    }
}
