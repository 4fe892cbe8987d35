/*
 * Adapter that shows traffic handling records in rows. Each row holds the operator's department
 * code and name, the process time and the scene description, with the operator's avatar loaded by
 * Glide. Rows with no avatar path show the app logo instead.
 */
package com.mimetia.freewaymanagement.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.bean.TrafficManagementTabBean;

import java.util.List;

public class TrafficManagementTabAdapter extends BaseQuickAdapter<TrafficManagementTabBean, BaseViewHolder> {
    /**
     * Glide uses this context to tie each avatar load to its lifecycle.
     */
    Context context;

    public TrafficManagementTabAdapter(@Nullable List<TrafficManagementTabBean> data, Context context) {
        super(R.layout.item_traffic_menagement_tab, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, TrafficManagementTabBean item) {
        // getOperator() must not return null, because it is dereferenced for the title and again
        // for the avatar. Eight spaces separate the department code from the real name.
        helper.setText(R.id.item_title, item.getOperator().getDepartmentCode() + "        " + item.getOperator().getRealName())
                .setText(R.id.item_time,  String.format("%tF",item.getProcessTime())+"   "+String.format("%tT",item.getProcessTime()))
                .setText(R.id.item_content, item.getSceneDescribe());
        ImageView iv = helper.getView(R.id.item_iv);
        // Without an avatar path, a reused row drops the load and picture of its earlier operator
        // and shows the default picture.
        if (item.getOperator().getHeadPortraitPath() != null) {
            // Loading into the view replaces any load still pending on a recycled row.
            Glide.with(context)
                    .load(item.getOperator()
                            .getHeadPortraitPath())
                    .into(iv);
        } else {
            Glide.with(context).clear(iv);
            iv.setImageResource(R.mipmap.icon_logo);
        }
    }
}
