/*
 * Shows how a clothing group's value splits across its categories, using a pie chart, a color
 * legend grid and a list of each category's total price and percentage share. getData queries the
 * local database once for items with no category and once per category name stored for the group.
 * It sums prices into one RecordModle per category and into totalPrice, and keeps each category's
 * items in beanBeans at the same position. The chart and both adapters receive that list, and
 * tapping a list row opens that category's items. MyAsyncTask fills the same fields from JSON text
 * instead.
 */
package com.lordemex.garderobe.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.adapter.CommonAdapter;
import com.lordemex.garderobe.chart.easy.pie.PieView1;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.bean.SortDataBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.greendao.util.DBUtil;
import com.lordemex.garderobe.response.RecordModle;
import com.lordemex.garderobe.response.WardrobeInfo;
import com.lordemex.garderobe.utils.CountUtil;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.VibratorUtil;
import com.lordemex.garderobe.view.MyGridView;
import com.lordemex.garderobe.view.MyListView;

import java.util.ArrayList;
import java.util.List;

public class SingleStatisticsChildActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout cancel;
    TextView tv_title;
    MyGridView grid_view;
    PieView1 pieView;
    MyListView list_item;

    /**
     * One row per category (title, item count, summed price), shared by the pie chart, the legend
     * grid and the list.
     */
    private List<RecordModle> listData;
    /**
     * JSON text that MyAsyncTask parses.
     */
    private String result = "";

    /**
     * Category groups holding the actual items, kept in the same order as listData so that a list
     * row's position finds its items here.
     */
    private List<WardrobeInfo.WardrobeBeanBean> beanBeans;
    private CommonAdapter<RecordModle> adapter;
    private CommonAdapter<RecordModle> adapter2;
    /**
     * Sum of every counted item price across all categories, used as the denominator of each row's
     * percentage.
     */
    private double totalPrice;


    /**
     * Group name from the launching intent. It is the first query argument for every category and
     * the title prefix for the detail screens.
     */
    private String name = "";

    public static void start(Context context, String name) {
        Intent starter = new Intent(context, SingleStatisticsChildActivity.class);
        starter.putExtra("groupName", name);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics_single_child);
        setStatusBarTransparent();
        initView();
        initData();
        // getData runs its queries on this thread and closes the progress dialog before it
        // returns.
        DialogUtil.showProgress(mContext, "正在加载数据...");
        getData();
    }

    @Override
    protected void initView() {
        cancel = (LinearLayout) findViewById(R.id.cancel);
        tv_title = (TextView) findViewById(R.id.tv_title);
        pieView = (PieView1) findViewById(R.id.pieView);
        grid_view = (MyGridView) findViewById(R.id.grid_view);
        list_item = (MyListView) findViewById(R.id.list_item);

        cancel.setOnClickListener(this);

        name = getIntent().getStringExtra("groupName");
        tv_title.setText(name);

    }

    @Override
    protected void initData() {
        beanBeans = new ArrayList<>();
        listData = new ArrayList<>();
        // Placeholder chart data used until getData finds real sums.
        List<RecordModle> modleList = new ArrayList<>();

        // Both adapters are built on this first, empty listData. getData later assigns a new list,
        // so it must call setData on them for the new rows to appear.
        adapter = new CommonAdapter<RecordModle>(mContext, listData, R.layout.list_record_item) {
            @Override
            public void bindData(int position, ViewHolder holder, RecordModle data) {
                LinearLayout ll_view = (LinearLayout) holder.get(R.id.ll_view);
                TextView tv_name = (TextView) holder.get(R.id.tv_name);
                TextView tv_count = (TextView) holder.get(R.id.tv_count);
                TextView tv_scale = (TextView) holder.get(R.id.tv_scale);

                tv_name.setText(data.getTitle());
                tv_count.setText("¥ " + data.getMoney());
                try {
                    // Share is money * 100 / totalPrice, so 30 out of 120 gives 25.0 before
                    // formatting. With a zero total, the share is shown as 0.
                    tv_scale.setText(CountUtil.getDecimalFormat((totalPrice > 0 ? data.getMoney() * 100.0 / totalPrice : 0.0) + "") + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ll_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // Opens the tapped category's items with a title such as "A-B" (group
                        // name, dash, category) and type 4, which makes the next screen show
                        // prices. This depends on beanBeans and listData sharing positions.
                        SingleSortActivity.start(mContext, (ArrayList<SingleBean>) beanBeans.get(position).getItemData(), name + "-" + data.getTitle(), 4);
                    }
                });
            }
        };

        adapter2 = new CommonAdapter<RecordModle>(mContext, listData, R.layout.list_record_item2) {
            @Override
            public void bindData(int position, ViewHolder holder, RecordModle modle) {
                View view = holder.get(R.id.view);
                TextView tv_text = (TextView) holder.get(R.id.tv_text);
                TextView tv_count = (TextView) holder.get(R.id.tv_count);
                try {
                    // Legend rows past the length of color take their swatch from the chart's own
                    // color array at the same position. Exceptions in binding are only logged.
                    if (position >= color.length) {
                        view.setBackgroundColor(pieView.getColors()[position]);
                    } else {
                        view.setBackgroundColor(color[position]);
                    }
                    tv_text.setText(modle.getTitle());
                    tv_count.setText("¥" + modle.getMoney());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        //设置适配器
        grid_view.setAdapter(adapter2);
        list_item.setAdapter(adapter);


        // The chart starts with one zero-valued entry drawn in the single color below. getData
        // replaces both only when it finds at least one category.
        modleList.add(new RecordModle("", 0, 0.0));
        color = new int[]{
                Color.parseColor("#F8F8F8")
        };
        pieView.setArcIntervalAngle(0);
        pieView.setDisplayDigits(2);
        pieView.setAnimStyle(1);
        pieView.setData(modleList, color, false);
    }

    public void getData() {
        DialogUtil.showProgress(mContext, "正在加载数据...");
        // Fields are reset first, so a repeated call rebuilds from scratch instead of adding to
        // the old totals.
        beanBeans = new ArrayList<>();
        listData = new ArrayList<>();
        totalPrice = 0;
        // Items queried with an empty category string are grouped under the "无分类" label. That row
        // is added only when at least one such item exists.
        List<SingleBean> singleBeans2 = DBSingleUtil.queryPriceSingle(name, "", 1);
        if (singleBeans2 != null && !singleBeans2.isEmpty()) {
            double money = 0.0;
            for (SingleBean singleBean : singleBeans2) {
                // totalPrice and this group's money grow together. For example, uncategorized
                // prices 50 and 70 give money 120; a later category with one item at 30 brings
                // totalPrice to 150, so the rows show 80% and 20%.
                totalPrice += singleBean.getPrice();
                money += singleBean.getPrice();
            }
            WardrobeInfo.WardrobeBeanBean wardrobeBeanBean = new WardrobeInfo.WardrobeBeanBean();
            wardrobeBeanBean.setName("无分类");
            wardrobeBeanBean.setItemData(singleBeans2);
            beanBeans.add(wardrobeBeanBean);

            RecordModle modle = new RecordModle("无分类", singleBeans2.size(), money);
            listData.add(modle);
        }
        // Category names come from the group's stored sort entry as one comma-separated value.
        // With no entry, only the uncategorized row (if any) appears.
        SortDataBean sortDataBean = DBUtil.querySort(name);
        if (sortDataBean != null) {
            // split drops trailing empty strings, and the check below skips empty ones between
            // commas, so "A,,B," yields rows for A and B only. A name listed twice is queried and
            // counted twice.
            String[] sorts = sortDataBean.getData_value().split(",");
            for (String str : sorts) {
                if (!StringUtils.isEmpty(str)) {
                    // Unlike the uncategorized case, a category with no items still gets a row,
                    // with count 0 and money 0.
                    List<SingleBean> singleBeans = DBSingleUtil.queryPriceSingle(name, str, 1);
                    double money = 0.0;
                    for (SingleBean singleBean : singleBeans) {
                        totalPrice += singleBean.getPrice();
                        money += singleBean.getPrice();
                    }

                    WardrobeInfo.WardrobeBeanBean bean = new WardrobeInfo.WardrobeBeanBean();
                    bean.setName(str);
                    bean.setItemData(singleBeans);
                    beanBeans.add(bean);

                    RecordModle modle = new RecordModle(str, singleBeans.size(), money);
                    listData.add(modle);
                }
            }
        }
        // When nothing was found, the chart keeps its placeholder and the adapters keep their
        // earlier list.
        if (!listData.isEmpty()) {
            // Same colors as the field default, rotated to start at a different entry. Past the
            // 28th category, the legend falls back to the chart's colors.
            color = new int[]{Color.parseColor("#cfabf1"),
                    Color.parseColor("#ff656d"),
                    Color.parseColor("#f4b38a"),
                    Color.parseColor("#f8dd87"),
                    Color.parseColor("#7682d5"),
                    Color.parseColor("#5c6f84"),
                    Color.parseColor("#8ccaff"),
                    Color.parseColor("#ea9b85"),
                    Color.parseColor("#a281a0"),
                    Color.parseColor("#9f5474"),
                    Color.parseColor("#e37e87"),
                    Color.parseColor("#ff9cb3"),
                    Color.parseColor("#71adbb"),
                    Color.parseColor("#868f88"),
                    Color.parseColor("#869500"),
                    Color.parseColor("#c2b689"),
                    Color.parseColor("#ff858a"),
                    Color.parseColor("#8b7288"),
                    Color.parseColor("#ea8aff"),
                    Color.parseColor("#a281a0"),
                    Color.parseColor("#a4a1b2"),
                    Color.parseColor("#d09fad"),
                    Color.parseColor("#9ab7be"),
                    Color.parseColor("#ffb6ab"),
                    Color.parseColor("#7daeff"),
                    Color.parseColor("#9ba2b9"),
                    Color.parseColor("#bad0ab"),
                    Color.parseColor("#88cdaf")
            };
            pieView.setData2(listData, color, true);
            // Both adapters receive the new list object, because they still hold the one from
            // initData.
            adapter2.setData(listData);
            adapter.setData(listData);
        }
        DialogUtil.clsoeDialog();
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Field initializers run before onCreate, so this palette exists when initData runs; initData
     * then swaps in the one-color placeholder.
     */
    private int[] color = new int[]{Color.parseColor("#9f5474"), Color.parseColor("#e37e87"), Color.parseColor("#ff9cb3"),
            Color.parseColor("#71adbb"), Color.parseColor("#868f88"), Color.parseColor("#869500"), Color.parseColor("#c2b689"), Color.parseColor("#ff858a"),
            Color.parseColor("#8b7288"), Color.parseColor("#ea8aff"), Color.parseColor("#a281a0"), Color.parseColor("#a4a1b2"),
            Color.parseColor("#d09fad"), Color.parseColor("#9ab7be"), Color.parseColor("#ffb6ab"), Color.parseColor("#7daeff"),
            Color.parseColor("#9ba2b9"), Color.parseColor("#bad0ab"), Color.parseColor("#88cdaf"), Color.parseColor("#cfabf1"),
            Color.parseColor("#ff656d"), Color.parseColor("#f4b38a"), Color.parseColor("#f8dd87"), Color.parseColor("#7682d5"),
            Color.parseColor("#5c6f84"), Color.parseColor("#8ccaff"), Color.parseColor("#ea9b85"), Color.parseColor("#a281a0")};


    /**
     * Loads the same fields from a JSON wardrobe response instead of the local database. Parsing
     * runs in doInBackground, and the chart and adapters are updated in onPostExecute on the main
     * thread.
     */
    public class MyAsyncTask extends AsyncTask<String, Integer, String> {

        public MyAsyncTask() {
        }

        /**
         * 解析 result 中的衣橱数据并统计各分类金额
         */
        @Override
        protected String doInBackground(String... arg0) {
            try {
                LogUtil.d("chb111", "result : " + result);
                Gson gson = new Gson();
                // If parsing throws here, the lists have not been reset yet and keep their
                // previous contents.
                WardrobeInfo wardrobe = gson.fromJson(result, WardrobeInfo.class);
                beanBeans = new ArrayList<>();
                listData = new ArrayList<>();
                totalPrice = 0;
                // Rows are built only when the response code equals "1000" and a group list is
                // present. Otherwise the lists stay empty and onPostExecute leaves the UI as it
                // was.
                if ("1000".equals(wardrobe.getCode())) {
                    if (wardrobe.getWardrobeBean() != null) {
                        // The parsed groups become beanBeans directly, so row positions and item
                        // lists line up just as they do in getData.
                        beanBeans = wardrobe.getWardrobeBean();
                        for (WardrobeInfo.WardrobeBeanBean weardrobe : beanBeans) {
                            double money = 0.0;
                            for (SingleBean singleBean : weardrobe.getItemData()) {
                                totalPrice += singleBean.getPrice();
                                money += singleBean.getPrice();
                            }
                            RecordModle modle = new RecordModle(weardrobe.getName(), weardrobe.getItemData().size(), money);
                            listData.add(modle);
                        }
                    }
                }
            } catch (Exception e) {
                DialogUtil.clsoeDialog();
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String results) {
            try {
                // An empty result leaves the chart and adapters untouched, but the dialog is still
                // closed.
                if (!listData.isEmpty()) {
                    // This palette keeps the field default's order, not the rotated order used by
                    // getData.
                    color = new int[]{Color.parseColor("#9f5474"), Color.parseColor("#e37e87"), Color.parseColor("#ff9cb3"),
                            Color.parseColor("#71adbb"), Color.parseColor("#868f88"), Color.parseColor("#869500"), Color.parseColor("#c2b689"), Color.parseColor("#ff858a"),
                            Color.parseColor("#8b7288"), Color.parseColor("#ea8aff"), Color.parseColor("#a281a0"), Color.parseColor("#a4a1b2"),
                            Color.parseColor("#d09fad"), Color.parseColor("#9ab7be"), Color.parseColor("#ffb6ab"), Color.parseColor("#7daeff"),
                            Color.parseColor("#9ba2b9"), Color.parseColor("#bad0ab"), Color.parseColor("#88cdaf"), Color.parseColor("#cfabf1"),
                            Color.parseColor("#ff656d"), Color.parseColor("#f4b38a"), Color.parseColor("#f8dd87"), Color.parseColor("#7682d5"),
                            Color.parseColor("#5c6f84"), Color.parseColor("#8ccaff"), Color.parseColor("#ea9b85"), Color.parseColor("#a281a0")
                    };
                    pieView.setData2(listData, color, true);
                    adapter2.setData(listData);
                    adapter.setData(listData);
                }

                DialogUtil.clsoeDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }
}
