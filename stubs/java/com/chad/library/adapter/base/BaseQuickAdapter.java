/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter (com.chad.library, not on Maven
 * Central). Written from the project's callers only: one item layout per adapter, item and child
 * clicks, and load-more (the listener is asked for the next page when the last item is bound).
 */
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    /** Called when a view registered with {@link BaseViewHolder#addOnClickListener(int)} is tapped. */
    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    /** Called when a whole row is tapped. */
    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    /** Asked for the next page when the list has shown its last item. */
    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected int mLayoutResId;
    protected List<T> mData;

    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    private RequestLoadMoreListener mLoadMoreListener;
    private RecyclerView mLoadMoreRecyclerView;
    /** A request was handed to the listener and no page has come back yet. */
    private boolean mLoading;
    /** loadMoreEnd was called: no more requests until the next loadMoreComplete. */
    private boolean mLoadEnd;

    /**
     * The adapter keeps the given list itself (not a copy), so callers that change that list and
     * call notifyDataSetChanged see their rows. A null list becomes an empty one.
     */
    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mLayoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /** Every adapter of the project uses BaseViewHolder itself as K. */
    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false);
        K holder = (K) new BaseViewHolder(view);
        holder.setAdapter(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(final K holder, int position) {
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getAdapterPosition();
                    if (pos != RecyclerView.NO_POSITION && mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(BaseQuickAdapter.this, v, pos);
                    }
                }
            });
        }
        convert(holder, mData.get(position));
        if (position == getItemCount() - 1) {
            requestLoadMore();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.mOnItemChildClickListener = listener;
    }

    OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    /**
     * From now on, binding the last row asks the listener for the next page (once, until
     * loadMoreComplete, loadMoreFail or loadMoreEnd answers).
     */
    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        this.mLoadMoreListener = listener;
        this.mLoadMoreRecyclerView = recyclerView;
        this.mLoading = false;
        this.mLoadEnd = false;
    }

    /** A page has arrived: the next time the last row is shown, the listener is asked again. */
    public void loadMoreComplete() {
        mLoading = false;
        mLoadEnd = false;
    }

    /** The page failed: the next time the last row is shown, the listener is asked again. */
    public void loadMoreFail() {
        mLoading = false;
    }

    /** There are no more pages: the listener is not asked again until loadMoreComplete. */
    public void loadMoreEnd() {
        mLoading = false;
        mLoadEnd = true;
    }

    /**
     * The request is posted, so the listener runs outside the RecyclerView's layout pass and may
     * change the list or the adapter at once.
     */
    private void requestLoadMore() {
        if (mLoadMoreListener == null || mLoading || mLoadEnd) {
            return;
        }
        mLoading = true;
        Runnable ask = new Runnable() {
            @Override
            public void run() {
                if (mLoadMoreListener != null && !mLoadEnd) {
                    mLoadMoreListener.onLoadMoreRequested();
                } else {
                    mLoading = false;
                }
            }
        };
        if (mLoadMoreRecyclerView != null) {
            mLoadMoreRecyclerView.post(ask);
        } else {
            ask.run();
        }
    }
}
