/*
 * Passes ItemTouchHelper events to an ItemTouchHelperAdapter. onMove forwards each swap and always
 * reports it done, and onSelectedChanged and clearView bracket a drag with the adapter's pick-up
 * and release hooks. The swipe flags are zero and long-press start is off, so a drag begins only
 * when the adapter calls startDrag.
 */
package com.lordemex.garderobe.adapter.recycle;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag to reorder in a linear list, along its orientation. The drag is started by the adapter
 * (ItemTouchHelper.startDrag on its move handle); the moves, the pick-up and the release go to the
 * adapter's ItemTouchHelperAdapter hooks.
 */
public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
    protected final ItemTouchHelperAdapter mAdapter;

    public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Vertical by default; a horizontal LinearLayoutManager switches the axis to left and
        // right. GridLayoutManager also extends LinearLayoutManager, so grids get one axis here
        // too.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        if (manager instanceof LinearLayoutManager
                && ((LinearLayoutManager) manager).getOrientation() == RecyclerView.HORIZONTAL) {
            dragFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        }
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Off, so a long press anywhere on the row does not start a drag; only startDrag does.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        mAdapter.onItemMove(viewHolder, target);
        // Returning true tells ItemTouchHelper the swap took place, so it keeps tracking from the
        // new position.
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        mAdapter.onItemDissmiss(viewHolder);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // The end of a drag arrives as ACTION_STATE_IDLE with a null holder, so only pick-ups
        // reach onItemSelect.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE && viewHolder != null) {
            mAdapter.onItemSelect(viewHolder);
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // super resets the view's drag offsets first, then the adapter restores the row's scale
        // and saves the order.
        super.clearView(recyclerView, viewHolder);
        mAdapter.onItemClear(viewHolder);
    }
}
