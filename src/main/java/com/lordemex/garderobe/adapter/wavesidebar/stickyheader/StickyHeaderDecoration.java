/*
 * Groups rows by the adapter's header id: a row starts a group when it is first or its id differs
 * from the row above. getItemOffsets gives each group's first row a top gap as tall as its header,
 * and onDrawOver draws headers into those gaps plus one pinned at the top for the topmost visible
 * row. One header ViewHolder is reused; it is rebound, measured and laid out for each position
 * before it is drawn or measured.
 */
package com.lordemex.garderobe.adapter.wavesidebar.stickyheader;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a header above the first row of each group (rows with the same header id) and keeps the
 * current group's header pinned at the top of the list, pushed up by the next one.
 */
public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    /**
     * The groups and header views of the decorated adapter.
     */
    public interface StickyHeaderAdapter<VH extends RecyclerView.ViewHolder> {
        long getHeaderId(int position);

        VH onCreateHeaderViewHolder(ViewGroup parent);

        void onBindHeaderViewHolder(VH holder, int position);
    }

    private final StickyHeaderAdapter adapter;
    /**
     * Created on first use from the first parent and then rebound for every position.
     */
    private RecyclerView.ViewHolder header;

    public StickyHeaderDecoration(StickyHeaderAdapter adapter) {
        this.adapter = adapter;
    }

    private boolean startsGroup(int position) {
        // With ids A, A, B, position 2 starts a group and position 1 does not.
        return position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1);
    }

    @SuppressWarnings("unchecked")
    private View headerView(RecyclerView parent, int position) {
        if (header == null) {
            header = adapter.onCreateHeaderViewHolder(parent);
        }
        adapter.onBindHeaderViewHolder(header, position);
        View view = header.itemView;
        // Exactly the parent's width, with unlimited height, so the header takes the height its
        // layout wants.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, heightSpec);
        // Laid out at the origin; drawing places it with a canvas translate.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && startsGroup(position)) {
            // The gap matches the header bound for this position, so its header fits exactly above
            // the row.
            outRect.top = headerView(parent, position).getHeight();
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int count = parent.getChildCount();
        boolean pinned = false;
        // Children come in layout order; the first one with a position gets the pinned header.
        for (int i = 0; i < count; i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            // Draws for the topmost visible row and for each later row that starts a group.
            if (!pinned || startsGroup(position)) {
                View view = headerView(parent, position);
                // The header sits just above its row, kept at 0 so it stays at the top while that
                // row scrolls away.
                int top = Math.max(0, child.getTop() - view.getHeight());
                if (!pinned) {
                    pinned = true;
                    // The pinned header gives way to the next group's header.
                    int next = position + 1;
                    if (i + 1 < count && next < parent.getAdapter().getItemCount() && startsGroup(next)) {
                        View nextChild = parent.getChildAt(i + 1);
                        // With a 40 px header and the next group's row at 70, that header starts
                        // at 30, so the pinned one goes to min(top, 70 - 80) = -10 and ends at 30,
                        // pushed up by it.
                        top = Math.min(top, nextChild.getTop() - 2 * view.getHeight());
                    }
                } else {
                    // Headers of later groups sit right above their rows, with no clamp.
                    top = child.getTop() - view.getHeight();
                }
                // save and restore keep the translation from reaching later drawing.
                c.save();
                c.translate(child.getLeft(), top);
                view.draw(c);
                c.restore();
            }
        }
    }
}
