/*
 * Lists wardrobes as reorderable rows and marks the one whose name matches the Config.WARDROBE_TAG
 * preference. Tapping a row makes that wardrobe current. The owning screen passes in the list and
 * key, supplies data plus the stored SortDataBean through setData, and calls setItemHelper so that
 * a long press on the move handle starts a drag. When a drag ends or a delete is confirmed,
 * updataSort serializes mDatas in its current order and stores it under keyName. A row tap with
 * key "wardrobe_manage" updates shared Config state and the preference, then posts two refresh
 * events on EventBus.
 */
package com.lordemex.garderobe.adapter.recycle;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.AddSortNameActivity;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.SortDataBean;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.response.APPDataInfo;
import com.lordemex.garderobe.response.DataInfo;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.PopWindowUtil;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 衣橱管理
 */
public class RecycleAdapter2 extends RecyclerView.Adapter<RecycleAdapter2.MyViewHolder> implements ItemTouchHelperAdapter {
    private Activity mContext;
    private List<DataInfo> mDatas;
    /**
     * keyName chooses the storage key for updataSort and whether the current-wardrobe tag and
     * selection logic apply.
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
     * The list is kept by reference, so reorders and deletes change the caller's list object too.
     */
    public RecycleAdapter2(Activity context, List<DataInfo> datas, String keyName) {
        this.mContext = context;
        this.mDatas = datas;
        this.keyName = keyName;
    }

    /**
     * Replaces the list and the bean that updataSort writes into, then redraws every row.
     */
    public void setData(List<DataInfo> datas, SortDataBean bean) {
        this.mDatas = datas;
        this.sortBean = bean;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_custom_item2, null, false));
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // A position past the list end leaves the holder unbound.
        if (mDatas.size() > position) {
            final DataInfo info = mDatas.get(position);
            holder.tv_name.setText(info.getName());
            // The tag is set only for "wardrobe_manage"; for other keys tv_tag keeps the
            // visibility given by the layout.
            if ("wardrobe_manage".equals(keyName)) {
                // A row is tagged when its name equals the stored current-wardrobe name.
                if (PrefManager.getPrefString(Config.WARDROBE_TAG, "").equals(info.getName())) {
                    holder.tv_tag.setVisibility(View.VISIBLE);
                } else {
                    holder.tv_tag.setVisibility(View.GONE);
                }
            }

            // 默认衣橱不可编辑
            if ("我的衣橱".equals(info.getName())) {
                // INVISIBLE keeps the button's space, so this row lines up with editable rows;
                // both branches set visibility, so a recycled holder never keeps the previous
                // row's state.
                holder.btn_eidt.setVisibility(View.INVISIBLE);
            } else {
                holder.btn_eidt.setVisibility(View.VISIBLE);
            }


            holder.btn_eidt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    PopWindowUtil.showReset(mContext, holder.btn_eidt, new ResultListener() {
                        @Override
                        public void onResultLisener(Object data) {
                            String type = (String) data;
                            // The popup reports "1" for delete; any other string opens the rename
                            // screen.
                            if ("1".equals(type)) {
                                //删除
                                DialogUtil.showDeleteDialog(mContext, "是否确认删除？", new ResultListener() {
                                    @Override
                                    public void onResultLisener(Object data) {
                                        // remove(Object) removes the first element equal to the
                                        // captured item, so this works even after the rows have
                                        // been reordered; the shorter order is then saved.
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
                    // Dragging needs setItemHelper to have been called first; returning false does
                    // not consume the long press.
                    if (mItemHelper != null) {
                        mItemHelper.startDrag(holder);
                    }
                    return false;
                }
            });

            holder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    if ("wardrobe_manage".equals(keyName)) {
                        // Selecting a wardrobe sets both change flags in Config and resets both
                        // stored positions to 0 before saving this row's name as the current
                        // wardrobe.
                        Config.isSingleChange = true;
                        Config.isColloChange = true;
                        Config.mSinglePosition = 0;
                        Config.mColloPosition = 0;
                        PrefManager.setPrefString(Config.WARDROBE_TAG, info.getName());
                    }
                    // Redrawing moves the tag to the chosen row; both EventBus posts are sent for
                    // every key, not only "wardrobe_manage".
                    notifyDataSetChanged();
                    EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_UPDAT_REFRESH));
                    EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_CALENDAR_REFRESH));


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

        // Adjacent swaps shift every row between the two positions by one place. Example: [A,B,C]
        // moving 2 to 0 runs swap(2,1) giving [A,C,B], then swap(1,0) giving [C,A,B].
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

        // Removes the swiped row without saving the new order.
        int position = srcHolder.getAdapterPosition();

        mDatas.remove(position);

        notifyItemRemoved(position);

    }

    // 设置item被选中的状态

    @Override

    public void onItemSelect(RecyclerView.ViewHolder viewHolder) {

        // The dragged row grows to 120%; onItemClear restores 1.0 so recycled views are not left
        // enlarged.
        viewHolder.itemView.setScaleX(1.2f);

        viewHolder.itemView.setScaleY(1.2f);

    }

    // 恢复item的正常状态

    @Override

    public void onItemClear(RecyclerView.ViewHolder viewHolder) {

        viewHolder.itemView.setScaleX(1.0f);

        viewHolder.itemView.setScaleY(1.0f);
        // The order is saved once per drag, when the row is released.
        updataSort();
    }

    /**
     * Finds the row's child views once, so that binding only updates them.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        private View mView;
        private RelativeLayout rlItem;
        private TextView tv_name;
        private TextView tv_tag;
        private LinearLayout btn_eidt;
        private LinearLayout btn_move;

        public MyViewHolder(View itemView) {
            super(itemView);
            rlItem = (RelativeLayout) itemView.findViewById(R.id.rlItem);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_tag = (TextView) itemView.findViewById(R.id.tv_tag);
            btn_move = (LinearLayout) itemView.findViewById(R.id.btn_move);
            btn_eidt = (LinearLayout) itemView.findViewById(R.id.btn_eidt);
        }

    }

    /**
     * 排序数据变化后，更新数据
     */
    private void updataSort() {
        // The string goes into sortBean when there is one and is passed with keyName to
        // APPDataInfo.updataSort.
        String lines = APPDataInfo.getString(mDatas);
        if (sortBean != null) {
            sortBean.setData_value(lines);
        }
        APPDataInfo.updataSort(sortBean, keyName, lines, "", "", null);
    }
}
