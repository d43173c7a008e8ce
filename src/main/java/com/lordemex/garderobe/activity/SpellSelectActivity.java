/*
 * Lets the user pick images across five pager tabs and hands the picks on, either to the puzzle
 * screen or to a calendar entry. start passes a calendar key and an existing comma-joined image
 * URL string as extras. initView reads them, wires the tab buttons and a horizontal strip showing
 * the chosen items, and initData builds five SpellSelectFragment pages, each given this activity
 * as listener. The public selectList and idList are shared with the strip's adapter, and
 * onResultLisener redraws the strip and count after they change. The right-hand button posts the
 * list on the EventBus when calendar is empty, and otherwise saves it to the calendar through
 * APPDataInfo.
 */
package com.lordemex.garderobe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.adapter.recycle.RecySelectAdapter;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.fragment.SpellSelectFragment;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.response.APPDataInfo;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.ToastUtil;
import com.lordemex.garderobe.utils.VibratorUtil;
import com.lordemex.garderobe.view.NoSlidingViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SpellSelectActivity extends BaseActivity implements View.OnClickListener, ResultListener {


    LinearLayout cancel;
    TextView title;
    TextView tv_right;
    NoSlidingViewPager viewPager;
    private List<View> listTV;
    ImageView iv_item5;
    /**
     * isSelect is true while tab 4 was the last tab shown, so a repeat tap on it can be told apart
     * from the first one; isPrice is the current price-toggle state shown on iv_item5.
     */
    private boolean isSelect, isPrice;
    RecyclerView recyclerview;
    public List<String> selectList, idList;
    public RecySelectAdapter recyAdapter;
    /**
     * An empty calendar means puzzle mode; a non-empty one is a dash-separated key that is split
     * into its first two parts when saving.
     */
    private String calendar;
    TextView tv_num;
    /**
     * Comma-joined URLs already on the calendar entry; new picks are appended to it before saving.
     */
    private String imgUrls;

    public static void start(Context context, String calendar, String imgUrls) {
        Intent intent = new Intent(context, SpellSelectActivity.class);
        intent.putExtra("calendar", calendar);
        intent.putExtra("imgUrls", imgUrls);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spell_select);
        // initView must run first, because initData ends with setView(0), which uses listTV and
        // viewPager.
        initView();
        initData();
    }

    @Override
    protected void initView() {
        cancel = (LinearLayout) findViewById(R.id.cancel);
        title = (TextView) findViewById(R.id.tv_title);
        tv_right = (TextView) findViewById(R.id.tv_right);
        viewPager = (NoSlidingViewPager) findViewById(R.id.viewpager);
        iv_item5 = (ImageView) findViewById(R.id.iv_item5);

        recyclerview = findViewById(R.id.recyclerview);
        tv_num = findViewById(R.id.tv_num);

        calendar = getIntent().getStringExtra("calendar");
        imgUrls = getIntent().getStringExtra("imgUrls");
        if (StringUtils.isEmpty(calendar)) {
            title.setText("添加到拼图");
        } else {
            title.setText("添加到日历");
        }

        cancel.setOnClickListener(this);
        tv_right.setOnClickListener(this);

        listTV = new ArrayList<>();

        // Builds the five tabs; listTV index i matches pager page i and the i passed to setView.
        for (int i = 0; i < 5; i++) {
            final int finalI = i;
            // Ids are looked up by name, so the layout must define tv_item1 to tv_item5 and
            // btn_item1 to btn_item5; finalI gives each click listener its own copy of the tab
            // index.
            listTV.add(findViewById(getResources().getIdentifier("tv_item" + (i + 1), "id", getPackageName())));
            findViewById(getResources().getIdentifier("btn_item" + (i + 1), "id", getPackageName())).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    setView(finalI);
                }
            });
        }
        selectList = new ArrayList<>();
        idList = new ArrayList<>();
        recyAdapter = new RecySelectAdapter(this, selectList, idList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(recyAdapter);

        tv_num.setText("已选" + selectList.size() + "个：");

    }

    @Override
    protected void initData() {
        isSelect = false;
        isPrice = false;
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SpellSelectFragment(SpellSelectActivity.this));
        fragments.add(new SpellSelectFragment(SpellSelectActivity.this));
        fragments.add(new SpellSelectFragment(SpellSelectActivity.this));
        fragments.add(new SpellSelectFragment(SpellSelectActivity.this));
        fragments.add(new SpellSelectFragment(SpellSelectActivity.this));

        // A limit of 4 keeps the other four pages alive at once, so no page's fragment is torn
        // down when switching tabs.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                // Returns the prebuilt instance and sets its "item" argument to the position (0 to
                // 4), which tells each page which tab it serves.
                Fragment fragment = fragments.get(position);
                Bundle bundle = new Bundle();
                bundle.putInt("item", position);
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        setView(0);
    }

    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        if (R.id.cancel == view.getId()) {
            finish();
        } else if (R.id.tv_right == view.getId()) {
            // Stops with a toast when nothing is picked, so neither path ever runs with an empty
            // list.
            if (selectList.isEmpty()) {
                ToastUtil.showLong("请先选择图片");
                return;
            }
            if (StringUtils.isEmpty(calendar)) {
                EventBus.getDefault().post(new EventBusInfo(selectList, Config.EVENTBUS_UPDAT_SPELL));
                finish();
            } else {
                List<SingleBean> singleBeanList = new ArrayList<>();
                // Each pick is appended to imgUrls: "a,b" plus picks c and d gives "a,b,c,d". Only
                // picks for which queryEqImgUrlSingle(url, 1) finds a row go into singleBeanList,
                // so that list can be shorter than selectList.
                for (String url : selectList) {
                    if (StringUtils.isEmpty(imgUrls)) {
                        imgUrls = url;
                    } else {
                        imgUrls = imgUrls + "," + url;
                    }
                    SingleBean singleBean= DBSingleUtil.queryEqImgUrlSingle(url,1);
                    if(singleBean!=null){
                        singleBeanList.add(singleBean);
                    }

                }
                try {
                    // A key "X-Y" passes X and Y as separate arguments, and any parts after the
                    // second are ignored. The return leaves the progress dialog open; the callback
                    // closes it, posts the calendar refresh and finishes.
                    if (calendar.split("-").length > 1) {
                        DialogUtil.showProgress(mContext, "正在添加数据...");
                        APPDataInfo.updataCalendar(singleBeanList, calendar, imgUrls, calendar.split("-")[0], calendar.split("-")[1], "", new ResultListener() {
                            @Override
                            public void onResultLisener(Object object) {
                                DialogUtil.clsoeDialog();
                                EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_CALENDAR_REFRESH));
                                finish();
                            }
                        });
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached only when the key has no dash or the call threw; the dialog is closed
                // and the activity stays open.
                DialogUtil.clsoeDialog();
            }
        }
    }

    /**
     * Switches the pager to page i and marks only tab i's label as selected.
     */
    private void setView(int i) {
        viewPager.setCurrentItem(i);
        for (int j = 0; j < listTV.size(); j++) {
            if (j == i) {
                listTV.get(i).setSelected(true);
            } else {
                listTV.get(j).setSelected(false);
            }
        }

        // Tab 4 toggles price order only on a repeat tap. From another tab, the first tap just
        // sets isSelect; the second flips isPrice to true and posts "1"; the third flips it back
        // and posts "2". Any other tab clears isSelect, so the next tap on tab 4 again only
        // selects it.
        if (i == 4) {
            if (isSelect) {
                if (isPrice) {
                    isPrice = false;
                    iv_item5.setSelected(false);
                    EventBus.getDefault().post(new EventBusInfo("2", "pricechange"));
                } else {
                    isPrice = true;
                    iv_item5.setSelected(true);
                    EventBus.getDefault().post(new EventBusInfo("1", "pricechange"));
                }
            }
            isSelect = true;

        } else {
            isSelect = false;
        }
    }

    @Override
    public void onResultLisener(Object object) {
        // Called through ResultListener after selectList or idList change; it pushes both lists
        // back to the adapter and refreshes the count label.
        recyAdapter.setData(selectList, idList);
        tv_num.setText("已选" + selectList.size() + "个：");
    }


}
