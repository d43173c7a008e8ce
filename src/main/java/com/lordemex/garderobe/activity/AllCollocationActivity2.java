/*
 * Runs a screen that shows a grid of wardrobe items and adds the ones the user picks to a calendar
 * entry. The grid is filled from the local database with wardrobe_type 2, and each tap toggles an
 * item in three parallel selection lists. Those lists drive both the grid's check marks and a
 * horizontal strip of the chosen images. On confirm, the chosen image URLs are appended to the
 * URLs passed in and sent with the calendar key through APPDataInfo.updataCalendar. When that call
 * returns, each selected item's linked entries get their trynum raised, a calendar refresh event
 * is posted and the screen closes.
 */
package com.lordemex.garderobe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.adapter.CommonAdapter;
import com.lordemex.garderobe.adapter.recycle.RecySelectAdapter;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.reqInfo.ReqInfo;
import com.lordemex.garderobe.response.APPDataInfo;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.ToastUtil;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllCollocationActivity2 extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.cancel)
    LinearLayout cancel;
    @BindView(R.id.grid_view)
    GridView grid_view;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_num)
    TextView tv_num;
    @BindView(R.id.tv_right)
    TextView tv_right;
    /**
     * Backs the grid; getData replaces this reference wholesale, so the adapter must be handed
     * each new list through setData.
     */
    private List<SingleBean> listData;
    private CommonAdapter<SingleBean> adapter;
    private String imgUrls;
    private ReqInfo reqInfo;
    /**
     * selectList (image URLs), idList (ids as strings) and beanList (the items) are changed
     * together in the click handler so their contents stay in step; the first two are the same
     * instances the strip adapter renders.
     */
    private List<String> selectList;
    public List<String> idList;
    public RecySelectAdapter recyAdapter;
    /**
     * Key from the intent; confirm only sends a request when it contains at least one '-'.
     */
    private String calendar;
    private List<SingleBean> beanList;

    /**
     * Both extras are read back in initView; imgUrls may already hold URLs, and confirm appends
     * the new selection to them.
     */
    public static void start(Context context, String calendar, String imgUrls) {
        Intent starter = new Intent(context, AllCollocationActivity2.class);
        starter.putExtra("calendar", calendar);
        starter.putExtra("imgUrls", imgUrls);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collocation2);
        // Must run before initView, which dereferences the bound views.
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy so the activity stops receiving events once
        // destroyed.
        EventBus.getDefault().register(this);
        // Order matters: initView creates the lists and strip adapter that initData's grid adapter
        // uses, and getData calls setData on the adapter that initData creates.
        initView();
        initData();
        getData();
    }

    @Override
    protected void initView() {
        calendar = getIntent().getStringExtra("calendar");
        imgUrls = getIntent().getStringExtra("imgUrls");
        cancel.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        tv_title.setText("全部搭配");
        reqInfo = new ReqInfo();
        // Filter handed to DBSingleUtil.queryAllSingle in getData.
        reqInfo.wardrobe_type = 2;
        selectList = new ArrayList<>();
        idList = new ArrayList<>();
        listData = new ArrayList<>();
        beanList = new ArrayList<>();
        // The strip adapter is given the live selection lists, so later setData calls refresh it
        // from the same instances.
        recyAdapter = new RecySelectAdapter(this, selectList, idList);
        LinearLayoutManager ms = new LinearLayoutManager(this);
        // Lays the selected images out in a single horizontal row.
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(ms);
        recyclerview.setAdapter(recyAdapter);
        tv_num.setText("已选" + selectList.size() + "个：");
    }

    @Override
    protected void initData() {
        adapter = new CommonAdapter<SingleBean>(this, listData, R.layout.list_single_item) {
            @Override
            public void bindData(int position, ViewHolder holder, final SingleBean data) {
                LinearLayout btn_select = holder.get(R.id.btn_select);
                ImageView iv_icon = holder.get(R.id.iv_icon);
                ImageView iv_select = holder.get(R.id.iv_select);
                TextView tv_moeny = holder.get(R.id.tv_moeny);
                // img_url is joined to Config.HOST to form the address loaded into the thumbnail.
                Glide.with(AllCollocationActivity2.this.mContext).load(Config.HOST + data.getImg_url()).into(iv_icon);
                tv_moeny.setVisibility(View.GONE);
                btn_select.setVisibility(View.VISIBLE);
                // The id is turned into a String so it matches the String entries in idList.
                final String dataid = "" + data.getId();
                // The check state is recomputed on every bind because grid cells are recycled and
                // may have shown another item.
                if (idList.contains(dataid)) {
                    iv_select.setSelected(true);
                } else {
                    iv_select.setSelected(false);
                }
                btn_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggle: dataid is a String, so remove uses the remove(Object) overload
                        // and deletes the matching entry rather than an index; if two selected
                        // items share an image URL, the first matching URL is removed.
                        if (idList.contains(dataid)) {
                            idList.remove(dataid);
                            beanList.remove(data);
                            selectList.remove(data.getImg_url());
                        } else {
                            idList.add(dataid);
                            beanList.add(data);
                            selectList.add(data.getImg_url());
                        }
                        // Pushes the lists to the strip, updates the count label, then redraws the
                        // grid so the tapped cell's check mark changes.
                        recyAdapter.setData(selectList, idList);
                        tv_num.setText("已选" + selectList.size() + "个：");
                        notifyDataSetChanged();//刷新ui
                    }
                });
            }
        };
        grid_view.setAdapter(adapter);
    }

    private void getData() {
        //查询衣橱
        listData = DBSingleUtil.queryAllSingle(reqInfo);
        adapter.setData(listData);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        // Only the refresh code triggers a reload; any other code is ignored.
        if (Config.EVENTBUS_UPDAT_REFRESH.equals(info.getCode())) {
            getData();
        }
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.tv_right:
                // With nothing selected, the user gets a message and no request is made.
                if (selectList.isEmpty()) {
                    ToastUtil.showLong("请先选择图片");
                    return;
                }
                // Appends with comma separators, e.g. imgUrls "u0" plus selection [u1, u2] gives
                // "u0,u1,u2"; if imgUrls was empty it becomes "u1,u2".
                for (String info : selectList) {
                    if (StringUtils.isEmpty(imgUrls)) {
                        imgUrls = info;
                    } else {
                        imgUrls += "," + info;
                    }
                }
                try {
                    // With no '-' in calendar nothing is sent and the screen stays open; e.g.
                    // "ab-cd" passes "ab" and "cd" as the two pieces below.
                    if (calendar.split("-").length > 1) {
                        DialogUtil.showProgress(mContext, "正在添加数据...");
                        // Sends an empty bean list, the full calendar key, the joined URLs, the
                        // first two '-' pieces and an empty string; the progress dialog shown
                        // above is closed in the callback.
                        APPDataInfo.updataCalendar(new ArrayList<SingleBean>(), calendar, imgUrls, calendar.split("-")[0], calendar.split("-")[1], "", new ResultListener() {
                            @Override
                            public void onResultLisener(Object d) {

                                // For each selected item, its location string is split on commas,
                                // each piece is looked up with queryImgUrlSingle, and every entry
                                // found gets trynum raised by one and written back.
                                if (!beanList.isEmpty()) {
                                    for (SingleBean bean : beanList) {
                                        if (!StringUtils.isEmpty(bean.getLocation())) {
                                            String[] locationList = bean.getLocation().split(",");
                                            for (String location : locationList) {
                                                SingleBean bean1 = DBSingleUtil.queryImgUrlSingle(location);
                                                if (bean1 != null) {
                                                    bean1.setTrynum(bean1.getTrynum() + 1);
                                                    DBSingleUtil.updateData(bean1);
                                                }
                                            }
                                        }
                                    }
                                }
                                // Tells other screens to refresh their calendar data before
                                // closing the dialog and this screen.
                                EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_CALENDAR_REFRESH));
                                DialogUtil.clsoeDialog();
                                finish();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Matches the register call in onCreate.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
