/*
 * Lists information boards, each row showing a comment, an area code string and a preview TextView
 * styled from the item. convert fills the two text fields and hands the preview view to setBoard.
 * setBoard sizes the view by position, caps its lines and picks its text colour from a numeric
 * code. Rows are marked non-recyclable, so a holder styled for one board is not reused for
 * another.
 */
package com.mimetia.freewaymanagement.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.bean.InformationBoardChildBean;
import com.mimetia.freewaymanagement.config.Appconfig;
import com.mimetia.freewaymanagement.customView.AutofitTextView;

import java.util.List;

public class InformationBoardChildAdapter extends BaseQuickAdapter<InformationBoardChildBean, BaseViewHolder> {

    /**
     * These two colours are resolved once per adapter from the application resources and used for
     * codes 5 and 6.
     */
    int zise = Appconfig.getInstance().getApp().getResources().getColor(R.color.zise);
    int qingse = Appconfig.getInstance().getApp().getResources().getColor(R.color.tv_qingse);

    public InformationBoardChildAdapter(@Nullable List<InformationBoardChildBean> data) {
        super(R.layout.item_board, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, InformationBoardChildBean item) {
        helper.setIsRecyclable(false);
        helper
                .setText(R.id.item_title, item.getComment())
                .setText(R.id.item_content, item.getAreacodeStr());

        setBoard(helper.getView(R.id.item_tv), item);

    }

    private void setBoard(AutofitTextView view, InformationBoardChildBean item) {
        // Only this position value gets a 90-pixel-high view with a maximum text size of 20. Any
        // other position collapses the view to height 0.
        if (item.getPosition().equals("路段龙门架")) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = 90;
            view.setMaxTextSize(20);
            view.setLayoutParams(layoutParams);
        } else {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            layoutParams.height = 0;
            view.setLayoutParams(layoutParams);
        }
        // A maxLines of 0 leaves the view's current line limit in place.
        if (item.getMaxLines() != 0) {
            view.setMaxLines(item.getMaxLines());
        }
        // With no colour code, the board message is not set either. An unlisted code still sets
        // the text but keeps the view's current colour.
        if (item.getFontcolor() != null) {
            switch (item.getFontcolor()) {
                case "1":
                    view.setTextColor(Color.RED);
                    break;
                case "2":
                    view.setTextColor(Color.GREEN);
                    break;
                case "3":
                    view.setTextColor(Color.BLUE);
                    break;
                case "4":
                    view.setTextColor(Color.YELLOW);
                    break;
                case "5":
                    view.setTextColor(zise);
                    break;
                case "6":
                    view.setTextColor(qingse);
                    break;
                case "7":
                    view.setTextColor(Color.WHITE);
                    break;
            }
            view.setText(item.getBoardMsg());
        }
    }

}
