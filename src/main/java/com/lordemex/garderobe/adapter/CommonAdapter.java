/*
 * Base for ListView and GridView adapters that show a list of T with one row layout. getView
 * inflates a row only when no recycled view is given, keeps a ViewHolder in the view's tag, and
 * hands the position, the holder and the item to the subclass's bindData. The holder caches each
 * child view it finds by id, so rebinding a recycled row skips findViewById.
 */
package com.lordemex.garderobe.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list/grid adapter over one row layout: subclasses fill a row in bindData, looking its views up
 * through the row's ViewHolder.
 */
public abstract class CommonAdapter<T> extends BaseAdapter {
    protected Context mContext;
    /**
     * May be null, and getCount then reports zero rows; the caller's list is held by reference,
     * not copied.
     */
    protected List<T> mDatas;
    private final int layoutId;

    public CommonAdapter(Context context, List<T> datas, int layoutId) {
        this.mContext = context;
        this.mDatas = datas;
        this.layoutId = layoutId;
    }

    /**
     * Replaces the rows and redraws the list.
     */
    public void setData(List<T> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public abstract void bindData(int position, ViewHolder holder, T data);

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public T getItem(int position) {
        // No bounds check: positions come from the list view, which asks only for positions below
        // getCount.
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across setData.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(layoutId, parent, false);
            holder = new ViewHolder(convertView);
            // The tag carries the holder with the recycled view, so the else branch can reuse it.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindData(position, holder, getItem(position));
        return convertView;
    }

    /**
     * One row's views, each looked up once by id.
     */
    public class ViewHolder {
        private final View itemView;
        private final SparseArray<View> views = new SparseArray<>();

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        @SuppressWarnings("unchecked")
        public <V extends View> V get(int id) {
            // An id absent from the row yields null, and a stored null reads back as missing, so
            // that lookup is repeated on every call.
            View view = views.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                views.put(id, view);
            }
            // Unchecked: if V does not match the view's class, the ClassCastException surfaces
            // where the caller assigns the result.
            return (V) view;
        }
    }
}
