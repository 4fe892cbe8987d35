/*
 * Lists dispatch messages from DispatchBean.ContentBean, showing the title, the content and the
 * creation time in an item_dispatch row.
 */
package com.mimetia.freewaymanagement.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.bean.DispatchBean;

import java.util.List;

public class Dispatchadapter extends BaseQuickAdapter<DispatchBean.ContentBean, BaseViewHolder> {

    public Dispatchadapter(@Nullable List<DispatchBean.ContentBean> data) {
        super(R.layout.item_dispatch, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DispatchBean.ContentBean item) {
        // %tF prints the date as year-month-day and %tT the 24-hour time with seconds, joined by
        // three spaces. getCreateTime must return a type these conversions accept, such as a long
        // timestamp or a Date; otherwise format throws.
        helper
                .setText(R.id.item_title,item.getTitle())
                .setText(R.id.item_content,item.getContent())
                .setText(R.id.item_time, String.format("%tF", item.getCreateTime()) + "   " + String.format("%tT", item.getCreateTime()));
    }

}
