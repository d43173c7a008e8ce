/*
 * Binds SettingBean rows (icon and title) into a RecyclerView and forwards each row click, with
 * its position and bean, to an optional listener. The list is package-visible and final so that
 * SettingGroupItemDecoration can read each row's groupType from it.
 */
package com.lordemex.garderobe.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.response.SettingBean;

import java.util.List;

/**
 * 功能：设置项Adapter
 */
public class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.VH> {
    final List<SettingBean> list;

    public SettingAdapter(List<SettingBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_setting, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, @SuppressLint("RecyclerView") int position) {
        SettingBean item = list.get(position);
        holder.ivIcon.setImageResource(item.iconRes);
        holder.tvTitle.setText(item.title);
        // The listener is looked up at click time, so one set after binding still receives clicks.
        // The position passed is the one captured when the row was bound.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the icon and title views so binding avoids repeated lookups.
     */
    public static class VH extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvTitle;

        public VH(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            tvTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, SettingBean bean);
    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener l) {
        this.listener = l;
    }
}
