/*
 * Adapter that shows each TrafficManagementTabBean as one list row, with its process time in the
 * item_time view and its arrival description in the item_content view.
 */
package com.mimetia.freewaymanagement.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.bean.TrafficManagementTabBean;

import java.util.List;

public class TrafficManagementTab2Adapter extends BaseQuickAdapter<TrafficManagementTabBean, BaseViewHolder> {
    public TrafficManagementTab2Adapter(@Nullable List<TrafficManagementTabBean> data) {
        super(R.layout.item_traffic_menagement_tab2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrafficManagementTabBean item) {
        // Both patterns read the same process time: %tF gives the date as yyyy-MM-dd and %tT gives
        // the time as HH:mm:ss, joined by three spaces. A null time prints as "null" in each half.
        helper.setText(R.id.item_time,  String.format("%tF",item.getProcessTime())+"   "+String.format("%tT",item.getProcessTime()))
                .setText(R.id.item_content,item.getArrivalDescribe());

    }
}
