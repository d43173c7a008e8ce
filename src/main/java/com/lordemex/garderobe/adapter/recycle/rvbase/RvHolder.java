package com.lordemex.garderobe.adapter.recycle.rvbase;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of an RvAdapter. A tap on the row reports the row's id (the id of its layout's root) to
 * the listener as the tag, with the row's position.
 */
public abstract class RvHolder<T> extends RecyclerView.ViewHolder {
    protected RvListener listener;

    public RvHolder(View itemView, int viewType, RvListener listener) {
        super(itemView);
        this.listener = listener;
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RvHolder.this.listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    RvHolder.this.listener.onItemClick(v.getId(), getAdapterPosition());
                }
            }
        });
    }

    public abstract void bindHolder(T t, int position);
}
