/*
 * Shows image entries given as strings. An empty value draws an add tile, "-1" draws a plain
 * placeholder background, and any other value is loaded by Glide, center-cropped with 16-pixel
 * rounded corners. Values starting with "pid" are prefixed with Config.HOST, both when loading and
 * when opening a preview. Tapping the add tile opens the selection screen. Tapping any other tile
 * looks up the stored item using that image value: if one is found it opens the edit screen,
 * otherwise a full-size preview. Dragging exchanges entries in mDatas only; nothing here saves the
 * order.
 */
package com.lordemex.garderobe.adapter.recycle;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.AddSingleActivity;
import com.lordemex.garderobe.activity.PreviewImageActivity2;
import com.lordemex.garderobe.activity.SpellSelectActivity;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.util.Collections;
import java.util.List;

/**
 * 图片适配器
 */
public class RecycleAdapter4 extends RecyclerView.Adapter<RecycleAdapter4.MyViewHolder> implements ItemTouchHelperAdapter

{
    private Activity mContext;
    /**
     * Held by reference, so moves and removals change the caller's list.
     */
    private List<String> mDatas;


    public RecycleAdapter4(Activity context, List<String> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    /**
     * Swaps in a new list and redraws every tile.
     */
    public void setData(List<String> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.layout_image_item, null, false));
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        if (mDatas.size() > position) {
            String conten = mDatas.get(position);
            // Clearing first cancels any load still pending for a recycled holder, so an add or
            // placeholder tile never shows a previous row's image once that load finishes.
            Glide.with(mContext).clear(holder.iv_icon);
            if (StringUtils.isEmpty(conten)) {
                //加号
                holder.rlItem.setBackgroundResource(R.mipmap.img_home_add);
            } else if ("-1".equals(conten)) {
                // "-1" gets a background only; no image is loaded into iv_icon.
                holder.rlItem.setBackgroundResource(R.mipmap.img_add_bg);
            } else {

                holder.rlItem.setBackgroundResource(R.mipmap.img_pl_bg);
                // "pid" values are relative and need Config.HOST in front; any other value is
                // passed to Glide as it is.
                if (conten.startsWith("pid")) {
                    Glide.with(mContext)
                            .load(Config.HOST + conten)
                            .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(16)))
                            .into(holder.iv_icon);
                } else {
                    Glide.with(mContext)
                            .load(conten)
                            .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(16)))
                            .into(holder.iv_icon);
                }

            }

            holder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    // "-1" is not empty, so tapping the placeholder goes through the lookup branch
                    // below.
                    if (StringUtils.isEmpty(conten)) {
                        //加号
                        SpellSelectActivity.start(mContext, "", "");
                    } else {
                        //查找是否存在此图片，
                        SingleBean bean = DBSingleUtil.queryImgUrlSingle(conten);
                        if (bean == null) {
                            //查看大图
                            PreviewImageActivity2.start(mContext, conten.startsWith("pid") ? Config.HOST + conten : conten);
                        } else {
                            //编辑
                            AddSingleActivity.startActivity(mContext, bean, null);
                        }

                    }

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


        // For an adjacent target, as in a normal step-by-step drag, a swap equals a move: [A,B,C]
        // moving 0 to 1 gives [B,A,C].
        Collections.swap(mDatas, fromPosition, toPosition);

        notifyItemMoved(fromPosition, toPosition);


    }

    @Override

    public void onItemDissmiss(RecyclerView.ViewHolder holder) {

        int position = holder.getAdapterPosition();

        // position is an int, so this calls remove(int) and removes by index, not by matching
        // string.
        mDatas.remove(position);

        notifyItemRemoved(position);

    }

    // 设置item被选中的状态

    @Override

    public void onItemSelect(RecyclerView.ViewHolder viewHolder) {

        // The dragged tile grows to 120% and onItemClear sets it back to 1.0.
        viewHolder.itemView.setScaleX(1.2f);

        viewHolder.itemView.setScaleY(1.2f);

    }

    // 恢复item的正常状态

    @Override

    public void onItemClear(RecyclerView.ViewHolder viewHolder) {

        viewHolder.itemView.setScaleX(1.0f);

        // No save happens when a drag ends; the new order exists only in mDatas.
        viewHolder.itemView.setScaleY(1.0f);
    }

    /**
     * Finds the tile's views once, so that binding only sets the background, image and click
     * listener.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rlItem;
        ImageView iv_icon, iv_delete;

        public MyViewHolder(View itemView) {
            super(itemView);
            rlItem = (RelativeLayout) itemView.findViewById(R.id.rlItem);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
        }


    }


}
