package com.mimetia.freewaymanagement.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

/**
 * A page that loads lazily inside a ViewPager: onFragmentFirstVisible runs the first time the page
 * is both created and shown, onFragmentVisibleChange each time it is shown or hidden after that
 * (and right after the first visible call).
 */
public abstract class BaseFragment3 extends BaseFragment {

    private boolean isFirstVisible = true;
    private boolean isFragmentVisible = false;
    private View rootView;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootView == null) {
            return;
        }
        changeVisible(isVisibleToUser);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (rootView == null) {
            rootView = view;
            if (getUserVisibleHint()) {
                changeVisible(true);
            }
        }
    }

    @Override
    public void onDestroyView() {
        rootView = null;
        isFragmentVisible = false;
        super.onDestroyView();
    }

    private void changeVisible(boolean visible) {
        if (visible) {
            if (isFirstVisible) {
                isFirstVisible = false;
                onFragmentFirstVisible();
            }
            isFragmentVisible = true;
            onFragmentVisibleChange(true);
        } else if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    protected void onFragmentFirstVisible() {
    }

    protected void onFragmentVisibleChange(boolean isVisible) {
    }
}
