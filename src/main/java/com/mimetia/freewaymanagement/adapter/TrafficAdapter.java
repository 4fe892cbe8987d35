/*
 * Lists traffic event reports showing report name, direction, route, pile range and time, plus a
 * processing-status badge. convert fills the text fields and registers item_btn for
 * BaseQuickAdapter's child-click callback. It then hands the badge TextView and the item_btn
 * layout to setTv. setTv turns the event's status into a label, icon, text colour and a background
 * shared by badge and layout.
 */
package com.mimetia.freewaymanagement.adapter;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.bean.TrafficBean;
import com.mimetia.freewaymanagement.config.Appconfig;

import java.util.List;

public class TrafficAdapter extends BaseQuickAdapter<TrafficBean.ContentBean, BaseViewHolder> {

    public TrafficAdapter(@Nullable List<TrafficBean.ContentBean> data) {
        super(R.layout.item_traffic, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TrafficBean.ContentBean item) {
        helper
                .setText(R.id.item_road, item.getInformationReportName())
                .setText(R.id.item_orientation, item.getBlockingDirection())
                .setText(R.id.item_position, item.getRouteName())
                .setText(R.id.item_type, "k" + item.getPileNumberStart() + "--k" + item.getPileNumberEnd())
                .setText(R.id.item_date, item.getOccurrenceTime())
                .addOnClickListener(R.id.item_btn);
        setTv(helper.getView(R.id.item_tv), helper.getView(R.id.item_btn), item.getEventDealStatus());

    }

    /**
     * The badge and its surrounding layout are always recoloured together. Each of the three known
     * statuses sets label, icon, text colour and both backgrounds. A status outside these three
     * leaves the row as it was, and a null status throws NullPointerException from the string
     * switch.
     */
    private void setTv(TextView view,RelativeLayout layout, String eventDealStatus) {
        switch (eventDealStatus) {
            case "已完成":
                view.setText("处理完成");
                // Only the finished state gets the leading icon and the gray colours; the open
                // states take them off a reused row.
                Drawable finsh = Appconfig.getInstance().getApp().getResources().getDrawable(R.mipmap.finish);
                /// 这一步必须要做,否则不会显示.
                finsh.setBounds(0, 0, finsh.getMinimumWidth(), finsh.getMinimumHeight());
                view.setCompoundDrawables(finsh, null, null, null);
                view.setTextColor(Appconfig.getInstance().getApp().getResources().getColor(R.color.tv_color_gray2));
                view.setBackgroundColor(Appconfig.getInstance().getApp().getResources().getColor(R.color.tv_color_gray));
                layout.setBackgroundColor(Appconfig.getInstance().getApp().getResources().getColor(R.color.tv_color_gray));
                break;
            // The in-progress and unprocessed states share the white-on-blue styling and differ
            // only in their label text.
            case "处理中":
                view.setText("处理中...");
                view.setCompoundDrawables(null, null, null, null);
                view.setTextColor(Appconfig.getInstance().getApp().getResources().getColor(R.color.white));
                view.setBackgroundColor(Appconfig.getInstance().getApp().getResources().getColor(R.color.title_blue));
                layout.setBackgroundColor(Appconfig.getInstance().getApp().getResources().getColor(R.color.title_blue));
                break;
            case "未处理":
                view.setText("未处理");
                view.setCompoundDrawables(null, null, null, null);
                view.setTextColor(Appconfig.getInstance().getApp().getResources().getColor(R.color.white));
                view.setBackgroundColor(Appconfig.getInstance().getApp().getResources().getColor(R.color.title_blue));
                layout.setBackgroundColor(Appconfig.getInstance().getApp().getResources().getColor(R.color.title_blue));
                break;
        }
    }

}
