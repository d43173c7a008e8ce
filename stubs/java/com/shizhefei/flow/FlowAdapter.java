// Stand-in for com.shizhefei.flow.FlowAdapter (flow layout library, not served here): hands
// AutoFlowLayout one view per item of a list.
package com.shizhefei.flow;

import android.view.View;

import java.util.List;

public abstract class FlowAdapter<T> {
    private final List<T> data;

    public FlowAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        return data == null ? 0 : data.size();
    }

    public abstract View getView(int position);
}
