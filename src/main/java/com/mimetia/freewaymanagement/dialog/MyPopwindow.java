/*
 * Shows a menu of four choices at the top of the screen and reports the tapped choice as a number
 * from 1 to 4. Construction does all the work. go() inflates the layout, binds the views and the
 * click handler, and builds an inner full-width PopupWindow. It then shows that window at once,
 * anchored to v. The inner pupWindow is what appears on screen, so dismiss() is overridden to
 * close it.
 */
package com.mimetia.freewaymanagement.dialog;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mimetia.freewaymanagement.R;
import com.yatoooon.screenadaptation.ScreenAdapterTools;

public class MyPopwindow extends PopupWindow {
    Context context;
    OnClickListener onClickListener;
    private PopupWindow pupWindow;
    View v;
    private Unbinder bind;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.home_traffic)
    TextView homeTraffic;
    @BindView(R.id.home_construction)
    TextView homeConstruction;
    @BindView(R.id.home_charge)
    TextView homeCharge;
    @BindView(R.id.home_other)
    TextView homeOther;
    /**
     * The anchor view and the listener are set before go(), because go() shows the popup and wires
     * up clicks that use them straight away.
     */
    public MyPopwindow(Context context, View v, OnClickListener onClickListener) {
        this.context=context;
        this.v=v;
        this.onClickListener=onClickListener;
        go();
    }

    public  void  go(){
        View  view= View.inflate(context, R.layout.dialog_home, null);


        ScreenAdapterTools.getInstance().loadView(view);

        // Binding happens before the popup is built, so the text views and the click handler are
        // already attached to the view it shows.
        bind = ButterKnife.bind(this, view);

        pupWindow=new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, a non-null background and outside touch together let a tap outside the popup
        // close it.
        pupWindow.setFocusable(true);
        pupWindow.setBackgroundDrawable(new BitmapDrawable());
        pupWindow.setOutsideTouchable(true);
       pupWindow.showAtLocation(v, Gravity.TOP, 0, 0);
    }
    @Override
    public void  dismiss(){
        pupWindow.dismiss();

    }

    /**
     * Maps each view to a type code: traffic 1, construction 2, charge 3, other 4. For example,
     * tapping the construction view calls onClick(2). Any other id does nothing. The popup is not
     * closed here, so the listener has to call dismiss() if it should close.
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
    public interface OnClickListener {
         void onClick(int type);
    }
}
