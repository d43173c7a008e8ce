/*
 * Hosts a four-tab statistics page: a scrolling tab strip above a ViewPager, with each tab showing
 * one statistics fragment. initData builds the tab titles and the fragments as two lists in the
 * same order. It wires indicator and pager together through IndicatorViewPager and hands both
 * lists to a TopScrollPagerAdapter, so tab i shows fragment i. The highlight is a drawable bar
 * inset from each tab's bounds, and the cancel bar finishes the activity.
 */
package com.lordemex.garderobe.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.DrawableBar;
import com.shizhefei.view.indicator.slidebar.ScrollBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.adapter.TopScrollPagerAdapter;
import com.lordemex.garderobe.fragment.StatisticPriceFragment4;
import com.lordemex.garderobe.fragment.StatisticReasonFragment3;
import com.lordemex.garderobe.fragment.StatisticsColorFragment2;
import com.lordemex.garderobe.fragment.StatisticsSortFragment1;
import com.lordemex.garderobe.reqInfo.ReqInfo;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

public class SingleStatisticalActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout cancel;
    TextView tv_title;
    ViewPager viewPager;
    ScrollIndicatorView indicator;

    private ReqInfo reqInfo;
    private List<String> listData;
    private List<Fragment> fragments;
    private TopScrollPagerAdapter pagerAdapter;

    private IndicatorViewPager indicatorViewPager;

    public static void start(Context context, String name) {
        Intent starter = new Intent(context, SingleStatisticalActivity.class);
        starter.putExtra("name", name);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_statistics);
        setStatusBarTransparent();
        initView();
        initData();
    }

    @Override
    protected void initView() {
        cancel = (LinearLayout) findViewById(R.id.cancel);
        tv_title = (TextView) findViewById(R.id.tv_title);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        indicator = (ScrollIndicatorView) findViewById(R.id.indicator);

        cancel.setOnClickListener(this);

        reqInfo = new ReqInfo();
    }

    @Override
    protected void initData() {
        //构造切换标题的数据数组
        listData = new ArrayList<>();
        // Titles must stay in the same order as the fragments added below, since the adapter pairs
        // them by index. Adding a tab means adding to both lists.
        listData.add("分类");
        listData.add("颜色");
        listData.add("季节");
        listData.add("价格");

        // With four pages, a limit of 4 keeps every page's fragment alive once it has been
        // created, so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(4);
        // The bar uses shape_btn_1 as its drawable, sized from each tab by the two overrides
        // below.
        indicator.setScrollBar(new DrawableBar(this, R.drawable.shape_btn_1, ScrollBar.Gravity.CENTENT_BACKGROUND) {
            @Override
            public int getHeight(int tabHeight) {
                // Height is the tab height minus 4dp. For example, at density 3 a 120px tab gives
                // 120 − 12 = 108px.
                return tabHeight - dipToPix(4);
            }

            @Override
            public int getWidth(int tabWidth) {
                // Width shrinks by 12dp. For example, a 200px tab at density 2 gets 200 − 24 =
                // 176px.
                return tabWidth - dipToPix(12);
            }
        });
        //设置切换时文字颜色渐变
        indicator.setOnTransitionListener(new OnTransitionTextListener().setColor(Color.WHITE, 0xFF333333).setSize(15, 15));
        //构造每一项对应的Fragment数组
        fragments = new ArrayList<>();
        fragments.add(new StatisticsSortFragment1());
        fragments.add(new StatisticsColorFragment2());
        fragments.add(new StatisticReasonFragment3());
        fragments.add(new StatisticPriceFragment4());

        // IndicatorViewPager links the strip and the pager, so tapping a tab moves the pager and
        // swiping moves the highlight.
        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);

        // The adapter uses this activity's fragment manager, so the four fragments follow this
        // activity's lifecycle.
        pagerAdapter = new TopScrollPagerAdapter(mContext, getSupportFragmentManager());
        pagerAdapter.setData(fragments, listData);
        indicatorViewPager.setAdapter(pagerAdapter);

    }


    @Override
    public void onClick(View v) {
        // Haptic feedback on every click; only the cancel id finishes the screen.
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) {
            finish();
        }
    }

    private int dipToPix(float dip) {
        // Converts dp to pixels using the display density and truncates toward zero. For example,
        // 4dp at density 2.625 is 10.5, which becomes 10.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, getResources().getDisplayMetrics());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
