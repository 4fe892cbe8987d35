/*
 * Adds the same gap, set in the constructor, on all four sides of every RecyclerView item.
 */
package com.mimetia.freewaymanagement.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Recycleview 间隔设置类
 */

public class RecycleViewSpaceItem extends RecyclerView.ItemDecoration {

    int mSpace;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent,
                               RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Each item gets the gap on both sides, so with 8 two neighbouring items sit 16 apart
        // while the list edges get 8.
        outRect.left = mSpace;

        outRect.right = mSpace;

        outRect.bottom = mSpace;

        outRect.top = mSpace;
    }

    public RecycleViewSpaceItem(int space) {
        this.mSpace = space;
    }

}
