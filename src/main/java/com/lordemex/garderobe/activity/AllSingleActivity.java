/*
 * Shows the wardrobe items in a three-column grid and lets the user sort, filter, reorder, delete,
 * copy and move them. getData queries the local database with the sort and category fields of
 * reqInfo into allListData, and LoadTask then applies the in-memory style filters (reasons,
 * colors, marks) off the main thread and copies the survivors into listData, the list the adapter
 * draws. Popups opened from the three tab buttons report back through onResultLisener, which reads
 * the result according to mItem, updates reqInfo or the filter lists and reloads. In edit mode
 * taps toggle entries in selectList and selectIds, which the delete, copy and move actions send
 * on; a successful delete posts an EventBus refresh event that onEventBus receives to reload.
 */
package com.lordemex.garderobe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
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
import com.lordemex.garderobe.utils.DateUtil;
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

/**
 * 全部单品
 */
public class AllSingleActivity extends BaseActivity implements View.OnClickListener, ResultListener {

    /**
     * Bound in initView; initView must run before initData because initData attaches the touch
     * helper to recyclerview and the adapter callbacks write to tv_select.
     */
    LinearLayout cancel;
    LinearLayout btn_item1;
    LinearLayout btn_item2;
    LinearLayout btn_item3;
    LinearLayout tv_right;
    TextView tv_title;
    TextView tv_text1;
    TextView tv_text2;
    TextView tv_text3;
    ImageView iv_icon1;
    ImageView iv_icon2;
    ImageView iv_icon3;
    LinearLayout btn_delete;
    LinearLayout btn_all_select;
    LinearLayout btn_copy;
    LinearLayout btn_move;
    LinearLayout rlItem;
    TextView tv_select;
    TextView btn_add;
    RecyclerView recyclerview;
    SwipeRefreshLayout refresh_layout;
    private GridLayoutManager gridLayoutManager;
    private CommonRecyAdapter<SingleBean> gridAdapter;
    /**
     * The filtered list the grid shows; the adapter is built around this same list object, so
     * onPostExecute refills it in place rather than assigning a new list.
     */
    private List<SingleBean> listData;
    /**
     * selectList and selectIds are kept in step: every place that adds or removes a bean in one
     * does the same with its id in the other, and both are sent to the delete, copy and move
     * calls.
     */
    private List<SingleBean> selectList;
    private String wardrobe_sort;//分组类别，不传为全部
    private ItemTouchHelper touchHelper;
    private boolean isShowEidit;
    /**
     * Ids are narrowed from the bean's id to int before being stored here.
     */
    private List<Integer> selectIds;
    /**
     * Query parameters for DBSingleUtil.queryAllSingle; its screen field also decides which label
     * each grid cell shows.
     */
    private ReqInfo reqInfo;
    /**
     * The filter task now running, if any; onRefresh cancels it before starting a new one so an
     * older result cannot be posted after a newer one.
     */
    private LoadTask loadTask;
    /**
     * Style filters set from the style popup; an empty list means that criterion is not applied.
     */
    private List<String> colors = new ArrayList<>();
    private List<String> reasons = new ArrayList<>();
    private List<String> marks = new ArrayList<>();
    /**
     * Rebuilt on every LoadTask run and only filled while a style filter is active.
     */
    private List<String> groupList;
    /**
     * Index of the popup opened last (0 sort, 1 category, 2 style), set by clickItem and used by
     * onResultLisener to know what type the result has.
     */
    private int mItem;
    /**
     * Adapter positions of the current drag; -1 means no drag is in progress.
     */
    private int fromPosition = -1, toPosition = -1;
    private String ids;
    /**
     * The unfiltered rows from the last database query; LoadTask reads it and never changes it.
     */
    private List<SingleBean> allListData;
    /**
     * Target group and child sort records built in updataSingleWardrobe; they are only recomputed
     * when a target wardrobe is given, otherwise the values from an earlier call are passed on.
     */
    private SortDataBean moveGrou;
    private List<SortDataBean> childSorts;

