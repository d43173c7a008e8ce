/*
 * Shows how the total of item prices splits across the names in the stored "wardrobe_sort" record,
 * as a pie chart, a legend grid of colour chips and a list of rows with amount and share.
 * onCreateViewLazy binds the views and has initData attach both adapters and draw one grey
 * placeholder slice. It then opens a progress dialog and calls getData, which sums prices per name
 * from the local database, hands the rows to the chart and both adapters, and closes the dialog.
 * The fields listData, totalPrice and color are shared state: the adapters read totalPrice and
 * color at bind time, and getData and MyAsyncTask replace all three. MyAsyncTask builds the same
 * rows from the JSON in result instead of the database.
 */
package com.lordemex.garderobe.fragment;

import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.shizhefei.fragment.LazyFragment;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.SingleStatisticsChildActivity;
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

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class StatisticPriceFragment4 extends LazyFragment implements View.OnClickListener {

    PieView1 pieView;
    MyGridView grid_view;
    MyListView list_item;
    LinearLayout ll_view;
    /**
     * List rows: name, amount with two decimals, and share of totalPrice; tapping a row opens
     * SingleStatisticsChildActivity for that name.
     */
    private CommonAdapter<RecordModle> adapter;
    private CommonAdapter<RecordModle> adapter2;
    /**
     * Filled only by MyAsyncTask from the parsed response; getData just resets it to an empty
     * list.
     */
    private List<WardrobeInfo.WardrobeBeanBean> beanBeans;
    /**
     * Rows shared by the chart and both adapters. Each load replaces the list instead of clearing
     * it, so the new list has to reach the adapters through setData.
     */
    private List<RecordModle> listData;
    /**
     * Sum of every item price across all groups, used as the divisor of each row's share. It is
     * reset to 0 before each load so repeated loads do not add up.
     */
    private double totalPrice;
    private String result = "";

    /**
     * Palette indexed by row position, 28 entries, used for slices and legend chips. initData
     * swaps it for one grey entry, and only a load that yields rows puts the 28 colours back.
     */
    private int[] color = {  Color.parseColor("#9f5474"),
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
            Color.parseColor("#88cdaf"),
            Color.parseColor("#cfabf1"),

            Color.parseColor("#ff656d"),
            Color.parseColor("#f4b38a"),
            Color.parseColor("#f8dd87"),
            Color.parseColor("#7682d5"),
            Color.parseColor("#5c6f84"),

            Color.parseColor("#8ccaff"),
            Color.parseColor("#ea9b85"),
            Color.parseColor("#a281a0")};

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_statistics4);
        initView();
        initData();
        DialogUtil.showProgress(getContext(), "正在加载数据...");
        getData();
    }

    private void initData() {
        beanBeans = new ArrayList<>();
        listData = new ArrayList<>();

        // This local list shadows the field, so the placeholder row below reaches only the pie
        // chart; the adapters stay bound to the empty field list and show no rows.
        List<RecordModle> listData = new ArrayList<>();

        adapter = new CommonAdapter<RecordModle>(getContext(), StatisticPriceFragment4.this.listData, R.layout.list_record_item) {
            @Override
            public void bindData(final int position, ViewHolder holder, final RecordModle data) {
                LinearLayout ll_view = (LinearLayout) holder.get(R.id.ll_view);
                TextView tv_name = (TextView) holder.get(R.id.tv_name);
                TextView tv_count = (TextView) holder.get(R.id.tv_count);
                TextView tv_scale = (TextView) holder.get(R.id.tv_scale);
                tv_name.setText(data.getTitle());
                try {
                    // Two fixed decimals, e.g. an amount of 1234.5 shows as "¥ 1234.50" where the
                    // locale uses a dot.
                    DecimalFormat df = new DecimalFormat("0.00");
                    tv_count.setText("¥ " + df.format(data.getMoney()));
                    // Share of the grand total as a percentage, e.g. 150 out of 600 gives 25. A zero
                    // total shows a share of 0.
                    double progress = totalPrice == 0 ? 0 : data.getMoney() * 100 / totalPrice;
                    tv_scale.setText(CountUtil.getDecimalFormat(progress + "") + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ll_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        SingleStatisticsChildActivity.start(getActivity(),data.getTitle());
                    }
                });
            }
        };

        adapter2 = new CommonAdapter<RecordModle>(getContext(), StatisticPriceFragment4.this.listData, R.layout.list_record_item2) {
            @Override
            public void bindData(final int position, ViewHolder holder, RecordModle data) {
                View view = holder.get(R.id.view);
                TextView tv_text = (TextView) holder.get(R.id.tv_text);
                TextView tv_count = (TextView) holder.get(R.id.tv_count);
                try {
                    // Positions at or past the end of color take the chip colour from the pie
                    // view's own colour array at the same position.
                    if (position >= color.length) {
                        view.setBackgroundColor(pieView.getColors()[position]);
                    } else {
                        view.setBackgroundColor(color[position]);
                    }
                    tv_text.setText(data.getTitle());
                    // Unlike the list rows, the amount is appended as a raw double, e.g. 150.0
                    // shows as "¥150.0".
                    tv_count.setText("¥" + data.getMoney());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        grid_view.setAdapter(adapter2);
        list_item.setAdapter(adapter);

        // Placeholder slice shown until real data is loaded
        listData.add(new RecordModle("", 0, 0));
        // Until a load restores the palette, color holds only this grey, for both the pie and the
        // legend chips.
        color = new int[]{Color.parseColor("#F8F8F8")};
        pieView.setArcIntervalAngle(0);
        pieView.setDisplayDigits(2);
        pieView.setAnimStyle(1);
        pieView.setData(listData, color, false);
    }


    private void initView() {
        pieView = (PieView1) findViewById(R.id.pieView);
        grid_view = (MyGridView) findViewById(R.id.grid_view);
        list_item = (MyListView) findViewById(R.id.list_item);
        ll_view = (LinearLayout) findViewById(R.id.ll_view);
    }


    /**
     * Rebuilds all rows synchronously on the calling thread from the local database, then redraws
     * the chart and both lists.
     */
    public void getData() {
        // Fresh lists and a zeroed total, so a repeated call starts over instead of adding to old
        // sums.
        listData = new ArrayList<>();
        beanBeans = new ArrayList<>();
        totalPrice = 0;
        // Without this stored record no rows are built, the placeholder stays and ll_view is not
        // made visible.
        SortDataBean sortDataBean = DBUtil.querySort("wardrobe_sort");
        if (sortDataBean != null) {
            String data = sortDataBean.getData_value();
            // Comma-separated names; blank entries, such as the one between the commas in "A,,B",
            // are skipped if StringUtils.isEmpty rejects them.
            String[] split = data.split(",");
            for (String s : split) {
                if (!StringUtils.isEmpty(s)) {
                    List<SingleBean> beans = DBSingleUtil.queryPriceSingle(s, 1);
                    double price = 0;
                    for (SingleBean bean : beans) {
                        price += bean.getPrice();
                        totalPrice += bean.getPrice();
                    }
                    // Worked example: name A with items at 100 and 50 and name B with one at 450
                    // give rows (A, 2, 150) and (B, 1, 450) and totalPrice 600, so A shows 25% and
                    // B 75%.
                    listData.add(new RecordModle(s, beans.size(), price));
                }
            }
        }
        // With no rows the chart keeps the grey placeholder and color stays a single entry.
        if (!listData.isEmpty()) {
            color = new int[]{Color.parseColor("#9f5474"),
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
                    Color.parseColor("#88cdaf"),
                    Color.parseColor("#cfabf1"),

                    Color.parseColor("#ff656d"),
                    Color.parseColor("#f4b38a"),
                    Color.parseColor("#f8dd87"),
                    Color.parseColor("#7682d5"),
                    Color.parseColor("#5c6f84"),

                    Color.parseColor("#8ccaff"),
                    Color.parseColor("#ea9b85"),
                    Color.parseColor("#a281a0")};
            // The new list goes to the pie and to both adapters, whose own reference still points
            // at the list they were created with.
            pieView.setData2(listData, color, true);
            adapter2.setData(listData);
            adapter.setData(listData);
            ll_view.setVisibility(View.VISIBLE);
        }
        // Closes the dialog opened in onCreateViewLazy whether or not any rows were found.
        DialogUtil.clsoeDialog();
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        switch (v.getId()) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds the same rows as getData from the JSON in result: doInBackground parses and sums, and
     * onPostExecute redraws on the UI thread. The task returns null, so results pass between the
     * two steps through the listData and totalPrice fields.
     */
    public class MyAsyncTask extends AsyncTask<String, Integer, String> {
        @Override
        protected String doInBackground(String... params) {
            try {
                LogUtil.d("chb111", "result : " + result);
                Gson gson = new Gson();
                WardrobeInfo respones = gson.fromJson(result, WardrobeInfo.class);
                beanBeans = new ArrayList<>();
                listData = new ArrayList<>();
                totalPrice = 0;
                // Only a response with code "1000" and a non-null wardrobe list yields rows;
                // otherwise listData stays empty and onPostExecute leaves the placeholder.
                if ("1000".equals(respones.getCode())) {
                    if (respones.getWardrobeBean() != null) {
                        beanBeans = respones.getWardrobeBean();
                        // One row per response group, in response order, with the group's price
                        // sum, e.g. items at 20 and 80 give a row amount of 100.
                        for (WardrobeInfo.WardrobeBeanBean bean : beanBeans) {
                            double price = 0;
                            for (SingleBean singleBean : bean.getItemData()) {
                                price += singleBean.getPrice();
                                totalPrice += singleBean.getPrice();
                            }
                            listData.add(new RecordModle(bean.getName(), bean.getItemData().size(), price));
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
        protected void onPostExecute(String ignored) {
            try {
                // Same redraw as the end of getData: palette restored, new list handed to the pie
                // and both adapters, rows shown.
                if (!listData.isEmpty()) {
                    color = new int[]{Color.parseColor("#9f5474"),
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
                            Color.parseColor("#88cdaf"),
                            Color.parseColor("#cfabf1"),

                            Color.parseColor("#ff656d"),
                            Color.parseColor("#f4b38a"),
                            Color.parseColor("#f8dd87"),
                            Color.parseColor("#7682d5"),
                            Color.parseColor("#5c6f84"),

                            Color.parseColor("#8ccaff"),
                            Color.parseColor("#ea9b85"),
                            Color.parseColor("#a281a0")};
                    pieView.setData2(listData, color, true);
                    adapter2.setData(listData);
                    adapter.setData(listData);
                    ll_view.setVisibility(View.VISIBLE);
                }
                // Closed here on success too, since doInBackground closes the dialog only on
                // failure.
                DialogUtil.clsoeDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
