/*
 * Shows category names as reorderable rows, each with an edit popup and a drag handle. The owning
 * screen passes in the list and key name, later supplies data plus the stored SortDataBean through
 * setData, and calls setItemHelper so that a long press on a row's move handle starts a drag. The
 * touch helper then calls onItemMove while the row moves and onItemClear when it is dropped.
 * onItemClear and a confirmed delete both call updataSort, which serializes mDatas in its current
 * order and stores it under keyName. With key "wardrobe_sort", rows also show an arrow, and
 * tapping a row opens a child-sort screen.
 */
package com.lordemex.garderobe.adapter.recycle;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.AddSortNameActivity;
import com.lordemex.garderobe.activity.CustomChildSortActivity;
import com.lordemex.garderobe.greendao.bean.SortDataBean;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.response.APPDataInfo;
import com.lordemex.garderobe.response.DataInfo;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.PopWindowUtil;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.util.Collections;
import java.util.List;

public class RecycleAdapter extends RecyclerView.Adapter<RecycleAdapter.MyViewHolder> implements ItemTouchHelperAdapter {
    private Activity mContext;
    private List<DataInfo> mDatas;
    /**
     * keyName picks both the row behaviour and the storage key that updataSort writes to.
     */
    private String keyName;
    //消息100时保存排序
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    //排序更新后,更新数据
                    updataSort();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The list is kept by reference, so drags and deletes here change the very list object the
     * caller passed in.
     */
    public RecycleAdapter(Activity context, List<DataInfo> datas, String keyName) {
        this.mContext = context;
        this.mDatas = datas;
        this.keyName = keyName;
    }

    /**
     * Replaces both the list and the bean that updataSort updates, then redraws every row; a null
     * bean is passed through as null when saving.
     */
    public void setData(List<DataInfo> datas, SortDataBean bean) {
        this.mDatas = datas;
        this.sortBean = bean;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_custom_item, null, false));
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A position past the list end leaves the holder unbound.
        if (mDatas.size() > position) {
            // Final, so the listeners below capture this exact item; delete removes it by
            // equality, which still finds it after the rows have been reordered.
            final DataInfo info = mDatas.get(position);
            holder.tv_name.setText(info.getName());
            // Only the "wardrobe_sort" key shows the arrow and makes a row tap navigate; for other
            // keys a tap only vibrates.
            if (keyName.equals("wardrobe_sort")) {
                holder.iv_arrow.setVisibility(View.VISIBLE);
            } else {
                holder.iv_arrow.setVisibility(View.GONE);
            }

            holder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    if (keyName.equals("wardrobe_sort")) {
                        CustomChildSortActivity.startActivity(mContext, info.getName());
                    }
                }


            });

            holder.btn_eidt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    // The popup reports "1" for delete; any other string takes the rename path.
                    PopWindowUtil.showReset(mContext, holder.btn_eidt, new ResultListener() {
                        @Override
                        public void onResultLisener(Object data) {
                            String type = (String) data;
                            if ("1".equals(type)) {
                                //删除
                                DialogUtil.showDeleteDialog(mContext, "是否确认删除？", new ResultListener() {
                                    @Override
                                    public void onResultLisener(Object data) {
                                        // remove(Object) drops the first element equal to info;
                                        // the whole list is then redrawn and the shortened order
                                        // saved.
                                        mDatas.remove(info);
                                        notifyDataSetChanged();
                                        updataSort();
                                    }
                                });
                            } else {
                                //修改
                                String lines = APPDataInfo.getString(mDatas);
                                AddSortNameActivity.start(mContext, info.getName(), keyName, lines);
                            }
                        }
                    });
                }
            });
            holder.btn_move.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Dragging works only after setItemHelper has been called; returning false
                    // leaves the long press unconsumed.
                    if (mItemHelper != null)
                        mItemHelper.startDrag(holder);
                    return false;
                }
            });
        }
    }

    /**
     * Record that updataSort writes the serialized order into; null until setData supplies one.
     */
    private SortDataBean sortBean;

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

        // Moves the item by swapping adjacent pairs, so every row in between shifts one place,
        // which matches notifyItemMoved. Example: [A,B,C,D] moving 0 to 2 runs swap(0,1) giving
        // [B,A,C,D], then swap(1,2) giving [B,C,A,D]. The order is not saved here.
        int fromPosition = srcHolder.getAdapterPosition();

        int toPosition = targetHodler.getAdapterPosition();


        if (fromPosition < toPosition) {

            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mDatas, i, i + 1);

            }

        } else {

            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mDatas, i, i - 1);

            }

        }

        notifyItemMoved(fromPosition, toPosition);

    }

    @Override

    public void onItemDissmiss(RecyclerView.ViewHolder srcHolder) {

        // Removes the swiped row and notifies only that slot; unlike a popup delete, this does not
        // call updataSort.
        int position = srcHolder.getAdapterPosition();

        mDatas.remove(position);

        notifyItemRemoved(position);

    }

    // 设置item被选中的状态

    @Override

    public void onItemSelect(RecyclerView.ViewHolder viewHolder) {

        // Enlarging to 120% marks the dragged row; onItemClear sets it back to 1.0 so recycled
        // views do not stay enlarged.
        viewHolder.itemView.setScaleX(1.2f);

        viewHolder.itemView.setScaleY(1.2f);

    }


    // 恢复item的正常状态

    @Override

    public void onItemClear(RecyclerView.ViewHolder viewHolder) {

        viewHolder.itemView.setScaleX(1.0f);

        viewHolder.itemView.setScaleY(1.0f);
        // Saving once on drop writes the final order a single time per drag rather than on every
        // step.
        updataSort();
    }

    /**
     * Finds the row's child views once, so that binding only sets text, visibility and listeners.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private View mView;
        private RelativeLayout rlItem;
        private TextView tv_name;
        private LinearLayout btn_eidt;
        private LinearLayout btn_move;
        private ImageView iv_arrow;

        public MyViewHolder(View itemView) {
            super(itemView);
            rlItem = (RelativeLayout) itemView.findViewById(R.id.rlItem);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            btn_move = (LinearLayout) itemView.findViewById(R.id.btn_move);
            btn_eidt = (LinearLayout) itemView.findViewById(R.id.btn_eidt);
            iv_arrow = (ImageView) itemView.findViewById(R.id.iv_arrow);
        }

    }

    /**
     * 排序数据变化后，更新数据
     */
    private void updataSort() {
        // The same serialized string goes into sortBean when there is one and is passed with
        // keyName to APPDataInfo.updataSort, together with two empty strings and null.
        String lines = APPDataInfo.getString(mDatas);
        if (sortBean != null) {
            sortBean.setData_value(lines);
        }
        APPDataInfo.updataSort(sortBean, keyName, lines, "", "", null);
    }
}
