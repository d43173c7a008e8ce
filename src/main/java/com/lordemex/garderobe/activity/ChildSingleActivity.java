/*
 * Shows the single items of one group and child category as a three-column grid, with filtering,
 * drag reordering, multi-select, delete, copy and move. getData reads matching items from the
 * local database into allListData. onRefresh then runs a LoadTask that filters them off the UI
 * thread and refills listData, which the adapter shares. The sort and style popups report back
 * through onResultLisener, and mItem, set by clickItem, tells which popup answered. A delete goes
 * to the server first and then the database, and posts a refresh event that this activity receives
 * to reload.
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
 * 单个子品类下的所有单品
 */


public class ChildSingleActivity extends BaseActivity implements View.OnClickListener, ResultListener {
    LinearLayout cancel;
    TextView btn_add;
    /**
     * rlItem is visible only while edit mode is on; btn_add is visible only while it is off.
     */
    LinearLayout btn_item1, btn_item2, btn_item3, tv_right, rlItem;
    TextView tv_title, tv_text1, tv_text2, tv_text3, tv_select;
    ImageView iv_icon1, iv_icon2, iv_icon3;
    RecyclerView recyclerview;
    LinearLayout btn_delete, btn_all_select, btn_copy, btn_move;
    /**
     * group and child come from the launching intent and are not changed afterwards; the title and
     * the base query are built from them.
     */
    private String group, child;
    /**
     * reqInfo is passed whole to DBSingleUtil.queryAllSingle; the adapter reads its screen field
     * to choose each cell's caption, and LoadTask reads groupName.
     */
    private ReqInfo reqInfo;
    /**
     * When true, each cell shows its select button and a tap on a cell toggles selection instead
     * of opening the item.
     */
    private boolean isShowEidit; //是否可以删除

    private GridLayoutManager gridLayoutManager;
    /**
     * This is the same list object handed to the adapter in initData, so it is only ever cleared
     * and refilled, never reassigned.
     */
    private List<SingleBean> listData;
    /**
     * selectList and selectIds are kept in step: every add or remove on one is mirrored on the
     * other, with ids narrowed to int.
     */
    private List<SingleBean> selectList;//选中的数据
    private List<Integer> selectIds; //选中的Id
    private CommonRecyAdapter<SingleBean> gridAdapter;
    /**
     * Unfiltered result of the last database query; each LoadTask pass filters from it, so filter
     * changes alone need no new query.
     */
    private List<SingleBean> allListData; //全部数据
    /**
     * An empty filter list means no filtering on that attribute; the style popup result replaces
     * all three lists together.
     */
    private List<String> colors = new ArrayList<>();
    private List<String> reasons = new ArrayList<>(); //场景、方式
    private List<String> marks = new ArrayList<>(); //标签
    /**
     * moveGrou and childSorts are recomputed only when updataSingleWardrobe gets a non-empty
     * wardrobeSort, and are then passed to APPDataInfo.updataSingleWardrobe.
     */
    private SortDataBean moveGrou;
    private List<SortDataBean> childSorts;

    /**
     * Both extras are read back in initView, which builds the title and query from them.
     */
    public static void start(Context context, String group, String child) {
        Intent intent = new Intent(context, ChildSingleActivity.class);
        intent.putExtra("group", group);
        intent.putExtra("child", child);
        context.startActivity(intent);
    }

