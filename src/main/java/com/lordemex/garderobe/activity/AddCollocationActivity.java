/*
 * Edits a clothing-combination record: it is opened either with a picked album image (plus the
 * paths already chosen) or with an existing saved record, and fills the form from whichever it
 * got. onCreate must run initView, initData, then associated, because initData can replace
 * stringList and associated then appends the trailing "-1" add cell that the adapter, the counter
 * and the save loop all rely on. EventBus events from other screens append paths or rebuild the
 * worn-days chips while the screen is open. Saving fills the record, passes a VIP check, then
 * either uploads the new image (image case) or sends an update (record case); both post a wardrobe
 * refresh event and finish.
 */
package com.lordemex.garderobe.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.shizhefei.flow.AutoFlowLayout;
import com.shizhefei.flow.FlowAdapter;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.adapter.recycle.RecycleAdapter4;
import com.lordemex.garderobe.adapter.recycle.SimpleItemTouchHelperCallback;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.CalenderBean;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.greendao.util.DBUtil;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.network.HttpManager;
import com.lordemex.garderobe.network.listener.HttpListener;
import com.lordemex.garderobe.network.parser.ResultData;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.utils.AliYunOssUploadUtil2;
import com.lordemex.garderobe.utils.CheckVipUtil;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.IntentUtils;
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.PopWindowUtil;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.ToastUtil;
import com.lordemex.garderobe.utils.VibratorUtil;
import com.lordemex.garderobe.utils.photo.AlbumImage;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 编辑衣柜
 */
public class AddCollocationActivity extends BaseActivity implements View.OnClickListener, ResultListener {

    /**
     * Every extra is optional: with a non-null image the screen creates a new record, otherwise it
     * edits the passed SingleBean; list must be an ArrayList because of the cast.
     */
    public static void startActivity(Context context, SingleBean singleBean, AlbumImage albumImag, List<String> list) {
        Intent intent = new Intent(context, AddCollocationActivity.class);
        if (albumImag != null) {
            intent.putExtra("path", albumImag);
        }
        intent.putStringArrayListExtra("list_paths", (ArrayList<String>) list);
        if (singleBean != null) {
            intent.putExtra("beanBean", singleBean);
        }
        context.startActivity(intent);
    }

    LinearLayout cancel;
    TextView title;
    TextView tv_right;
    ImageView iv_icon;
    RelativeLayout btn_ch;
    RelativeLayout btn_season;
    RelativeLayout btn_mark;
    RelativeLayout btn_num;
    LinearLayout btn_day;
    RelativeLayout btn_trynum;
    AutoFlowLayout afl_cotent;
    TextView tv_ch;
    TextView tv_season;
    TextView tv_mark;
    TextView tv_num;
    TextView tv_trynum;
    EditText ed_remarks;
    RecyclerView recyView;

    private AlbumImage albumImag;
    private SingleBean singleBean;
    /**
     * Location of the main image handed to the preview screen: the server URL for a saved record,
     * or the image URI string for a new pick.
     */
    private String editPath;
    //拼命路径
    private List<String> stringList = new ArrayList<>();
    private RecycleAdapter4 recycleAdapter;
    private String occasions;
    //老的拼命路径
    private String oldLocation;

