/*
 * Shows a list of strings in a bottom sheet and reports which one the user tapped, with its
 * position. The three-argument constructor builds the whole sheet at once through go().
 * showDialog, closedialog and notifyData all use the dialog or adapter that go() creates, so they
 * depend on that constructor having been used. After changing the contents of data, callers call
 * notifyData so the adapter redraws its rows.
 */
package com.mimetia.freewaymanagement.dialog;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.mimetia.freewaymanagement.R;
import com.mimetia.freewaymanagement.adapter.ClassifAdapter;

import java.util.List;

public class ClassfilDialog {
    private BottomSheetDialog dialog;

    Context context;
   private List<String> data;
   OnClickListener listener;
    private ClassifAdapter adapter;

    public ClassfilDialog(){

    }

    /**
     * The fields are stored before go() because go() reads context, data and listener.
     */
    public ClassfilDialog(Context context,List<String>data,OnClickListener listener){
        this.context=context;
        this.data=data;
        this.listener=listener;
        go();
    }

    private void go() {
        // The inflated layout's root must be a RecyclerView, or this cast fails.
        RecyclerView dialogView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout.layout_list_item, null);
       dialogView.setItemAnimator(new DefaultItemAnimator());
        dialogView.setLayoutManager(new LinearLayoutManager(context));
         adapter = new ClassifAdapter(data);
        dialogView.setAdapter(adapter);
        dialog = new BottomSheetDialog(context);
        dialog.setContentView(dialogView);
        // The tap handler looks up data at the tapped position. The string passed on therefore
        // matches the row only while data and the adapter's rows stay in step.
        dialogView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view,final int position) {
                listener.onClick(data.get(position),position);
            }
        });

    }


    public void closedialog(){
        dialog.dismiss();
    }

    public void showDialog(){
        dialog.show();
    }
    /**
     * Call this after changing data, so that rows and the positions reported to the listener agree
     * again.
     */
    public void  notifyData(){
        adapter.notifyDataSetChanged();
    }
    public interface OnClickListener {
        void onClick(String name,int pos);
    }
}
