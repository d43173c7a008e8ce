/*
 * Lets the user pick saved outfits from a grid and attach them to a calendar entry. Records with
 * wardrobe_type 2 are loaded from the local database into the grid, and each tap toggles an item
 * in three parallel lists (ids, records, image URLs) that feed a horizontal strip of selected
 * images and the count label. Saving merges the chosen URLs into the ones passed in, collects
 * records named in each chosen outfit's location field, and hands everything to
 * APPDataInfo.updataCalendar, whose callback posts a calendar refresh event and closes the screen.
 * An update event on EventBus reloads the grid without losing selections.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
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
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.ToastUtil;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 日历搭配 - 选择搭配
 */
public class AddCalendarCollocationActivity extends BaseActivity implements View.OnClickListener {
    GridView grid_view;
    private CommonAdapter<SingleBean> adapter;
    LinearLayout cancel;
    TextView tv_title;
    RecyclerView recyclerview;
    //选中数   上方状态栏
    TextView tv_num;
    //保存
    TextView tv_right;

    /**
     * Query filter; initView sets wardrobe_type to 2, so only records of that type appear in the
     * grid.
     */
    private ReqInfo reqInfo;

    //搭配的图片URL
    private String imgUrls;
    //搭配日期
    private String calendar;
    //已选择的id
    public List<String> idList;
    /**
     * Image URLs of the selected records, in tap order; every toggle changes it together with
     * idList and beanList, so the save loop can read beanList at the same index.
     */
    private List<String> selectList;

    /**
     * Grid rows; getData replaces this reference on each load and hands the new list to the
     * adapter.
     */
    private List<SingleBean> listData;
    private List<SingleBean> beanList;
    public RecySelectAdapter recyAdapter;

    public AddCalendarCollocationActivity() {
    }

    /**
     * The save path splits time on "-" and uses the first two parts, so a value such as "a-b" is
     * needed for anything to be saved; imgUrls may be empty and holds comma-separated URLs already
     * on that entry.
     */
    public static void start(Context mContext, String time, String imgUrls) {
        Intent intent = new Intent(mContext, AddCalendarCollocationActivity.class);
        intent.putExtra("calendar", time);
        intent.putExtra("imgUrls", imgUrls);
        mContext.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collocation2);