    /**
     * Track one drag gesture; -1 means no drag is in progress, and onItemClear resets both after
     * each drop.
     */
    private int fromPosition = -1, toPosition = -1;
    /**
     * Built before a delete as each selected id prefixed by a comma, e.g. ids 3 and 7 give ",3,7".
     */
    private String ids;//多选的ID集合
    /**
     * Which popup was opened last (0 sort, 1 category, 2 style); onResultLisener uses it to
     * interpret the popup's result.
     */
    private int mItem;
    private ItemTouchHelper touchHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_single);
        // Registered before the first load, so a refresh event posted during it is received;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        // initView must run first: it reads the extras into reqInfo, which getData needs, and
        // finds the RecyclerView that initData attaches to.
        initView();
        initData();
        getData();
    }

    @Override
    protected void initView() {
        cancel = (LinearLayout) findViewById(R.id.cancel);

        btn_item1 = (LinearLayout) findViewById(R.id.btn_item1);
        btn_item2 = (LinearLayout) findViewById(R.id.btn_item2);
        btn_item3 = (LinearLayout) findViewById(R.id.btn_item3);
        tv_right = (LinearLayout) findViewById(R.id.tv_right);

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_text1 = (TextView) findViewById(R.id.tv_text1);
        tv_text2 = (TextView) findViewById(R.id.tv_text2);
        tv_text3 = (TextView) findViewById(R.id.tv_text3);
        iv_icon1 = (ImageView) findViewById(R.id.iv_icon1);
        iv_icon2 = (ImageView) findViewById(R.id.iv_icon2);
        iv_icon3 = (ImageView) findViewById(R.id.iv_icon3);
        btn_delete = (LinearLayout) findViewById(R.id.btn_delete);
        btn_all_select = (LinearLayout) findViewById(R.id.btn_all_select);
        btn_copy = (LinearLayout) findViewById(R.id.btn_copy);
        btn_move = (LinearLayout) findViewById(R.id.btn_move);
        rlItem = (LinearLayout) findViewById(R.id.rlItem);
        tv_select = (TextView) findViewById(R.id.tv_select);
        btn_add = (TextView) findViewById(R.id.btn_add);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);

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

        // wardrobe_sort joins the two names with a comma, e.g. group "Tops" and child "Shirts"
        // give "Tops,Shirts", while the title gives "Tops-Shirts".
        reqInfo = new ReqInfo();
        group = getIntent().getStringExtra("group");
        child = getIntent().getStringExtra("child");
        tv_title.setText(group + "-" + child);
        reqInfo.wardrobe_sort = group + "," + child;
        reqInfo.wardrobe_type = 1;
        reqInfo.groupName = group;
        reqInfo.childName = child;
        // The category button is hidden, so its popup path (mItem 1) cannot be opened from this
        // screen's button.
        btn_item2.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        isShowEidit = false;
        selectList = new ArrayList<>();
        listData = new ArrayList<>();
        selectIds = new ArrayList<>();
        // The adapter keeps the listData reference, so LoadTask must mutate that list rather than
        // replace it.
        gridAdapter = new CommonRecyAdapter<SingleBean>(ChildSingleActivity.this, R.layout.list_single_item, listData) {

            @Override
            public void onBindViewHolder(final ViewHolder holder, final int position) {
                LinearLayout ll_view = (LinearLayout) holder.get(R.id.ll_view);
                LinearLayout btn_select = (LinearLayout) holder.get(R.id.btn_select);
                ImageView iv_icon = (ImageView) holder.get(R.id.iv_icon);
                ImageView iv_select = (ImageView) holder.get(R.id.iv_select);
                TextView tv_moeny = (TextView) holder.get(R.id.tv_moeny);
                // Because position is below the size, newPos always equals position here.
                if (position < listData.size()) {
                    final int newPos = position % listData.size();
                    // The image URL is Config.HOST followed by the item's img_url, center-cropped
                    // and given 16 px rounded corners.
                    Glide.with(ChildSingleActivity.this.mContext)
                            .load(Config.HOST + listData.get(newPos).getImg_url())
                            .transform(new MultiTransformation(
                                    new CenterCrop(),
                                    new RoundedCorners(16)
                            )).into(iv_icon);
                    tv_moeny.setVisibility(View.VISIBLE);
                    // Caption by sort mode: "0" shows create_time parsed as a long and formatted,
                    // "1" the try count, "2" the price, and any other value shows buy_time or
                    // "--".
                    if ("0".equals(reqInfo.screen)) {
                        tv_moeny.setText(DateUtil.getDateToString(Long.parseLong(listData.get(newPos).getCreate_time()), DateUtil.pattern2));
                    } else if ("1".equals(reqInfo.screen)) {
                        tv_moeny.setText(listData.get(newPos).getTrynum() + "次");
                    } else if ("2".equals(reqInfo.screen)) {
                        // Appending "" turns the price into text, so the emptiness test is on its
                        // string form.
                        if (!StringUtils.isEmpty(listData.get(newPos).getPrice() + "")) {
                            tv_moeny.setText("¥" + listData.get(newPos).getPrice());
                        } else {
                            tv_moeny.setText("¥--");
                        }
                    } else {
                        if (!StringUtils.isEmpty(listData.get(newPos).getBuy_time())) {
                            tv_moeny.setText(listData.get(newPos).getBuy_time());
                        } else {
                            tv_moeny.setText("--");
                        }
                    }

                    if (isShowEidit) {
                        btn_select.setVisibility(View.VISIBLE);
                    } else {
                        btn_select.setVisibility(View.GONE);
                    }
                    // Selection is shown from selectList membership, which relies on SingleBean
                    // equality.
                    if (selectList.contains(listData.get(newPos))) {
                        iv_select.setSelected(true);
                    } else {
                        iv_select.setSelected(false);
                    }

                    // Deselecting an item also resets the toggle label to its select-all text,
                    // because the list is no longer fully selected. Integer.valueOf makes
                    // selectIds.remove drop the id by value; a bare int would be taken as an
                    // index.
                    btn_select.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SingleBean info = listData.get(newPos);
                            if (selectList.contains(info)) {
                                tv_select.setText("全选");
                                selectList.remove(info);
                                selectIds.remove(Integer.valueOf((int) info.getId()));
                            } else {
                                selectIds.add((int) info.getId());
                                selectList.add(info);
                            }
                            notifyDataSetChanged();
                        }
                    });
                    // Outside edit mode a tap opens the item through APPDataInfo.startActivity
                    // with type 1.
                    ll_view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (isShowEidit) {
                                SingleBean info = listData.get(newPos);
                                if (selectList.contains(info)) {
                                    tv_select.setText("全选");
                                    selectList.remove(info);
                                    selectIds.remove(Integer.valueOf((int) info.getId()));
                                } else {
                                    selectIds.add((int) info.getId());
                                    selectList.add(info);
                                }
                                notifyDataSetChanged();
                            } else {
                                APPDataInfo.startActivity(ChildSingleActivity.this.mContext, listData.get(newPos), 1);
                            }
                        }
                    });
                    // A long press starts a drag through touchHelper; returning false leaves the
                    // event unconsumed.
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

            // Only the first step of a drag records fromPosition; each later step just moves
            // toPosition. Dragging item 2 through 3 and 4 to 5 leaves fromPosition 2 and
            // toPosition 5.
            @Override
            public void onItemMove(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // fromPosition is where the drag started, toPosition where the item is now.
                if (fromPosition < 0) {
                    fromPosition = viewHolder.getAdapterPosition();//拖动的position
                }
                toPosition = target.getAdapterPosition();//目标position
                super.onItemMove(viewHolder, target);
            }

            // On drop the new order is saved with updataMovedOrder only if a move step happened; a
            // long press without movement leaves both at -1 and saves nothing.
            @Override
            public void onItemClear(RecyclerView.ViewHolder viewHolder) {
                super.onItemClear(viewHolder);
                if (fromPosition >= 0 && toPosition >= 0) {
                    APPDataInfo.updataMovedOrder(listData, fromPosition, toPosition);
                }
                fromPosition = -1;
                toPosition = -1;
            }
        };
        // The callback wraps the adapter, so drag events reach the adapter's onItemMove and
        // onItemClear.
        SimpleItemTouchHelperCallback2 callback = new SimpleItemTouchHelperCallback2(gridAdapter);
        touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(recyclerview);
        gridLayoutManager = new GridLayoutManager(mContext, 3);
        recyclerview.setLayoutManager(gridLayoutManager);
        recyclerview.setAdapter(gridAdapter);
    }

    /**
     * 获取数据
     */
    private void getData() {
        // The query runs synchronously on the calling thread; only the filtering that follows runs
        // in the background.
        allListData = DBSingleUtil.queryAllSingle(reqInfo);
        onRefresh();
    }

    /**
     * Sends the current selection to the server. Local rows are deleted only when the response
     * code is "1000"; any other code shows no toast and changes nothing.
     */
    private void deleteWardrobe() {
        HttpManager.getInstance().deleteWardrobe(new HttpListener() {
            @Override
            public void onSuccess(ResultData result, int taskId) {
                try {
                    String res = result.getDataStr();
                    LogUtil.d(Config.LOG_CODE, "deleteWardrobe:: " + res);
                    if ("1000".equals(new JSONObject(res).getString("code"))) {
                        // These database deletes run in the callback before the UI runnable, which
                        // clears selectList only afterwards, so the loop still sees every selected
                        // item.
                        for (SingleBean bean : selectList) {
                            DBSingleUtil.deleteData(bean);
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showLong("操作已成功");
                                // The deleted items leave the selection.
                                selectList.clear();
                                selectIds.clear();
                                // The refresh event comes back to onEventBus here, which closes
                                // the dialog and reloads from the database.
                                EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_UPDAT_REFRESH));
                            }
                        });
                    }
                } catch (Exception e) {
                    // A response that is not JSON or lacks a code lands here and shows a failure
                    // toast.
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showLong("操作失败");
                        }
                    });
                }
                // The progress dialog is closed on every success-callback path, whatever the code.
                DialogUtil.clsoeDialog();
            }

            @Override
            public void onFailure(int statusCode, Request request, int taskId) {
                DialogUtil.clsoeDialog();
            }
        }, selectList, selectIds, 1);
    }

    /**
     * Runs on the main thread; any EVENTBUS_UPDAT_REFRESH post, from this screen or elsewhere,
     * reloads the data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        if (Config.EVENTBUS_UPDAT_REFRESH.equals(info.getCode())) {
            DialogUtil.clsoeDialog();
            getData();
        }
    }

    @Override
    public void onClick(View v) {
        // Every click gives haptic feedback before being dispatched.
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) {
            finish();
        } else if (R.id.btn_add == v.getId()) {
            Config.SINGLE_SORT = reqInfo.wardrobe_sort;
            PopWindowUtil.showSelectPicture(ChildSingleActivity.this, btn_add);
        } else if (R.id.btn_item1 == v.getId()) {//排序方式
            // reqInfo.screen must hold a numeric string here, because it is parsed with
            // Integer.parseInt to preselect the popup's current mode.
            PopWindowUtil.showSigleSort(ChildSingleActivity.this, cancel, Integer.parseInt(reqInfo.screen), this);
            // mItem is set right after the popup opens; this is early enough because the popup
            // calls back only once the user picks.
            clickItem(0);
        } else if (R.id.btn_item2 == v.getId()) {//品栏
            clickItem(1);
            PopWindowUtil.showSelectSort(ChildSingleActivity.this, cancel, 0, this);
        } else if (R.id.btn_item3 == v.getId()) {//场景、颜色、标签
            PopWindowUtil.showSelectStyle(ChildSingleActivity.this, cancel, this);
            clickItem(2);
        } else if (R.id.btn_delete == v.getId()) {//删除
            // If the selection is empty when the dialog is confirmed, nothing happens and no
            // progress dialog is shown.
            DialogUtil.showDeleteDialog(ChildSingleActivity.this, "是否确认删除？", new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    if (!selectList.isEmpty()) {
                        DialogUtil.showProgress(mContext, "正在删除单品数据...");
                        ids = "";
                        for (SingleBean bean : selectList) {
                            ids += "," + bean.getId();
                        }
                        deleteWardrobe();
                    }
                }
            });
        } else if (R.id.btn_all_select == v.getId()) {//全选
            try {
                // Only the sizes are compared: with 5 visible items and 5 selected the selection
                // is cleared; otherwise it is replaced by all of listData.
                if (selectList.size() == listData.size()) {
                    selectList.clear();
                    selectIds.clear();
                    tv_select.setText("全选");
                } else {
                    selectList.clear();
                    selectIds.clear();
                    selectList.addAll(listData);
                    for (SingleBean bean : listData) {
                        selectIds.add((int) bean.getId());
                    }
                    tv_select.setText("取消");
                }
                gridAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (R.id.tv_right == v.getId()) {//编辑
            try {
                // Leaving edit mode hides the select buttons but keeps selectList and selectIds as
                // they are.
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

        } else if (R.id.btn_copy == v.getId()) {
            // Copy needs a selection; the wardrobe popup returns a sort string and type "1" marks
            // a copy.
            if (selectList.isEmpty()) {
                ToastUtil.showShort("请先选择需要复制的数据");
                return;
            }
            PopWindowUtil.showSelectWardrobe2(ChildSingleActivity.this, btn_copy, "1", new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    String wardrobeSort = (String) data;
                    updataSingleWardrobe(wardrobeSort, "", "", "1");
                }
            });

        } else if (R.id.btn_move == v.getId()) {
            if (selectList.isEmpty()) {
                ToastUtil.showShort("请先选择需要移动的数据");
                return;
            }
            // Under Config.KEY_TYPE 1 the result is used whole as a wardrobe sort. Otherwise
            // "Tops>Shirts" splits into group "Tops" and child "Shirts", and a result without ">"
            // is used as the group only.
            PopWindowUtil.showMoveSingle(ChildSingleActivity.this, btn_copy, "wardrobe_sort", new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    String sort = (String) data;
                    if (!StringUtils.isEmpty(sort)) {
                        if (Config.KEY_TYPE == 1) {
                            updataSingleWardrobe(sort, "", "", "2");
                        } else {
                            if (sort.contains(">")) {
                                updataSingleWardrobe("", sort.split(">")[0], sort.split(">")[1], "2");
                            } else {
                                updataSingleWardrobe("", sort, "", "2");
                            }
                        }
                    }
                }
            });
        }
    }

    //item选中
    private void clickItem(int i) {
        // Values other than 0 to 2 still set mItem but leave the icons unchanged.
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
    public void onResultLisener(Object data) {
        // Clears all three highlights first, whichever popup answered.
        iv_icon1.setSelected(false);
        iv_icon2.setSelected(false);
        iv_icon3.setSelected(false);
        if (mItem == 0) {//排序方式
            // The sort popup returns {screen code, label}; fewer than two entries keep the old
            // mode. getData re-queries the database with the updated reqInfo instead of only
            // refiltering.
            String[] values = (String[]) data;
            if (values != null && values.length > 1) {
                tv_text1.setText(values[1]);
                reqInfo.screen = values[0];
            }
            getData();
        } else if (mItem == 1) {//品栏
            String sort = (String) data;
            if (!StringUtils.isEmpty(sort)) {
                tv_text2.setText(sort);
                // A result without ">" changes groupName only, and childName keeps its old value;
                // only onRefresh runs, with no new query.
                if (sort.contains(">")) {
                    reqInfo.groupName = sort.split(">")[0];
                    reqInfo.childName = sort.split(">")[1];
                } else {
                    reqInfo.groupName = sort;
                }
                onRefresh();
            }
        } else if (mItem == 2) {//场景、颜色、标签
            // The style popup returns three lists in the order reasons, colors, marks, and this
            // order must match; its reset returns an empty list, which clears the filter.
            List<List<String>> datas = (List<List<String>>) data;
            // A null or empty result clears all three filters at once.
            boolean reset = datas == null || datas.isEmpty();
            reasons = reset ? new ArrayList<>() : datas.get(0);
            colors = reset ? new ArrayList<>() : datas.get(1);
            marks = reset ? new ArrayList<>() : datas.get(2);
            onRefresh();
        }
    }

    private LoadTask loadTask;

    /**
     * Cancelling the previous task makes AsyncTask skip its onPostExecute, so an older result
     * never overwrites a newer one.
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
        @Override
        protected List<SingleBean> doInBackground(String... arg0) {
            // listData is the same list the adapter was built with, so it is emptied and refilled
            // in place on the UI thread in onPostExecute rather than replaced.
            List<SingleBean> filtered = new ArrayList<>();//单品数量的更新
            try {
                // An empty allListData yields an empty list. Only the three lists test each bean,
                // so a non-empty groupName alone just skips the shortcut and keeps every bean.
                if (!allListData.isEmpty()) {
                    if (StringUtils.isEmpty(reqInfo.groupName) && reasons.isEmpty() && colors.isEmpty() && marks.isEmpty()) {
                        filtered.addAll(allListData);
                    } else {
                        for (SingleBean bean : allListData) {
                            //场景、方式的筛选
                            if (!reasons.isEmpty()) {
                                // Within one list any match is enough; across lists a bean must
                                // pass each non-empty one. reasons [Work, Sport] with reason
                                // "Work,Casual" passes.
                                boolean isRight = false;
                                //场景是多选的情况，只要有一个匹配上就可以
                                for (int i = 0; i < reasons.size(); i++) {
                                    if (bean.getReason().contains(reasons.get(i))) {
                                        isRight = true;
                                    }
                                }
                                if (!isRight) {
                                    continue;
                                }
                            }
                            //颜色的筛选
                            if (!colors.isEmpty()) {
                                boolean isRight = false;
                                for (int i = 0; i < colors.size(); i++) {
                                    // Only the bean's color is upper-cased, so filter entries
                                    // match only in upper case: "RED" matches "red", but "red"
                                    // does not.
                                    if (bean.getColor().toUpperCase().contains(colors.get(i))) {
                                        isRight = true;
                                    }
                                }
                                if (!isRight) {
                                    continue;
                                }
                            }
                            //标签的筛选
                            if (!marks.isEmpty()) {
                                boolean isRight = false;
                                for (int i = 0; i < marks.size(); i++) {
                                    if (bean.getMark().contains(marks.get(i))) {
                                        isRight = true;
                                    }
                                }
                                if (!isRight) {
                                    continue;
                                }
                            }
                            filtered.add(bean);
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception, such as a null reason, ends the loop and returns the beans
                // collected so far.
                e.printStackTrace();
            }
            return filtered;
        }

        @Override
        protected void onPostExecute(List<SingleBean> result) {
            // Runs on the UI thread; the title gains the count, e.g. "Tops-Shirts（12）".
            listData.clear();
            listData.addAll(result);
            tv_title.setText(group + "-" + child + "（" + listData.size() + "）");
            gridAdapter.setData(listData);
        }
    }

    /**
     * 复制和移动服饰栏的单品数据
     */
    private void updataSingleWardrobe(String wardrobeSort, String groupName, String childName, String type) {
        // Type "1" is a copy and any other value a move, which here decides only the progress
        // text.
        if ("1".equals(type)) {
            DialogUtil.showProgress(ChildSingleActivity.this, "正在复制单品...");
        } else {
            DialogUtil.showProgress(ChildSingleActivity.this, "正在移动单品...");
        }
        if (!StringUtils.isEmpty(wardrobeSort)) {
            moveGrou = getGroupSort(wardrobeSort);
            childSorts = getChildSort(wardrobeSort);
        }
        // The callback only shows a toast and does not reload this screen.
        APPDataInfo.updataSingleWardrobe(new ResultListener() {
            @Override
            public void onResultLisener(Object data) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showLong("操作已成功");
                    }
                });
            }
        }, selectList, selectIds, moveGrou, childSorts, wardrobeSort, groupName, childName, type, 1);
    }

    /**
     * 移动完成之后改变大词条数据
     */
    private SortDataBean getGroupSort(String wardrobeSort) {
        // Returns null when the selection is empty or neither entry exists.
        if (!selectList.isEmpty()) {
            SortDataBean moveGrou = null;
            SortDataBean oldMoveGrou = DBUtil.queryOtherSort(PrefManager.getPrefString(Config.WARDROBE_TAG, ""), "wardrobe_sort");
            SortDataBean otherGroup = DBUtil.queryOtherSort(wardrobeSort, "wardrobe_sort");
            if (oldMoveGrou != null && otherGroup != null) {
                String values = otherGroup.getData_value();
                if (StringUtils.isEmpty(values)) {
                    values = "";
                }
                for (SingleBean bean : selectList) {
                    // contains is a substring test, so "Top" counts as present in "Tops," and is
                    // not added.
                    if (bean != null && !StringUtils.isEmpty(bean.getGroup_sort()) && !values.contains(bean.getGroup_sort())) {
                        values = bean.getGroup_sort() + "," + values;
                    }
                }
                otherGroup.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
                otherGroup.setData_value(values);
                moveGrou = otherGroup;
            } else if (oldMoveGrou != null && otherGroup == null) {
                String values = oldMoveGrou.getData_value();
                if (StringUtils.isEmpty(values)) {
                    values = "";
                }
                for (SingleBean bean : selectList) {
                    if (bean != null && !StringUtils.isEmpty(bean.getGroup_sort()) && !values.contains(bean.getGroup_sort())) {
                        values = bean.getGroup_sort() + "," + values;
                    }
                }
                oldMoveGrou.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
                oldMoveGrou.setData_value(values);
                moveGrou = oldMoveGrou;
            } else if (oldMoveGrou == null && otherGroup != null) {
                String values = otherGroup.getData_value();
                if (StringUtils.isEmpty(values)) {
                    values = "";
                }
                for (SingleBean bean : selectList) {
                    if (bean != null && !StringUtils.isEmpty(bean.getGroup_sort()) && !values.contains(bean.getGroup_sort())) {
                        values = bean.getGroup_sort() + "," + values;
                    }
                }
                otherGroup.setData_value(values);
                otherGroup.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
                moveGrou = otherGroup;
            }
            return moveGrou;
        }
        return null;
    }

    /**
     * 移动完成之后改变小词条数据
     */
    private List<SortDataBean> getChildSort(String wardrobeSort) {
        List<SortDataBean> childSorts = new ArrayList<>();
        // An empty selection returns an empty list, not null.
        if (!selectList.isEmpty()) {
            for (SingleBean bean : selectList) {
                if (bean != null) {
                    SortDataBean oldMoveGrou = DBUtil.queryOtherSort(PrefManager.getPrefString(Config.WARDROBE_TAG, ""), bean.getGroup_sort());
                    SortDataBean otherGroup = DBUtil.queryOtherSort(wardrobeSort, bean.getGroup_sort());
                    if (oldMoveGrou != null && otherGroup != null) {
                        String values = otherGroup.getData_value();
                        if (StringUtils.isEmpty(values)) {
                            values = "";
                        }
                        if (!StringUtils.isEmpty(bean.getChild_sort()) && !values.contains(bean.getChild_sort())) {
                            values = bean.getChild_sort() + "," + values;
                        }
                        otherGroup.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
                        otherGroup.setData_value(values);
                        childSorts.add(otherGroup);
                    } else if (oldMoveGrou == null && otherGroup != null) {
                        String values = otherGroup.getData_value();
                        if (StringUtils.isEmpty(values)) {
                            values = "";
                        }
                        if (!StringUtils.isEmpty(bean.getChild_sort()) && !values.contains(bean.getChild_sort())) {
                            values = bean.getChild_sort() + "," + values;
                        }
                        otherGroup.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
                        otherGroup.setData_value(values);
                        childSorts.add(otherGroup);
                    } else if (oldMoveGrou != null && otherGroup == null) {
                        String values = oldMoveGrou.getData_value();
                        if (StringUtils.isEmpty(values)) {
                            values = "";
                        }
                        if (!StringUtils.isEmpty(bean.getChild_sort()) && !values.contains(bean.getChild_sort())) {
                            values = bean.getChild_sort() + "," + values;
                        }
                        oldMoveGrou.setUserid(PrefManager.getPrefString(Config.USER_ID, ""));
                        oldMoveGrou.setData_value(values);
                        childSorts.add(oldMoveGrou);
                    }
                }
            }
        }
        return childSorts;
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
