/*
 * Lists dates on which clothing was recorded, each with a grid of its images. start() passes a
 * type and an image path: type "0" loads only the calendar records for that image, and any other
 * type loads all of them. MyAsyncTask queries DBUtil in the background and fills two parallel
 * lists, groupList with dates and childList with the image paths for each date. onPostExecute then
 * hands the lists to the row adapter. Each row shows the date and weekday over a nested grid, and
 * tapping an image opens the matching garment or outfit editor, or a plain preview if no garment
 * matches.
 */
package com.lordemex.garderobe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.adapter.CommonAdapter;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.CalenderBean;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.greendao.util.DBUtil;
import com.lordemex.garderobe.utils.DateUtil;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.VibratorUtil;
import com.lordemex.garderobe.view.MyGridView;

import java.util.ArrayList;
import java.util.List;

public class AllCalendarActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout cancel;
    TextView tv_title;
    private CommonAdapter adapter;
    ListView list_item;
    private MyAsyncTask task;
    private String result;
    private String type, imgurl;
    private List<String> groupList;
    private List<List<String>> childList;

    /**
     * Note the argument order: the image path comes first and the type second, while the extras
     * are stored as "type" and "imgurl".
     */
    public static void start(Context context, String imgurl, String types) {
        Intent intent = new Intent(context, AllCalendarActivity.class);
        intent.putExtra("type", types);
        intent.putExtra("imgurl", imgurl);

        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_calendar);
        initView();
        initData();
        getData();
    }

    @Override
    protected void initView() {
        cancel = findViewById(R.id.cancel);
        tv_title = findViewById(R.id.tv_title);
        list_item = findViewById(R.id.list_item);
        type = getIntent().getStringExtra("type");
        imgurl = getIntent().getStringExtra("imgurl");
        cancel.setOnClickListener(this);
        // Only the exact string "0" gives the wear-day title; any other value, null included,
        // shows the "all" title.
        if ("0".equals(type)) {
            tv_title.setText("穿着日");
        } else {
            tv_title.setText("全部");
        }
    }


    @Override
    protected void initData() {

        groupList = new ArrayList<>();
        childList = new ArrayList<>();
        // Each row position indexes both groupList and childList, so the two lists must stay the
        // same length and order; doInBackground keeps this by always adding to both together.
        adapter = new CommonAdapter<String>(AllCalendarActivity.this, groupList, R.layout.list_calendar_item) {
            @Override
            public void bindData(int position, ViewHolder holder, String data) {
                TextView tv_time = (TextView) holder.get(R.id.tv_time);
                MyGridView grid_view = (MyGridView) holder.get(R.id.grid_view);

                // The stored date string is parsed with pattern2, reformatted with pattern4 and
                // followed by the weekday after three spaces.
                long strToDate = DateUtil.getStringToDate(data, DateUtil.pattern2);
                String time = DateUtil.getDateToString(strToDate, DateUtil.pattern4);
                String week = DateUtil.getWeek(strToDate);
                time = time + "   " + week;
                tv_time.setText(time);
                List<String> childimg = childList.get(position);
                // A fresh grid adapter is built on every bind, so a recycled row always shows the
                // images of its current position.
                CommonAdapter childAdapter = new CommonAdapter<String>(AllCalendarActivity.this.mContext, childimg, R.layout.list_single_item) {
                    @Override
                    public void bindData(int position, ViewHolder holder, String data) {
                        ImageView iv_icon = (ImageView) holder.get(R.id.iv_icon);
                        // Stored paths are relative and get Config.HOST prefixed; images are
                        // center-cropped with 16-pixel rounded corners.
                        Glide.with(AllCalendarActivity.this.mContext).load(Config.HOST + data).transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(16))).into(iv_icon);
                        iv_icon.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The lookup uses the raw stored path without the host. With no
                                // match the full URL is previewed; wardrobe_type 1 opens the
                                // single-garment editor, and any other type opens the outfit
                                // editor with an empty list.
                                SingleBean singleBean = DBSingleUtil.queryImgUrlSingle(data);
                                if (singleBean == null) {
                                    PreviewImageActivity2.start(AllCalendarActivity.this.mContext, Config.HOST + data);
                                } else {
                                    if (singleBean.getWardrobe_type() == 1) {
                                        AddSingleActivity.startActivity(AllCalendarActivity.this.mContext, singleBean, null);
                                    } else {
                                        AddCollocationActivity.startActivity(AllCalendarActivity.this.mContext, singleBean, null, new ArrayList<>());
                                    }
                                }


                            }
                        });

                    }
                };

                grid_view.setAdapter(childAdapter);
            }
        };
        list_item.setAdapter(adapter);

    }

    private void getData() {
        task = new MyAsyncTask();
        // doInBackground ignores its parameters and reads type and imgurl from the activity's
        // fields.
        task.execute(result);
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) {
            finish();
        }
    }


    class MyAsyncTask extends AsyncTask<String, Integer, String> {
        @Override
        protected String doInBackground(String... params) {
            List<CalenderBean> list = null;
            // Selects the calendar records for one image when type is "0", and all records
            // otherwise.
            if ("0".equals(type)) {
                list = DBUtil.queryListCalender(imgurl);
            } else {
                list = DBUtil.queryAllCalender();
            }

            for (CalenderBean bean : list) {
                String img_url = bean.getImg_url();

                // Records with an empty image string produce no row; a string made only of commas
                // still adds a date whose grid is empty.
                if (!StringUtils.isEmpty(img_url)) {
                    List<String> childitem = new ArrayList<>();
                    String[] img_urls = img_url.split(",");
                    for (String s : img_urls) {
                        if (!StringUtils.isEmpty(s)) {
                            childitem.add(s);
                        }
                    }
                    groupList.add(bean.getTime());
                    childList.add(childitem);
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // Runs on the main thread after the background loop and gives the adapter the filled
            // date list so the rows are drawn.
            adapter.setData(groupList);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
