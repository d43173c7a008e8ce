package com.lordemex.garderobe.adapter.recycle.rvbase;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of an RvAdapter. Each part of the row that has an id (the row itself, or its direct
 * children) reports a tap to the listener with that id as the tag.
 */
public abstract class RvHolder<T> extends RecyclerView.ViewHolder {
    protected RvListener listener;

    public RvHolder(View itemView, int viewType, RvListener listener) {
        super(itemView);
        this.listener = listener;
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RvHolder.this.listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    RvHolder.this.listener.onItemClick(v.getId(), getAdapterPosition());
                }
            }
        };
        if (itemView.getId() != View.NO_ID) {
            itemView.setOnClickListener(click);
        }
        if (itemView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) itemView;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i).getId() != View.NO_ID) {
                    group.getChildAt(i).setOnClickListener(click);
                }
            }
        }
    }

    public abstract void bindHolder(T t, int position);
}
