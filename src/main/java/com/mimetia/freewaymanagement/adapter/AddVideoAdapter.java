/*
 * Lists picked video file paths, followed by one add tile while fewer than selectMax paths are
 * held. The tile's index is path.size(); getItemCount and isShowAddItem both rely on this, so the
 * tile disappears once the limit is reached. Each path is turned into a file Uri and loaded into
 * addvideo by Glide. Taps go to the OnClickListener, which must be set before any row is tapped.
 * The list is the caller's own, so callers edit it and then notify the adapter.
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

import java.io.File;
import java.util.List;

public class AddVideoAdapter extends RecyclerView.Adapter<AddVideoAdapter.ViewHolder> {
    /**
     * Type 1 is the add tile and type 2 a video entry. Both inflate item_addvideo.
     */
    private int TYPE_PICTURE = 2;
    private int TYPE_CAMERA = 1;
    Context context;
    List<String> path;
    OnClickListener onClickListener;

    //最大添加视频个数
    private int selectMax;

    public AddVideoAdapter(Context context, List<String> path, int selectMax) {
        this.selectMax = selectMax;
        this.context = context;
        this.path = path;
    }

    /**
     * 创建一个回调接口
     */
    public interface OnClickListener {
        void onClick(int position);

        void onAddVideoClick();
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
        // The null parent means the item root's layout_ attributes are not resolved against the
        // RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_addvideo, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // On the add tile, Xvideo and video_pic are hidden, and a tap on addvideo calls
        // onAddVideoClick.
        if (isShowAddItem(position)) {
            holder.addvideo.setBackgroundResource(R.mipmap.ic_bg_addpic);
            holder.Xvideo.setVisibility(View.GONE);
            holder.video_pic.setVisibility(View.GONE);
            holder.addvideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onClickListener.onAddVideoClick();
                }
            });
        } else {
            // Each entry is read as a local file path, so a path "/sdcard/a.mp4" becomes the file
            // Uri for that file before Glide loads it.
            Glide.with(context).load(Uri.fromFile(new File(path.get(position)))).into(holder.addvideo);
            holder.Xvideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the bind-time position, which indexes into path.
                    onClickListener.onClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // With selectMax 1, an empty list gives one row (the add tile). One path gives one row
        // (that video) and no tile.
        if (path.size() < selectMax) {
            return path.size() + 1;
        } else {
            return path.size();
        }
    }

    /**
     * This is true only at index path.size(), a row getItemCount adds only below selectMax.
     */
    private boolean isShowAddItem(int position) {
        int size = path.size() == 0 ? 0 : path.size();
        return position == size;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.addvideo)
        ImageView addvideo;
        @BindView(R.id.Xvideo)
        ImageView Xvideo;
        @BindView(R.id.video_pic)
        ImageView video_pic;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
