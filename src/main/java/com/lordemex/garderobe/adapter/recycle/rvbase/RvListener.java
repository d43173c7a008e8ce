package com.lordemex.garderobe.adapter.recycle.rvbase;

/**
 * Tap on a row of an RvAdapter: tag is the id of the tapped part of the row.
 */
public interface RvListener {
    void onItemClick(int tag, int position);
}
