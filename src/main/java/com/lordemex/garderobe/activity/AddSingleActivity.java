/*
 * Shows a form for one wardrobe item (SingleBean) and saves it. The mode comes from the intent
 * extras: one picked image ("path"), a list of picked images ("list_paths"), or an existing bean
 * to edit ("beanBean"). Every picker popup reports back through onResultLisener, which writes the
 * chosen value to both a label and the shared singleBean. Saving fills in the remaining fields,
 * runs CheckVipUtil, and then either uploads the images with the bean through AliYunOssUploadUtil2
 * or sends an update through HttpManager; both success paths post EVENTBUS_UPDAT_REFRESH and
 * finish. The EventBus registration made in onCreate is released in onDestroy.
 */
package com.lordemex.garderobe.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.lordemex.garderobe.adapter.recycle.RecycleAdapter5;
import com.lordemex.garderobe.adapter.recycle.SimpleItemTouchHelperCallback;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.editimage.editimage.EditImageActivity;
import com.lordemex.garderobe.editimage.editimage.view.PaintModeView;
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
import com.lordemex.garderobe.utils.DisplayUtil;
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
 * Acts as the click handler for every form control and as the single ResultListener for all picker
 * popups, which tell their results apart by a type code.
 */
public class AddSingleActivity extends BaseActivity implements View.OnClickListener, ResultListener {
    RecyclerView recyView;
    ImageView iv_icon;
    /**
     * Image address shown in iv_icon and passed to the preview and image editor. In edit mode it
     * is Config.HOST plus img_url; in single-image mode it is the album Uri string; a replace
     * event overwrites it. It stays null in multi-image mode.
     */
    private String eidtPicicPath;
    TextView tv_right;
    TextView tv_sort, tv_season, tv_time, tv_trynum, tv_num, tv_mark, tv_color;
    EditText ed_money, ed_remarks, tv_brand, tv_material, tv_size;
    TextView ed_location;
    RelativeLayout btn_sort, btn_color, btn_season, btn_time, btn_trynum, btn_num, btn_location;
    LinearLayout ll_layout;
    RelativeLayout ll_img;
    LinearLayout cancel;
    LinearLayout btn_day;
    ImageView btn_edit;
    PaintModeView paintModeView;
    AutoFlowLayout afl_cotent;
    /**
     * A non-null value here, or a non-empty albumImages, makes saving upload images instead of
     * updating an existing bean.
     */
    private AlbumImage albumImage;
    private List<AlbumImage> albumImages;

    /**
     * Each extra is added only when non-null. initData checks "path" before "beanBean", so when
     * both are given the image mode wins.
     */
    public static void startActivity(Context context, SingleBean bean, AlbumImage path) {
        Intent intent = new Intent(context, AddSingleActivity.class);
        if (path != null) {
            intent.putExtra("path", path);
        }
        if (bean != null) {
            intent.putExtra("beanBean", bean);
        }
        context.startActivity(intent);
    }

    /**
     * The cast requires the caller to pass an ArrayList; any other List implementation throws
     * ClassCastException here.
     */
    public static void startActivity(Context context, List<AlbumImage> paths) {
        Intent intent = new Intent(context, AddSingleActivity.class);
        intent.putParcelableArrayListExtra("list_paths", (ArrayList<? extends Parcelable>) paths);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_single);
        // Registered before initView and initData, so replace and calendar events can reach the
        // form while it is open; onDestroy releases it.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    TextView title;

