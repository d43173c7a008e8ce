/*
 * Fakes an endless pager: getCount reports a fixed 48 pages, and instantiateItem maps each
 * position onto fragmentList by modulo. getInitCount returns 24, the middle page, as a starting
 * point so the user can swipe both ways.
 */
package com.lordemex.garderobe.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

//viewpager适配器
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragmentList;

    public MyFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.fragmentList = list;
    }

    @Override
    public Fragment getItem(int arg0) {
        return fragmentList.get(arg0);
    }

    public int getInitCount() {
        return this.getCount() / 2;
    }

    @Override
    public int getCount() {
        return 48;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // With three fragments, position 25 becomes 25 % 3 = 1. Because the reduced position is
        // what reaches the superclass, positions 1, 4, 7 and so on all share the same fragment
        // instance.
        return super.instantiateItem(container, position % fragmentList.size());
    }
}
