/*
 * Lists per-device-type counts: the device type, the middle speed in km/h, and the lane figure per
 * minute, one item_count row each.
 */
package com.mimetia.freewaymanagement.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.bean.CountBean;

import java.util.List;

public class CountAdapter extends BaseQuickAdapter<CountBean, BaseViewHolder> {

    public CountAdapter(@Nullable List<CountBean> data) {
        super(R.layout.item_count, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CountBean item) {
        // middlespeed and lane are parsed as doubles, so "60" shows as "60.0km/h". A non-numeric
        // string throws NumberFormatException while binding, and null throws NullPointerException.
        helper.setText(R.id.item_tv1,item.getDevicetype())
                .setText(R.id.item_tv3,Double.parseDouble(item.getMiddlespeed())+"km/h")
                .setText(R.id.item_tv4,Double.parseDouble(item.getLane())+"辆/分");

    }

}
