/*
 * Displays SingleBean items as image tiles. Each image is loaded from Config.HOST plus the bean's
 * image URL, center-cropped with 16-pixel rounded corners. Tapping a tile's image opens
 * AddCollocationActivity with that bean and a new empty list. Drag callbacks only reorder or
 * remove entries in mDatas and scale the dragged view; nothing here saves the order.
 */
package com.lordemex.garderobe.adapter.recycle;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.AddCollocationActivity;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 图片适配器
 */
public class RecycleAdapter5 extends RecyclerView.Adapter<RecycleAdapter5.MyViewHolder> implements ItemTouchHelperAdapter

{
    private Activity mContext;
    /**
     * Held by reference, so swaps and removals change the caller's list.
     */
    private List<SingleBean> mDatas;


    public RecycleAdapter5(Activity context, List<SingleBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    /**
     * Replaces the list and redraws every tile.
     */
    public void setData(List<SingleBean> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_image_item, null, false));
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A position past the list end leaves the holder unbound.
        if (mDatas.size() > position) {
            // Final, so the click listener captures this row's bean.
            final SingleBean singleBean = mDatas.get(position);

            // Starting a new Glide load into the same ImageView replaces any request still pending
            // for a recycled holder.
            Glide.with(mContext)
                    .load(Config.HOST + singleBean.getImg_url())
                    .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(16)))
                    .into(holder.iv_icon);


            // The listener is on the image, not the whole tile.
            holder.iv_icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();

                    // Every tap passes null and a fresh empty list along with the bean.
                    AddCollocationActivity.startActivity(mContext, singleBean, null, new ArrayList<>());
                }
            });

        }
    }

    private ItemTouchHelper mItemHelper;

    public void setItemHelper(ItemTouchHelper helper) {
        this.mItemHelper = helper;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    @Override

    public void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHodler) {

        int fromPosition = srcHolder.getAdapterPosition();

        int toPosition = targetHodler.getAdapterPosition();

        // Ignores a drop onto a position past the list end.
        if (fromPosition >= mDatas.size() || toPosition >= mDatas.size()) {
            return;
        }


        // For adjacent positions a swap equals a move: [A,B,C] moving 1 to 2 gives [A,C,B].
        Collections.swap(mDatas, fromPosition, toPosition);

        notifyItemMoved(fromPosition, toPosition);


    }

    @Override

    public void onItemDissmiss(RecyclerView.ViewHolder holder) {

        int position = holder.getAdapterPosition();

        // position is an int, so remove(int) removes by index rather than by matching bean.
        mDatas.remove(position);

        notifyItemRemoved(position);

    }

    // 设置item被选中的状态

    @Override

    public void onItemSelect(RecyclerView.ViewHolder viewHolder) {

        // The dragged tile grows to 120% until onItemClear restores 1.0.
        viewHolder.itemView.setScaleX(1.2f);

        viewHolder.itemView.setScaleY(1.2f);

    }

    // 恢复item的正常状态

    @Override

    public void onItemClear(RecyclerView.ViewHolder viewHolder) {

        viewHolder.itemView.setScaleX(1.0f);

        // Nothing is persisted on drop; the order exists only in mDatas.
        viewHolder.itemView.setScaleY(1.0f);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_icon, iv_delete;

        public MyViewHolder(View itemView) {
            super(itemView);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }


    }


}
