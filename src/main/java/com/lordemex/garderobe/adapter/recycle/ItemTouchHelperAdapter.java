/*
 * Callbacks an adapter implements so that dragging, swiping, picking up and releasing a row change
 * its data and appearance.
 */
package com.lordemex.garderobe.adapter.recycle;

import androidx.recyclerview.widget.RecyclerView;

public interface ItemTouchHelperAdapter {
    void onItemMove(RecyclerView.ViewHolder srcPos,RecyclerView.ViewHolder targetPos);
    void onItemDissmiss(RecyclerView.ViewHolder holder);
    void onItemSelect(RecyclerView.ViewHolder holder);
    void onItemClear(RecyclerView.ViewHolder holder);
}
