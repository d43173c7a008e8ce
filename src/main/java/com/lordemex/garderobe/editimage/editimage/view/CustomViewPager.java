package com.lordemex.garderobe.editimage.editimage.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lordemex.garderobe.view.NoSlidingViewPager;

/**
 * A ViewPager that only changes page through setCurrentItem; swiping is off, so touches reach the
 * page's own views.
 */
public class CustomViewPager extends NoSlidingViewPager {

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
