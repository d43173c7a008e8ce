/*
 * Shows the "wardrobe_sort" groups and the items in each as a three-column grid with an
 * ItemTouchHelper attached, using the same load path as the occasion screen but with item kind 1.
 * Lazy view creation registers with EventBus, binds views, builds the adapter, shows a progress
 * dialog and loads synchronously from the local database in getData. Swipe-to-refresh and an
 * EVENTBUS_UPDAT_REFRESH event both run getData again, and the event also reloads the title. Each
 * click vibrates first, then opens all items, custom sort or search, or shows the picture-source
 * popup.
 */
package com.lordemex.garderobe.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.shizhefei.fragment.LazyFragment;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.AllSingleActivity;
import com.lordemex.garderobe.activity.BaseActivity;
import com.lordemex.garderobe.activity.CustomSortActivity;
import com.lordemex.garderobe.activity.SearchActivity;
import com.lordemex.garderobe.adapter.recycle.RecyAdapter3;
import com.lordemex.garderobe.adapter.recycle.SimpleItemTouchHelperCallback2;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.bean.SortDataBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.greendao.util.DBUtil;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.response.WardrobeInfo;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.IntentUtils;
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.PopWindowUtil;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 衣橱页面.
 */
public class HomeFragment extends LazyFragment implements View.OnClickListener {

    private List<String> stringList;
    private List<WardrobeInfo.WardrobeBeanBean> listData;
    private String result;
    private RecyAdapter3 recyAdapter3;
    private GridLayoutManager gridLayoutManager;

    private String titleName;
    RecyclerView recyclerview;
    LinearLayout btn_custom;
    LinearLayout btn_single;
    LinearLayout btn_search;
    TextView tv_wardrobe;
    RelativeLayout rl_view;
    ImageView btn_add;
    SwipeRefreshLayout refresh_layout;


    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_home);
        // Paired with the unregister in onDestroy, so no event reaches this fragment after it is
        // destroyed.
        EventBus.getDefault().register(this);

        // initView must come first, because initData attaches to recyclerview and refresh_layout,
        // which initView binds.
        initView();
        initData();
        // getData closes this dialog at its end, on every path.
        DialogUtil.showProgress(getActivity(),"正在加载数据...");
        getData();
    }

    private void initData() {
        listData = new ArrayList<>();
        stringList = new ArrayList<>();
        // "wardrobe_sort" and 1 match the sort key and item kind that getData passes to its
        // queries.
        recyAdapter3 = new RecyAdapter3(getActivity(), listData, "wardrobe_sort", 1);
        final SimpleItemTouchHelperCallback2 mCallback = new SimpleItemTouchHelperCallback2(recyAdapter3);
        final ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(mCallback);
        mItemTouchHelper.attachToRecyclerView(recyclerview);
        // The adapter gets the same ItemTouchHelper that is attached to the RecyclerView.
        recyAdapter3.setItemHelper(mItemTouchHelper);

        gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setAdapter(recyAdapter3);

        // The spinner stays on until getData turns it off.
        refresh_layout.setRefreshing(true);
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    private void initView() {
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        rl_view = (RelativeLayout) findViewById(R.id.rl_view);
        btn_custom = (LinearLayout) findViewById(R.id.btn_custom);
        btn_search = (LinearLayout) findViewById(R.id.btn_search);
        btn_single = (LinearLayout) findViewById(R.id.btn_single);
        tv_wardrobe = (TextView) findViewById(R.id.tv_wardrobe);
        refresh_layout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);
        btn_add = (ImageView) findViewById(R.id.btn_add);
        btn_add.setOnClickListener(this);
        btn_custom.setOnClickListener(this);
        btn_single.setOnClickListener(this);
        btn_search.setOnClickListener(this);

        // Defaults to an empty string, so the title is blank until a wardrobe name is stored.
        titleName = PrefManager.getPrefString(Config.WARDROBE_TAG, "");
        tv_wardrobe.setText(titleName);
    }

    private void getData(){
        listData = new ArrayList<>();
        // Unlike the occasion screen, the record is kept locally and only reaches the adapter
        // through setData; it is null when nothing is stored.
        SortDataBean sortDataBean = DBUtil.querySort("wardrobe_sort");
        if (sortDataBean != null) {
            LogUtil.d("chb123", "---sortDataBean.getData_value()->" + sortDataBean.getData_value());
            // Example: "Tops,Shoes," splits into "Tops", "Shoes" because split drops trailing
            // empties, while ",Tops" gives a leading "" that the isEmpty check skips.
            String[] categorys = sortDataBean.getData_value().split(",");
            for (String str : categorys) {
                if (!StringUtils.isEmpty(str)) {
                    WardrobeInfo.WardrobeBeanBean wardrobeBeanBean = new WardrobeInfo.WardrobeBeanBean();
                    // Kind 1 selects this screen's items, where the occasion screen passes 2; the
                    // count below is taken from this list's size.
                    List<SingleBean> mList = DBSingleUtil.queryAllGroupSingle(str, 1);
                    LogUtil.d("chb123", "---list->" + mList.size());
                    wardrobeBeanBean.setItemData(mList);
                    wardrobeBeanBean.setName(str);
                    wardrobeBeanBean.setCount(mList.size());
                    listData.add(wardrobeBeanBean);
                }
            }
        }
        // This runs even without a record, so the spinner stops and the dialog closes over an
        // empty grid.
        refresh_layout.setRefreshing(false);
        recyAdapter3.setData(listData, sortDataBean);
        DialogUtil.clsoeDialog();
    }

    /**
     * MAIN mode delivers on the main thread, so the title and adapter can be updated here
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo eventBusInfo) {
        String code = eventBusInfo.getCode();
        if (Config.EVENTBUS_UPDAT_REFRESH.equals(code)) {
            titleName = PrefManager.getPrefString(Config.WARDROBE_TAG, "");
            tv_wardrobe.setText(titleName);
            getData();
        }
    }

    @Override
    public void onClick(View view) {
        //震动反馈
        VibratorUtil.instance().click();
        if (R.id.btn_single == view.getId()) {
            IntentUtils.startActivity(getActivity(), AllSingleActivity.class);
        } else if (R.id.btn_custom == view.getId()) {
            IntentUtils.startActivity(getActivity(), CustomSortActivity.class);
        }else if (R.id.btn_search == view.getId()) {
            SearchActivity.startActivity(getActivity(),1);
        } else if (R.id.btn_add == view.getId()) {
            // The shared static Config.SINGLE_SORT is switched to the single-item group before the
            // popup, overwriting whatever the occasion screen stored.
            Config.SINGLE_SORT = Config.SINGLE_GROUP_NAME;
            // The cast requires the host activity to be a BaseActivity; any other host throws
            // ClassCastException here.
            PopWindowUtil.showSelectPicture((BaseActivity) getActivity(), btn_add);
        }
    }


    @Override
    public void onDestroy() {
        // Any exception from unregistering is only printed, so super.onDestroy still runs.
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
