/*
 * Shows the same four-choice menu as MyPopwindow, but as a dialog pinned to the bottom of the
 * screen, reporting the tapped choice as 1 to 4. The constructor only keeps the listener. onCreate
 * sets the layout, scales it with ScreenAdapterTools, and binds the views and the click handler
 * with ButterKnife. show() then places the window at the bottom at full width, raised by bottomY.
 * setBottomY must therefore be called before show() for the offset to take effect.
 */
package com.mimetia.freewaymanagement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimetia.freewaymanagement.R;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class Mydialog extends Dialog {

    @BindView(R.id.home_traffic)
    TextView homeTraffic;
    @BindView(R.id.home_construction)
    TextView homeConstruction;
    @BindView(R.id.home_charge)
    TextView homeCharge;
    @BindView(R.id.home_other)
    TextView homeOther;
    OnClickListener onClickListener;
   /**
    * Vertical offset from the bottom edge, read only by show(). It stays 0 until setBottomY is
    * called.
    */
   int bottomY;
    public Mydialog(@NonNull Context context, OnClickListener onClickListener) {
        super(context, R.style.CustomDialog);
        this.onClickListener=onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_home);
        ScreenAdapterTools.getInstance().loadView(this.getWindow().getDecorView());
        ButterKnife.bind(this);
    }
public  void  setBottomY(int y){
        this.bottomY=y;
}
    public interface OnClickListener {
        public void onClick(int type);
    }

    @Override
    public void show() {
        // The layout params are applied after super.show(), so they act on the window just shown.
        // For example, with bottomY set to 120 the dialog sits 120 pixels above the bottom edge.
        // It spans the width with 10 pixels of padding at each side.
        super.show();
        getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.FILL_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.y=bottomY;
        getWindow().getDecorView().setPaddingRelative(10, 0, 10, 0);
        getWindow().setAttributes(params);

    }
    /**
     * Uses the same mapping as MyPopwindow: traffic 1, construction 2, charge 3, other 4. Other
     * ids are ignored. The dialog is not dismissed here; that is left to the listener.
     */
    @OnClick({R.id.home_traffic, R.id.home_construction, R.id.home_charge, R.id.home_other})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.home_traffic:
                    onClickListener.onClick(1);
                break;
            case R.id.home_construction:
                onClickListener.onClick( 2);
                break;
            case R.id.home_charge:
                onClickListener.onClick( 3);
                break;
            case R.id.home_other:
                onClickListener.onClick( 4);
                break;
        }
    }
}
