/*
 * Shows the picked image Uris in order, plus one trailing add tile while fewer than selectMax are
 * held. getItemCount and isShowAddItem agree on where that tile goes: at index uri.size(), which
 * only exists below the limit. Binding loads images with Glide and sends taps to the registered
 * OnClickListener. setOnClickListener must therefore be called before any tap. The adapter reads
 * the list it was given, so callers change that list and then notify the adapter.
 */
package com.mimetia.freewaymanagement.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.mimetia.freewaymanagement.R;

import java.util.List;

public class AddPicAdapter extends RecyclerView.Adapter<AddPicAdapter.ViewHolder> {
    /**
     * Type 1 marks the add tile and type 2 an image. onCreateViewHolder inflates the same layout
     * for both.
     */
    private int TYPE_PICTURE = 2;
    private int TYPE_CAMERA = 1;
    Context context;
    List<Uri> uri;
    OnClickListener onClickListener;

    //最大添加图片张数
    private int selectMax;

    public AddPicAdapter(Context context, List<Uri> uri, int selectMax) {
        this.selectMax = selectMax;
        this.context = context;
        this.uri = uri;
    }

    /**
     * 创建一个回调接口
     */
    public interface OnClickListener {
        void onClick(int position);

        void onAddpicClick();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        if (isShowAddItem(position)) {
            return TYPE_CAMERA;
        } else {
            return TYPE_PICTURE;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflate call passes a null parent, so the item root's layout_ attributes are not
        // applied against the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addpic, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Add tile: this branch sets the placeholder background, hides Xpic, and sends taps on
        // addpic to onAddpicClick.
        if (isShowAddItem(position)) {
            holder.addpic.setBackgroundResource(R.mipmap.ic_bg_addpic);
            holder.Xpic.setVisibility(View.GONE);
            holder.addpic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAddpicClick();
                }
            });
        } else {
            Glide.with(context).load(uri.get(position)).into(holder.addpic);
            holder.Xpic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time is passed back as the index into uri.
                    onClickListener.onClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With selectMax 9, three Uris give 4 rows, and index 3 is the add tile. Nine Uris give 9
        // rows and no tile.
        if (uri.size() < selectMax) {
            return uri.size() + 1;
        } else {
            return uri.size();
        }
    }

    /**
     * This is true only at index uri.size(), which getItemCount creates only while the list is
     * below selectMax.
     */
    private boolean isShowAddItem(int position) {
        int size = uri.size() == 0 ? 0 : uri.size();
        return position == size;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.addpic)
        ImageView addpic;
        @BindView(R.id.Xpic)
        ImageView Xpic;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