    /**
     * Registers with EventBus before the views are filled, so events are accepted from the start;
     * onDestroy unregisters.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_wardrobe);
        EventBus.getDefault().register(this);
        initView();
        initData();
        associated();
    }

    @Override
    protected void initView() {
        cancel = findViewById(R.id.cancel);
        title = findViewById(R.id.tv_title);
        tv_right = findViewById(R.id.tv_right);
        iv_icon = findViewById(R.id.iv_icon);
        btn_ch = findViewById(R.id.btn_ch);
        btn_season = findViewById(R.id.btn_season);
        btn_mark = findViewById(R.id.btn_mark);
        btn_num = findViewById(R.id.btn_num);
        btn_day = findViewById(R.id.btn_day);
        btn_trynum = findViewById(R.id.btn_trynum);
        afl_cotent = findViewById(R.id.afl_cotent);

        tv_ch = findViewById(R.id.tv_ch);
        tv_season = findViewById(R.id.tv_season);
        tv_mark = findViewById(R.id.tv_mark);
        tv_num = findViewById(R.id.tv_num);
        tv_trynum = findViewById(R.id.tv_trynum);
        ed_remarks = findViewById(R.id.ed_remarks);
        recyView = findViewById(R.id.recyView);

        title.setText("编辑搭配信息");
        // The category label starts at the default category; initData overwrites it when the
        // loaded record has its own category.
        tv_ch.setText(Config.SINGLE_SORT);
        cancel.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        btn_ch.setOnClickListener(this);
        btn_season.setOnClickListener(this);
        btn_mark.setOnClickListener(this);
        iv_icon.setOnClickListener(this);
        btn_num.setOnClickListener(this);
        btn_trynum.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        albumImag = getIntent().getParcelableExtra("path");
        // The default category is set on a fresh bean, which is kept only in the image case; in
        // the record case it is replaced by the passed bean.
        singleBean = new SingleBean();
        //初始化分类信息
        singleBean.setGroup_sort(Config.SINGLE_SORT);
        if (albumImag == null) {
            singleBean = getIntent().getParcelableExtra("beanBean");
            if (singleBean != null) {
                // Server paths are relative, so the host is prefixed both for display and for the
                // preview path.
                editPath = Config.HOST + singleBean.getImg_url();
                Glide.with(this).load(Config.HOST + singleBean.getImg_url())
                        .transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(16)))
                        .into(iv_icon);

                if (!StringUtils.isEmpty(singleBean.getGroup_sort())) {
                    tv_ch.setText(singleBean.getGroup_sort());
                }
                if (!StringUtils.isEmpty(singleBean.getReason())) {
                    tv_season.setText(singleBean.getReason());
                }
                if (!StringUtils.isEmpty(singleBean.getMark())) {
                    tv_mark.setText(singleBean.getMark());
                }
                if (!StringUtils.isEmpty(singleBean.getRemarks())) {
                    ed_remarks.setText(singleBean.getRemarks());
                }
                if (!StringUtils.isEmpty(singleBean.getLocation())) {
                    oldLocation = singleBean.getLocation();
                    // Location is a comma-separated path list; empty pieces are skipped, e.g.
                    // "a,,b," yields [a, b].
                    for (String string : singleBean.getLocation().split(",")) {
                        if (!StringUtils.isEmpty(string)) {
                            stringList.add(string);
                        }
                    }
                }
                // The worn-days chips are built only for a saved record, since they are looked up
                // by its image URL.
                flowAdapter();
            }
            // Returns early so the record case never touches the image branch below.
            return;
        } else {
            //从selct agin里面编辑才走这
            stringList = getIntent().getStringArrayListExtra("list_paths");
            editPath = albumImag.getUri().toString();
            Glide.with(this).load(albumImag.getUri())
                    .transform(new MultiTransformation<Bitmap>(new CenterCrop(), new RoundedCorners(16)))
                    .into(iv_icon);
        }

    }

    /**
     * Rebuilds the chips of days the record was worn, from local calendar rows keyed by the
     * record's image URL; it does nothing for a record without an image URL, such as a new one.
     */
    private void flowAdapter() {
        if (StringUtils.isEmpty(singleBean.getImg_url())) {
            return;
        }
        // Clears old chips first because this also runs on every calendar refresh event.
        afl_cotent.clearViews();
        //获取对应的日历数据
        List<CalenderBean> listData = DBUtil.queryListCalender(singleBean.getImg_url());
        // The counter shows the number of calendar rows, e.g. 3 rows give "3天".
        tv_trynum.setText(listData.size() + "天");
        FlowAdapter flowAdapter = new FlowAdapter(listData) {
            @Override
            public View getView(int position) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.afl_item, null);
                TextView textView = view.findViewById(R.id.tv_text);
                textView.setText(listData.get(position).getTime());
                return view;
            }
        };
        afl_cotent.setAdapter(flowAdapter);
        // Any chip opens the full calendar for this image rather than the tapped day.
        afl_cotent.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                //全部穿搭日历
                AllCalendarActivity.start(mContext, singleBean.getImg_url(), "0");
            }
        });
        // The whole days row is hidden when there are no rows, so an empty chip area is never
        // shown.
        if (listData.size() == 0) {
            btn_day.setVisibility(View.GONE);
        } else {
            btn_day.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sets up the horizontal, drag-sortable strip of combination paths; the touch helper is given
     * to the adapter as well so the adapter can start drags itself.
     */
    private void associated() {
        //添加最后一个item
        stringList.add("-1");
        recycleAdapter = new RecycleAdapter4(this, stringList);
        SimpleItemTouchHelperCallback callback =
                new SimpleItemTouchHelperCallback(recycleAdapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyView);
        recycleAdapter.setItemHelper(itemTouchHelper);
        recyView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyView.setAdapter(recycleAdapter);
        // The count leaves out the add cell, e.g. [a, b, "-1"] shows "2个".
        tv_num.setText(stringList.size() - 1 + "个");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo eventBusInfo) {
        // Worked case: [a, "-1"] plus [b] becomes [a, "-1", b], then [a, b], then [a, b, "-1"],
        // shown as "2个".
        if (Config.EVENTBUS_UPDAT_SPELL.contains(eventBusInfo.getCode())) {
            List<String> strings = (List<String>) eventBusInfo.getData();
            stringList.addAll(strings);
            // remove("-1") drops the add cell. Adding it back keeps the add cell last, after the
            // newly added paths.
            stringList.remove("-1");
            stringList.add("-1");
            tv_num.setText(stringList.size() - 1 + "个");
            recycleAdapter.setData(stringList);
        } else if (Config.EVENTBUS_CALENDAR_REFRESH.equals(eventBusInfo.getCode())) {
            //日历刷新
            flowAdapter();
        } else if (Config.EVENTBUS_UPDAT_PREVIEW.contains(eventBusInfo.getCode())) {
            //从预览通知过来
            List<AlbumImage> albumImages = (List<AlbumImage>) eventBusInfo.getData();
            if (albumImages != null) {
                for (AlbumImage albumImage : albumImages) {
                    stringList.add(albumImage.getUri().toString());
                }
            }
            // Same add-cell move as above; remove(Object) drops only the first "-1".
            stringList.remove("-1");
            stringList.add("-1");
            tv_num.setText(stringList.size() - 1 + "个");
            recycleAdapter.setData(stringList);
        }
    }

    @Override
    public void onClick(View view) {
        // Every tap vibrates and closes the keyboard first, so a popup never opens under the
        // remarks keyboard.
        VibratorUtil.instance().click();
        hideSoft();
        if (R.id.cancel == view.getId()) {
            //取消
            DialogUtil.showEditExit(this, new ResultListener() {
                @Override
                public void onResultLisener(Object o) {
                    //确定退出
                    finish();
                }
            });
        } else if (R.id.iv_icon == view.getId()) {
            //预览图片
            PreviewImageActivity2.start(mContext, editPath);
        } else if (R.id.btn_trynum == view.getId()) {
            //全部穿搭日历
            AllCalendarActivity.start(mContext, singleBean.getImg_url(), "0");
        } else if (R.id.tv_right == view.getId()) {
            // Each save resets the worn-days count to 0 and marks the record as type 2, whatever
            // the loaded record held.
            singleBean.setTrynum(0);//穿了天数
            singleBean.setWardrobe_type(2);//已拼过的
            singleBean.setWardrobe_name(PrefManager.getPrefString(Config.WARDROBE_TAG, ""));
            singleBean.setUser_id(PrefManager.getPrefString(Config.USER_ID, ""));
            singleBean.setRemarks(ed_remarks.getText().toString());
            // Joins paths with commas, leaving out the "-1" add cell. An empty leading entry is
            // overwritten by the next one, e.g. ["", "a", "b", "-1"] gives "a,b".
            if (!stringList.isEmpty()) {
                String name = "";
                for (String string : stringList) {
                    if ("-1".equals(string)) {
                        continue;
                    }
                    if (!StringUtils.isEmpty(name)) {
                        name += "," + string;
                    } else {
                        name = string;
                    }
                }
                // With only the add cell left, the location is saved as an empty string.
                singleBean.setLocation(name);
            }
            //检验vip
            CheckVipUtil.checkVip(new ResultListener() {
                @Override
                public void onResultLisener(Object o) {
                    //如果albumImg是从selectagin
                    if (albumImag != null) {
                        uploadFile();
                    } else {
                        //直接从编辑修改信息
                        updata();
                    }
                }
            }, this);

        } else if (R.id.btn_ch == view.getId()) {
            //场合
            PopWindowUtil.showSigleOccasion(this, cancel, this);
        } else if (R.id.btn_season == view.getId()) {
            //季节
            PopWindowUtil.showSelectSeason(this, cancel, this);
        } else if (R.id.btn_mark == view.getId()) {
            //标记
            PopWindowUtil.showSelectMark(this, cancel, this);
        }
    }


    /**
     * @描述: 上传文件
     */
    private void uploadFile() {
        // Without a stored user id the user is sent to login and nothing is saved or shown in
        // progress.
        if (StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_ID, ""))) {
            IntentUtils.startActivity(AddCollocationActivity.this, LoginActivity.class);
            return;
        }
        DialogUtil.showProgress(mContext, "正在保存数据...");
        // The uploader gets the image and the filled record together; its callbacks may arrive off
        // the main thread, hence runOnUiThread.
        AliYunOssUploadUtil2.getInstance(this).getToken(albumImag, null, singleBean, new AliYunOssUploadUtil2.OnUploadFile() {
            @Override
            public void onUploadFileSuccess(Object result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.clsoeDialog();
                        ToastUtil.showLong("保存成功");
                        //通知衣柜刷新
                        EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_UPDAT_REFRESH));
                        finish();
                    }
                });
            }

            @Override
            public void onUploadFileFailed(String filePath) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        DialogUtil.clsoeDialog();
                        ToastUtil.showLong("保存失败");
                    }
                });
            }
        });
    }


    /**
     * @描述: 更新数据
     */
    private void updata() {
        // Sends the edited record with tag 2; only a JSON reply whose "code" is "1000" counts as
        // success.
        HttpManager.getInstance().updataWardrobe(new HttpListener() {
            @Override
            public void onSuccess(final ResultData resultData, int tag) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String str = resultData.getDataStr();
                            LogUtil.d(Config.LOG_CODE, "updataWardrobe:: " + str);
                            JSONObject jsonObject = new JSONObject(str);
                            if ("1000".equals(jsonObject.getString("code"))) {
                                //修改搭配数据
                                DBSingleUtil.updateData(singleBean);
                                ToastUtil.showLong("修改成功");
                                //关闭对话框
                                DialogUtil.clsoeDialog();
                                //通知衣柜刷新
                                EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_UPDAT_REFRESH));
                                finish();
                            } else {
                                // A non-1000 reply or an unparsable body leaves the screen open
                                // with a failure toast.
                                ToastUtil.showLong("修改失败，请稍候重试...");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showLong("修改失败，请稍候重试...");
                        }
                    }
                });
            }

            @Override
            public void onFailure(int code, Request request, int tag) {
            }
        }, singleBean, 2);

    }

    /**
     * @描述: 隐藏键盘
     */
    private void hideSoft() {
        // Uses the decor view's token, so the keyboard is hidden whichever field has focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken()
                    , 0);
        }
    }

    @Override
    public void onResultLisener(Object o) {
        String[] sts = (String[]) o;
        if ("1".equals(sts[0])) {
            tv_ch.setText(sts[1]);
            singleBean.setGroup_sort(sts[1]);
        } else if ("3".equals(sts[0])) {
            tv_season.setText(sts[1]);
            singleBean.setReason(sts[1]);
        } else if ("8".equals(sts[0])) {
            tv_mark.setText(sts[1]);
            singleBean.setMark(sts[1]);
        }
    }

    @Override
    public void onBackPressed() {
        // Replaces the default back behaviour with the same exit confirmation as the cancel
        // button.
        DialogUtil.showEditExit(this, new ResultListener() {
            @Override
            public void onResultLisener(Object o) {
                //确定退出
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
