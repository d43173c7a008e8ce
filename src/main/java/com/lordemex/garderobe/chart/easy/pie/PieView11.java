package com.lordemex.garderobe.chart.easy.pie;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pie of the category, colour and season statistics: the same ring as PieView1, sized by the
 * rows' counts.
 */
public class PieView11 extends PieView1 {

    public PieView11(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