    /**
     * 初始化控件
     */
    @Override
    protected void initView() {
        cancel = findViewById(R.id.cancel);
        title = findViewById(R.id.tv_title);
        tv_right = findViewById(R.id.tv_right);
        iv_icon = findViewById(R.id.iv_icon);
        paintModeView = findViewById(R.id.paint_thumb);

        btn_sort = findViewById(R.id.btn_sort);
        btn_color = findViewById(R.id.btn_color);
        btn_season = findViewById(R.id.btn_season);
        btn_location = findViewById(R.id.btn_location);
        ed_money = findViewById(R.id.ed_money);
        btn_time = findViewById(R.id.btn_time);
        ed_location = (TextView) findViewById(R.id.ed_location);
        ed_remarks = findViewById(R.id.ed_remarks);

        tv_sort = findViewById(R.id.tv_sort);
        tv_season = findViewById(R.id.tv_season);
        tv_brand = findViewById(R.id.tv_brand);
        tv_time = findViewById(R.id.tv_time);
        tv_material = findViewById(R.id.tv_material);
        tv_size = findViewById(R.id.tv_size);
        tv_mark = findViewById(R.id.tv_mark);
        tv_color = findViewById(R.id.tv_color);

        ll_layout = findViewById(R.id.ll_layoutt);
        ll_img = findViewById(R.id.ll_img);
        btn_edit = findViewById(R.id.btn_edit);
        btn_num = findViewById(R.id.btn_num);
        btn_day = findViewById(R.id.btn_day);
        afl_cotent = findViewById(R.id.afl_cotent);
        recyView = findViewById(R.id.recyView);
        btn_trynum = findViewById(R.id.btn_trynum);
        tv_trynum = findViewById(R.id.tv_trynum);
        tv_num = findViewById(R.id.tv_num);

        title.setText("编辑单品信息");
        cancel.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        btn_sort.setOnClickListener(this);
        btn_color.setOnClickListener(this);
        btn_season.setOnClickListener(this);

        btn_time.setOnClickListener(this);
        tv_material.setOnClickListener(this);
        tv_mark.setOnClickListener(this);
        tv_size.setOnClickListener(this);
        iv_icon.setOnClickListener(this);
        tv_brand.setOnClickListener(this);
        btn_edit.setOnClickListener(this);
        btn_location.setOnClickListener(this);

        btn_trynum.setOnClickListener(this);
    }

    /**
     * Shared state that every picker writes into and that save sends. initData creates it fresh,
     * and edit mode replaces it with the bean from the intent.
     */
    private SingleBean singleBean;

    /**
     * 加载数据
     */

