package com.lordemex.garderobe.adapter.recycle;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag to reorder in a grid: a cell moves in all four directions. Otherwise as
 * SimpleItemTouchHelperCallback.
 */
public class SimpleItemTouchHelperCallback2 extends SimpleItemTouchHelperCallback {

    public SimpleItemTouchHelperCallback2(ItemTouchHelperAdapter adapter) {
        super(adapter);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN
                | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0);
    }
}
