/*
 * Shows a centered dialog with a transparent background and a message, and keeps it in one static
 * field. showDialog dismisses any earlier dialog, then builds and shows a new one, and
 * dismissDialog closes the stored one. The layout and message are only applied in onCreate, which
 * runs when show is first called.
 */
package com.mimetia.freewaymanagement.utils;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.widget.TextView;

import com.mimetia.freewaymanagement.R;

/**
 * 提示浮窗
 * 调用方法 ProgressDialog.showDialog（Context,String）
 * 取消 ProgressDialog.dismissDialog；
 */
public class ProgressDialog extends Dialog {
    private Context context;
    private String titleStr;
    /**
     * Holds only the most recently shown dialog. showDialog dismisses the earlier one before it
     * replaces it.
     */
    public static ProgressDialog dialog;

    public static void showDialog(Context context,String str) {
        if (dialog != null) {
            dialog.dismiss();
        }
        dialog = new ProgressDialog(context,str);
        dialog.show();
    }
    /**
     * This reads the static field directly, so showDialog must have been called before it.
     */
    public static void dismissDialog(){dialog.dismiss();}

    private ProgressDialog(@NonNull Context context,String str) {
        super(context);
        this.context = context;
        this.titleStr = str;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        setContentView(R.layout.dialog_progress);
        TextView tv = findViewById(R.id.tv);
        // A null or empty message keeps whatever text the layout gives tv.
        if (titleStr != null && !titleStr.isEmpty()) {
            tv.setText(titleStr);
        }
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
    }
}
