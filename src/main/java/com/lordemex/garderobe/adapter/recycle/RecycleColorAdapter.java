/*
 * Lists the colour entries of one key; each name splits at "-" into a colour code for the swatch
 * and a label. The edit button opens a popup whose result "1" asks for confirmation and deletes,
 * while any other result opens AddColorActivity with the entry and the whole list serialised by
 * APPDataInfo.getString. A long press on the move handle starts an ItemTouchHelper drag;
 * onItemMove reorders mDatas as the row passes others, and onItemClear saves on release. mDatas is
 * changed in place, and updataSort writes it out after each deletion and each drop.
 */
package com.lordemex.garderobe.adapter.recycle;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.AddColorActivity;
import com.lordemex.garderobe.editimage.editimage.view.PaintModeView;
import com.lordemex.garderobe.greendao.bean.SortDataBean;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.response.APPDataInfo;
import com.lordemex.garderobe.response.DataInfo;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.DisplayUtil;
import com.lordemex.garderobe.utils.PopWindowUtil;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.util.Collections;
import java.util.List;

/**
 * 颜色管理: the colour entries ("#93484B-rose") of one key, each with its swatch; edit (rename
 * through AddColorActivity, or delete) and drag to reorder, each change saved through updataSort.
 */
public class RecycleColorAdapter extends RecyclerView.Adapter<RecycleColorAdapter.MyViewHolder> implements ItemTouchHelperAdapter {
    private Activity mContext;
    /**
     * Deletions and drags change this list in place; it is the list the caller passed in.
     */
    private List<DataInfo> mDatas;
    private String keyName;
    /**
     * Null until setData is called; updataSort then still saves, passing null.
     */
    private SortDataBean sortBean;
    /**
     * Set by setItemHelper; until then a long press on the move handle starts no drag.
     */
    private ItemTouchHelper mItemHelper;

    public RecycleColorAdapter(Activity context, List<DataInfo> datas, String keyName) {
        this.mContext = context;
        this.mDatas = datas;
        this.keyName = keyName;
    }

    public void setData(List<DataInfo> datas, SortDataBean bean) {
        this.mDatas = datas;
        this.sortBean = bean;
        notifyDataSetChanged();
    }

    public void setItemHelper(ItemTouchHelper helper) {
        this.mItemHelper = helper;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_color_rc_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        final DataInfo info = mDatas.get(position);
        // "#93484B-rose" gives code "#93484B" and label "rose"; a name without "-" shows whole as
        // the label and is also tried as a colour; "#FFF-a-b" shows only "a".
        String[] strs = info.getName().split("-");
        holder.tv_color.setText(strs.length > 1 ? strs[1] : info.getName());
        // Color.parseColor throws IllegalArgumentException for an unknown code, so such entries
        // get a transparent swatch.
        try {
            holder.paint_thumb.setPaintStrokeColor(Color.parseColor(strs[0]));
        } catch (IllegalArgumentException e) {
            holder.paint_thumb.setPaintStrokeColor(Color.TRANSPARENT);
        }
        // The stroke width is 20 dp converted to pixels.
        holder.paint_thumb.setPaintStrokeWidth(DisplayUtil.dp2px(20));
        holder.btn_eidt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                PopWindowUtil.showReset(mContext, holder.btn_eidt, new ResultListener() {
                    @Override
                    public void onResultLisener(Object data) {
                        if ("1".equals(data)) {
                            DialogUtil.showDeleteDialog(mContext, "是否确认删除？", new ResultListener() {
                                @Override
                                public void onResultLisener(Object data) {
                                    // The index is taken before removal because notifyItemRemoved
                                    // needs the old position; if info is already gone, remove
                                    // returns false and nothing is notified.
                                    int index = mDatas.indexOf(info);
                                    if (mDatas.remove(info)) {
                                        notifyItemRemoved(index);
                                    }
                                    // The list is saved even when nothing was removed.
                                    updataSort();
                                }
                            });
                        } else {
                            // The editor receives the current name, the key and the whole list
                            // serialised.
                            AddColorActivity.start(mContext, info.getName(), keyName, APPDataInfo.getString(mDatas));
                        }
                    }
                });
            }
        });
        holder.btn_move.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Starts a drag only after setItemHelper; returning false reports the long click
                // as not consumed.
                if (mItemHelper != null) {
                    mItemHelper.startDrag(holder);
                }
                return false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
        // Adjacent swaps shift every row in between by one: moving from 1 to 4 swaps (1,2), (2,3),
        // (3,4), so the dragged item ends at 4 and the old items 2 to 4 move up one.
        int fromPosition = srcHolder.getAdapterPosition();
        int toPosition = targetHolder.getAdapterPosition();
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mDatas, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mDatas, i, i - 1);
            }
        }
        // One move notification animates the change without rebinding the rows.
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDissmiss(RecyclerView.ViewHolder holder) {
        int position = holder.getAdapterPosition();
        // Removes by the holder's current position; nothing is saved here.
        mDatas.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onItemSelect(RecyclerView.ViewHolder viewHolder) {
        // The picked-up row grows to 1.2 times its size; onItemClear sets it back.
        viewHolder.itemView.setScaleX(1.2f);
        viewHolder.itemView.setScaleY(1.2f);
    }

    @Override
    public void onItemClear(RecyclerView.ViewHolder viewHolder) {
        viewHolder.itemView.setScaleX(1.0f);
        viewHolder.itemView.setScaleY(1.0f);
        // Saving on release writes a whole drag once instead of after every swap.
        updataSort();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_color;
        private PaintModeView paint_thumb;
        private LinearLayout btn_eidt;
        private LinearLayout btn_move;

        MyViewHolder(View itemView) {
            super(itemView);
            tv_color = itemView.findViewById(R.id.tv_color);
            paint_thumb = itemView.findViewById(R.id.paint_thumb);
            btn_eidt = itemView.findViewById(R.id.btn_eidt);
            btn_move = itemView.findViewById(R.id.btn_move);
        }
    }

    /**
     * Saves the list as it stands now (order or deletion).
     */
    private void updataSort() {
        // The same serialised string goes into sortBean when there is one and, with the key, to
        // APPDataInfo.updataSort.
        String lines = APPDataInfo.getString(mDatas);
        if (sortBean != null) {
            sortBean.setData_value(lines);
        }
        APPDataInfo.updataSort(sortBean, keyName, lines, "", "", null);
    }
}
