/*
 * Adapter that shows a list of image addresses as square thumbnails. Glide loads each string into
 * the item_iv view of the item_imageview layout, using the context passed to the constructor.
 */
package com.mimetia.freewaymanagement.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimetia.freewaymanagement.R;

import java.util.List;

public class TrafficManagementTab3Adapter extends BaseQuickAdapter<String, BaseViewHolder> {
      /**
       * Glide.with takes this context, so loads follow the lifecycle of whatever context the
       * caller supplies.
       */
      private Context context;
    public TrafficManagementTab3Adapter(@Nullable List<String> data, Context context) {
        super(R.layout.item_imageview, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv = helper.getView(R.id.item_iv);
        // A null entry starts no load.
        if(item!=null){
            // The image is decoded at 200x200 pixels and center-cropped to fill the view. If the
            // load fails, icon_error is shown instead.
            Glide.with(context).load(item).centerCrop().override(200,200).error(R.mipmap.icon_error).into(iv);
        }
    }
}
