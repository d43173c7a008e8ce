/*
 * Shows how item counts divide across the names in the stored "season" record, as a pie chart, a
 * legend grid with percentages and a list of rows with item counts and shares. onCreateViewLazy
 * binds the views, has initData attach both adapters and draw one grey placeholder slice, opens a
 * progress dialog and calls getData. getData fills the rows from the local database and closes the
 * dialog. getData and MyAsyncTask keep beanBeans and listData in step, one entry per group in the
 * same order, because a tapped row's position is used to fetch that group's items from beanBeans.
 * totalCount, the sum of all group sizes, is the divisor both adapters use for shares.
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
import com.lordemex.garderobe.activity.SingleSortActivity;
import com.lordemex.garderobe.adapter.CommonAdapter;
import com.lordemex.garderobe.chart.easy.pie.PieView11;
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

public class StatisticReasonFragment3 extends LazyFragment implements View.OnClickListener {

    PieView11 pieView;
    MyGridView grid_view;
    MyListView list_item;
    LinearLayout ll_view;
    private CommonAdapter<RecordModle> adapter;
    private CommonAdapter<RecordModle> adapter2;
    /**
     * Groups in the same order as listData, each holding its items; a list row's position indexes
     * into this list when the row is tapped.
     */
    private List<WardrobeInfo.WardrobeBeanBean> beanBeans;
    private List<RecordModle> listData;
    /**
     * Item count over all groups, held as a double so shares divide in floating point; reset to 0
     * before each load.
     */
    private double totalCount;
    private String result = "";

    /**
     * The same 28-colour palette, indexed by position for slices and chips. initData replaces it
     * with one grey entry, and only a load that yields rows restores it.
     */
    private int[] color = {Color.parseColor("#9f5474"),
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
        setContentView(R.layout.fragment_statistics);
        initView();
        initData();
        DialogUtil.showProgress(getContext(), "正在加载数据...");
        getData();
    }

    private void initData() {
        beanBeans = new ArrayList<>();
        listData = new ArrayList<>();

        // This local list shadows the field, so the placeholder row below goes only to the pie;
        // the adapters stay bound to the empty field list.
        List<RecordModle> listData = new ArrayList<>();

        adapter = new CommonAdapter<RecordModle>(getContext(), StatisticReasonFragment3.this.listData, R.layout.list_record_item) {
            @Override
            public void bindData(final int position, ViewHolder holder, final RecordModle data) {
                LinearLayout ll_view = (LinearLayout) holder.get(R.id.ll_view);
                TextView tv_name = (TextView) holder.get(R.id.tv_name);
                TextView tv_count = (TextView) holder.get(R.id.tv_count);
                TextView tv_scale = (TextView) holder.get(R.id.tv_scale);
                tv_name.setText(data.getTitle());
                // Count with the 件 suffix, e.g. 3 items show as "3件".
                tv_count.setText(data.getCount() + "件");
                try {
                    // Item share as a percentage. The double total makes this floating division,
                    // e.g. 3 of 12 items gives 25. A zero total shows a share of 0.
                    double progress = totalCount == 0 ? 0 : data.getCount() * 100 / totalCount;
                    LogUtil.d("chb111", "--progress->" + progress);
                    tv_scale.setText(CountUtil.getDecimalFormat(progress + "") + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ll_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        // Opens the items of the group at this position, so beanBeans and the
                        // adapter list must share order and length. The cast needs the stored item
                        // list to be an ArrayList, or a ClassCastException is thrown.
                        SingleSortActivity.start(getActivity(), (ArrayList<SingleBean>) beanBeans.get(position).getItemData(), data.getTitle(), 3);
                    }
                });
            }
        };

        adapter2 = new CommonAdapter<RecordModle>(getContext(), StatisticReasonFragment3.this.listData, R.layout.list_record_item2) {
            @Override
            public void bindData(int position, ViewHolder holder, RecordModle data) {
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
                    // The legend shows the share rather than an amount, computed as in the list
                    // rows: groups of 2, 6 and 0 items out of 8 show 25%, 75% and 0%.
                    double progress = totalCount == 0 ? 0 : data.getCount() * 100 / totalCount;
                    tv_text.setText(data.getTitle());
                    tv_count.setText(CountUtil.getDecimalFormat(progress + "") + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        grid_view.setAdapter(adapter2);
        list_item.setAdapter(adapter);

        // Placeholder slice shown until real data is loaded
        listData.add(new RecordModle("", 0, 0));
        // Until a load restores the palette, color holds only this grey for the pie and the legend
        // chips.
        color = new int[]{Color.parseColor("#F8F8F8")};
        pieView.setArcIntervalAngle(0);
        pieView.setDisplayDigits(2);
        pieView.setAnimStyle(1);
        pieView.setData(listData, color, false);

    }


    private void initView() {
        pieView = (PieView11) findViewById(R.id.pieView);
        grid_view = (MyGridView) findViewById(R.id.grid_view);
        list_item = (MyListView) findViewById(R.id.list_item);
        ll_view = (LinearLayout) findViewById(R.id.ll_view);
    }


    /**
     * Rebuilds groups and rows synchronously on the calling thread from the local database, then
     * redraws the chart and both lists.
     */
    public void getData() {

        // Fresh lists and a zeroed total, so a repeated call does not add to the previous counts.
        beanBeans = new ArrayList<>();
        listData = new ArrayList<>();
        totalCount = 0;
        // Without this stored record nothing is built, the placeholder stays and ll_view is not
        // made visible.
        SortDataBean sortDataBean = DBUtil.querySort("season");
        if (sortDataBean != null) {
            String data = sortDataBean.getData_value();
            String[] split = data.split(",");
            LogUtil.d("chn113", "季节：" + sortDataBean.getData_value());
            for (String s : split) {
                if (!StringUtils.isEmpty(s)) {
                    // For each name that StringUtils.isEmpty does not reject, its items go into a
                    // new group in beanBeans and its size into totalCount and a row, keeping
                    // beanBeans and listData index-aligned.
                    List<SingleBean> beans = DBSingleUtil.queryReasonSingle(s, 1);
                    WardrobeInfo.WardrobeBeanBean bean = new WardrobeInfo.WardrobeBeanBean();
                    bean.setItemData(beans);
                    bean.setName(s);
                    beanBeans.add(bean);
                    totalCount += beans.size();
                    // The amount is 0 because these rows carry counts only.
                    listData.add(new RecordModle(s, beans.size(), 0));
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
            // The new list goes to the pie and to both adapters, which still reference the list
            // they were created with.
            pieView.setData(listData, color, true);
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
     * Builds the same groups and rows as getData from the JSON in result. doInBackground parses
     * and counts, then onPostExecute redraws on the UI thread; results pass through the beanBeans,
     * listData and totalCount fields because the task returns null.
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
                totalCount = 0;
                // Only a response with code "1000" and a non-null wardrobe list yields rows;
                // otherwise listData stays empty and the placeholder remains.
                if ("1000".equals(respones.getCode())) {
                    if (respones.getWardrobeBean() != null) {
                        // The response's groups become beanBeans, and listData is built from them
                        // in the same order, so row positions still index the right group.
                        beanBeans = respones.getWardrobeBean();
                        for (WardrobeInfo.WardrobeBeanBean bean : beanBeans) {
                            totalCount += bean.getItemData().size();
                            listData.add(new RecordModle(bean.getName(), bean.getItemData().size(), 0));
                        }
                    }
                }
            } catch (Exception e) {
                // On a parse or data error the dialog is closed here, and onPostExecute still sees
                // whatever rows were built before the failure.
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
                    pieView.setData(listData, color, true);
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
