/*
 * Adapter that lists ClassifBean items, showing only each item's variable value in the title_tv
 * view of the item_video_address layout.
 */
package com.mimetia.freewaymanagement.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.bean.ClassifBean;

import java.util.List;

public class VideoAddressAdapter extends BaseQuickAdapter<ClassifBean, BaseViewHolder> {
    public VideoAddressAdapter( @Nullable List<ClassifBean> data) {
        super(R.layout.item_video_address,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassifBean item) {
        // The value is shown as it is, with no formatting.
        helper.setText(R.id.title_tv, item.getVaribaleValue());
    }
}
