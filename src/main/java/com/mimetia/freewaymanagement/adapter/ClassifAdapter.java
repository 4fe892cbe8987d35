/*
 * Lists plain strings, each placed in the address_text view of layout_text_item. BaseQuickAdapter
 * creates the rows and calls convert once for each bound item.
 */
package com.mimetia.freewaymanagement.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimetia.freewaymanagement.R;

import java.util.List;

public class ClassifAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ClassifAdapter(@Nullable List<String> data) {
        super(R.layout.layout_text_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.address_text,item);
    }

}
