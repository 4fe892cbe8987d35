/*
 * Lists past traffic events with date, route, blocking direction, pile range and scene description
 * in item_history rows.
 */
package com.mimetia.freewaymanagement.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.bean.TrafficBean;

import java.util.List;

public class HistoryAdapter extends BaseQuickAdapter<TrafficBean.ContentBean, BaseViewHolder> {

    public HistoryAdapter(@Nullable List<TrafficBean.ContentBean> data) {
        super(R.layout.item_history, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrafficBean.ContentBean item) {
        // Both pile numbers get a "k " prefix, so a start of 12 shows as "k 12". The occurrence
        // time is shown as the bean returns it.
        helper
                .setText(R.id.item_date,item.getOccurrenceTime())
                .setText(R.id.item_road,item.getRouteName())
                .setText(R.id.item_orientation,item.getBlockingDirection())
                .setText(R.id.item_start,"k "+item.getPileNumberStart())
                .setText(R.id.item_end,"k "+item.getPileNumberEnd())
                .setText(R.id.item_content,item.getSceneConditionDescription());

    }

}
