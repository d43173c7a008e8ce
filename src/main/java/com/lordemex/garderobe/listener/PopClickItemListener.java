/*
 * Callback contract that reports which popup item was clicked, by position.
 */
package com.lordemex.garderobe.listener;

public interface PopClickItemListener {
    void onResultLisener(int position);
}
