/*
 * Shows the "occasion" groups and the items in each as a three-column grid with an ItemTouchHelper
 * attached. On lazy view creation it registers with EventBus, binds views and click listeners,
 * builds the adapter, shows a progress dialog and loads rows synchronously from the local database
 * in getData. getData runs again on swipe-to-refresh and on an EVENTBUS_UPDAT_REFRESH event, which
 * also reloads the wardrobe title from preferences. Clicks open the all-outfits, customize, search
 * or image-composing screens, and onDestroy unregisters from EventBus.
 */
package com.lordemex.garderobe.fragment;

import android.os.AsyncTask;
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

import com.google.gson.Gson;
import com.shizhefei.fragment.LazyFragment;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.AllCollocationActivity;
import com.lordemex.garderobe.activity.CustomWardrobeManageActivity;
import com.lordemex.garderobe.activity.SearchActivity;
import com.lordemex.garderobe.adapter.recycle.RecyAdapter3;
import com.lordemex.garderobe.adapter.recycle.SimpleItemTouchHelperCallback2;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.editimage.editimage.SpellImageActivity;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.bean.SortDataBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.greendao.util.DBUtil;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.response.WardrobeInfo;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.IntentUtils;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollocationFragment extends LazyFragment implements View.OnClickListener {

    /**
     * getData replaces this list on every load, so the adapter only sees fresh rows through
     * setData, not through the list given to its constructor.
     */
    private List<WardrobeInfo.WardrobeBeanBean> listData;
    private String result;
    private MyAsyncTask myAsyncTask;
    private RecyAdapter3 recyAdapter3;
    /**
     * Stored sort record for "occasion"; its data_value holds comma-separated group names, and it
     * is passed to the adapter with the rows. It is null when no record exists.
     */
    private SortDataBean sortDataBean;

    private GridLayoutManager gridLayoutManager;
    private String titleName;
    RecyclerView recyclerview;
    LinearLayout btn_custom;
    LinearLayout btn_single;
    LinearLayout btn_type;
    LinearLayout btn_search;
    TextView tv_wardrobe;
    RelativeLayout rl_view;
    ImageView btn_add;
    SwipeRefreshLayout refresh_layout;


    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_home);
        // Paired with the unregister in onDestroy, so events stop reaching a destroyed fragment.
        EventBus.getDefault().register(this);
        // initView must come first: initData attaches the helper and adapter to recyclerview and
        // uses refresh_layout, both null until initView binds them.
        initView();
        initData();
        // getData closes this dialog at its end, on both the empty and the filled path.
        DialogUtil.showProgress(getActivity(),"正在加载数据...");
        getData();
    }


    private void initData() {
        listData = new ArrayList<>();
        // The "occasion" key and the number 2 match the key and number that getData passes to its
        // database queries.
        recyAdapter3 = new RecyAdapter3(getActivity(), listData, "occasion", 2);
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
        rl_view = (RelativeLayout) findViewById(R.id.rl_view);
        btn_custom = (LinearLayout) findViewById(R.id.btn_custom);
        btn_single = (LinearLayout) findViewById(R.id.btn_single);
        tv_wardrobe = (TextView) findViewById(R.id.tv_wardrobe);
        btn_type = (LinearLayout) findViewById(R.id.btn_type);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        btn_add = (ImageView) findViewById(R.id.btn_add);
        btn_search = (LinearLayout) findViewById(R.id.btn_search);
        refresh_layout = (SwipeRefreshLayout) findViewById(R.id.refresh_layout);

        btn_custom.setOnClickListener(this);
        btn_single.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        btn_type.setOnClickListener(this);
        btn_search.setOnClickListener(this);

        // Defaults to an empty string, so the title is blank until a wardrobe name is stored.
        titleName = PrefManager.getPrefString(Config.WARDROBE_TAG, "");
        tv_wardrobe.setText(titleName);
    }

    /**
     * MAIN mode delivers on the main thread, which lets this handler set the title and push new
     * rows to the adapter directly.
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
        if (R.id.btn_single == view.getId()) {
            //全部搭配
            IntentUtils.startActivity(getActivity(),AllCollocationActivity.class);
        } else if (R.id.btn_custom == view.getId()) {
            //自定义
            CustomWardrobeManageActivity.startActivity(getActivity(),"occasion");
        } else if (R.id.btn_search == view.getId()) {
            SearchActivity.startActivity(getActivity(),2);
        } else if (R.id.btn_add == view.getId()) {
            // HomeFragment sets this same static field to SINGLE_GROUP_NAME before its add flow,
            // so the value reflects whichever screen started adding last.
            Config.SINGLE_SORT = Config.COLLO_GROUP_NAME;
            SpellImageActivity.start(getActivity(), new ArrayList<>());
        }
    }

    /**
     * 获取服装数据
     */
    private void getData(){
        // Example: data_value "Work,,Party" splits into "Work", "", "Party"; the empty name is
        // skipped, leaving two rows. Each row gets its items from queryAllGroupSingle(name, 2),
        // with count equal to that list's size. Trailing empty parts are dropped by split itself.
        listData = new ArrayList<>();
        sortDataBean = DBUtil.querySort("occasion");
        if (sortDataBean != null) {
            String[] categorys = sortDataBean.getData_value().split(",");
            for (String str : categorys) {
                if (!StringUtils.isEmpty(str)) {
                    WardrobeInfo.WardrobeBeanBean wardrobeBeanBean = new WardrobeInfo.WardrobeBeanBean();
                    List<SingleBean> mList = DBSingleUtil.queryAllGroupSingle(str, 2);
                    wardrobeBeanBean.setItemData(mList);
                    wardrobeBeanBean.setName(str);
                    wardrobeBeanBean.setCount(mList.size());
                    listData.add(wardrobeBeanBean);
                }
            }
        }
        // These steps run even when no record exists, so the spinner stops and the dialog closes
        // over an empty grid with a null sort record.
        refresh_layout.setRefreshing(false);
        recyAdapter3.setData(listData, sortDataBean);
        DialogUtil.clsoeDialog();
    }

    public class MyAsyncTask extends AsyncTask<String, Integer, String> {
        @Override
        protected String doInBackground(String... strings) {
            try {
                Gson gson = new Gson();
                WardrobeInfo wardrobeInfo = gson.fromJson(result, WardrobeInfo.class);
                listData = new ArrayList<>();
                if ("1000".equals(wardrobeInfo.getCode()) && wardrobeInfo.getWardrobeBean() != null) {
                    listData = wardrobeInfo.getWardrobeBean();
                }
            } catch (Exception e) {
                DialogUtil.clsoeDialog();
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            try {
                refresh_layout.setRefreshing(false);
                recyAdapter3.setData(listData, sortDataBean);
                DialogUtil.clsoeDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        try {
            if (EventBus.getDefault() != null) {
                EventBus.getDefault().unregister(this);
            }
            if (this.myAsyncTask != null) {
                this.myAsyncTask.cancel(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleanup runs before super.onDestroy, and any exception from it is only printed, so
        // destruction still completes.
        super.onDestroy();
    }
}
