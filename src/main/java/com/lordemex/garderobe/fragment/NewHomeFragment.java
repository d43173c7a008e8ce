/*
 * Shows single-item wardrobe categories as a horizontal tab strip over a ViewPager with one
 * ChildDetailsFragment page per category. The names come from a "wardrobe_sort" type-list request
 * as a comma-separated string. The selection is shared through Config.mSinglePosition and
 * Config.SINGLE_GROUP_NAME, which tab taps, swipes and reloads all update together. A refresh
 * event always reloads the wardrobe title, and it refetches the categories only when
 * Config.isSingleChange is set.
 */
package com.lordemex.garderobe.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.shizhefei.fragment.LazyFragment;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.AllSingleActivity;
import com.lordemex.garderobe.activity.CustomSortActivity;
import com.lordemex.garderobe.activity.SearchActivity;
import com.lordemex.garderobe.adapter.MyPagerAdapter;
import com.lordemex.garderobe.adapter.recycle.CommonRecyAdapter;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.network.HttpManager;
import com.lordemex.garderobe.network.listener.HttpListener;
import com.lordemex.garderobe.network.parser.ResultData;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.response.TypeInfo;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.IntentUtils;
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewHomeFragment extends LazyFragment implements View.OnClickListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_custom)
    LinearLayout btn_custom;
    @BindView(R.id.btn_single)
    LinearLayout btn_single;
    @BindView(R.id.btn_search)
    LinearLayout btn_search;
    @BindView(R.id.tv_wardrobe)
    TextView tv_wardrobe;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Last raw response string. It is logged and then parsed into TypeInfo.
     */
    private String result;
    private CommonRecyAdapter adapter;
    /**
     * Tab names. This list is replaced on each load and always has one entry per page in
     * fragments.
     */
    private List<String> listData;
    private List<Fragment> fragments;
    private MyPagerAdapter pagerAdapter;
    private String titleName;
    /**
     * Passed to the pager adapter and to SearchActivity so both work in single-item mode.
     */
    private int type = 1;//1单品 2搭配

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_new_home);
        ButterKnife.bind(this, getContentView());
        // Registered without an isRegistered check. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initView();
        initData();
        getData();
    }

    private void initData() {
        listData = new ArrayList<>();
        fragments = new ArrayList<>();
        // onBindViewHolder reads the outer listData field, so that field and the adapter's data
        // must refer to the same list.
        adapter = new CommonRecyAdapter<String>(getActivity(), R.layout.item_sort_list, listData) {
            @Override
            public void onBindViewHolder(CommonRecyAdapter<String>.ViewHolder holder, final int position) {
                RelativeLayout linear_layout = (RelativeLayout) holder.get(R.id.linear_layout);
                TextView tv_sort = (TextView) holder.get(R.id.tv_sort);
                View view_line = (View) holder.get(R.id.view_line);
                tv_sort.setText(NewHomeFragment.this.listData.get(position));

                // Only the tab at the shared position is marked selected and shows its underline.
                // The text size stays as the layout sets it.
                if (Config.mSinglePosition == position) {
                    tv_sort.setSelected(true);
                    view_line.setVisibility(View.VISIBLE);
                } else {
                    tv_sort.setSelected(false);
                    view_line.setVisibility(View.INVISIBLE);
                }

                linear_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // Writes the shared index and name, moves the pager and redraws the strip,
                        // so a tap has the same effect as a swipe.
                        Config.mSinglePosition = position;
                        Config.SINGLE_GROUP_NAME = NewHomeFragment.this.listData.get(Config.mSinglePosition);
                        viewPager.setCurrentItem(position);
                        notifyDataSetChanged();
                    }
                });

            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerview.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swipes update the same shared fields. The index is valid because the pages and
                // the names are built one-for-one.
                Config.mSinglePosition = position;
                Config.SINGLE_GROUP_NAME = listData.get(Config.mSinglePosition);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    private void initView() {
        btn_custom.setOnClickListener(this);
        btn_single.setOnClickListener(this);
        btn_search.setOnClickListener(this);
        tv_wardrobe.setOnClickListener(this);
        titleName = PrefManager.getPrefString(Config.WARDROBE_TAG, "");
        tv_wardrobe.setText(titleName);
    }

    /**
     * Fetches the "wardrobe_sort" list and rebuilds the strip and the pager on the UI thread.
     */
    private void getData() {

        HttpManager.getInstance().getTypeList(new HttpListener() {
            @Override
            public void onSuccess(final ResultData resultData, int id) {
                // Only the posting of the Runnable is inside this try. Errors inside run() are
                // raised on the UI thread later.
                try {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            result = resultData.getDataStr();
                            LogUtil.d(Config.LOG_CODE, "getTypeList : " + result);

                            TypeInfo typeInfo = new Gson().fromJson(result, TypeInfo.class);
                            listData = new ArrayList<>();
                            fragments = new ArrayList<>();

                            if (typeInfo != null && !StringUtils.isEmpty(typeInfo.getTypeData())) {
                                String typeData = typeInfo.getTypeData();
                                // Blank entries are dropped. For example, ",shirts,,shoes" gives
                                // two tabs and two pages.
                                String[] typeNameData = typeData.split(",");
                                for (String type : typeNameData) {
                                    if (!StringUtils.isEmpty(type)) {
                                        listData.add(type);
                                        fragments.add(new ChildDetailsFragment());
                                    }
                                }
                            }
                            adapter.setData(listData);
                            if (!listData.isEmpty()) {
                                // An out-of-range index goes back to the first tab. For example, a
                                // position of 5 with 3 names becomes 0.
                                if (Config.mSinglePosition >= listData.size()) {
                                    Config.mSinglePosition = 0;
                                }
                                Config.SINGLE_GROUP_NAME = listData.get(Config.mSinglePosition);
                            } else {
                                // With an empty list, the shared name is reset to an empty string.
                                Config.SINGLE_GROUP_NAME = "";
                            }
                            pagerAdapter = new MyPagerAdapter(getChildFragmentManager(), fragments, listData, type);
                            // Up to 10 pages on each side of the current page are kept in memory.
                            viewPager.setOffscreenPageLimit(10);
                            viewPager.setAdapter(pagerAdapter);
                            // Unlike a plain jump, this uses ViewPager's default smooth scroll to
                            // the restored tab.
                            viewPager.setCurrentItem(Config.mSinglePosition);
                            // Clears the change flag so that later refresh events do not refetch
                            // until it is set again.
                            Config.isSingleChange = false;
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This is reached right after posting, on the callback thread, so it does not wait
                // for the UI rebuild.
                DialogUtil.clsoeDialog();

            }

            @Override
            public void onFailure(int code, Request request, int id) {
                // The callback may arrive after the fragment has detached, and then nothing is
                // updated.
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.clsoeDialog();
                    }
                });

            }
        }, "wardrobe_sort");

    }


    /**
     * Runs on the main thread. Only the refresh code is handled, and every other event code is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo event) {
        if (Config.EVENTBUS_UPDAT_REFRESH.equals(event.getCode())) {
            titleName = PrefManager.getPrefString(Config.WARDROBE_TAG, "");
            tv_wardrobe.setText(titleName);
            // A refetch happens only when something has marked the single-item categories as
            // changed.
            if (Config.isSingleChange) {
                getData();
            }
        }
    }


    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        switch (view.getId()) {
            //自定义单品分类
            case R.id.btn_custom:
                IntentUtils.startActivity(getActivity(), CustomSortActivity.class);
                break;
            //所有单品
            case R.id.btn_single:
                AllSingleActivity.start(getActivity(), "");
                break;
            case R.id.btn_search:
                SearchActivity.startActivity(getActivity(), type);
                break;
        }

    }


    @Override
    public void onDestroy() {
        // Any exception from unregistering is printed and swallowed, so super.onDestroy is always
        // reached.
        try {
            if (EventBus.getDefault() != null) {
                EventBus.getDefault().unregister(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();

    }
}
