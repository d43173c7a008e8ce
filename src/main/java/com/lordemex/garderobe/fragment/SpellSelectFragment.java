/*
 * Lists wardrobe items in a grid for one tab of SpellSelectActivity and lets the user tick them,
 * keeping ticks in the host's idList and selectList so all tabs share one selection. The tab
 * number from the arguments decides how reqInfo is set up and which query getData runs: category
 * chips for tab 2, colour chips for tab 3, price-ordered items with prices shown for tab 4. Chip
 * taps go through setLl_layout, which updates reqInfo and reloads; EventBus messages redraw ticks
 * or switch the price ordering. onCreateViewLazy sets up views and reqInfo, then the adapter, then
 * loads, since getData needs the adapter.
 */
package com.lordemex.garderobe.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.shizhefei.fragment.LazyFragment;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.SpellSelectActivity;
import com.lordemex.garderobe.adapter.CommonAdapter;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.editimage.editimage.view.PaintModeView;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.bean.SortDataBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.greendao.util.DBUtil;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.reqInfo.ReqInfo;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.utils.DisplayUtil;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpellSelectFragment extends LazyFragment implements View.OnClickListener {
    GridView grid_view;
    LinearLayout ll_layout;
    HorizontalScrollView scrollView;

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_spell_select);
        // Registered on every lazy view creation; onDestroyView unregisters only if still
        // registered.
        EventBus.getDefault().register(this);
        initView();
        initData();
        getData();
    }

    /**
     * Optional callback told after each tick change; the no-argument constructor leaves it null,
     * as happens when the system recreates the fragment.
     */
    private ResultListener listener;

    public SpellSelectFragment(ResultListener listener) {
        this.listener = listener;
    }

    public SpellSelectFragment() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private CommonAdapter<SingleBean> adapter;
    private List<SingleBean> listData;
    private SpellSelectActivity activity;
    /**
     * Tab number read from the arguments; 0 and 1 share the default query.
     */
    private int item;
    /**
     * Query criteria: wardrobe_type 1, plus screen, colour or category depending on the tab and
     * the chip chosen.
     */
    private ReqInfo reqInfo;

    private void initData() {
        adapter = new CommonAdapter<SingleBean>(getContext(), listData, R.layout.list_single_item) {

            @Override
            public void bindData(int position, ViewHolder holder, SingleBean bean) {
                LinearLayout btn_select = (LinearLayout) holder.get(R.id.btn_select);
                ImageView iv_icon = (ImageView) holder.get(R.id.iv_icon);
                ImageView iv_select = (ImageView) holder.get(R.id.iv_select);
                TextView tv_moeny = (TextView) holder.get(R.id.tv_moeny);

                // The price label is always filled but visible only on tab 4.
                tv_moeny.setText("¥ " + bean.getPrice());
                if (item == 4) {
                    tv_moeny.setVisibility(View.VISIBLE);
                } else {
                    tv_moeny.setVisibility(View.GONE);
                }
                btn_select.setVisibility(View.VISIBLE);
                Glide.with(SpellSelectFragment.this.getContext()).load(Config.HOST + bean.getImg_url()).transform(
                        new MultiTransformation<>(
                                new CenterCrop(), new RoundedCorners(16)
                        )).into(iv_icon);
                // Ids are compared as strings because idList holds strings.
                String dataid = bean.getId() + "";
                if (activity.idList.contains(dataid)) {
                    iv_select.setSelected(true);
                } else {
                    iv_select.setSelected(false);
                }
                btn_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        // A tap toggles the item: image path and id are added or removed together
                        // so the two host lists stay paired.
                        if (activity.idList.contains(dataid)) {
                            activity.selectList.remove(bean.getImg_url());
                            activity.idList.remove(dataid);
                        } else {
                            activity.selectList.add(bean.getImg_url());
                            activity.idList.add(dataid);
                        }
                        if (listener != null) {
                            // The host is told with an empty string; notifyDataSetChanged then
                            // redraws the tick for this row.
                            listener.onResultLisener("");
                        }
                        notifyDataSetChanged();
                    }
                });
            }
        };
        grid_view.setAdapter(adapter);

    }

    private void initView() {
        grid_view = (GridView) findViewById(R.id.grid_view);
        ll_layout = (LinearLayout) findViewById(R.id.ll_layout);
        scrollView = (HorizontalScrollView) findViewById(R.id.scrollView);
        listData = new ArrayList<>();
        // The fragment must be hosted by SpellSelectActivity; bindData reads the selection lists
        // through this reference.
        activity = (SpellSelectActivity) getActivity();
        reqInfo = new ReqInfo();
        reqInfo.wardrobe_type = 1;

        // Arguments must be present; a missing key reads as 0, the default tab.
        item = getArguments().getInt("item");
        if (item == 0) {
            reqInfo.screen = "0";
        } else if (item == 1) {
            reqInfo.screen = "0";
        } else if (item == 2) {
            scrollView.setVisibility(View.VISIBLE);
            showSort();
        } else if (item == 3) {
            scrollView.setVisibility(View.VISIBLE);
            reqInfo.screen = "5";
            // This starting colour is replaced by the first chip's colour inside showColor when at
            // least one colour exists.
            reqInfo.color = "全部";
            showColor();
        } else if (item == 4) {
            reqInfo.screen = "2";
        }

    }

    /**
     * Item 2 and the default tabs query by reqInfo, 3 by the selected colour, and 4 by price, in
     * the order that reqInfo.screen chooses.
     */
    private void getData() {
        if (item == 2) {
            listData = DBSingleUtil.queryAllSingle(reqInfo);
        } else if (item == 3) {
            listData = DBSingleUtil.queryColorSingle(reqInfo.color);
        } else if (item == 4) {
            listData = DBSingleUtil.queryPriceSingle(1);
            // Screen "2" orders the priced items by price, highest first; "4" keeps the newest first.
            if ("2".equals(reqInfo.screen)) {
                Collections.sort(listData, (a, b) -> Double.compare(b.getPrice(), a.getPrice()));
            }
        } else {
            listData = DBSingleUtil.queryAllSingle(reqInfo);
        }
        // Each branch assigns a new list, which the adapter then takes through setData.
        adapter.setData(listData);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo e) {
        if ("notifychange".equals(e.getCode())) {
            // Only redraws, e.g. after another tab changed the shared selection; no query runs.
            adapter.notifyDataSetChanged();
        } else if ("pricechange".equals(e.getCode())) {
            String type = (String) e.getData();
            // "1" selects screen "2", any other value screen "4"; getData then reloads, and tabs
            // other than 4 pass the new screen on to queryAllSingle.
            if ("1".equals(type)) {
                reqInfo.screen = "2";
            } else {
                reqInfo.screen = "4";
            }
            getData();
        }
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Parallel lists: the chip at index i stands for the string at index i, which setLl_layout
     * relies on to map a tapped position to its value.
     */
    private List<View> viewList;
    private List<String> stringList;

    private void showColor() {
        viewList = new ArrayList<>();
        stringList = new ArrayList<>();
        SortDataBean bean;
        // Colours are stored as one comma-separated string under this key.
        bean = DBUtil.querySort("newColors");
        String colors = bean.getData_value();

        if (!StringUtils.isEmpty(colors)) {
            String[] listColor = colors.split(",");
            for (String color : listColor) {
                stringList.add(color);
            }
        }

        for (int i = 0; i < stringList.size(); i++) {
            String text = stringList.get(i);
            View view = getLayoutInflater().inflate(R.layout.layout_color_item, null);
            LinearLayout btn_item = view.findViewById(R.id.rlItem);
            PaintModeView paint_thumb = view.findViewById(R.id.paint_thumb);
            try {
                // An entry with a dash uses the part before it as the colour: "#FF0000-x" paints
                // #FF0000 at 20dp, while a plain entry is parsed whole at 22dp.
                if (text.contains("-")) {
                    String[] textList = text.split("-");
                    if (textList.length > 1) {
                        paint_thumb.setPaintStrokeColor(Color.parseColor(textList[0]));
                        paint_thumb.setPaintStrokeWidth(DisplayUtil.dp2px(20));
                    }
                } else {
                    paint_thumb.setPaintStrokeColor(Color.parseColor(text));
                    paint_thumb.setPaintStrokeWidth(DisplayUtil.dp2px(22));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            ll_layout.addView(view);
            viewList.add(btn_item);
            // The first chip starts selected and its colour becomes the query colour.
            if (i == 0) {
                viewList.get(i).setSelected(true);
                reqInfo.color = stringList.get(i);
            }
            int finalI = i;
            btn_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VibratorUtil.instance().click();
                    // finalI captures the loop index so each chip reports its own position.
                    setLl_layout(finalI);
                }
            });
        }
    }

    private void showSort() {
        viewList = new ArrayList<>();
        stringList = new ArrayList<>();
        SortDataBean bean;
        bean = DBUtil.querySort("wardrobe_sort");
        // A fixed first entry is always present, so the row has at least one chip even with no
        // stored categories.
        stringList.add("无分类");
        if (bean != null) {
            String sorts = bean.getData_value();
            if (!StringUtils.isEmpty(sorts)) {
                String[] listSort = sorts.split(",");
                for (String sort : listSort) {
                    // Empty names, as from doubled commas, are dropped.
                    if (!StringUtils.isEmpty(sort)) {
                        stringList.add(sort);
                    }
                }
            }
        }
        for (int i = 0; i < stringList.size(); i++) {
            String text = stringList.get(i);
            View view = getLayoutInflater().inflate(R.layout.layout_text_item, null);
            TextView btn_item = view.findViewById(R.id.btn_item);
            btn_item.setText(text);
            ll_layout.addView(view);
            viewList.add(btn_item);
            if (i == 0) {
                viewList.get(i).setSelected(true);
                // The first entry starts selected and fills both the group name and the sort of
                // the query.
                reqInfo.groupName = stringList.get(i);
                reqInfo.wardrobe_sort = stringList.get(i);
            }
            int finalI = i;
            // Here the whole inflated view takes the tap, whereas colour chips use their inner
            // item.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VibratorUtil.instance().click();
                    setLl_layout(finalI);
                }
            });
        }

    }


    private void setLl_layout(int pos) {
        // Selects only the chip at pos and clears the rest; tab 2 copies its name into groupName
        // and wardrobe_sort, other tabs use it as the colour, and getData then reloads.
        for (int i = 0; i < viewList.size(); i++) {
            if (i == pos) {
                viewList.get(i).setSelected(true);
                if (item == 2) {
                    reqInfo.groupName = stringList.get(i);
                    reqInfo.wardrobe_sort = stringList.get(i);
                } else {
                    reqInfo.color = stringList.get(i);
                }
            } else {
                viewList.get(i).setSelected(false);
            }
        }
        getData();
    }
}
