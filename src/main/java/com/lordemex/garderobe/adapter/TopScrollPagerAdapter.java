/*
 * Supplies a tab label and a fragment for each page of an indicator-driven ViewPager. setData must
 * run before the pager asks for a count, because getCount reads listData, which is null until
 * then. The titles in listData set the page count, and fragments is read at the same index, so it
 * needs at least as many entries. Each tab is a TextView inflated from tab_top, reused when the
 * indicator passes one back, and made wider than its measured text.
 */
package com.lordemex.garderobe.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.lordemex.garderobe.R;

import java.util.List;

public class TopScrollPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
    private LayoutInflater inflater;
    private List<Fragment> fragments;
    private Context context;
    private List<String> listData;

    public TopScrollPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        inflater = LayoutInflater.from(context);
        this.context = context;
    }
    public void setData(List<Fragment>fragments, List<String>listData) {
        this.fragments = fragments;
        this.listData = listData;
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return listData.size();
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        TextView textView = (TextView) convertView;
        if (convertView == null) {
            textView = (TextView) inflater.inflate(R.layout.tab_top, container, false);
        }
        textView.setText(listData.get(position));
        // The width is the text's right edge times 1.3, plus 6 px. A right edge of 100 gives
        // (int)130.0 + 6 = 136.
        textView.setWidth((int) (getTextWidth(textView) * 1.3f) + 6);
        return textView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = fragments.get(position);
        Bundle bundle = new Bundle();
        // Every request gives the fragment a fresh empty Bundle, replacing any arguments it had
        // before.
        fragment.setArguments(bundle);
        return fragment;
    }
    private int getTextWidth(TextView textView) {
        if (textView == null) {
            return 0;
        }
        Rect bounds = new Rect();
        String text = textView.getText().toString();
        Paint paint = textView.getPaint();
        paint.getTextBounds(text, 0, text.length(), bounds);

        // left plus width is the right edge of the tight text bounds, so any glyph offset from the
        // origin is counted in.
        return bounds.left + bounds.width();
    }
}
