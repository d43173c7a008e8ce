/*
 * Supplies the top tab strip and its pages to the indicator view pager. setData must run before
 * the adapter is used, since getCount reads tabNames. fragments is indexed by the same positions.
 */
package com.lordemex.garderobe.adapter;

import android.content.Context;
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

/**
 * 功能：顶部 导航适配器
 */
public class TopPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private LayoutInflater inflater;
    private List<Fragment> fragments;
    private String[] tabNames;


    public TopPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<Fragment> fragments, String[] tabNames) {
        this.fragments = fragments;
        this.tabNames = tabNames;
    }

    @Override
    public int getCount() {
        return tabNames.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.tab_top, container, false);
        }
        // The root view of the tab_top layout is cast straight to TextView, so that root must be a
        // TextView.
        TextView textView = (TextView) convertView;
        textView.setText(tabNames[position]);
        return textView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = fragments.get(position);
        Bundle bundle = new Bundle();
        // The page learns its tab index through the "position" argument, which is set anew on each
        // call.
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }
}
