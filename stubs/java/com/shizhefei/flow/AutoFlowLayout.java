// Stand-in for com.shizhefei.flow.AutoFlowLayout (flow layout library, not served here): lays its
// children out left to right and wraps them into rows, fills itself from a FlowAdapter, reports
// taps on its children, and marks the tapped child selected (one at a time, or toggled each when
// multiChecked). XML attributes: horizontalSpace, verticalSpace, maxLines, singleLine, lineCenter,
// multiChecked (the AutoFlowLayout styleable).
package com.shizhefei.flow;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.lordemex.garderobe.R;

public class AutoFlowLayout extends ViewGroup {
    private int horizontalSpace;
    private int verticalSpace;
    private int maxLines = Integer.MAX_VALUE;
    private boolean lineCenter;
    private boolean multiChecked;
    private OnItemClickListener onItemClickListener;

    private final OnClickListener childClick = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = indexOfChild(v);
            if (position < 0) {
                return;
            }
            if (multiChecked) {
                v.setSelected(!v.isSelected());
            } else {
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).setSelected(i == position);
                }
            }
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(position, v);
            }
        }
    };

    public AutoFlowLayout(Context context) {
        this(context, null);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AutoFlowLayout, defStyleAttr, 0);
            horizontalSpace = a.getDimensionPixelSize(R.styleable.AutoFlowLayout_horizontalSpace, 0);
            verticalSpace = a.getDimensionPixelSize(R.styleable.AutoFlowLayout_verticalSpace, 0);
            maxLines = a.getInt(R.styleable.AutoFlowLayout_maxLines, Integer.MAX_VALUE);
            if (a.getBoolean(R.styleable.AutoFlowLayout_singleLine, false)) {
                maxLines = 1;
            }
            lineCenter = a.getBoolean(R.styleable.AutoFlowLayout_lineCenter, false);
            multiChecked = a.getBoolean(R.styleable.AutoFlowLayout_multiChecked, false);
            a.recycle();
        }
    }

    /** Replaces the children with one view per adapter item. */
    public void setAdapter(FlowAdapter adapter) {
        clearViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i));
        }
    }

    public void clearViews() {
        removeAllViews();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public void addView(View child, int index, LayoutParams params) {
        super.addView(child, index, params);
        child.setOnClickListener(childClick);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lines = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int usedHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            int w = childWidth(child);
            int h = childHeight(child);
            if (lines == 0 || (lineWidth > 0 && lineWidth + horizontalSpace + w > maxWidth)) {
                if (lines == maxLines) {
                    break;
                }
                if (lines > 0) {
                    usedHeight += lineHeight + verticalSpace;
                }
                lines++;
                lineWidth = w;
                lineHeight = h;
            } else {
                lineWidth += horizontalSpace + w;
                lineHeight = Math.max(lineHeight, h);
            }
            usedWidth = Math.max(usedWidth, lineWidth);
        }
        usedHeight += lineHeight;
        setMeasuredDimension(
                resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(usedHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int lines = 0;
        int start = 0;
        while (start < getChildCount()) {
            // Collect one row: [start, end).
            int end = start;
            int lineWidth = 0;
            int lineHeight = 0;
            while (end < getChildCount()) {
                View child = getChildAt(end);
                if (child.getVisibility() != GONE) {
                    int w = childWidth(child);
                    if (lineWidth > 0 && lineWidth + horizontalSpace + w > maxWidth) {
                        break;
                    }
                    lineWidth += (lineWidth > 0 ? horizontalSpace : 0) + w;
                    lineHeight = Math.max(lineHeight, childHeight(child));
                }
                end++;
            }
            boolean shown = lines < maxLines;
            int left = getPaddingLeft() + (lineCenter ? Math.max(0, (maxWidth - lineWidth) / 2) : 0);
            for (int i = start; i < end; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() == GONE) {
                    continue;
                }
                if (!shown) {
                    child.layout(0, 0, 0, 0);
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                child.layout(cl, ct, cl + child.getMeasuredWidth(), ct + child.getMeasuredHeight());
                left += childWidth(child) + horizontalSpace;
            }
            top += lineHeight + verticalSpace;
            lines++;
            start = end;
        }
    }

    private static int childWidth(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private static int childHeight(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
