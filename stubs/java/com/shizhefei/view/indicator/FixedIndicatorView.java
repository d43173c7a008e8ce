// Stand-in for com.shizhefei.view.indicator.FixedIndicatorView (ViewPagerIndicator, not served
// here): a horizontal row of tabs that share the width equally.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

import java.util.ArrayList;
import java.util.List;

public class FixedIndicatorView extends LinearLayout implements Indicator {
    private IndicatorAdapter adapter;
    private int selected = -1;
    private boolean split = true;
    private OnItemSelectedListener itemSelectedListener;
    private OnIndicatorItemClickListener itemClickListener;
    private OnTransitionListener transitionListener;
    private ScrollBar scrollBar;
    private int scrollPosition = -1;
    private float scrollOffset;

    private final Runnable dataObserver = new Runnable() {
        @Override
        public void run() {
            rebuildTabs();
        }
    };

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** false: each tab keeps its own width (used inside ScrollIndicatorView). */
    void setSplitAuto(boolean split) {
        this.split = split;
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterObserver(dataObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerObserver(dataObserver);
        }
        rebuildTabs();
    }

    private void rebuildTabs() {
        List<View> old = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            old.add(getChildAt(i));
        }
        removeAllViews();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View tab = adapter.getView(i, i < old.size() ? old.get(i) : null, this);
            LayoutParams params = tab.getLayoutParams() instanceof LayoutParams
                    ? (LayoutParams) tab.getLayoutParams()
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            if (split) {
                params.width = 0;
                params.weight = 1;
            }
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null && itemClickListener.onItemClick(v, position)) {
                        return;
                    }
                    setCurrentItem(position);
                }
            });
            addView(tab, params);
        }
        int previous = selected;
        selected = -1;
        if (count > 0) {
            select(Math.max(0, Math.min(previous, count - 1)), true);
        }
    }

    @Override
    public void setCurrentItem(int item) {
        select(item, false);
    }

    private void select(int item, boolean rebuilt) {
        if (item < 0 || item >= getChildCount() || (item == selected && !rebuilt)) {
            return;
        }
        int pre = selected;
        selected = item;
        scrollPosition = item;
        scrollOffset = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == item);
            if (transitionListener != null) {
                transitionListener.onTransition(tab, i, i == item ? 1f : 0f);
            }
        }
        invalidate();
        if (itemSelectedListener != null && pre != item) {
            itemSelectedListener.onItemSelected(getChildAt(item), item, pre);
        }
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        this.itemSelectedListener = listener;
    }

    @Override
    public void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        this.transitionListener = listener;
        if (selected >= 0) {
            select(selected, true);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        scrollPosition = position;
        scrollOffset = positionOffset;
        if (transitionListener != null && positionOffset > 0 && position + 1 < getChildCount()) {
            transitionListener.onTransition(getChildAt(position), position, 1 - positionOffset);
            transitionListener.onTransition(getChildAt(position + 1), position + 1, positionOffset);
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The bar (the app's only one is CENTENT_BACKGROUND) is drawn behind the tabs.
        if (scrollBar != null && scrollPosition >= 0 && scrollPosition < getChildCount()) {
            drawBar(canvas);
        }
        super.dispatchDraw(canvas);
    }

    private void drawBar(Canvas canvas) {
        View from = getChildAt(scrollPosition);
        View to = scrollPosition + 1 < getChildCount() ? getChildAt(scrollPosition + 1) : from;
        float left = from.getLeft() + (to.getLeft() - from.getLeft()) * scrollOffset;
        float tabWidth = from.getWidth() + (to.getWidth() - from.getWidth()) * scrollOffset;
        int tabHeight = getHeight();
        int barWidth = scrollBar.getWidth((int) tabWidth);
        int barHeight = scrollBar.getHeight(tabHeight);
        int barLeft = (int) (left + (tabWidth - barWidth) / 2);
        int barTop = (tabHeight - barHeight) / 2;
        scrollBar.draw(canvas, barLeft, barTop, barLeft + barWidth, barTop + barHeight);
    }
}
