/*
 * Supplies the bottom tabs and their pages to the indicator view pager. setData must run before
 * the adapter is used, since getCount reads tabNames. fragments and tabIcons are indexed by the
 * same positions, so both need at least tabNames.length entries.
 */
package com.lordemex.garderobe.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.lordemex.garderobe.R;

import java.util.List;

/**
 * 功能：导航适配器
 */
public class MainPagerAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

    private LayoutInflater inflater;
    private List<Fragment> fragments;
    private String[] tabNames;
    private int[] tabIcons;

    public MainPagerAdapter(Context context, FragmentManager fragmentManager) {
        super(fragmentManager);
        inflater = LayoutInflater.from(context);
    }

    public void setData(List<Fragment> fragments, String[] tabNames, int[] tabIcons) {
        this.fragments = fragments;
        this.tabNames = tabNames;
        this.tabIcons = tabIcons;
    }

    @Override
    public int getCount() {
        return tabNames.length;
    }

    @Override
    public View getViewForTab(int position, View convertView, ViewGroup container) {
        // Reuses a recycled tab view when one is passed in and only rebinds its icon and text.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.tab_main, container, false);
        }
        ImageView ivIcon = (ImageView) convertView.findViewById(R.id.iv_icon);
        TextView tvText = (TextView) convertView.findViewById(R.id.tv_text);
        ivIcon.setBackgroundResource(tabIcons[position]);
        tvText.setText(tabNames[position]);
        return convertView;
    }

    @Override
    public Fragment getFragmentForPage(int position) {
        Fragment fragment = fragments.get(position);
        // Each call gives the fragment a fresh empty Bundle, replacing any earlier arguments.
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }
}
