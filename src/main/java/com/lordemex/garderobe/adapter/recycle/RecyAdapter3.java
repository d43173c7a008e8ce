/*
 * Shows wardrobe categories as tiles with a name, an item count and the first item's image, or an
 * add icon when a category has no items. A long press on a tile starts a drag through the
 * ItemTouchHelper given by setItemHelper, and onItemMove and onItemDissmiss edit datas in place.
 * onItemClear then joins the category names in their current order and saves them through
 * APPDataInfo under keyName. A click opens a different screen depending on type and on whether the
 * category has items. setData supplies the SortDataBean that the saved order is also written into.
 */
package com.lordemex.garderobe.adapter.recycle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.AllCollocationActivity;
import com.lordemex.garderobe.activity.AllSingleActivity;
import com.lordemex.garderobe.activity.BaseActivity;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.editimage.editimage.SpellImageActivity;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.bean.SortDataBean;
import com.lordemex.garderobe.response.APPDataInfo;
import com.lordemex.garderobe.response.WardrobeInfo;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyAdapter3 extends RecyclerView.Adapter<RecyAdapter3.ViewHolder> implements View.OnClickListener,ItemTouchHelperAdapter {
    private Context context;
    /**
     * datas is reordered and shrunk by drags and swipes. mDatas keeps the order from the last
     * setData call.
     */
    private List<WardrobeInfo.WardrobeBeanBean> datas,mDatas;
    private RecyAdapter3.OnItemClickListener onItemClickListener;
    private ItemTouchHelper mItemHelper;
    /**
     * Stays null until setData is called; until then onItemClear passes null to
     * APPDataInfo.updataSort.
     */
    private SortDataBean sortBean;
    /**
     * Used only inside onItemMove, where it holds the two adapter positions of the current move.
     */
    private int fromPosition, toPosition;
    /**
     * A value of 1 opens the all-singles screen on click; any other value takes the collocation
     * path.
     */
    private int type;
    /**
     * Passed unchanged to APPDataInfo.updataSort as the key the order is saved under.
     */
    private String keyName;
    public RecyAdapter3(Context context, List<WardrobeInfo.WardrobeBeanBean> datas,String keyName,int type){
        this.context =context;
        this.datas =datas;
        this.type =type;
        this.keyName = keyName;
    }
    public void setData(List<WardrobeInfo.WardrobeBeanBean> datas, SortDataBean sortBean) {
        this.datas =datas;
        this.sortBean =sortBean;
        mDatas =new ArrayList<>();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.list_wardrobe_single2,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        if(position<datas.size()) {
            // position is already below the size, so the modulo leaves it unchanged: position 3 of
            // 5 gives 3.
            final int newPos = position % datas.size();
            final WardrobeInfo.WardrobeBeanBean bean = datas.get(newPos);
            holder.tv_tips.setText(datas.get(newPos).getName());
            // A null or empty item list counts as empty: the add icon replaces the image and the
            // count reads 0.
            if (datas.get(newPos).getItemData() == null || datas.get(newPos).getItemData().isEmpty()) {
                holder.iv_add.setVisibility(View.VISIBLE);
                holder.iv_icon.setVisibility(View.GONE);
                holder.tv_num.setText("0个");
            } else {
                List<SingleBean> itemData = datas.get(newPos).getItemData();
                // The count shown comes from getCount, not from the size of itemData, and only the
                // first item's image is loaded.
                holder.tv_num.setText(datas.get(newPos).getCount() + "个");
                holder.iv_add.setVisibility(View.GONE);
                holder.iv_icon.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(Config.HOST + itemData.get(0).getImg_url())
                        .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(16)))
                        .into(holder.iv_icon);
            }
            // Listeners are set again on every bind, so they capture this row's bean and holder.
            holder.ll_view.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    //判断touchHelper不为空，开始拖拽
                    if (mItemHelper != null) {
                        // A long press does nothing until setItemHelper has been called.
                        mItemHelper.startDrag(holder);
                    }
                    return false;
                }
            });
            holder.ll_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    if(type ==1){
                        AllSingleActivity.start(context,bean.getName());
                    }else{
                        if(bean.getItemData() != null && !bean.getItemData().isEmpty()){
                            AllCollocationActivity.start(context,bean.getName());
                        }else{
                            // Sets the static Config.SINGLE_SORT to this category before the
                            // editor opens with an empty path list.
                            Config.SINGLE_SORT = bean.getName();
                            // context must be a BaseActivity on this path, or the cast throws
                            // ClassCastException.
                            SpellImageActivity.start((BaseActivity) context,new ArrayList<String>());
                        }
                    }
                }
            });

        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
    public void setItemHelper(ItemTouchHelper mItemHelper) {
        this.mItemHelper = mItemHelper;
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder starPos, RecyclerView.ViewHolder endPos) {
        fromPosition = starPos.getAdapterPosition();
        toPosition = endPos.getAdapterPosition();
        // This uses the same adjacent-swap shift as a remove and insert. Dragging from 4 to 1
        // swaps (4,3), (3,2) and (2,1), which puts the item at 1 and moves items 1 to 3 down by
        // one.
        if (fromPosition < toPosition) {
            //分别把中间所有的item的位置重新交换
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(datas, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(datas, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDissmiss(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        // A swiped-away category leaves datas, so the next order saved by onItemClear no longer
        // lists it.
        datas.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder holder) {
        holder.itemView.setScaleX(1.2f);
        holder.itemView.setScaleY(1.2f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder holder) {
        holder.itemView.setScaleX(1.0f);
        holder.itemView.setScaleY(1.0f);
        // Names are joined in the current order of datas with commas between them, so A, B, C
        // becomes "A,B,C". An empty datas leaves sort empty.
        String sort = "";
        for (WardrobeInfo.WardrobeBeanBean bean : datas){
            if(StringUtils.isEmpty(sort)){
                sort = bean.getName();
            }else {
                sort = sort+","+bean.getName();
            }
        }
        // The SortDataBean held here is also updated in memory, so it matches what is saved.
        if(sortBean !=null){
            sortBean.setData_value(sort);
        }
        // The order is saved on every call, whether or not it changed.
        APPDataInfo.updataSort(sortBean,keyName,sort,"","",null);
    }
    @Override
    public void onClick(View v) {

    }
    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView iv_icon,iv_add;
        RelativeLayout ll_view;
        TextView tv_tips,tv_num;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv_icon = (ImageView) itemView.findViewById(R.id.iv_icon);
            ll_view = itemView.findViewById(R.id.ll_view);
            tv_tips = itemView.findViewById(R.id.tv_tips);
            tv_num = itemView.findViewById(R.id.tv_num);
            iv_add = itemView.findViewById(R.id.iv_add);
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(View v, int position);
    }
    public void setOnItemClickListener(RecyAdapter3.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