        // Registered before loading so refresh events are received; onDestroy unregisters.
        EventBus.getDefault().register(this);
        initView();
        initData();
        // getData must follow initData, because it calls setData on the adapter that initData
        // creates.
        getData();
    }


    @Override
    protected void initView() {

        cancel = findViewById(R.id.cancel);
        grid_view = findViewById(R.id.grid_view);
        tv_title = findViewById(R.id.tv_title);
        recyclerview = findViewById(R.id.recyclerview);
        tv_num = findViewById(R.id.tv_num);
        tv_right = findViewById(R.id.tv_right);

        calendar = getIntent().getStringExtra("calendar");
        imgUrls = getIntent().getStringExtra("imgUrls");
        cancel.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        tv_title.setText("全部搭配");
        reqInfo = new ReqInfo();
        reqInfo.wardrobe_type = 2;
        selectList = new ArrayList<>();
        idList = new ArrayList<>();
        listData = new ArrayList<>();
        beanList = new ArrayList<>();
        // The strip adapter starts with the same list objects and gets them again through setData
        // after every toggle.
        recyAdapter = new RecySelectAdapter(this, selectList, idList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(manager);
        recyclerview.setAdapter(recyAdapter);
        tv_num.setText("已选" + selectList.size() + "个：");

    }


    @Override
    protected void initData() {

        // bindData runs for each shown cell; the check mark is derived from idList rather than
        // kept in the view, so reused cells show the right state.
        adapter = new CommonAdapter<SingleBean>(this, listData, R.layout.list_single_item) {
            @Override
            public void bindData(int position, ViewHolder m, SingleBean data) {
                final LinearLayout btn_select = (LinearLayout) m.get(R.id.btn_select);
                final ImageView iv_icon = (ImageView) m.get(R.id.iv_icon);
                final ImageView iv_select = (ImageView) m.get(R.id.iv_select);
                final TextView tv_moeny = (TextView) m.get(R.id.tv_moeny);

                Glide.with(AddCalendarCollocationActivity.this.mContext).load(Config.HOST + data.getImg_url()).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(16))).into(iv_icon);
                tv_moeny.setVisibility(View.GONE);//金额
                btn_select.setVisibility(View.VISIBLE);
                // The id is turned into a String so that contains and remove on idList match by
                // equals.
                final String dataid = data.getId() + "";
                if (idList.contains(dataid)) {//判断是否选中
                    iv_select.setSelected(true);
                } else {
                    iv_select.setSelected(false);
                }
                btn_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a selected item removes it from all three lists; tapping an
                        // unselected one appends it to all three, keeping their order aligned.
                        if (idList.contains(dataid)) {//判断是否已经选择了
                            idList.remove(dataid);//选中过了  点击清除选中状态
                            beanList.remove(data);
                            selectList.remove(data.getImg_url());
                        } else {
                            idList.add(dataid);//添加点击 选中标记
                            beanList.add(data);
                            selectList.add(data.getImg_url());
                        }
                        recyAdapter.setData(selectList,idList);
                        tv_num.setText("已选" + selectList.size() + "个：");
                        // This is the grid adapter's notify, so every visible cell re-reads idList
                        // and its check mark follows the toggle.
                        notifyDataSetChanged();
                    }
                });

            }
        };
        grid_view.setAdapter(adapter);

    }

    private void getData() {
        // Because selection is tracked by id strings, items chosen before a reload stay checked
        // when they reappear in the new list.
        listData = DBSingleUtil.queryAllSingle(reqInfo);
        adapter.setData(listData);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo event) {
        // Only the update code reloads the grid; other event codes are ignored.
        if (Config.EVENTBUS_UPDAT_REFRESH.equals(event.getCode())) {
            getData();
        }
    }


    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        if (R.id.cancel == view.getId()) {
            finish();
        } else if (R.id.tv_right == view.getId()) {
            // With nothing selected a toast is shown and the screen stays open.
            if (selectList.isEmpty()){
                ToastUtil.showLong("请先选择图片");
                return;
            }
            List<SingleBean> singListDatas = new ArrayList<>();
            // Each URL is put in front of the string: starting from "x" and selecting ["a","b"]
            // gives "a,x" and then "b,a,x", so the last selection comes first.
            for (int i=0 ; i<selectList.size();i++){
                String imgUrl = selectList.get(i);
                if(StringUtils.isEmpty(imgUrls)){
                    imgUrls = imgUrl;
                }else{
                    imgUrls = imgUrl +  "," + imgUrls;
                }

                // Read at the same index as selectList, which holds only because both lists are
                // changed together.
                SingleBean bean = beanList.get(i);
                if (bean!=null&&!StringUtils.isEmpty(bean.getLocation())){
                    // Location holds comma-separated image URLs; each is looked up with
                    // queryEqImgUrlSingle(s, 1), matches are added and misses skipped, so a record
                    // named by two outfits is added twice.
                    String[] split = bean.getLocation().split(",");
                    for (String s : split) {
                        SingleBean singleBean = DBSingleUtil.queryEqImgUrlSingle(s,1);
                        LogUtil.d("chb123","---添加--bean--- "+singleBean+"  s: "+s);
                        if (singleBean != null){
                            singListDatas.add(singleBean);
                        }
                    }
                }
            }

            try {
                // Saving runs only when calendar contains a "-"; for "a-b" the parts "a" and "b"
                // are passed separately. Otherwise nothing happens and the screen stays open, and
                // an exception here is only printed.
                if(this.calendar.split("-").length>1 ){
                    DialogUtil.showProgress(mContext, "正在添加数据...");
                    APPDataInfo.updataCalendar(singListDatas,calendar, imgUrls,
                            this.calendar.split("-")[0], this.calendar.split("-")[1],"",
                            new ResultListener() {
                                @Override
                                public void onResultLisener(Object result) {
                                    // The callback clears the selected records, tells other
                                    // screens through EVENTBUS_CALENDAR_REFRESH to reload the
                                    // calendar, and closes this screen.
                                    LogUtil.d("chb123","---回调刷新----- "+calendar+" ---imgUrls- "+imgUrls);
                                    beanList.clear();
                                    EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_CALENDAR_REFRESH));
                                    finish();
                                }
                            });
                    return;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }



        }
    }


    @Override
    public void onDestroy() {
        // Balances the register call in onCreate, so this activity no longer receives events once
        // destroyed.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
