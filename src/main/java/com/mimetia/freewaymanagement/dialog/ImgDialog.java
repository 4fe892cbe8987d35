/*
 * Displays one image, loaded by Glide from the path string, in a full-screen dialog with a close
 * button. The constructor only stores the context and path. onCreate inflates the layout, scales
 * it with ScreenAdapterTools, binds img and close with ButterKnife, then starts the load. This
 * order means the views exist before Glide targets img. show() then stretches the window to fill
 * the screen.
 */
package com.mimetia.freewaymanagement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mimetia.freewaymanagement.R;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class ImgDialog extends Dialog {

    private Context context;
    private String path;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.close)
    ImageView close;

    public ImgDialog(@NonNull Context context, String path) {
        super(context, R.style.CustomDialog);

        this.context = context;
        this.path = path;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_img_layout);
        ScreenAdapterTools.getInstance().loadView(this.getWindow().getDecorView());
        ButterKnife.bind(this);
        // The load is tied to the context passed to the constructor, not to the dialog itself.
        Glide.with(context).load(path).into(img);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        // Window attributes are changed after super.show(), so they apply to the window that has
        // just been shown. The decor view also gets 10 pixels of padding at the start and end.
        super.show();
        this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.FILL_PARENT;
        params.height = WindowManager.LayoutParams.FILL_PARENT;
        this.getWindow().getDecorView().setPaddingRelative(10, 0, 10, 0);
        this.getWindow().setAttributes(params);
    }
}
