/*
 * Shows how many clothing items fall into each category, as a pie chart, a legend grid and a
 * clickable list, each with the count and percentage share. onCreateViewLazy binds the views, then
 * initData builds both adapters and draws a one-slice placeholder pie, and getData loads the real
 * groups. getData reads a comma-separated list of category names stored under "wardrobe_sort",
 * queries all items of each group, and fills listData, beanBeans and totalCount in the same order.
 * Colours come from a fixed 28-entry palette by position rather than from the group names.
 * MyAsyncTask fills the same fields from the JSON text in result instead of the database.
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

public class StatisticsSortFragment1 extends LazyFragment implements View.OnClickListener {
    MyGridView grid_view;
    MyListView list_item;
    LinearLayout ll_view;
    PieView11 pieView;
    /**
     * adapter feeds the detailed list (list_item) and adapter2 the legend grid (grid_view); both
     * start on the empty listData from initData and receive new lists through setData.
     */
    private CommonAdapter<RecordModle> adapter, adapter2;
    /**
     * One entry per category, in the same order as listData; the row click handler looks up a
     * group's items here by row position.
     */
    private List<WardrobeInfo.WardrobeBeanBean> beanBeans;
    private List<RecordModle> listData;
    /**
     * Sum of item counts over all categories, the denominator of every row's percentage; reset to
     * 0 at the start of each load.
     */
    private double totalCount;
    /**
     * JSON text that MyAsyncTask parses; starts empty.
     */
    private String result = "";
    /**
     * Palette read by position for pie slices and legend swatches. initData replaces it with one
     * placeholder colour, and the palette is written again before real data is drawn.
     */
    private int[] color = {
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
            Color.parseColor("#88cdaf"),
            Color.parseColor("#cfabf1"),
            Color.parseColor("#ff656d"),
            Color.parseColor("#f4b38a"),
            Color.parseColor("#f8dd87"),
            Color.parseColor("#7682d5"),
            Color.parseColor("#5c6f84"),
            Color.parseColor("#8ccaff"),
            Color.parseColor("#ea9b85"),
            Color.parseColor("#a281a0"),
    };

    /**
     * The order matters: initView must find the views before initData attaches adapters and sets
     * the placeholder pie, and getData needs those adapters. The progress dialog opened here is
     * closed at the end of getData, which runs synchronously on this thread.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_statistics);
        initView();
        initData();
        DialogUtil.showProgress(getContext(), "正在加载数据...");
        getData();
    }

    /**
     * The one empty record with count 0 and the one-entry colour array draw a blank placeholder
     * ring until getData supplies real data; the last argument to setData is false here and true
     * for real data.
     */
    private void initData() {
        beanBeans = new ArrayList<>();
        listData = new ArrayList<>();

        List<RecordModle> list = new ArrayList<>();

        adapter = new CommonAdapter<RecordModle>(getContext(), listData,
                R.layout.list_record_item) {


            // List row: name, item count with the 件 suffix, and percentage; tapping the row opens
            // that category's items.
            @Override
            public void bindData(final int position, ViewHolder holder,
                                 final RecordModle data) {

                LinearLayout ll_view = (LinearLayout) holder.get(R.id.ll_view);
                TextView tv_name = (TextView) holder.get(R.id.tv_name);
                TextView tv_count = (TextView) holder.get(R.id.tv_count);
                TextView tv_scale = (TextView) holder.get(R.id.tv_scale);

                tv_name.setText(data.getTitle());
                tv_count.setText(data.getCount() + "件");
                try {
                    // Floating-point share. For example, 5 of 20 items gives 25.0, which CountUtil
                    // then formats. A zero total shows a share of 0.
                    double progress = totalCount == 0 ? 0 : (data.getCount() * 100) / totalCount;
                    LogUtil.d("chb111", "--progress->" + progress);
                    String progress_right = progress + "";
                    progress_right = CountUtil.getDecimalFormat(progress_right);
                    tv_scale.setText(progress_right + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ll_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        // position indexes beanBeans, which relies on beanBeans and listData
                        // having been filled in the same order; the title is passed unchanged and
                        // the last argument here is 1.
                        SingleSortActivity.start(getActivity(), (ArrayList<SingleBean>) beanBeans.get(position).getItemData(), data.getTitle(), 1);
                    }
                });
            }

        };


        adapter2 = new CommonAdapter<RecordModle>(getContext(), listData,
                R.layout.list_record_item2) {


            // Legend cell: a swatch view, the category name and its percentage.
            @Override
            public void bindData(int i, ViewHolder holder,
                                 RecordModle modle) {
                View view = holder.get(R.id.view);
                TextView tv_text = (TextView) holder.get(R.id.tv_text);
                TextView tv_count = (TextView) holder.get(R.id.tv_count);

                try {

                    // Positions past the end of color, such as a 29th category against the
                    // 28-entry palette, take the pie view's own colour at the same index.
                    if (i >= color.length) {
                        view.setBackgroundColor(pieView.getColors()[i]);
                    } else {
                        view.setBackgroundColor(color[i]);
                    }
                    // For example, 1 of 3 items gives 33.333..., which CountUtil formats before
                    // the percent sign is added.
                    double progress = totalCount == 0 ? 0 : (modle.getCount() * 100) / totalCount;
                    tv_text.setText(modle.getTitle());
                    String progress_right = progress + "";
                    progress_right = CountUtil.getDecimalFormat(progress_right);
                    tv_count.setText(progress_right + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        };

        // The grid shows the legend and the list shows the detailed rows; both share listData.
        grid_view.setAdapter(adapter2);
        list_item.setAdapter(adapter);
        list.add(new RecordModle("", 0, 0));
        color = new int[]{
                Color.parseColor("#F8F8F8"),
        };
        pieView.setArcIntervalAngle(0);
        pieView.setDisplayDigits(2);
        pieView.setAnimStyle(1);
        pieView.setData(list, color, false);


    }

    private void initView() {

        pieView = (PieView11) findViewById(R.id.pieView);
        grid_view = (MyGridView) findViewById(R.id.grid_view);
        list_item = (MyListView) findViewById(R.id.list_item);
        ll_view = (LinearLayout) findViewById(R.id.ll_view);
    }

    /**
     * Rebuilds all shared state from the database. If no record exists under the key, or every
     * name is empty, listData stays empty: the views are not refreshed, the placeholder pie stays,
     * and only the dialog is closed. The new lists made here reach the adapters only through the
     * setData calls below.
     */
    public void getData() {
        listData = new ArrayList<>();
        beanBeans = new ArrayList<>();
        totalCount = 0;

        SortDataBean dataBean = DBUtil.querySort("wardrobe_sort");
        if (dataBean != null) {
            // Empty pieces are skipped below, so a stored value "a,,b" gives the two categories
            // "a" and "b".
            String[] split = dataBean.getData_value().split(",");
            for (String name : split) {
                if (!StringUtils.isEmpty(name)) {
                    // One query per name; its result size is the category's count, added to
                    // totalCount and stored in the row.
                    List<SingleBean> single = DBSingleUtil.queryAllGroupSingle(name, 1);
                    totalCount = totalCount + single.size();
                    listData.add(new RecordModle(name, single.size(), 0));
                    //构建beanbean
                    WardrobeInfo.WardrobeBeanBean wardrobeBeanBean = new WardrobeInfo.WardrobeBeanBean();
                    // The count is kept on the group as well as in the list row.
                    wardrobeBeanBean.setCount(single.size());
                    wardrobeBeanBean.setItemData(single);
                    wardrobeBeanBean.setName(name);
                    beanBeans.add(wardrobeBeanBean);
                }
            }
        }


        if (!listData.isEmpty()) {
            // The palette must be written again here because initData left color with only the
            // placeholder entry; the legend would otherwise fall back to the pie's colours from
            // the second row on.
            color = new int[]{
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
                    Color.parseColor("#88cdaf"),
                    Color.parseColor("#cfabf1"),
                    Color.parseColor("#ff656d"),
                    Color.parseColor("#f4b38a"),
                    Color.parseColor("#f8dd87"),
                    Color.parseColor("#7682d5"),
                    Color.parseColor("#5c6f84"),
                    Color.parseColor("#8ccaff"),
                    Color.parseColor("#ea9b85"),
                    Color.parseColor("#a281a0"),
            };
            pieView.setData(listData, color, true);
            adapter2.setData(listData);
            adapter.setData(listData);
            ll_view.setVisibility(View.VISIBLE);
        }
        // Closes the dialog opened in onCreateViewLazy, also when nothing was found.
        DialogUtil.clsoeDialog();
    }

    /**
     * Gives click feedback through VibratorUtil; the switch has no cases, so no view gets its own
     * action.
     */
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
     * Parses result as WardrobeInfo in the background and rebuilds beanBeans, listData and
     * totalCount, then restores the palette and updates the views in onPostExecute. Groups are
     * taken only when the code equals "1000" and the bean list is not null; otherwise listData
     * stays empty and onPostExecute only closes the dialog.
     */
    public class MyAsyncTask extends AsyncTask<String, Integer, String> {
        @Override
        protected String doInBackground(String... params) {
            try {
                LogUtil.d("chb111", "result : " + result);
                Gson gson = new Gson();
                WardrobeInfo info = gson.fromJson(result, WardrobeInfo.class);
                beanBeans = new ArrayList<>();
                listData = new ArrayList<>();
                totalCount = 0;
                if ("1000".equals(info.getCode())) {
                    if (info.getWardrobeBean() != null) {
                        // The response's own list becomes beanBeans, so row positions index
                        // straight into it.
                        beanBeans = info.getWardrobeBean();
                        for (WardrobeInfo.WardrobeBeanBean node : beanBeans) {
                            totalCount = totalCount + node.getItemData().size();
                            listData.add(new RecordModle(node.getName(), node.getItemData().size(), 0));
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception while parsing or building closes the dialog here and leaves
                // whatever lists were built so far.
                DialogUtil.clsoeDialog();
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String result) {
            try {

                // Runs on the main thread after doInBackground; the palette is written here for
                // the same reason as in getData.
                if (!listData.isEmpty()) {
                    color = new int[]{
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
                            Color.parseColor("#88cdaf"),
                            Color.parseColor("#cfabf1"),
                            Color.parseColor("#ff656d"),
                            Color.parseColor("#f4b38a"),
                            Color.parseColor("#f8dd87"),
                            Color.parseColor("#7682d5"),
                            Color.parseColor("#5c6f84"),
                            Color.parseColor("#8ccaff"),
                            Color.parseColor("#ea9b85"),
                            Color.parseColor("#a281a0"),
                    };
                    pieView.setData(listData, color, true);
                    adapter2.setData(listData);
                    adapter.setData(listData);
                    ll_view.setVisibility(View.VISIBLE);
                }
                DialogUtil.clsoeDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
