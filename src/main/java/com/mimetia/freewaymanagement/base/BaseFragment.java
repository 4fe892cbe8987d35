package com.mimetia.freewaymanagement.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.yatoooon.screenadaptation.ScreenAdapterTools;

import java.io.File;
import java.io.FileNotFoundException;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of every page: inflates getLayoutId(), binds its views, then calls initViews.
 */
public abstract class BaseFragment extends Fragment {

    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ScreenAdapterTools.getInstance().loadView(view);
        if (unbinder != null) {
            unbinder.unbind();
        }
        unbinder = ButterKnife.bind(this, view);
        initViews(view);
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(View view);

    protected void jumpToAct(Class<?> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    protected void jumpToAct(Intent intent, Class<?> cls) {
        intent.setClass(getActivity(), cls);
        startActivity(intent);
    }

    /**
     * The views are released in onDestroy, after a subclass's own onDestroy code (MapFragment
     * still uses its map view there).
     */
    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
    }

    /**
     * Size of a file in bytes; a file that does not exist throws.
     */
    public static long getFileSize(File file) throws Exception {
        if (!file.isFile()) {
            throw new FileNotFoundException(file.getPath());
        }
        return file.length();
    }
}
