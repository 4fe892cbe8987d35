/*
 * Adapter that lists VideoChildBean items in the item_video layout. The comment text goes to
 * item_title and the area code string goes to item_content.
 */
package com.mimetia.freewaymanagement.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.bean.VideoChildBean;

import java.util.List;

public class VideoChildAdapter extends BaseQuickAdapter<VideoChildBean, BaseViewHolder> {
    public VideoChildAdapter(@Nullable List<VideoChildBean> data) {
        super(R.layout.item_video,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoChildBean item) {
        // Both text views are set on every bind, so a recycled row never keeps text from an
        // earlier item.
        helper.setText(R.id.item_title,item.getComment())
                .setText(R.id.item_content,item.getAreacodeStr());
    }
}
