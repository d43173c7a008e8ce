/*
 * Base adapter that inflates one layout for every row and lets rows be reordered by dragging and
 * removed by swiping, through ItemTouchHelperAdapter. Subclasses still have to bind each row,
 * because onBindViewHolder is left to them. Moves and removals edit datas in place. datas is the
 * same object passed to the constructor or setData, so the caller's list changes too.
 */
package com.lordemex.garderobe.adapter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class CommonRecyAdapter <T> extends RecyclerView.Adapter<CommonRecyAdapter<T>.ViewHolder> implements ItemTouchHelperAdapter {
    private Context context;
    private List<T> datas;
    private int mLayout;

    public CommonRecyAdapter(Context context, int mLayout, List<T> datas) {
        this.context = context;
        this.datas = datas;
        this.mLayout = mLayout;
    }

    public void setData(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(mLayout, parent, false);
        return new ViewHolder(view);
    }

    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder srcPos, RecyclerView.ViewHolder targetPos) {//位置交换
        int srcPosition = srcPos.getAdapterPosition();
        int targetPosition = targetPos.getAdapterPosition();
        if (srcPosition < targetPosition) {//向下拖动
            // Adjacent swaps shift the dragged item one slot at a time. Moving from 1 to 4 swaps
            // (1,2), (2,3) and (3,4), which leaves the item at 4 and slides items 2 to 4 up by
            // one, the same order as a remove followed by an insert.
            for (int i = srcPosition; i < targetPosition; ++i) {
                Collections.swap(this.datas, i, i + 1);
            }
        } else {
            for (int i = srcPosition; i > targetPosition; --i) {
                Collections.swap(this.datas, i, i - 1);
            }

        }
        notifyItemMoved(srcPosition, targetPosition);
    }

    @Override
    public void onItemDissmiss(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        // The int argument makes this a removal by index.
        datas.remove(position);
        notifyItemRemoved(position);

    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder holder) {
        // The 1.2 scale marks the held item; onItemClear sets it back to 1.0.
        holder.itemView.setScaleX(1.2f);
        holder.itemView.setScaleY(1.2f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder holder) {
        holder.itemView.setScaleX(1.0f);
        holder.itemView.setScaleY(1.0f);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final View view;

        public ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            // Tagging the view with its holder lets code that has only the view get the holder
            // back through getTag.
            itemView.setTag(this);
        }

        public <V> V get(int id) {
            // This is an unchecked cast: the caller's target type picks V, and a mismatched view
            // type throws ClassCastException where the result is assigned.
            return (V) view.findViewById(id);
        }
    }
}
