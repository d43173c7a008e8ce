/*
 * Connects the annotated view fields of CalendarFragment to views found in a layout, and clears
 * them again. The constructor looks up each of the twelve ids in the given source view, checks its
 * type and assigns the field. unbind nulls every field and the stored target, so each binding can
 * be cleared once.
 */
package com.lordemex.garderobe.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.view.MyGridView;
import com.lordemex.garderobe.view.calendarview.weiget.CalendarView;

public class CalendarFragment_ViewBinding implements Unbinder {
    private CalendarFragment target;

    /**
     * findRequiredViewAsType fails with a message naming the field if an id is absent or its view
     * has another class, so the layout must hold all twelve ids with these types.
     */
    public CalendarFragment_ViewBinding(CalendarFragment target, View source) {
        this.target = target;

        target.btn_single = Utils.findRequiredViewAsType(source, R.id.btn_single, "field 'btn_single'", LinearLayout.class);
        target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendar, "field 'calendarView'", CalendarView.class);
        target.lastMonth = Utils.findRequiredViewAsType(source, R.id.lastMonth, "field 'lastMonth'", ImageView.class);
        target.nextMonth = Utils.findRequiredViewAsType(source, R.id.nextMonth, "field 'nextMonth'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.tv_day = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.btn_eidt = Utils.findRequiredViewAsType(source, R.id.btn_eidt, "field 'btn_eidt'", LinearLayout.class);
        target.btn_select_date = Utils.findRequiredViewAsType(source, R.id.btn_select_date, "field 'btn_select_date'", LinearLayout.class);
        target.tv_add = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tv_add'", TextView.class);
        target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", TextView.class);
        target.grid_view = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'grid_view'", MyGridView.class);
    }

    @Override
    public void unbind() {
        CalendarFragment target = this.target;
        // A second unbind call finds target already null and throws, so each binding can be
        // cleared only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The stored reference is dropped before the fields are nulled, so the check above holds
        // from here on.
        this.target = null;

        // After this the fragment's view fields are null, so no listener or callback should touch
        // them.
        target.btn_single = null;
        target.calendarView = null;
        target.lastMonth = null;
        target.nextMonth = null;
        target.tv_title = null;
        target.tv_day = null;
        target.tv_date = null;
        target.btn_eidt = null;
        target.btn_select_date = null;
        target.tv_add = null;
        target.btn_add = null;
        target.grid_view = null;
    }
}
