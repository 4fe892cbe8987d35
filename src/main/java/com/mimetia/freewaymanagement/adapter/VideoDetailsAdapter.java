/*
 * Adapter that lists VideoDetailsBean items by device name. It shares the item_video layout with
 * VideoChildAdapter but sets only its title.
 */
package com.mimetia.freewaymanagement.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.bean.VideoDetailsBean;

import java.util.List;

public class VideoDetailsAdapter extends BaseQuickAdapter<VideoDetailsBean, BaseViewHolder> {
    public VideoDetailsAdapter(@Nullable List<VideoDetailsBean> data) {
        super(R.layout.item_video,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoDetailsBean item) {
        // item_content is never set here, so it keeps whatever the layout gives it.
        helper.setText(R.id.item_title,item.getDeviceName());
    }
}
