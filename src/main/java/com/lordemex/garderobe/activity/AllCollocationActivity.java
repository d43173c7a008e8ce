/*
 * Shows a three-column grid of records loaded from the local database with reqInfo, filters them
 * in memory by group, season and tag, and lets the user select, delete, copy, move and
 * drag-reorder them. onCreate runs initView (views and reqInfo from the "name" extra), then
 * initData (adapter and drag helper), then getData, which queries the database into allListData;
 * onRefresh then filters that into listData, the list the adapter shows. Filter pop-ups report
 * back through onResultLisener, which updates groupName, reasons or marks and filters again. A
 * successful delete posts a refresh event that this activity receives itself and uses to reload
 * from the database. selectList and selectIds are kept in step by every handler that changes the
 * selection.
 */
package com.lordemex.garderobe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.adapter.recycle.CommonRecyAdapter;
import com.lordemex.garderobe.adapter.recycle.SimpleItemTouchHelperCallback2;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.editimage.editimage.SpellImageActivity;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.bean.SortDataBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.greendao.util.DBUtil;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.network.HttpManager;
import com.lordemex.garderobe.network.listener.HttpListener;
import com.lordemex.garderobe.network.parser.ResultData;
import com.lordemex.garderobe.reqInfo.ReqInfo;
import com.lordemex.garderobe.response.APPDataInfo;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.PopWindowUtil;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.ToastUtil;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class AllCollocationActivity extends BaseActivity implements View.OnClickListener, ResultListener {
    LinearLayout cancel, btn_item1, btn_item2, btn_item3, tv_right, btn_delete, btn_all_select, rlItem, btn_copy, btn_move;
    ImageView iv_icon1, iv_icon2, iv_icon3;
    TextView tv_title, tv_text1, tv_text2, tv_text3, tv_select, btn_add;
    RecyclerView recyclerview;
    SwipeRefreshLayout refresh_layout;
    /**
     * selectList holds the beans picked in edit mode, listData is the filtered list the adapter
     * renders (the same instance is handed to the adapter), and allListData is the unfiltered
     * result of the last database query that onRefresh filters from.
     */
    private List<SingleBean> selectList, listData, allListData;
    /**
     * Parallel to selectList, holding each selected bean's id cast to int; every add, remove or
     * clear of one list is paired with the other.
     */
    private List<Integer> selectIds;
    /**
     * Season filter terms; an empty list means no season filter. The swipe handler replaces this
     * and marks with fresh empty lists.
     */
    private List<String> reasons = new ArrayList<>();
    private List<String> marks = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    private CommonRecyAdapter<SingleBean> gridAdapter;
    /**
     * Which filter pop-up was opened last: 0 occasion, 1 season, 2 tag. onResultLisener reads it
     * to decide which filter the picked value belongs to.
     */
    private int mItem;
    /**
     * Edit mode flag: when true the grid shows select buttons and a tap toggles selection instead
     * of opening the detail page.
     */
    private boolean isShowEidit = false;
    private String ids;
    /**
     * Target group record computed by getGroupSort; it is only reassigned when a sort name is
     * given, otherwise the value from an earlier call is passed on.
     */
    private SortDataBean moveGrou;
    /**
     * Holds both the database query (wardrobe_type, wardrobe_sort) and the in-memory group filter
     * (groupName); the adapter also reads its screen value.
     */
    private ReqInfo reqInfo;
    private ItemTouchHelper touchHelper;
    private String wardrobe_sort;
    /**
     * -1 means no drag is in progress; onItemMove fills them and onItemClear resets them.
     */
    private int fromPosition = -1, toPosition = -1;

    /**
     * A missing or empty name shows every record; any other name limits the query and the group
     * filter to that sort.
     */
    public static void start(Context context, String name) {
        Intent starter = new Intent(context, AllCollocationActivity.class);
        starter.putExtra("name", name);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_collocation);
        // Registered before any data loads so refresh events posted later, including by
        // deleteWardrobe, are received.
        EventBus.getDefault().register(this);
        // Views come first because initData attaches the drag helper to the RecyclerView, and
        // getData needs both reqInfo from initView and gridAdapter from initData, since onRefresh
        // calls gridAdapter.setData.
        initView();
        initData();
        getData();
    }

    @Override
    protected void initView() {
        cancel = findViewById(R.id.cancel);
        btn_item1 = findViewById(R.id.btn_item1);
        btn_item2 = findViewById(R.id.btn_item2);
        btn_item3 = findViewById(R.id.btn_item3);
        tv_right = findViewById(R.id.tv_right);
        tv_title = findViewById(R.id.tv_title);
        tv_text1 = findViewById(R.id.tv_text1);
        tv_text2 = findViewById(R.id.tv_text2);
        tv_text3 = findViewById(R.id.tv_text3);
        iv_icon1 = findViewById(R.id.iv_icon1);
        iv_icon2 = findViewById(R.id.iv_icon2);
        iv_icon3 = findViewById(R.id.iv_icon3);
        btn_delete = findViewById(R.id.btn_delete);
        btn_all_select = findViewById(R.id.btn_all_select);
        rlItem = findViewById(R.id.rlItem);
        tv_select = findViewById(R.id.tv_select);
        btn_add = findViewById(R.id.btn_add);
        recyclerview = findViewById(R.id.recyclerview);
        btn_copy = findViewById(R.id.btn_copy);
        btn_move = findViewById(R.id.btn_move);
        refresh_layout = findViewById(R.id.refresh_layout);
        cancel.setOnClickListener(this);
        btn_item1.setOnClickListener(this);
        btn_item2.setOnClickListener(this);
        btn_item3.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        btn_all_select.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        btn_move.setOnClickListener(this);
        btn_copy.setOnClickListener(this);

        tv_text1.setText("场合筛选");
        tv_text2.setText("季节筛选");
        tv_text3.setText("标签筛选");
        tv_title.setText("全部搭配");
        btn_add.setText("添加搭配");
        reqInfo = new ReqInfo();
        reqInfo.wardrobe_type = 2;
        this.wardrobe_sort = getIntent().getStringExtra("name");
        if (StringUtils.isEmpty(wardrobe_sort)) {
            wardrobe_sort = "";
            tv_title.setText("全部穿搭");
        } else {
            // With a fixed sort the occasion filter is hidden and groupName is preset, so
            // onRefresh keeps only beans whose group_sort equals the name.
            btn_item1.setVisibility(View.GONE);
            tv_title.setText(wardrobe_sort);
            reqInfo.wardrobe_sort = wardrobe_sort;
            reqInfo.groupName = wardrobe_sort;
        }
        // The spinner stays visible until the first onRefresh finishes and turns it off.
        refresh_layout.setRefreshing(true);
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A swipe drops the season and tag filters, puts groupName back to the launch sort
                // (empty for "all"), restores the filter labels and requeries the database.
                reasons = new ArrayList<>();
                marks = new ArrayList<>();
                reqInfo.groupName = wardrobe_sort;
                tv_text1.setText("场合筛选");
                tv_text2.setText("季节筛选");
                tv_text3.setText("标签筛选");
                getData();
            }
        });
    }

    @Override
    protected void initData() {
        isShowEidit = false;
        selectList = new ArrayList<>();
        listData = new ArrayList<>();
        selectIds = new ArrayList<>();
        gridAdapter = new CommonRecyAdapter<SingleBean>(this, R.layout.list_single_item, listData) {
            @Override
            public void onBindViewHolder(ViewHolder holder, int position) {
                LinearLayout btn_select, ll_view;
                ImageView iv_icon, iv_select;
                TextView tv_moeny;
                ll_view = (LinearLayout) holder.get(R.id.ll_view);
                btn_select = (LinearLayout) holder.get(R.id.btn_select);
                iv_icon = (ImageView) holder.get(R.id.iv_icon);
                iv_select = (ImageView) holder.get(R.id.iv_select);
                tv_moeny = (TextView) holder.get(R.id.tv_moeny);
                // Guards against a bind past the end of listData; since position is below the
                // size, newPos always equals position.
                if (position < listData.size()) {
                    int newPos = position % listData.size();
                    Glide.with(AllCollocationActivity.this.mContext).load(Config.HOST + listData.get(newPos).getImg_url())
                            .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(16)))
                            .into(iv_icon);
                    if ("2".equals(reqInfo.screen)){
                        tv_moeny.setVisibility(View.VISIBLE);
                    }else {
                        tv_moeny.setVisibility(View.INVISIBLE);
                    }
                    if (isShowEidit) {
                        btn_select.setVisibility(View.VISIBLE);
                    } else {
                        btn_select.setVisibility(View.GONE);
                    }

                    // Selection is tested with List.contains, so SingleBean equality decides
                    // whether the check mark is shown.
                    if (selectList.contains(listData.get(newPos))) {
                        iv_select.setSelected(true);
                    } else {
                        iv_select.setSelected(false);
                    }
                    btn_select.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            VibratorUtil.instance().click();
                            if (selectList.contains(listData.get(newPos))) {
                                // Removing any item means not everything is selected, so the
                                // select-all label goes back to its default text.
                                tv_select.setText("全选");
                                selectList.remove(listData.get(newPos));
                                // Integer.valueOf makes this List.remove(Object), removing the id
                                // value; a plain int would call remove(int) and drop the element
                                // at that index instead.
                                selectIds.remove(Integer.valueOf((int) listData.get(newPos).getId()));
                            } else {
                                selectIds.add((int) listData.get(newPos).getId());
                                selectList.add(listData.get(newPos));
                            }
                            // Rebinds every row so check marks and select buttons reflect the new
                            // selection.
                            notifyDataSetChanged();
                        }
                    });
                    ll_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // In edit mode a tap toggles the selection, otherwise it opens the detail page
                            if (isShowEidit) {
                                SingleBean bean = listData.get(newPos);
                                if (selectList.contains(bean)) {
                                    tv_select.setText("全选");
                                    selectList.remove(bean);
                                    selectIds.remove(Integer.valueOf((int) bean.getId()));
                                } else {
                                    selectIds.add((int) bean.getId());
                                    selectList.add(bean);
                                }
                                notifyDataSetChanged();
                            } else {
                                APPDataInfo.startActivity(AllCollocationActivity.this.mContext, listData.get(newPos), 2);
                            }
                        }
                    });

                    ll_view.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (touchHelper != null) {
                                // Dragging starts only on a long press; the drag helper is created
                                // in initData, after this adapter, hence the null check.
                                touchHelper.startDrag(holder);
                            }
                            return false;
                        }
                    });

                }
            }

            @Override
            public void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // fromPosition is where the drag started, toPosition where the item is now.
                if (fromPosition < 0) {
                    // onItemMove fires once per step of a single drag, so the start position is
                    // captured only on the first step. For example, dragging from 0 through 1 and
                    // 2 to 3 leaves fromPosition 0 and toPosition 3.
                    fromPosition = srcHolder.getAdapterPosition();
                }
                toPosition = targetHolder.getAdapterPosition();
                super.onItemMove(srcHolder, targetHolder);
            }

            @Override
            public void onItemClear(RecyclerView.ViewHolder viewHolder) {
                super.onItemClear(viewHolder);
                if (fromPosition >= 0 && toPosition >= 0) {
                    // On drop the order is saved once, with the start and final positions, rather
                    // than once per intermediate step.
                    APPDataInfo.updataMovedOrder(listData, fromPosition, toPosition);
                }
                // Reset so the next drag captures its own start position.
                fromPosition = -1;
                toPosition = -1;
            }
        };
        // The callback wraps the adapter, so drag steps and the drop reach the adapter's
        // onItemMove and onItemClear.
        final SimpleItemTouchHelperCallback2 callback = new SimpleItemTouchHelperCallback2(gridAdapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerview);
        gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setAdapter(gridAdapter);
    }

    private void getData() {
        // Reloads from the database with the current reqInfo, then reapplies the in-memory
        // filters, so existing filter picks survive a reload.
        allListData = DBSingleUtil.queryAllSingle(reqInfo);
        onRefresh();
    }

    /**
     * Sends the selected beans and ids to the server. Only a response code of "1000" deletes them
     * from the local database, clears the selection and posts the refresh event; any other code or
     * a parse error leaves the selection as it was. The progress dialog is closed in every case.
     */
    private void deleteWardrobe() {
        HttpManager.getInstance().deleteWardrobe(new HttpListener() {
            @Override
            public void onSuccess(ResultData result, int requestId) {
                try {
                    String response = result.getDataStr();
                    LogUtil.d(Config.LOG_CODE, "deleteWardrobe:: " + response);
                    JSONObject jsonObject = new JSONObject(response);
                    if ("1000".equals(jsonObject.getString("code"))) {
                        // Local deletion runs before the selection is cleared on the UI thread, so
                        // this loop still sees every selected bean.
                        for (SingleBean bean : selectList) {
                            DBSingleUtil.deleteData(bean);
                        }
                        AllCollocationActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showLong("操作已成功");
                                selectList.clear();
                                selectIds.clear();
                                EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_UPDAT_REFRESH));
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                DialogUtil.clsoeDialog();
            }

            @Override
            public void onFailure(int code, Request request, int id) {
                AllCollocationActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.clsoeDialog();
                    }
                });
            }
        }, selectList, selectIds, 2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        // Reacts only to the refresh code; the handler touches views, so it runs on the main
        // thread.
        if (Config.EVENTBUS_UPDAT_REFRESH.equals(info.getCode())) {
            getData();
        }
    }

    @Override
    public void onClick(View view) {
        // Every click in the activity gives haptic feedback first.
        VibratorUtil.instance().click();
        if (R.id.cancel == view.getId()) {
            finish();
        } else if (R.id.btn_add == view.getId()) {
            // Stores the current sort in the shared Config field before opening the editor with an
            // empty list.
            Config.SINGLE_SORT = wardrobe_sort;
            SpellImageActivity.start(this, new ArrayList<>());
        } else if (R.id.btn_item1 == view.getId()) {
            PopWindowUtil.showSigleOccasion(this, cancel, this);
            // clickItem records which filter is in use so that onResultLisener, passed to the
            // pop-up as this activity, applies the result to the right filter.
            clickItem(0);
        } else if (R.id.btn_item2 == view.getId()) {
            clickItem(1);
            PopWindowUtil.showSelectSeason(this, cancel, this);

        } else if (R.id.btn_item3 == view.getId()) {
            PopWindowUtil.showSelectMark(this, cancel, this);
            clickItem(2);
        } else if (R.id.btn_delete == view.getId()) {
            DialogUtil.showDeleteDialog(this, "是否确认删除？", new ResultListener() {
                @Override
                public void onResultLisener(Object o) {
                    // Confirming with nothing selected does nothing. ids is built with a leading
                    // comma, so ids 5 and 9 give ",5,9".
                    if (!selectList.isEmpty()) {
                        DialogUtil.showProgress(mContext, "正在删除搭配数据...");
                        ids = "";
                        for (SingleBean bean : selectList) {
                            ids += "," + bean.getId();
                        }
                        deleteWardrobe();
                    }
                }
            });
        } else if (R.id.btn_all_select == view.getId()) {
            try {
                // Compares counts only: with 6 shown and 2 selected, all 6 become selected and the
                // label switches; with 6 of 6 selected, the selection and ids are cleared.
                if (selectList.size() == listData.size()) {
                    selectList.clear();
                    selectIds.clear();
                    tv_select.setText("全选");
                } else {
                    selectList.clear();
                    selectList.addAll(listData);
                    selectIds.clear();
                    for (SingleBean bean : listData) {
                        selectIds.add((int) bean.getId());
                    }
                    tv_select.setText("取消");
                }
                gridAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (R.id.tv_right == view.getId()) {
            try {
                // Toggles edit mode, swapping the action bar for the add button; the selection is
                // kept when leaving edit mode.
                if (isShowEidit) {
                    isShowEidit = false;
                    rlItem.setVisibility(View.GONE);
                    btn_add.setVisibility(View.VISIBLE);
                } else {
                    isShowEidit = true;
                    rlItem.setVisibility(View.VISIBLE);
                    btn_add.setVisibility(View.GONE);
                }
                gridAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (R.id.btn_copy == view.getId()) {
            if (selectList.isEmpty()) {
                ToastUtil.showShort("请先选择需要复制的数据");
                return;
            }
            // Copy ("1") needs a selection; the pop-up returns the chosen sort name.
            PopWindowUtil.showSelectWardrobe2(this, btn_copy, "1", new ResultListener() {
                @Override
                public void onResultLisener(Object o) {
                    String sortname = (String) o;
                    updataSingleWardrobe(sortname, "", "", "1");
                }
            });

        } else if (R.id.btn_move == view.getId()) {
            if (selectList.isEmpty()) {
                ToastUtil.showShort("请先选择需要移动的数据");
                return;
            }
            PopWindowUtil.showMoveSingle(this, btn_copy, "occasion", new ResultListener() {
                @Override
                public void onResultLisener(Object o) {
                    // Config.KEY_TYPE decides the result shape: 1 means a sort name String,
                    // otherwise a String[] whose element 1 is passed on as the season name for a
                    // move ("2").
                    if (Config.KEY_TYPE == 1) {
                        String sortname = (String) o;
                        updataSingleWardrobe(sortname, "", "", "2");
                    } else {
                        String[] sortname = (String[]) o;
                        updataSingleWardrobe("", sortname[1], "", "2");
                    }

                }
            });

        }
    }


    /**
     * type "1" copies and any other value moves. The group record is only computed when a sort
     * name is given, and the listener only shows a toast on the UI thread.
     */
    private void updataSingleWardrobe(String sort_name, String season_name, String reason_name, String type) {
        if ("1".equals(type)) {
            DialogUtil.showProgress(this, "正在复制搭配...");
        } else {
            DialogUtil.showProgress(this, "正在移动搭配...");
        }
        if (!StringUtils.isEmpty(sort_name)) {
            moveGrou = getGroupSort(sort_name);
        }
        APPDataInfo.updataSingleWardrobe(new ResultListener() {
            @Override
            public void onResultLisener(Object o) {
                AllCollocationActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showLong("操作已成功");
                    }
                });
            }
        }, selectList, selectIds, moveGrou, null, sort_name, season_name, reason_name, type, 2);
    }

    /**
     * Loads the "occasion" sort records for the current wardrobe tag from preferences and for the
     * target name, preferring the target whenever it exists. Each selected bean's group_sort not
     * already in its data_value is prepended: "a" with group sorts b, a, c becomes "b,a", then
     * "c,b,a". The check is a substring test, so "a" also counts as present inside "ab".
     */
    private SortDataBean getGroupSort(String sort_name) {
        SortDataBean otherBean;
        if (!selectList.isEmpty()) {
            SortDataBean oldBean = DBUtil.queryOtherSort(PrefManager.getPrefString(Config.WARDROBE_TAG, ""), "occasion");
            SortDataBean moveBean = DBUtil.queryOtherSort(sort_name, "occasion");
            if (oldBean != null && moveBean != null) {
                String data_value = moveBean.getData_value();
                if (StringUtils.isEmpty(data_value)) {
                    data_value = "";
                }
                for (SingleBean bean : selectList) {
                    if (bean != null && !StringUtils.isEmpty(bean.getGroup_sort())) {
                        if (!data_value.contains(bean.getGroup_sort())) {
                            data_value = bean.getGroup_sort() + "," + data_value;
                        }
                    }
                }
                moveBean.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
                moveBean.setData_value(data_value);
                otherBean = moveBean;
            } else if (oldBean != null && moveBean == null) {
                String data_value = oldBean.getData_value();
                if (StringUtils.isEmpty(data_value)) {
                    data_value = "";
                }
                for (SingleBean bean : selectList) {
                    if (bean != null && !StringUtils.isEmpty(bean.getGroup_sort())) {
                        if (!data_value.contains(bean.getGroup_sort())) {
                            data_value = bean.getGroup_sort() + "," + data_value;
                        }
                    }
                }
                oldBean.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
                oldBean.setData_value(data_value);
                otherBean = oldBean;
            } else if (oldBean == null && moveBean != null) {
                String data_value = moveBean.getData_value();
                if (StringUtils.isEmpty(data_value)) {
                    data_value = "";
                }

                for (SingleBean bean : selectList) {
                    if (bean != null && !StringUtils.isEmpty(bean.getGroup_sort())) {
                        if (!data_value.contains(bean.getGroup_sort())) {
                            data_value = bean.getGroup_sort() + "," + data_value;
                        }
                    }
                }
                moveBean.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
                moveBean.setData_value(data_value);
                otherBean = moveBean;
            } else {
                // Neither record exists, so no group record is returned.
                otherBean = null;
            }
        } else {
            // With no selection there is nothing to merge, so null is returned.
            otherBean = null;
        }
        return otherBean;
    }

    /**
     * Highlights only the icon of the filter being picked; values other than 0 to 2 change no
     * icons.
     */
    private void clickItem(int i) {
        mItem = i;
        if (i == 0) {
            iv_icon1.setSelected(true);
            iv_icon2.setSelected(false);
            iv_icon3.setSelected(false);
        } else if (i == 1) {
            iv_icon2.setSelected(true);
            iv_icon1.setSelected(false);
            iv_icon3.setSelected(false);
        } else if (i == 2) {
            iv_icon3.setSelected(true);
            iv_icon2.setSelected(false);
            iv_icon1.setSelected(false);
        }
    }

    @Override
    public void onResultLisener(Object o) {
        // The pick is done, so every filter icon is un-highlighted; element 1 of the result holds
        // the chosen text.
        iv_icon1.setSelected(false);
        iv_icon2.setSelected(false);
        iv_icon3.setSelected(false);
        String[] refreash = (String[]) o;
        if (mItem == 0) {
            tv_text1.setText(refreash[1]);
            // The occasion pick replaces the group filter, as the picks below replace theirs.
            reqInfo.groupName = refreash[1];
        } else if (mItem == 1) {
            tv_text2.setText(refreash[1]);
            // Each pick holds the whole season choice, so it replaces the earlier one.
            reasons.clear();
            if (refreash[1].contains("/")) {
                // A "/"-separated choice becomes separate trimmed terms with empty pieces dropped,
                // so "A / B" gives A and B; a value without "/" is added whole and untrimmed.
                String[] sArray = refreash[1].split("/");
                for (String s : sArray) {
                    if (!StringUtils.isEmpty(s)) {
                        reasons.add(s.trim());
                    }
                }
            } else {
                reasons.add(refreash[1]);
            }
        } else if (mItem == 2) {
            tv_text3.setText(refreash[1]);
            marks.clear();

            if (refreash[1].contains("/")) {
                String[] sArray = refreash[1].split("/");
                for (String s : sArray) {
                    if (!StringUtils.isEmpty(s)) {
                        marks.add(s.trim());
                    }
                }
            } else {
                marks.add(refreash[1]);
            }
        }
        onRefresh();
    }

    /**
     * Rebuilds listData from allListData. A bean is kept only when groupName is empty or equals
     * its group_sort exactly, and reasons are empty or its reason contains any term, and marks are
     * empty or its mark contains any term. For example, with groupName "X", reasons [A] and no
     * marks, a bean in group X with reason "A,B" is kept, while one in group Y is dropped.
     */
    private void onRefresh() {
        if (!listData.isEmpty()) {
            listData.clear();
        }
        if (!allListData.isEmpty()) {
            if (StringUtils.isEmpty(reqInfo.groupName) && reasons.isEmpty() && marks.isEmpty()) {
                listData.addAll(allListData);
            } else {
                for (SingleBean bean : allListData) {
                    boolean flag1 = false;
                    boolean flag2 = false;
                    if (!StringUtils.isEmpty(reqInfo.groupName)) {
                        if (reqInfo.groupName.equals(bean.getGroup_sort()) ) {
                            flag2 = true;
                        }
                    } else {
                        flag2 = true;
                    }

                    // The season check only runs once the group matched; when it did not, flag1 is
                    // set but flag2 still rejects the bean.
                    if (!reasons.isEmpty() && flag2) {
                        for (int i = 0; i < reasons.size(); i++) {
                            if (bean.getReason().contains(reasons.get(i))) {
                                flag1 = true;
                            }
                        }
                    } else {
                        flag1 = true;
                    }

                    boolean flag3 = false;
                    if (!marks.isEmpty() && flag1 && flag2) {
                        for (int i = 0; i < marks.size(); i++) {
                            if (bean.getMark().contains(marks.get(i))) {
                                flag3 = true;
                            }
                        }
                    } else {
                        flag3 = true;
                    }

                    if (flag1 && flag2 && flag3) {
                        listData.add(bean);
                    }
                }
            }

        }
        // Hands the filtered list to the adapter and stops the spinner, even when nothing matched.
        gridAdapter.setData(listData);
        refresh_layout.setRefreshing(false);
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null) {
            // Unregisters so refresh events stop reaching the activity once it is destroyed.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
