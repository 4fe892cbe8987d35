/*
 * Stand-in for BaseRecyclerViewAdapterHelper's listener.OnItemClickListener (com.chad.library,
 * not on Maven Central): an item-touch listener that watches the RecyclerView's touches without
 * taking them, and reports a single tap on a row with the row's adapter position.
 */
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

public abstract class OnItemClickListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private RecyclerView recyclerView;

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (gestureDetector == null || recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new TapListener());
        }
        gestureDetector.onTouchEvent(e);
        // The touches still go to the rows and to scrolling.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    private class TapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            RecyclerView rv = recyclerView;
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child == null) {
                return false;
            }
            int position = rv.getChildAdapterPosition(child);
            RecyclerView.Adapter adapter = rv.getAdapter();
            if (position == RecyclerView.NO_POSITION || !(adapter instanceof BaseQuickAdapter)) {
                return false;
            }
            onSimpleItemClick((BaseQuickAdapter) adapter, child, position);
            return true;
        }
    }
}
