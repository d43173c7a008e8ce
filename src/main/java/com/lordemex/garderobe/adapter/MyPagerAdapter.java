/*
 * Pages through a list of fragments. Each fragment, when fetched, receives the name at the same
 * index in listData as "groupName", plus the fixed type from the constructor. listData must be at
 * least as long as fragments.
 */
package com.lordemex.garderobe.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> listData;
    private int type = 0;

    public MyPagerAdapter(FragmentManager supportFragmentManager, List<Fragment> fragments,
                          List<String> listData, int type) {
        super(supportFragmentManager);
        this.fragments = fragments;
        this.listData = listData;
        this.type = type;

    }

    public void setData(List<Fragment> fragments, List<String> listData) {
        this.fragments = fragments;
        this.listData = listData;
        // Swaps both lists and asks the pager to refresh its page count.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        Bundle bundle = new Bundle();
        // Arguments are set on every getItem call, overwriting earlier ones.
        bundle.putString("groupName", listData.get(position));
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }
}
