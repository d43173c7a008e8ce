/*
 * Callback contract that hands back a single untyped result object.
 */
package com.lordemex.garderobe.listener;

public interface ResultListener {
    void onResultLisener(Object o);
}
