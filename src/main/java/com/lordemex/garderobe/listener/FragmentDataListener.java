/*
 * Callback contract for passing fragment data-change details by position, status, type and page.
 */
package com.lordemex.garderobe.listener;

public interface FragmentDataListener {
    void dataChanege(int position, int status, int type, int page, int subPage);
}
