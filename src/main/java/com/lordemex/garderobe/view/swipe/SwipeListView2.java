package com.lordemex.garderobe.view.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * The reminder list of NotifyActivity. Its rows carry no swipe action (a reminder is changed or
 * deleted through its row's popup), so it is a plain ListView.
 */
public class SwipeListView2 extends ListView {

    public SwipeListView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
