/*
 * Shows how many clothing items fall into each colour group, as a pie chart, a legend grid and a
 * clickable list, each with the count and percentage share. onCreateViewLazy binds the views, then
 * initData builds both adapters and draws a one-slice placeholder pie, and getData loads the real
 * groups. getData reads a comma-separated list of colour names stored under "newColors", queries
 * the items for each name, and fills beanBeans, listData, totalCount and color in the same order.
 * The adapters read these fields when each row is bound, so a row's position is also its index
 * into beanBeans and color. MyAsyncTask fills the same fields from the JSON text in result instead
 * of the database.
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
import com.lordemex.garderobe.editimage.editimage.view.PaintModeView;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.bean.SortDataBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.greendao.util.DBUtil;
import com.lordemex.garderobe.response.RecordModle;
import com.lordemex.garderobe.response.WardrobeInfo;
import com.lordemex.garderobe.utils.CountUtil;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.DisplayUtil;
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.VibratorUtil;
import com.lordemex.garderobe.view.MyGridView;
import com.lordemex.garderobe.view.MyListView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class StatisticsColorFragment2 extends LazyFragment implements View.OnClickListener {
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
     * One entry per colour group, in the same order as listData; the row click handler looks up a
     * group's items here by row position.
     */
    private List<WardrobeInfo.WardrobeBeanBean> beanBeans;
    private List<RecordModle> listData;
    /**
     * Sum of item counts over all groups, used as the denominator of every row's percentage; reset
     * to 0 at the start of each load.
     */
    private double totalCount;
    /**
     * JSON text that MyAsyncTask parses; starts empty.
     */
    private String result = "";
    /**
     * Colours for the pie slices and the legend swatches, read by position. initData replaces this
     * array with a single placeholder colour before anything is drawn, and getData replaces it
     * again with one colour per group.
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
                R.layout.list_record_item3) {


            // List row: name, item count, percentage and a colour swatch; tapping the row opens
            // that group's items.
            @Override
            public void bindData(final int position, ViewHolder holder,
                                 final RecordModle modle) {

                LinearLayout ll_view = (LinearLayout) holder.get(R.id.ll_view);
                final TextView tv_name = (TextView) holder.get(R.id.tv_name);
                PaintModeView paint_thumb = (PaintModeView) holder.get(R.id.paint_thumb);

                TextView tv_count = (TextView) holder.get(R.id.tv_count);
                TextView tv_scale = (TextView) holder.get(R.id.tv_scale);

                tv_name.setText(modle.getTitle());
                // The count is shown with the 件 suffix appended.
                tv_count.setText(modle.getCount() + "件");
                try {
                    // A title of the form "colour-name" shows the part after the dash and paints
                    // the swatch with the part before it. Without a dash, the swatch uses the
                    // colour assigned to this group for the pie.
                    String names[] = modle.getTitle().split("-");
                    if (names.length > 1) {
                        tv_name.setText(names[1]);
                        paint_thumb.setPaintStrokeColor(Color.parseColor(names[0]));
                        paint_thumb.setPaintStrokeWidth(DisplayUtil.dp2px(20));
                    } else {
                        // color holds one entry per row, in the same order as listData.
                        paint_thumb.setPaintStrokeColor(color[position]);
                        paint_thumb.setPaintStrokeWidth(DisplayUtil.dp2px(20));
                    }
                    // totalCount is a double, so this is floating-point division. For example, 3
                    // of 12 items gives 25.0. A zero total shows a share of 0.
                    double progress = totalCount == 0 ? 0 : (modle.getCount() * 100) / totalCount;
                    LogUtil.d("chb111", "--progress->" + progress);
                    String progress_right = progress + "";
                    // CountUtil reformats the string form of the share, such as "25.0", before the
                    // percent sign is added.
                    progress_right = CountUtil.getDecimalFormat(progress_right);
                    tv_scale.setText(progress_right + "%");

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // tv_name is read when the click happens, so the name sent on is the part after
                // the dash when the title had one.
                ll_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        // position indexes beanBeans, which relies on beanBeans and listData
                        // having been filled in the same order; the last argument here is 2.
                        SingleSortActivity.start(getActivity(), (ArrayList<SingleBean>) beanBeans.get(position).getItemData(), tv_name.getText().toString(), 2);
                    }
                });
            }

        };


        adapter2 = new CommonAdapter<RecordModle>(getContext(), listData,
                R.layout.list_record_item2) {


            // Legend cell: a swatch view, the name after the dash if there is one, and the
            // percentage.
            @Override
            public void bindData(int position, ViewHolder holder,
                                 RecordModle modle) {
                View view = holder.get(R.id.view);
                TextView tv_text = (TextView) holder.get(R.id.tv_text);
                TextView tv_count = (TextView) holder.get(R.id.tv_count);

                try {
                    String names[] = modle.getTitle().split("-");
                    if (names.length > 1) {
                        tv_text.setText(names[1]);
                    } else {
                        tv_text.setText(modle.getTitle());
                    }
                    // Positions past the end of color take the pie view's own colour at the same
                    // index.
                    if (position >= color.length) {
                        view.setBackgroundColor(pieView.getColors()[position]);
                    } else {
                        view.setBackgroundColor(color[position]);
                    }
                    // Same share as in the list row, for example 1 of 4 items gives 25.0 before
                    // formatting.
                    String progress_right = (totalCount == 0 ? 0 : modle.getCount() * 100 / totalCount) + "";
                    progress_right = CountUtil.getDecimalFormat(progress_right);
                    tv_count.setText(progress_right
                            + "%");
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
        beanBeans = new ArrayList<>();
        listData = new ArrayList<>();
        totalCount = 0;

        SortDataBean dataBean = DBUtil.querySort("newColors");
        if (dataBean != null) {
            // Empty pieces are skipped below, so a stored value "a,,b" gives the two groups "a"
            // and "b".
            String[] split = dataBean.getData_value().split(",");
            for (String name : split) {
                if (!StringUtils.isEmpty(name)) {
                    // One query per name; the item count of the result is both the group's count
                    // and its addition to totalCount.
                    List<SingleBean> single = DBSingleUtil.queryColorSingle(name, 1);
                    WardrobeInfo.WardrobeBeanBean wardrobeBeanBean = new WardrobeInfo.WardrobeBeanBean();
                    wardrobeBeanBean.setItemData(single);
                    wardrobeBeanBean.setName(name);
                    beanBeans.add(wardrobeBeanBean);
                    totalCount = totalCount + single.size();
                    listData.add(new RecordModle(name, single.size(), 0));
                }
            }
            // One colour per group. For a name with a dash, the part before it is parsed as a
            // colour string, except that a part after the dash containing 白色 gets the fixed
            // #f0f6f6. A name without a dash gets a random colour.
            Random random = new Random();
            color = new int[beanBeans.size()];
            int index = 0;
            for (WardrobeInfo.WardrobeBeanBean node : beanBeans) {
                String[] names = node.getName().split("-");
                if (names.length > 1) {
                    if (names[1].contains("白色")) {
                        color[index] = Color.parseColor("#f0f6f6");
                    } else {
                        color[index] = Color.parseColor(names[0]);
                    }
                } else {
                    // nextInt(255) returns 0 to 254, so each channel is at most 254, and the
                    // colour changes on every load.
                    int bg = Color.rgb(random.nextInt(255),
                            random.nextInt(255), random.nextInt(255));
                    color[index] = bg;
                }
                index++;
            }
        }

        // Only refreshes when at least one group was found; the pie then gets listData and a color
        // array of the same length.
        if (!listData.isEmpty()) {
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
     * Parses result as WardrobeInfo in the background and rebuilds beanBeans, listData, totalCount
     * and color with the same colour rules as getData, then updates the views in onPostExecute.
     * Groups are taken only when the code equals "1000" and the bean list is not null; otherwise
     * listData stays empty and onPostExecute only closes the dialog.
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
                        beanBeans = info.getWardrobeBean();
                        // The response's own list becomes beanBeans, so row positions index
                        // straight into it.
                        color = new int[beanBeans.size()];
                        Random random = new Random();
                        int index = 0;
                        for (WardrobeInfo.WardrobeBeanBean node : beanBeans) {
                            String[] names = node.getName().split("-");
                            if (names.length > 1) {
                                if (names[1].contains("白色")) {
                                    color[index] = Color.parseColor("#f0f6f6");
                                } else {
                                    color[index] = Color.parseColor(names[0]);
                                }
                            } else {
                                int bg = Color.rgb(random.nextInt(255),
                                        random.nextInt(255), random.nextInt(255));
                                color[index] = bg;
                            }
                            index++;
                            // Here the count and the list row are built in the same loop as the
                            // colour, keeping all three in step.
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

                // Runs on the main thread after doInBackground, so the views are touched only
                // here.
                if (!listData.isEmpty()) {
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
