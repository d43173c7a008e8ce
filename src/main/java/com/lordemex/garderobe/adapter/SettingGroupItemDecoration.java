/*
 * Groups the rows of a SettingAdapter into cards, where consecutive rows with the same groupType
 * form one group. getItemOffsets adds a top gap before each group's first row. onDraw paints a
 * white rounded card behind the group and thin dividers between its rows. The attached adapter
 * must be a SettingAdapter, because getGroupType casts to it. All sizes are dp values converted
 * with the app's display density.
 */
package com.lordemex.garderobe.adapter;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lordemex.garderobe.constant.GApp;

public class SettingGroupItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint dividerPaint;          // 分割线画笔
    private final Paint cardBgPaint;           // 卡片背景画笔
    private final int groupMarginDp = 16;       // 组间距
    private final int cardRadiusDp = 16;       // 卡片圆角
    private final int dividerHeightDp = 1;     // 分割线高度
    private final int dividerLeftMarginDp = 26; // 分割线左边距

    public SettingGroupItemDecoration() {
        dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        dividerPaint.setColor(0xFFEEEEEE); // 灰白分割线

        cardBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        cardBgPaint.setColor(0xFFFFFFFF); // 组白色背景
    }

    // 根据 groupType 判断是否是头部
    private boolean isGroupFirst(RecyclerView parent, int position) {
        int currentGroup = getGroupType(parent, position);
        // Position 0 always starts a group.
        if (position == 0) return true;
        int preGroup = getGroupType(parent, position - 1);
        return currentGroup != preGroup;
    }

    // 根据 groupType 判断是否是尾部
    private boolean isGroupLast(RecyclerView parent, int position) {
        int currentGroup = getGroupType(parent, position);
        // The last adapter item always ends a group.
        if (position == parent.getAdapter().getItemCount() - 1) return true;
        int nextGroup = getGroupType(parent, position + 1);
        return currentGroup != nextGroup;
    }

    // 获取 item 的 groupType
    private int getGroupType(RecyclerView parent, int position) {
        SettingAdapter adapter = (SettingAdapter) parent.getAdapter();
        // Out-of-range positions and a missing adapter yield -1.
        if (adapter == null || position < 0 || position >= adapter.list.size()) return -1;
        return adapter.list.get(position).groupType;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (isGroupFirst(parent, position)) {
            // With groupMarginDp 16 on a density-3 screen, this gap is 48 px.
            outRect.top = dp2px(groupMarginDp); // 组头部留出间距
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        int left = parent.getPaddingLeft();
        // This is the right padding, not a coordinate; the card's right edge is derived below as
        // the width minus it.
        int right = parent.getPaddingRight();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position < 0) continue;

            // The whole card is drawn only from the group's first row, so a card appears only
            // while that row is among the laid-out children. Rows of a group whose first row is
            // scrolled off fall to the else branch, which draws dividers only.
            if (isGroupFirst(parent, position)) {
                int groupStart = findGroupStartPos(parent, position);
                int groupEnd = findGroupEndPos(parent, position);

                View startView = parent.findViewHolderForAdapterPosition(groupStart).itemView;
                View endView = parent.findViewHolderForAdapterPosition(groupEnd).itemView;

                float cardTop = startView.getTop();
                float cardBottom = endView.getBottom();
                float cardRight = parent.getWidth() - right;

                // 绘制白色卡片
                RectF cardRect = new RectF(left, cardTop, cardRight, cardBottom);
                c.drawRoundRect(cardRect, dp2px(cardRadiusDp), dp2px(cardRadiusDp), cardBgPaint);

                // 绘制组内分割线
                for (int j = groupStart; j < groupEnd; j++) {
                    View itemView = parent.findViewHolderForAdapterPosition(j).itemView;
                    float dividerTop = itemView.getBottom() - dp2px(dividerHeightDp);
                    // The divider inset is measured from the parent's left edge and ignores
                    // padding.
                    float dividerLeft = dp2px(dividerLeftMarginDp);
                    c.drawRect(dividerLeft, dividerTop, cardRight, itemView.getBottom(), dividerPaint);
                }
            } else if (!isGroupLast(parent, position)) {
                // 单个非组尾的 item 也画分隔线
                float dividerTop = child.getBottom() - dp2px(dividerHeightDp);
                float dividerLeft = dp2px(dividerLeftMarginDp);
                c.drawRect(dividerLeft, dividerTop, parent.getWidth() - right, child.getBottom(), dividerPaint);
            }
        }
    }

    // 找到组的开始索引
    private int findGroupStartPos(RecyclerView parent, int position) {
        int groupType = getGroupType(parent, position);
        while (position > 0 && getGroupType(parent, position - 1) == groupType) {
            position--;
        }
        return position;
    }

    // 找到组的结束索引
    private int findGroupEndPos(RecyclerView parent, int position) {
        int groupType = getGroupType(parent, position);
        int itemCount = parent.getAdapter().getItemCount();
        while (position < itemCount - 1 && getGroupType(parent, position + 1) == groupType) {
            position++;
        }
        return position;
    }

    // dp 转 px
    private int dp2px(int dp) {
        float density = GApp.instance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel: 1 dp at density 2.625 gives 3
        // px.
        return (int) (dp * density + 0.5f);
    }
}
