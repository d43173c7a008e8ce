// Stand-in for com.example.library.AutoFlowLayout (not served here): the same flow layout as
// com.shizhefei.flow.AutoFlowLayout under the second name that the *_ViewBinding classes use;
// layouts declare this class so that both names fit.
package com.example.library;

import android.content.Context;
import android.util.AttributeSet;

public class AutoFlowLayout extends com.shizhefei.flow.AutoFlowLayout {

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