    @Override
    protected void initData() {
        albumImage = getIntent().getParcelableExtra("path");
        albumImages = getIntent().getParcelableArrayListExtra("list_paths");
        singleBean = new SingleBean();
        // Config.SINGLE_SORT has the form "group,child". For example, "Tops,Shirts" gives the
        // label "Tops>Shirts" with group Tops and child Shirts. "Tops,无分类" keeps only the group.
        // "Tops," splits to length 1 because Java drops trailing empty parts, so it also keeps
        // only the group. A value without a comma is used whole as the group.
        if (Config.SINGLE_SORT.contains(",") && Config.SINGLE_SORT.split(",").length > 0) {
            String[] split = Config.SINGLE_SORT.split(",");
            if (split.length < 2 || "无分类".equals(split[1])) {
                tv_sort.setText(split[0]);
                singleBean.setGroup_sort(split[0]);
            } else {
                tv_sort.setText(split[0] + ">" + split[1]);
                singleBean.setGroup_sort(split[0]);
                singleBean.setChild_sort(split[1]);
            }
        } else {
            tv_sort.setText(Config.SINGLE_SORT);
            singleBean.setGroup_sort(Config.SINGLE_SORT);
        }
        // Mode selection: no single image but a list means multi-image; neither means edit; a
        // single image means single-image mode.
        if (albumImage == null) {
            if (albumImages != null) {
                ll_layout.setVisibility(View.VISIBLE);
                ll_img.setVisibility(View.GONE);
                btn_edit.setVisibility(View.GONE);
                // Cleared first so the loop below adds exactly one thumbnail per image, each
                // centre-cropped with 16px rounded corners.
                ll_layout.removeAllViews();
                for (int i = 0; i < albumImages.size(); i++) {
                    View conentview = getLayoutInflater().inflate(R.layout.layout_image_item, null);
                    ImageView iv_icon = conentview.findViewById(R.id.iv_icon);
                    Glide.with(this).load(albumImages.get(i).getUri()).transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(16))).into(iv_icon);
                    ll_layout.addView(conentview);
                }
            } else {
                // Replacing singleBean here discards the default sort set above, so the edited
                // item keeps its own categories. If the extra is missing, singleBean becomes null
                // and nothing more is filled in.
                singleBean = getIntent().getParcelableExtra("beanBean");
                if (singleBean != null) {
                    ll_img.setVisibility(View.VISIBLE);
                    btn_edit.setVisibility(View.VISIBLE);
                    ll_layout.setVisibility(View.GONE);
                    eidtPicicPath = Config.HOST + singleBean.getImg_url();
                    Glide.with(this).load(eidtPicicPath).transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(16))).into(iv_icon);
                    if (!StringUtils.isEmpty(singleBean.getGroup_sort())) {
                        if (!StringUtils.isEmpty(singleBean.getChild_sort())) {
                            tv_sort.setText(singleBean.getGroup_sort() + ">" + singleBean.getChild_sort());
                        } else {
                            tv_sort.setText(singleBean.getGroup_sort());
                        }

                    }
                    // Colour is either one Color.parseColor string or "first-second". Only the
                    // first part is drawn as a 20dp stroke, so "#FF0000-#00FF00" shows #FF0000. A
                    // string that cannot be parsed is printed and leaves the swatch view shown
                    // without a colour set.
                    if (!StringUtils.isEmpty(singleBean.getColor())) {
                        tv_color.setVisibility(View.GONE);
                        paintModeView.setVisibility(View.VISIBLE);
                        try {
                            if (singleBean.getColor().contains("-")) {
                                String[] colors = singleBean.getColor().split("-");
                                if (colors.length > 1) {
                                    paintModeView.setPaintStrokeColor(Color.parseColor(colors[0]));
                                    paintModeView.setPaintStrokeWidth(DisplayUtil.dp2px(20));
                                }
                            } else {
                                paintModeView.setPaintStrokeColor(Color.parseColor(singleBean.getColor()));
                                paintModeView.setPaintStrokeWidth(DisplayUtil.dp2px(20));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        paintModeView.setVisibility(View.GONE);
                        tv_color.setVisibility(View.VISIBLE);
                    }
                    if (!StringUtils.isEmpty(singleBean.getReason())) {
                        tv_season.setText(singleBean.getReason());
                    }
                    if (!StringUtils.isEmpty(singleBean.getBuy_time())) {
                        tv_time.setText(singleBean.getBuy_time());
                    }
                    if (!StringUtils.isEmpty(singleBean.getBrand())) {
                        tv_brand.setText(singleBean.getBrand());
                    }
                    if (!StringUtils.isEmpty(singleBean.getMaterial())) {
                        tv_material.setText(singleBean.getMaterial());
                    }
                    // msize takes priority over size when both are set.
                    if (!StringUtils.isEmpty(singleBean.getMsize())) {
                        tv_size.setText(singleBean.getMsize());
                    } else if (!StringUtils.isEmpty(singleBean.getSize())) {
                        tv_size.setText(singleBean.getSize());
                    }
                    if (!StringUtils.isEmpty(singleBean.getMark())) {
                        tv_mark.setText(singleBean.getMark());
                    }

                    if (!StringUtils.isEmpty(singleBean.getRemarks())) {
                        ed_remarks.setText(singleBean.getRemarks());
                    }
                    // A price of 0 counts as unset, so the field stays empty instead of showing
                    // "0.0".
                    if (!StringUtils.isEmpty(singleBean.getPrice() + "") && 0 != singleBean.getPrice()) {
                        ed_money.setText(singleBean.getPrice() + "");
                    }
                    if (!StringUtils.isEmpty(singleBean.getLocation())) {
                        ed_location.setText(singleBean.getLocation());
                    }
                    //穿搭
                    associated();
                    //试用
                    flowAdapter();
                }

            }
        } else {
            ll_img.setVisibility(View.VISIBLE);
            ll_layout.setVisibility(View.GONE);
            btn_edit.setVisibility(View.GONE);
            // Single-image mode hides the edit button; the image only becomes editable for an
            // existing item.
            eidtPicicPath = albumImage.getUri().toString();
            Glide.with(this).load(eidtPicicPath).transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(16))).into(iv_icon);
        }
    }

    /**
     * Outfits that include this item, loaded from the local database by img_url.
     */
    private List<SingleBean> arrayList = new ArrayList<>();

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        // A replace event counts only if its code is in EVENTBUS_UPDAT_REPLACE and its data does
        // not render as an https address; the data is then cast to AlbumImage. Setting albumImage
        // here also switches a later save from updata to uploadFile.
        if (Config.EVENTBUS_UPDAT_REPLACE.contains(info.getCode()) && !info.getData().toString().contains("https:")) {
            albumImage = (AlbumImage) info.getData();
            if (albumImage != null) {
                eidtPicicPath = albumImage.getUri().toString();
                Glide.with(this).load(albumImage.getUri()).transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(16))).into(iv_icon);
            }
        } else if (Config.EVENTBUS_CALENDAR_REFRESH.equals(info.getCode())) {
            // Rebuilds the try-on date list so it reflects calendar changes made elsewhere.
            flowAdapter();
        }
    }

    private RecycleAdapter5 recycleAdapter;

    /**
     * Does nothing without img_url, because both the outfit query and the calendar query key on
     * it.
     */
    private void associated() {
        if (StringUtils.isEmpty(singleBean.getImg_url())) {
            return;
        }
        arrayList = DBSingleUtil.queryImgUrlColloncation(singleBean.getImg_url());
        // The outfit row is hidden when no outfit uses this item. The count label reads, for
        // example, "3个" for three outfits.
        if (arrayList.isEmpty()) {
            btn_num.setVisibility(View.GONE);
        } else {
            btn_num.setVisibility(View.VISIBLE);
        }

        recycleAdapter = new RecycleAdapter5(this, arrayList);
        //配置recycleview拖拽排序
        SimpleItemTouchHelperCallback callback = new SimpleItemTouchHelperCallback(recycleAdapter);
        // The touch helper is attached to the RecyclerView for drag sorting and also handed to the
        // adapter through setItemHelper.
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyView);
        recycleAdapter.setItemHelper(helper);
        recyView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyView.setAdapter(recycleAdapter);
        tv_num.setText(arrayList.size() + "个");
    }

    private void flowAdapter() {
        if (StringUtils.isEmpty(singleBean.getImg_url())) {
            return;
        }
        //试用
        afl_cotent.clearViews();
        List<CalenderBean> listData = DBUtil.queryListCalender(singleBean.getImg_url());
        // The try-on count comes from the number of calendar entries, so five entries show "5天".
        tv_trynum.setText(listData.size() + "天");
        FlowAdapter flowAdapter = new FlowAdapter(listData) {
            @Override
            public View getView(int position) {
                View conentview = LayoutInflater.from(mContext).inflate(R.layout.afl_item, null);
                TextView textView = conentview.findViewById(R.id.tv_text);
                textView.setText(listData.get(position).getTime());
                return conentview;
            }
        };

        afl_cotent.setAdapter(flowAdapter);
        // Every chip opens the same full calendar for this item with "0", the same as tapping
        // btn_trynum.
        afl_cotent.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                AllCalendarActivity.start(mContext, singleBean.getImg_url(), "0");
            }
        });
        if (listData.size() == 0) {
            btn_day.setVisibility(View.GONE);
        } else {
            btn_day.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View view) {
        // Every click gives haptic feedback and closes the keyboard before dispatching, so the
        // popups are not covered by it.
        VibratorUtil.instance().click();
        hideSoft();
        if (R.id.cancel == view.getId()) {
            // Leaving through cancel asks for confirmation, the same as onBackPressed.
            DialogUtil.showEditExit(this, new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    finish();
                }
            });
        } else if (R.id.btn_trynum == view.getId()) {
            AllCalendarActivity.start(mContext, singleBean.getImg_url(), "0");
        } else if (R.id.iv_icon == view.getId()) {
            PreviewImageActivity2.start(this, eidtPicicPath);
        } else if (R.id.tv_right == view.getId()) {

            // The group sort is the only required field; the check runs before the progress
            // dialog, so a rejected save leaves no dialog open.
            if (StringUtils.isEmpty(singleBean.getGroup_sort())) {
                ToastUtil.showShort("单品分类不能为空");
                return;
            }
            // This dialog is closed by clsoeDialog in the uploadFile or updata callbacks, or in
            // the login branch.
            DialogUtil.showProgress(mContext, "正在保存数据...");
            // Save always resets trynum to 0, sets wardrobe_type to 1, and takes the wardrobe name
            // and user id from preferences.
            singleBean.setTrynum(0);
            singleBean.setWardrobe_type(1);
            singleBean.setWardrobe_name(PrefManager.getPrefString(Config.WARDROBE_TAG, ""));
            singleBean.setUser_id(PrefManager.getPrefString(Config.USER_ID, ""));
            singleBean.setRemarks(ed_remarks.getText().toString());
            // "12.5" stores 12.5; an empty or unparsable entry such as "abc" stores 0.
            try {
                if (!StringUtils.isEmpty(ed_money.getText().toString())) {
                    singleBean.setPrice(Double.parseDouble(ed_money.getText().toString()));
                } else {
                    singleBean.setPrice(0);
                }
            } catch (Exception e) {
                singleBean.setPrice(0);
            }
            singleBean.setLocation(ed_location.getText().toString());

            CheckVipUtil.checkVip(new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    // With no picked images the form edits an existing bean in place; otherwise
                    // the images are uploaded together with the bean.
                    if (albumImage == null && (albumImages == null || albumImages.isEmpty())) {//编辑单品信息
                        updata();
                    } else {
                        uploadFile();
                    }
                }
            }, this);

        } else if (R.id.btn_sort == view.getId()) {

            // All pickers anchor to the cancel view and report to onResultLisener. The sort picker
            // also passes 1.
            PopWindowUtil.showSelectSort(this, cancel,1,this);

        } else if (R.id.btn_color == view.getId()) {

            PopWindowUtil.showSelectColor(this, cancel,  this);

        } else if (R.id.btn_season == view.getId()) {

            PopWindowUtil.showSelectSeason(this, cancel,  this);

        } else if (R.id.btn_time == view.getId()) {

            PopWindowUtil.showWheelTime(this, cancel,  this);

        } else if (R.id.tv_brand == view.getId()) {

            PopWindowUtil.showSelecBrand(this, cancel,  this);

        } else if (R.id.tv_material == view.getId()) {

            PopWindowUtil.showSelecMaterial(this, cancel,  this);

        } else if (R.id.tv_size == view.getId()) {

            PopWindowUtil.showSelecSize(this, cancel,  this);

        } else if (R.id.tv_mark == view.getId()) {

            PopWindowUtil.showSelectMark(this, cancel,  this);

        } else if (R.id.btn_edit == view.getId()) {

            // Only choice "2" opens the image editor with the current image; any other choice is
            // ignored here.
            PopWindowUtil.showEidtPicture(this, btn_edit, new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    String selected = (String) data;
                    if (selected.equals("2")) {
                        EditImageActivity.start(AddSingleActivity.this, null, eidtPicicPath, "eidit");
                    }
                }
            });

        } else if (R.id.btn_location == view.getId()) {

            PopWindowUtil.showSelectLocation(this, cancel,  this);

        }
    }


    private void uploadFile() {
        String userId = PrefManager.getPrefString(Config.USER_ID, "");
        // Without a stored user id, the dialog is closed and login is opened; the form stays open
        // and nothing is uploaded.
        if (StringUtils.isEmpty(userId)) {  //没登录
            DialogUtil.clsoeDialog();
            IntentUtils.startActivity(this, LoginActivity.class);
        } else {
            AliYunOssUploadUtil2.getInstance(this).getToken(albumImage, albumImages, singleBean, new AliYunOssUploadUtil2.OnUploadFile() {
                @Override
                public void onUploadFileSuccess(Object data) {
                    // Both upload callbacks switch to the UI thread before touching dialogs,
                    // toasts or finish, whatever thread they arrive on.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The refresh event is posted before finish so that other screens
                            // reload the item list.
                            EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_UPDAT_REFRESH));
                            DialogUtil.clsoeDialog();
                            ToastUtil.showLong("保存成功");
                            finish();
                        }
                    });
                }

                @Override
                public void onUploadFileFailed(String e) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showLong("保存失败");
                            DialogUtil.clsoeDialog();
                        }
                    });
                }
            });
        }
    }

    /**
     * 更新数据
     */
    private void updata() {
        // Sends singleBean with tag 1. Success needs a JSON body whose "code" is "1000"; only then
        // is the local database row updated, the refresh posted and the screen finished. Any other
        // code shows a toast and keeps the form open.
        HttpManager.getInstance().updataWardrobe(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int tag) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The dialog is closed before parsing, so a malformed body, which is
                            // only printed, still clears the progress dialog.
                            DialogUtil.clsoeDialog();
                            String dataStr = resultData.getDataStr();
                            LogUtil.d(Config.LOG_CODE, "updataWardrobe:: " + dataStr);
                            JSONObject jsonObject = new JSONObject(dataStr);
                            String code = jsonObject.getString("code");
                            if ("1000".equals(code)) {//修改成功
                                DBSingleUtil.updateData(singleBean);
                                ToastUtil.showLong("修改成功");
                                EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_UPDAT_REFRESH));
                                AddSingleActivity.this.finish();
                            } else {
                                ToastUtil.showLong("修改失败，请稍候重试...");

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }

            @Override
            public void onFailure(int code, Request request, int id) {
                // A transport failure only closes the progress dialog, and the form stays open for
                // another try.
                DialogUtil.clsoeDialog();
            }
        }, singleBean, 1);
    }

    private void hideSoft() {
        // Uses the decor view's window token, so the keyboard is hidden whichever field has focus.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    public void onResultLisener(Object data) {
        // Expects a String[] of {type code, value}; arrays shorter than two elements and unknown
        // codes change nothing. Codes 1 to 9 map to sort, colour, season, buy time, brand,
        // material, size, mark and location.
        String[] result = (String[]) data;
        if (result != null && result.length > 1 && "1".equals(result[0])) {
            tv_sort.setText(result[1]);
            // "Tops>Shirts" sets group Tops and child Shirts. A value without ">" clears the
            // child, so a category left over from an earlier choice is not kept.
            if (result[1].contains(">")) {
                singleBean.setGroup_sort(result[1].split(">")[0]);
                singleBean.setChild_sort(result[1].split(">")[1]);
            } else {
                singleBean.setChild_sort("");
                singleBean.setGroup_sort(result[1]);
            }
        } else if (result != null && result.length > 1 && "2".equals(result[0])) {
            // Colour handling matches initData: only the first part of a "a-b" value is drawn.
            tv_color.setVisibility(View.GONE);
            paintModeView.setVisibility(View.VISIBLE);
            try {
                if (result[1].contains("-")) {
                    String[] colors = result[1].split("-");
                    if (colors.length > 1) {
                        paintModeView.setPaintStrokeColor(Color.parseColor(colors[0]));
                        paintModeView.setPaintStrokeWidth(DisplayUtil.dp2px(20));
                    }
                } else {
                    paintModeView.setPaintStrokeColor(Color.parseColor(result[1]));
                    paintModeView.setPaintStrokeWidth(DisplayUtil.dp2px(20));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The raw picker string is stored even when parsing failed, so the saved colour keeps
            // both parts.
            singleBean.setColor(result[1]);
        } else if (result != null && result.length > 1 && "3".equals(result[0])) {
            tv_season.setText(result[1]);
            singleBean.setReason(result[1]);
        } else if (result != null && result.length > 1 && "4".equals(result[0])) {
            tv_time.setText(result[1]);
            singleBean.setBuy_time(result[1]);
        } else if (result != null && result.length > 1 && "5".equals(result[0])) {
            tv_brand.setText(result[1]);
            singleBean.setBrand(result[1]);
        } else if (result != null && result.length > 1 && "6".equals(result[0])) {
            tv_material.setText(result[1]);
            singleBean.setMaterial(result[1]);
        } else if (result != null && result.length > 1 && "7".equals(result[0])) {
            tv_size.setText(result[1]);
            // Size and msize are both set, because edit mode shows msize first and would otherwise
            // show a stale value.
            singleBean.setSize(result[1]);
            singleBean.setMsize(result[1]);
        } else if (result != null && result.length > 1 && "8".equals(result[0])) {
            tv_mark.setText(result[1]);
            singleBean.setMark(result[1]);
        } else if (result != null && result.length > 1 && "9".equals(result[0])) {
            ed_location.setText(result[1]);
            // Save overwrites location again from ed_location, which holds this same text.
            singleBean.setLocation(result[1]);
        }

    }


    @Override
    public void onBackPressed() {
        DialogUtil.showEditExit(this, new ResultListener() {
            @Override
            public void onResultLisener(Object data) {
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate, so the destroyed activity stops receiving
        // events.
        if (EventBus.getDefault() != null)
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
