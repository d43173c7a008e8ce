/*
 * Shows a three-column grid of wardrobe entries grouped under full-width header rows, either
 * single items (type 1) or collocations (any other type), chosen by the "type" argument. When the
 * view is lazily created it reads a cached JSON string from RxCache under a key built from the
 * stored wardrobe tag, the group name and the type, renders it if non-empty, then requests fresh
 * data through getData. getData also runs on swipe-to-refresh and on a matching EventBus event; a
 * reply that differs from the last rendered string in result is drawn by onRefresh and written
 * back to the cache.
 */
package com.lordemex.garderobe.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lei.lib.java.rxcache.RxCache;
import com.lei.lib.java.rxcache.entity.CacheResponse;
import com.lei.lib.java.rxcache.util.RxUtil;
import com.shizhefei.fragment.LazyFragment;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.AllCollocationActivity;
import com.lordemex.garderobe.activity.ChildSingleActivity;
import com.lordemex.garderobe.adapter.recycle.ChildDetailAdapter;
import com.lordemex.garderobe.adapter.recycle.rvbase.RvListener;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.network.HttpManager;
import com.lordemex.garderobe.network.listener.HttpListener;
import com.lordemex.garderobe.network.parser.ResultData;
import com.lordemex.garderobe.response.APPDataInfo;
import com.lordemex.garderobe.response.ChildInfo;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.VibratorUtil;
import com.lordemex.garderobe.view.recyclerview.SwipeRecyclerView;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChildDetailsFragment extends LazyFragment implements View.OnClickListener {

    private ChildDetailAdapter mAdapter;
    private GridLayoutManager mManager;
    @BindView(R.id.recyclerview)
    SwipeRecyclerView recyclerview;
    @BindView(R.id.rl_view)
    RelativeLayout rl_view;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refresh_layout;
    /**
     * Rows shown by the grid: a header entry with id 0 followed by that group's items, per group;
     * onRefresh replaces it with a new list, and the span lookup and click handler read whatever
     * list the field holds at the time.
     */
    private List<SingleBean> listData;
    /**
     * Read from the fragment arguments; 1 selects the single-item group and ChildSingleActivity on
     * header taps, anything else the collocation group.
     */
    private int type;
    private String groupName;
    /**
     * Cache key of the form "<wardrobe tag>,<group name>,<type>", e.g. tag "A", group G and type 1
     * give "A,G,1", so each wardrobe and list kind caches separately.
     */
    private String key;
    /**
     * Last JSON string rendered; it starts empty so the first non-empty reply always counts as
     * different, and later identical replies skip re-rendering and re-caching.
     */
    private String result = "";

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_sort_details);
        ButterKnife.bind(this, getContentView());
        // EventBus refuses to register the same subscriber twice, so the check keeps a repeated
        // lazy creation from throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // initView must run first: initData's span lookup and adapter use listData, and the cache
        // read below needs key.
        initView();
        initData();
        // The dialog is closed by onRefresh or by either getData callback.
        DialogUtil.showProgress(getActivity(), "正在加载数据...");
        RxCache.getInstance().get(key, false, String.class).compose(RxUtil.<CacheResponse<String>>io_main()).subscribe(new Consumer<CacheResponse<String>>() {
            @Override
            public void accept(CacheResponse<String> loadWardrobeInfoCacheRxCacheResponse) throws Exception {
                // A non-empty cached string is shown at once and stored in result, so the network
                // reply is only redrawn if it differs.
                if (loadWardrobeInfoCacheRxCacheResponse.getData() != null && !StringUtils.isEmpty(loadWardrobeInfoCacheRxCacheResponse.getData())){
                    result = loadWardrobeInfoCacheRxCacheResponse.getData();
                    onRefresh(result);
                }
                // Fetched whether or not the cache held anything.
                getData();
            }
        });

    }

    private void initData() {
        mManager = new GridLayoutManager(getContext(), 3);
        // Header rows (id 0) fill all 3 spans, items take 1; a header with 4 items gives a header
        // row, a row of 3 and a row of 1.
        mManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (listData.get(position).getId() == 0) {
                    return 3;
                }
                return 1;
            }
        });
        recyclerview.setLayoutManager(mManager);
        mAdapter = new ChildDetailAdapter(getContext(), listData, new RvListener() {
            @Override
            public void onItemClick(int tag, int position) {
                VibratorUtil.instance().click();
                // tag is the id of the tapped view inside the row; rl_view2 opens APPDataInfo with
                // the row and type in both branches.
                switch (tag) {
                    case R.id.rl_view1:
                        if (type == 1) {
                            ChildSingleActivity.start(getContext(), groupName, listData.get(position).getWardrobe_name());
                        } else {
                            AllCollocationActivity.start(getContext(), listData.get(position).getWardrobe_name());
                        }
                        break;
                    case R.id.rl_view2:
                        if (type == 1) {
                            APPDataInfo.startActivity(getContext(), listData.get(position), type);
                        } else {
                            APPDataInfo.startActivity(getContext(), listData.get(position), type);
                        }
                        break;
                }
            }
        });
        recyclerview.setAdapter(mAdapter);
        // Pull-to-refresh only refetches; both getData callbacks stop the spinner.
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    private void initView() {
        // A missing "type" key reads as 0, which takes the collocation group.
        type = getArguments().getInt("type");
        if (type == 1) {
            groupName = Config.SINGLE_GROUP_NAME;
        } else {
            groupName = Config.COLLO_GROUP_NAME;
        }
        key = PrefManager.getPrefString(Config.WARDROBE_TAG, "") + "," + groupName + "," + type;
        listData = new ArrayList<>();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo event) {
        // Refetches only for the refresh code and only while the matching Config change flag is
        // false; a type other than 1 or 2 never refetches here.
        if (Config.EVENTBUS_UPDAT_REFRESH.equals(event.getCode())) {
            if ((type == 1 && !Config.isSingleChange) || (type == 2 && !Config.isColloChange))
                getData();
        }
    }

    /**
     * 获取子衣物、搭配列表数据
     */
    public void getData() {
        HttpManager.getInstance().getChildList(new HttpListener() {
            @Override
            public void onSuccess(final ResultData resultData, int id) {
                // The reply can arrive after the fragment is detached; with no activity nothing is
                // touched.
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // Any exception while rendering is swallowed, and the spinner and
                            // dialog are still cleared after the try.
                            if (!StringUtils.isEmpty(resultData.getDataStr()) && !resultData.getDataStr().equals(result)) {
                                result = resultData.getDataStr();
                                onRefresh(result);
                                // Caching the new string lets the next creation show it before the
                                // network replies.
                                RxCache.getInstance().put(key, result, 525600000L);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        refresh_layout.setRefreshing(false);
                        DialogUtil.clsoeDialog();
                    }
                });
            }

            @Override
            public void onFailure(int code, Request request, int id) {
                final Activity activity = getActivity();
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refresh_layout.setRefreshing(false);
                        DialogUtil.clsoeDialog();
                    }
                });
            }
        }, groupName, type);
    }

    /**
     * Parses the JSON into ChildInfo; with at least one group it rebuilds the rows and shows the
     * grid, otherwise shows rl_view and hides the grid. Two groups of 2 and 3 items give 7 rows.
     * Malformed JSON leaves the previous rows in place.
     */
    private void onRefresh(String json) {
        try {
            ChildInfo childInfo = new Gson().fromJson(json, ChildInfo.class);
            if (childInfo != null && childInfo.getWardrobeBean() != null && !childInfo.getWardrobeBean().isEmpty()) {
                listData = new ArrayList<>();
                rl_view.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                for (ChildInfo.WardrobeBeanBean wardrobeBean : childInfo.getWardrobeBean()) {
                    // 分组标题项, id 为 0 时占满一行
                    SingleBean otherInfo = new SingleBean();
                    otherInfo.setWardrobe_name(wardrobeBean.getName());
                    otherInfo.setId(0);
                    listData.add(otherInfo);
                    listData.addAll(wardrobeBean.getArrays());
                }
                mAdapter.setData(listData);
            } else {
                rl_view.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.GONE);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        // Reached on every path, including a parse failure, so the indicators never stay on after
        // a render attempt.
        refresh_layout.setRefreshing(false);
        DialogUtil.clsoeDialog();
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        v.getId();
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreateViewLazy; any exception from unregistering is
        // swallowed so super.onDestroy still runs.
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
