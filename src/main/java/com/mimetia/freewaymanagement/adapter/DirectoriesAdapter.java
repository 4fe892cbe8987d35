/*
 * Fills each item_directories row with a contact's real name and mobile phone number.
 * BaseQuickAdapter creates the holders and calls convert for every bound entry, and the two
 * chained setters each write one TextView by id.
 */
package com.mimetia.freewaymanagement.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.bean.DirectoriesBean;

import java.util.List;

/**
 * 通讯录
 */

public class DirectoriesAdapter extends BaseQuickAdapter<DirectoriesBean, BaseViewHolder> {

    public DirectoriesAdapter(@Nullable List<DirectoriesBean> data) {
        super(R.layout.item_directories, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DirectoriesBean item) {
        helper
                .setText(R.id.item_name,item.getRealName())
                .setText(R.id.item_num,item.getMobilePhone());
    }

}