    /**
     * Opens the screen for one group name; a null or empty name shows every item under the title
     * 全部单品.
     */
    public static void start(Context context, String name) {
        Intent intent = new Intent(context, AllSingleActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    /**
     * The order matters: initView binds views and fills reqInfo, initData builds the adapter, and
     * getData then queries with that reqInfo.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_single);
        EventBus.getDefault().register(this);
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
        btn_copy = findViewById(R.id.btn_copy);
        btn_move = findViewById(R.id.btn_move);
        rlItem = findViewById(R.id.rlItem);
        tv_select = findViewById(R.id.tv_select);
        btn_add = findViewById(R.id.btn_add);
        recyclerview = findViewById(R.id.recyclerview);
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

        reqInfo = new ReqInfo();
        reqInfo.wardrobe_type = 1;

        // A given name becomes both the sort and group filter of the query and the title;
        // otherwise wardrobe_sort is normalised to "" so later isEmpty checks mean "all groups".
        wardrobe_sort = getIntent().getStringExtra("name");
        if (StringUtils.isEmpty(wardrobe_sort)) {
            wardrobe_sort = "";
            tv_title.setText("全部单品");
        } else {
            tv_title.setText(wardrobe_sort);
            reqInfo.wardrobe_sort = wardrobe_sort;
            reqInfo.groupName = wardrobe_sort;
        }

        // The spinner stays on until the first LoadTask reaches onPostExecute.
        refresh_layout.setRefreshing(true);
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull requeries the database, not just the in-memory filter.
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
        // Every cell reads listData, selectList and isShowEidit from the activity, so any change
        // to them needs notifyDataSetChanged to show.
        gridAdapter = new CommonRecyAdapter<SingleBean>(this, R.layout.list_single_item, listData) {
            @Override
            public void onBindViewHolder(final ViewHolder holder, int position) {
                LinearLayout ll_view = (LinearLayout) holder.get(R.id.ll_view);
                LinearLayout btn_select = (LinearLayout) holder.get(R.id.btn_select);
                ImageView iv_icon = (ImageView) holder.get(R.id.iv_icon);
                ImageView iv_select = (ImageView) holder.get(R.id.iv_select);
                TextView tv_moeny = (TextView) holder.get(R.id.tv_moeny);
                // With position below the size, position % size is position itself, for example
                // position 3 of 5 gives 3; the guard skips binding if the list shrank under a
                // pending bind.
                if (position < listData.size()) {
                    final int newPos = position % listData.size();
                    Glide.with(AllSingleActivity.this.mContext).load(Config.HOST + listData.get(newPos).getImg_url())
                            .transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(16))).into(iv_icon);

                    // Comparing from the literal side keeps a null screen safe; "0" shows the
                    // creation time in pattern2 parsed from a millisecond string, "1" the try
                    // count with 次, "2" the price or ¥--, "3" the purchase date or --, and
                    // anything else hides the label while keeping its space.
                    if (("0").equals(reqInfo.screen)) {
                        tv_moeny.setVisibility(View.VISIBLE);
                        tv_moeny.setText(DateUtil.getDateToString(Long.parseLong(listData.get(newPos).getCreate_time()), DateUtil.pattern2));
                    } else if (("1").equals(reqInfo.screen)) {
                        tv_moeny.setVisibility(View.VISIBLE);
                        tv_moeny.setText(listData.get(newPos).getTrynum() + "次");
                    } else if (("2").equals(reqInfo.screen)) {
                        tv_moeny.setVisibility(View.VISIBLE);
                        if (!StringUtils.isEmpty(listData.get(newPos).getPrice() + "")) {
                            tv_moeny.setText("¥" + listData.get(newPos).getPrice());
                        } else {
                            tv_moeny.setText("¥--");
                        }
                    } else if (("3").equals(reqInfo.screen)) {
                        tv_moeny.setVisibility(View.VISIBLE);
                        if (!StringUtils.isEmpty(listData.get(newPos).getBuy_time())) {
                            tv_moeny.setText(listData.get(newPos).getBuy_time());
                        } else {
                            tv_moeny.setText("--");
                        }
                    } else {
                        tv_moeny.setVisibility(View.INVISIBLE);
                    }

                    // The tick box only shows in edit mode, but the selected state below is set
                    // either way so it is right when edit mode turns on.
                    if (isShowEidit) {
                        btn_select.setVisibility(View.VISIBLE);
                    } else {
                        btn_select.setVisibility(View.GONE);
                    }

                    // Membership is decided by SingleBean.equals, so selectList must hold beans
                    // equal to those in listData.
                    if (selectList.contains(listData.get(newPos))) {
                        iv_select.setSelected(true);
                    } else {
                        iv_select.setSelected(false);
                    }

                    // Toggles this bean; taking one out resets the select-all label to 全选 because
                    // the selection is no longer complete.
                    btn_select.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            SingleBean singleBean = listData.get(newPos);
                            if (selectList.contains(singleBean)) {
                                tv_select.setText("全选");
                                selectList.remove(singleBean);
                                // Integer.valueOf makes this List.remove(Object), removing the id
                                // by value; a bare int would remove by index.
                                selectIds.remove(Integer.valueOf((int) singleBean.getId()));
                            } else {
                                selectIds.add((int) singleBean.getId());
                                selectList.add(singleBean);
                            }
                            notifyDataSetChanged();
                        }
                    });

                    // In edit mode a tap on the cell toggles selection exactly like the tick box;
                    // outside it the tap opens the item through APPDataInfo.startActivity.
                    ll_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (isShowEidit) {
                                SingleBean singleBean = listData.get(newPos);
                                if (selectList.contains(singleBean)) {
                                    tv_select.setText("全选");
                                    selectList.remove(singleBean);
                                    selectIds.remove(Integer.valueOf((int) singleBean.getId()));
                                } else {
                                    selectIds.add((int) singleBean.getId());
                                    selectList.add(singleBean);
                                }
                                notifyDataSetChanged();
                            } else {
                                APPDataInfo.startActivity(AllSingleActivity.this.mContext, listData.get(newPos), 1);
                            }
                        }
                    });

                    // A long press starts a drag through the shared touchHelper; returning false
                    // leaves the long-click event unconsumed.
                    ll_view.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            if (touchHelper != null) {
                                touchHelper.startDrag(holder);
                            }
                            return false;
                        }
                    });
                }
            }

            // Called for each step of a drag: fromPosition is kept from the first step and
            // toPosition follows the item, so dragging from 2 via 3 to 4 ends with 2 and 4.
            @Override
            public void onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // fromPosition is where the drag started, toPosition where the item is now.
                if (fromPosition < 0) {
                    fromPosition = srcHolder.getAdapterPosition();
                }
                toPosition = targetHolder.getAdapterPosition();
                super.onItemMove(srcHolder, targetHolder);
            }

            // When the drag ends the new order is saved once through updataMovedOrder; a long
            // press without any move leaves both at -1 and nothing is saved, and the reset lets
            // the next drag start fresh.
            @Override
            public void onItemClear(RecyclerView.ViewHolder holder) {
                super.onItemClear(holder);
                if (fromPosition >= 0 && toPosition >= 0) {
                    APPDataInfo.updataMovedOrder(listData, fromPosition, toPosition);
                }
                fromPosition = -1;
                toPosition = -1;
            }
        };
        // The callback drives onItemMove and onItemClear above; touchHelper must be set before any
        // long press, which this method guarantees by running before the grid is shown.
        SimpleItemTouchHelperCallback2 simpleItemTouchHelperCallback = new SimpleItemTouchHelperCallback2(gridAdapter);
        touchHelper = new ItemTouchHelper(simpleItemTouchHelperCallback);
        touchHelper.attachToRecyclerView(recyclerview);
        // Three columns per row.
        gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setAdapter(gridAdapter);
    }

    /**
     * The query runs on the calling thread; only the style filtering moves to the background in
     * onRefresh.
     */
    private void getData() {
        allListData = DBSingleUtil.queryAllSingle(reqInfo);
        onRefresh();
    }


    /**
     * Sends the selection to the server; only code "1000" counts as success, in which case each
     * selected bean is deleted from the local database, the selection is cleared on the main
     * thread and a refresh event is posted.
     */
    private void deleteWardrobe() {
        HttpManager httpManager = HttpManager.getInstance();
        httpManager.deleteWardrobe(new HttpListener() {
            @Override
            public void onSuccess(ResultData data, int id) {
                try {
                    String dataStr = data.getDataStr();
                    JSONObject jsonObject = new JSONObject(dataStr);
                    String result = jsonObject.getString("code");
                    LogUtil.d(Config.LOG_CODE, "--deleteWardrobe---" + dataStr);
                    // Any other code, or an exception while parsing, leaves the local data and
                    // selection untouched; the progress dialog is closed at the end in every case.
                    if (("1000").equals(result)) {
                        for (SingleBean singleBean : selectList) {
                            DBSingleUtil.deleteData(singleBean);
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showLong("操作已成功");
                                // The deleted items leave the selection.
                                selectList.clear();
                                selectIds.clear();
                                // This activity's onEventBus receives the event on the main
                                // thread, closes the dialog and reloads the grid.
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
                // On failure only the progress dialog is closed; the selection stays so the user
                // can retry.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.clsoeDialog();
                    }
                });
            }
        }, selectList, selectIds, 1);
    }

    /**
     * 接收eventbus推送的消息
     *
     * @param eventBusInfo
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo eventBusInfo) {
        // Only the refresh code is handled; other events posted on the bus are ignored here.
        if (Config.EVENTBUS_UPDAT_REFRESH.equals(eventBusInfo.getCode())) {
            DialogUtil.clsoeDialog();
            //更新单品
            getData();
        }
    }

    @Override
    public void onClick(View view) {
        // Every click gives haptic feedback before the action is chosen.
        VibratorUtil.instance().click();
        if (R.id.cancel == view.getId()) {
            finish();
        } else if (R.id.btn_add == view.getId()) {//新增单品
            // Stores the current group in Config.SINGLE_SORT before the picture picker opens; ""
            // when the screen shows every group.
            Config.SINGLE_SORT = wardrobe_sort;
            PopWindowUtil.showSelectPicture(this, btn_add);
        } else if (R.id.btn_item1 == view.getId()) {//排序
            // The popup is shown before clickItem, but its result only arrives after a user
            // choice, by which time mItem is 0 and the result is read as a String[] pair.
            PopWindowUtil.showSigleSort(this, cancel, Integer.parseInt(reqInfo.screen), this);
            clickItem(0);
        } else if (R.id.btn_item2 == view.getId()) {//分类筛选
            // Without a fixed group the popup lists groups and children; inside a group it lists
            // that group's children with the current child, or 全部 for none, preselected.
            clickItem(1);
            if (StringUtils.isEmpty(wardrobe_sort)) {
                PopWindowUtil.showSelectSort2(this, cancel, 0, this);
            } else {
                if (StringUtils.isEmpty(reqInfo.childName)) {
                    PopWindowUtil.showSelectSort(this, cancel, wardrobe_sort, "全部", this);
                } else {
                    PopWindowUtil.showSelectSort(this, cancel, wardrobe_sort, reqInfo.childName, this);
                }
            }
        } else if (R.id.btn_item3 == view.getId()) {//风格筛选
            // This popup reports back a list of three string lists: reasons, colors and marks.
            PopWindowUtil.showSelectStyle(this, cancel, this);
            clickItem(2);
        } else if (R.id.btn_delete == view.getId()) {//删除
            // Confirming with nothing selected does nothing; otherwise ids is rebuilt as a
            // comma-prefixed list, ids 7 and 9 giving ",7,9", before the request is sent.
            DialogUtil.showDeleteDialog(this, "是否确认删除？", new ResultListener() {
                @Override
                public void onResultLisener(Object result) {
                    if (!selectList.isEmpty()) {
                        DialogUtil.showProgress(mContext, "正在删除单品数据...");
                        ids = "";
                        for (SingleBean data : selectList) {
                            ids += "," + data.getId();
                        }
                        deleteWardrobe();
                    }
                }
            });
        } else if (R.id.btn_all_select == view.getId()) {//全选
            // The test compares sizes only: with 3 of 5 shown items selected a tap selects all 5,
            // with 5 of 5 it clears everything; the label switches between 全选 and 取消 to match.
            try {
                if (selectList.size() == listData.size()) {
                    selectList.clear();
                    selectIds.clear();
                    tv_select.setText("全选");
                } else {
                    selectList.clear();
                    selectList.addAll(listData);
                    selectIds.clear();
                    for (SingleBean singleBean : listData) {
                        selectIds.add((int) singleBean.getId());
                    }
                    tv_select.setText("取消");
                }
                gridAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (R.id.tv_right == view.getId()) {
            // Switching edit mode shows the bottom action bar in place of the add button and
            // redraws the tick boxes; leaving edit mode does not clear the selection.
            try {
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

        } else if (R.id.btn_copy == view.getId()) {//复制到
            // Copy needs at least one selected item; the chosen wardrobe is passed as the target
            // and status "1" marks a copy.
            if (selectList.isEmpty()) {
                ToastUtil.showShort("请先选择需要复制的数据");
                return;
            }
            PopWindowUtil.showSelectWardrobe2(this, btn_copy, "1", new ResultListener() {
                @Override
                public void onResultLisener(Object result) {
                    String wardrobeType = (String) result;
                    updataSingleWardrobe(wardrobeType, "", "", "1");
                }
            });
        } else if (R.id.btn_move == view.getId()) {//移动 到
            if (selectList.isEmpty()) {
                ToastUtil.showShort("请先选择需要移动的数据");
                return;
            }
            // An empty choice is ignored; with Config.KEY_TYPE 1 the choice is a whole wardrobe,
            // otherwise it is a group or "group>child", so "A>B" moves to group A, child B.
            PopWindowUtil.showMoveSingle(this, btn_copy, "wardrobe_sort", new ResultListener() {
                @Override
                public void onResultLisener(Object result) {
                    String groupSort = (String) result;
                    if (!StringUtils.isEmpty(groupSort)) {
                        if (Config.KEY_TYPE == 1) {
                            updataSingleWardrobe(groupSort, "", "", "2");
                        } else {
                            if (groupSort.contains(">")) {
                                String group = groupSort.split(">")[0];
                                String child = groupSort.split(">")[1];
                                updataSingleWardrobe("", group, child, "2");
                            } else {
                                updataSingleWardrobe("", groupSort, "", "2");
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Highlights only the tab that was opened; values outside 0 to 2 just store mItem.
     */
    private void clickItem(int item) {
        mItem = item;
        if (item == 0) {
            iv_icon1.setSelected(true);
            iv_icon2.setSelected(false);
            iv_icon3.setSelected(false);
        } else if (item == 1) {
            iv_icon2.setSelected(true);
            iv_icon1.setSelected(false);
            iv_icon3.setSelected(false);
        } else if (item == 2) {
            iv_icon3.setSelected(true);
            iv_icon2.setSelected(false);
            iv_icon1.setSelected(false);
        }
    }

    @Override
    public void onResultLisener(Object result) {
        // Every popup result first clears all three tab highlights.
        iv_icon1.setSelected(false);
        iv_icon2.setSelected(false);
        iv_icon3.setSelected(false);
        if (mItem == 0) {
            // Element 0 is the screen code and element 1 its label; a null or shorter array keeps
            // the old sort but still reloads.
            String[] select_data = (String[]) result;
            if (select_data != null && select_data.length > 1) {
                tv_text1.setText(select_data[1]);
                reqInfo.screen = select_data[0];
            }
            getData();
        } else if (mItem == 1) {
            // Without a fixed group, "A>B" sets group A and child B and a plain name sets the
            // group and clears the child; inside a fixed group only the child changes, 全部 clearing
            // it.
            String sortChoice = (String) result;
            if (!StringUtils.isEmpty(sortChoice)) {
                if (StringUtils.isEmpty(wardrobe_sort)) {
                    tv_text2.setText(sortChoice);
                    if (sortChoice.contains(">")) {
                        reqInfo.groupName = sortChoice.split(">")[0];
                        reqInfo.childName = sortChoice.split(">")[1];
                    } else {
                        reqInfo.groupName = sortChoice;
                        reqInfo.childName = "";
                    }
                } else {
                    if ("全部".equals(sortChoice)) {
                        reqInfo.childName = "";
                    } else {
                        reqInfo.childName = sortChoice;
                    }
                }
            } else {
                // An empty choice resets the label and clears both group and child names;
                // reqInfo.wardrobe_sort is left as it is.
                tv_text2.setText("分类筛选");
                reqInfo.groupName = "";
                reqInfo.childName = "";
            }
            getData();
        } else if (mItem == 2) {
            // Unchecked cast; the three inner lists must come in the order reasons, colors, marks.
            List<List<String>> data = (List<List<String>>) result;
            if (data != null && !data.isEmpty()) {
                reasons = data.get(0);
                colors = data.get(1);
                marks = data.get(2);
                // The style filter works on the rows already loaded, so only the background filter
                // is rerun, not the database query.
                onRefresh();
            } else {
                // Clearing the style filters requeries, which also picks up any sort or category
                // change made meanwhile.
                reasons = new ArrayList<>();
                colors = new ArrayList<>();
                marks = new ArrayList<>();
                getData();
            }
        }

    }

    /**
     * cancel(true) means the old task's onPostExecute is not called, so only the latest task
     * writes listData.
     */
    private void onRefresh() {
        try {
            if (loadTask != null) {
                loadTask.cancel(true);
            }
            loadTask = new LoadTask();
            loadTask.execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private final class LoadTask extends AsyncTask<String, Void, List<SingleBean>> {

        /**
         * Runs off the main thread and builds a new filtered list from allListData. With no style filter,
         * every row is copied. Otherwise a row must match at least one value in each non-empty
         * filter list (OR within a list, AND across lists). For example, reasons ["A","B"] with
         * colors ["C"] keeps a row whose reason contains "B" and whose color contains "C".
         */
        @Override
        protected List<SingleBean> doInBackground(String... strings) {
            List<SingleBean> result = new ArrayList<>();
            // Reset on each run; only the filtered branch fills it, with the distinct group_sort
            // of every scanned row, matching or not.
            groupList = new ArrayList<>();
            try {
                // An empty query gives an empty list; an exception while filtering is caught and
                // the rows added before it are returned.
                if (!allListData.isEmpty()) {
                    if (reasons.isEmpty() && colors.isEmpty() && marks.isEmpty()) {
                        result.addAll(allListData);
                    } else {
                        for (SingleBean singleBean : allListData) {
                            if (!groupList.contains(singleBean.getGroup_sort())) {
                                groupList.add(singleBean.getGroup_sort());
                            }
                            boolean isAdd = true;

                            if (isAdd && !reasons.isEmpty()) {
                                boolean isAdd1 = false;
                                for (int i = 0; i < reasons.size(); i++) {
                                    if (singleBean.getReason().contains(reasons.get(i))) {
                                        isAdd1 = true;
                                    }
                                }
                                isAdd = isAdd1;
                            }

                            if (isAdd && !colors.isEmpty()) {
                                boolean isAdd1 = false;
                                for (int i = 0; i < colors.size(); i++) {
                                    // Only the color is upper-cased before matching, so the color
                                    // filter values are compared against an upper-case color,
                                    // "RED" matching a stored "red"; reason and mark matching is
                                    // case-sensitive.
                                    if (singleBean.getColor().toUpperCase().contains(colors.get(i))) {
                                        isAdd1 = true;
                                    }
                                }
                                isAdd = isAdd1;
                            }

                            if (isAdd && !marks.isEmpty()) {
                                boolean isAdd1 = false;
                                for (int i = 0; i < marks.size(); i++) {
                                    if (singleBean.getMark().contains(marks.get(i))) {
                                        isAdd1 = true;
                                    }
                                }
                                isAdd = isAdd1;
                            }
                            if (isAdd) {
                                result.add(singleBean);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        /**
         * Runs on the main thread: stops the refresh spinner and copies the result into the
         * adapter's own list before handing it to setData.
         */
        @Override
        protected void onPostExecute(List<SingleBean> listData) {
            refresh_layout.setRefreshing(false);
            AllSingleActivity.this.listData.clear();
            AllSingleActivity.this.listData.addAll(listData);
            gridAdapter.setData(AllSingleActivity.this.listData);
        }
    }

    /**
     * 移动、复制单品到其他衣橱/分类
     *
     * @param moveWardrobe 目标衣橱
     * @param groupSort    一级分类
     * @param childSort    二级分类
     * @param status       1 复制，2移动
     */
    private void updataSingleWardrobe(String moveWardrobe, String groupSort, String childSort, String status) {
        // Per the javadoc status "1" is copy and anything else is treated as move, which only
        // changes the progress text here.
        if ("1".equals(status)) {
            DialogUtil.showProgress(this, "正在复制单品...");
        } else {
            DialogUtil.showProgress(this, "正在移动单品...");
        }
        // The sort records are only rebuilt for a named target wardrobe, that is for copy and for
        // a move with Config.KEY_TYPE 1.
        if (!StringUtils.isEmpty(moveWardrobe)) {
            moveGrou = getGroupSort(moveWardrobe);
            childSorts = getChildSort(moveWardrobe);
        }
        // The listener given here only shows the success toast on the main thread.
        APPDataInfo.updataSingleWardrobe(new ResultListener() {
            @Override
            public void onResultLisener(Object result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showLong("操作已成功");
                    }
                });
            }
        }, selectList, selectIds, moveGrou, childSorts, moveWardrobe, groupSort, childSort, status, 1);
    }

    /**
     * 获取需要移动的衣橱的一级分类
     *
     * @param moveWardrobe 需要移动的衣橱
     * @return
     */
    private SortDataBean getGroupSort(String moveWardrobe) {
        // Looks up the "wardrobe_sort" record of the current wardrobe, read from preferences, and
        // of the target; it merges into the target record if that exists, else into the current
        // one, and returns null if neither exists or nothing is selected.
        SortDataBean moveGrou = null;
        if (!selectList.isEmpty()) {
            String oldWardrobe = PrefManager.getPrefString(Config.WARDROBE_TAG, "");//衣橱目录
            SortDataBean oldGrou = DBUtil.queryOtherSort(oldWardrobe, "wardrobe_sort");
            moveGrou = DBUtil.queryOtherSort(moveWardrobe, "wardrobe_sort");
            if (oldGrou != null && moveGrou != null) {
                String group = moveGrou.getData_value();
                if (StringUtils.isEmpty(group)) {
                    group = "";
                }

                for (SingleBean singleBean : selectList) {
                    if (singleBean != null && !StringUtils.isEmpty(singleBean.getGroup_sort())) {
                        // The test is a substring check on the joined string, so a group is added
                        // only if its name does not already appear; starting from "" and adding
                        // Pants then Tops gives "Tops,Pants,".
                        if (!group.contains(singleBean.getGroup_sort())) {
                            group = singleBean.getGroup_sort() + "," + group;
                        }
                    }
                }
                // Each branch stamps the record with the stored user id before returning it.
                moveGrou.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
                moveGrou.setData_value(group);
            } else if (oldGrou != null && moveGrou == null) {
                String group = oldGrou.getData_value();
                if (StringUtils.isEmpty(group)) {
                    group = "";
                }

                for (SingleBean singleBean : selectList) {
                    if (singleBean != null && !StringUtils.isEmpty(singleBean.getGroup_sort())) {
                        if (!group.contains(singleBean.getGroup_sort())) {
                            group = singleBean.getGroup_sort() + "," + group;
                        }
                    }
                }
                oldGrou.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
                oldGrou.setData_value(group);
                moveGrou = oldGrou;
            } else if (oldGrou == null && moveGrou != null) {
                String group = moveGrou.getData_value();
                if (StringUtils.isEmpty(group)) {
                    group = "";
                }

                for (SingleBean singleBean : selectList) {
                    if (singleBean != null && !StringUtils.isEmpty(singleBean.getGroup_sort())) {
                        if (!group.contains(singleBean.getGroup_sort())) {
                            group = singleBean.getGroup_sort() + "," + group;
                        }
                    }
                }
                moveGrou.setData_value(group);
                moveGrou.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
            }
        }
        return moveGrou;
    }

    /**
     * 获取需要移动的衣橱的二级分类
     *
     * @param moveWardrobe 需要移动的衣橱
     * @return
     */
    private List<SortDataBean> getChildSort(String moveWardrobe) {
        // For each selected bean the record keyed by its group_sort is looked up in both
        // wardrobes, merged like getGroupSort does, and added, so two items from one group add two
        // entries.
        List<SortDataBean> moveSort = new ArrayList<>();
        if (!selectList.isEmpty()) {
            String oldWardrobe = PrefManager.getPrefString(Config.WARDROBE_TAG, "");//当前衣橱目录
            for (SingleBean bean : selectList) {
                if (bean != null) {
                    SortDataBean oldSort = DBUtil.queryOtherSort(oldWardrobe, bean.getGroup_sort());
                    SortDataBean newSort = DBUtil.queryOtherSort(moveWardrobe, bean.getGroup_sort());
                    if (oldSort != null && newSort != null) {
                        String child = newSort.getData_value();
                        if (StringUtils.isEmpty(child)) {
                            child = "";
                        }
                        if (!StringUtils.isEmpty(bean.getChild_sort())) {
                            // The bean's child sort is prepended only when its name is not already
                            // a substring of the record's value, so "Shirts" on "Coats," gives
                            // "Shirts,Coats,".
                            if (!child.contains(bean.getChild_sort())) {
                                child = bean.getChild_sort() + "," + child;
                            }
                        }
                        newSort.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
                        newSort.setData_value(child);
                        moveSort.add(newSort);
                    } else if (oldSort != null && newSort == null) {
                        String child = oldSort.getData_value();
                        if (StringUtils.isEmpty(child)) {
                            child = "";
                        }
                        if (!StringUtils.isEmpty(bean.getChild_sort())) {
                            if (!child.contains(bean.getChild_sort())) {
                                child = bean.getChild_sort() + "," + child;
                            }
                        }
                        oldSort.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
                        oldSort.setData_value(child);
                        moveSort.add(oldSort);
                    } else if (oldSort == null && newSort != null) {
                        String child = newSort.getData_value();
                        if (StringUtils.isEmpty(child)) {
                            child = "";
                        }
                        if (!StringUtils.isEmpty(bean.getChild_sort())) {
                            if (!child.contains(bean.getChild_sort())) {
                                child = bean.getChild_sort() + "," + child;
                            }
                        }
                        newSort.setData_value(child);
                        newSort.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
                        moveSort.add(newSort);
                    }

                }
            }
        }
        // Beans whose group has no record in either wardrobe add nothing, so the list can be
        // shorter than the selection or empty.
        return moveSort;
    }


    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate so the bus no longer delivers refresh events to
        // a destroyed activity.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
