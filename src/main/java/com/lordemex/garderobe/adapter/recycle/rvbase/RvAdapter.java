/*
 * Generic RecyclerView adapter: onCreateViewHolder inflates the layout that getLayoutId gives for
 * a view type and wraps it with the subclass's getHolder, and onBindViewHolder passes the item and
 * its position to the holder's bindHolder. The listener is stored for subclasses to give to their
 * holders.
 */
package com.lordemex.garderobe.adapter.recycle.rvbase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter whose subclasses name a layout and a holder per view type.
 */
public abstract class RvAdapter<T> extends RecyclerView.Adapter<RvHolder> {
    protected Context mContext;
    /**
     * May be null, which counts as zero rows; setData swaps it and redraws everything.
     */
    protected List<T> list;
    protected RvListener listener;

    public RvAdapter(Context context, List<T> list, RvListener listener) {
        this.mContext = context;
        this.list = list;
        this.listener = listener;
    }

    public void setData(List<T> data) {
        this.list = data;
        notifyDataSetChanged();
    }

    protected abstract int getLayoutId(int viewType);

    protected abstract RvHolder getHolder(View view, int viewType);

    @Override
    public RvHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false);
        return getHolder(view, viewType);
    }

    /**
     * RvHolder is used raw, so a holder whose T differs from the list's type fails only inside
     * bindHolder.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RvHolder holder, int position) {
        holder.bindHolder(list.get(position), position);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }
}
