/*
 * Lets the user pick up to six pictures from the device albums in a grid, then passes them on in
 * one of four ways chosen by the "calendar" extra. "1" opens SpellImageActivity with the picked
 * URI strings, "2" posts them on EventBus, and "3" opens AddSingleActivity with the picked images.
 * Any other value uploads them with a SingleBean built from that value. The grid's tap handler
 * keeps two lists in step: selectList holds the AlbumImage objects and spellList holds their URI
 * strings. The activity stays registered on EventBus from onCreate to onDestroy, and a preview or
 * spell update event closes it.
 */
package com.lordemex.garderobe.editimage.picchooser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.AddSingleActivity;
import com.lordemex.garderobe.activity.BaseActivity;
import com.lordemex.garderobe.activity.LoginActivity;
import com.lordemex.garderobe.activity.PreviewImageActivity;
import com.lordemex.garderobe.adapter.CommonAdapter;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.editimage.editimage.SpellImageActivity;
import com.lordemex.garderobe.greendao.bean.CalenderBean;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.util.DBUtil;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.utils.AliYunOssUploadUtil2;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.IntentUtils;
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.PopWindowUtil;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.ToastUtil;
import com.lordemex.garderobe.utils.VibratorUtil;
import com.lordemex.garderobe.utils.photo.AlbumBucket;
import com.lordemex.garderobe.utils.photo.AlbumImage;
import com.lordemex.garderobe.utils.photo.AlbumLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SpellPictureActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout cancel, btn_photo;
    TextView title;
    GridView grid_view;
    RelativeLayout rl_bottom;
    TextView tv_num, tv_ok, tv_yulan;
    /**
     * Images shown in the grid. Choosing a bucket replaces this list wholesale, while selectList
     * survives the switch.
     */
    private List<AlbumImage> listData;
    private CommonAdapter<AlbumImage> adapter;
    /**
     * Album buckets, loaded once in initData and handed to the bucket picker. This stays null if
     * loading threw.
     */
    private List<AlbumBucket> sortData;
    private List<AlbumImage> selectList;
    /**
     * URI strings of the picked images in pick order, parallel to selectList. Modes "1" and "2"
     * pass this list on.
     */
    private List<String> spellList;
    private String calendar;
    private String imgUrls;
    /**
     * Filled in only by the upload branch of onClick. It is created once in initView, so every
     * upload tap reuses the same instance.
     */
    private SingleBean singleBean;

    /**
     * initView reads both extras back. A null calendar falls through to the upload branch of
     * onClick, since it equals none of "1", "2" or "3".
     */
    public static void start(Context context, String calendar, String imgUrls) {
        Intent intent = new Intent(context, SpellPictureActivity.class);
        intent.putExtra("calendar", calendar);
        intent.putExtra("imgUrls", imgUrls);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spell_picture);
        // Pairs with the unregister in onDestroy; until then onEventBus can close this screen.
        EventBus.getDefault().register(this);
        setStatusBarTransparent();
        checkInitImageLoader();
        // initView must run first, because it reads the extras and finds the views that initData's
        // adapter and tap handler use.
        initView();
        initData();
    }

    @Override
    protected void initView() {
        cancel = findViewById(R.id.cancel);
        btn_photo = findViewById(R.id.btn_photo);
        title = findViewById(R.id.tv_title);
        grid_view = findViewById(R.id.grid_view);
        rl_bottom = findViewById(R.id.rl_bottom);
        tv_num = findViewById(R.id.tv_num);
        tv_ok = findViewById(R.id.tv_ok);
        tv_yulan = findViewById(R.id.tv_yulan);
        singleBean = new SingleBean();
        cancel.setOnClickListener(this);
        tv_yulan.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        btn_photo.setOnClickListener(this);
        calendar = getIntent().getStringExtra("calendar");
        imgUrls = getIntent().getStringExtra("imgUrls");
        LogUtil.d("chb100", "--calendar--" + calendar);
    }

    @Override
    protected void initData() {
        selectList = new ArrayList<AlbumImage>();
        listData = new ArrayList<AlbumImage>();
        spellList = new ArrayList<String>();
        // The adapter starts on an empty list and gets real data only after the album query below.
        adapter = new CommonAdapter<AlbumImage>(this, listData, R.layout.imageitem) {
            @Override
            public void bindData(int position, ViewHolder holder, final AlbumImage data) {
                ImageView img_item = (ImageView) holder.get(R.id.icon);
                ImageView iv_select = (ImageView) holder.get(R.id.iv_select);
                LinearLayout btn_select = (LinearLayout) holder.get(R.id.btn_select);
                btn_select.setVisibility(View.VISIBLE);
                // CenterCrop runs before RoundedCorners(16), so the corners are rounded on the
                // cropped image rather than on the full picture.
                Glide.with(mContext).load(data.getUri()).transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(16))).into(img_item);
                btn_select.setVisibility(View.VISIBLE);
                // The selection mark is redrawn from selectList on each bind, so a reused cell
                // never keeps the mark of the image it showed before.
                if (selectList.contains(data)) {
                    iv_select.setSelected(true);
                } else {
                    iv_select.setSelected(false);
                }
                img_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        // Caps the selection at six. With six picked, tapping a seventh image only
                        // shows the tips dialog, while tapping one of the six still deselects it.
                        if (!selectList.contains(data) && selectList.size() >= 6) {
                            DialogUtil.showTips(mContext);
                        } else {
                            if (selectList.contains(data)) {
                                iv_select.setSelected(false);
                                selectList.remove(data);
                                // Removing by the URI string drops its first match in spellList.
                                spellList.remove(data.getUri().toString());
                            } else {
                                iv_select.setSelected(true);
                                spellList.add(data.getUri().toString());
                                selectList.add(data);
                            }
                            // tv_num shows the count and hides at zero. For example, it reads 2
                            // after two picks and disappears once both are unpicked.
                            if (selectList.isEmpty()) {
                                tv_num.setVisibility(View.GONE);
                            } else {
                                tv_num.setVisibility(View.VISIBLE);
                                tv_num.setText("" + selectList.size());
                            }
                            notifyDataSetChanged();
                            LogUtil.d("chb100", "--selectList--" + selectList.size() + "  data.getUri().toString()" + data.getUri().toString());
                        }
                    }
                });
            }
        };
        grid_view.setAdapter(adapter);
        try {
            // If this throws, the adapter keeps the empty list and sortData stays null for the
            // bucket picker.
            listData = AlbumLoader.getAllAlbumImages(this);
            adapter.setData(listData);
            sortData = AlbumLoader.getAllAlbumBuckets(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        // Either code closes the screen. In mode "3" with nothing picked it shows a toast and
        // stays open instead; with picks it first opens AddSingleActivity. The mode "2" post in
        // onClick uses the spell code, so it can arrive here too.
        if (Config.EVENTBUS_UPDAT_PREVIEW.contains(info.getCode())||Config.EVENTBUS_UPDAT_SPELL.contains(info.getCode())) {
            if ("3".equals(calendar)) {
                if (selectList.isEmpty()) {
                    ToastUtil.showLong("选择图片不能为空");
                    return;
                }
                AddSingleActivity.startActivity(SpellPictureActivity.this, selectList);
                finish();
            }
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        // Read on each tap, so a login finished in LoginActivity takes effect on the next tap.
        String userId = PrefManager.getPrefString(Config.USER_ID, "");
        if (R.id.cancel == view.getId()) {
            finish();
        } else if (R.id.btn_photo == view.getId()) {
            // Choosing a bucket only swaps the grid contents. selectList and spellList are not
            // cleared, so picks from an earlier bucket still count toward the six.
            PopWindowUtil.showPhoto(SpellPictureActivity.this, btn_photo, sortData, new ResultListener() {
                @Override
                public void onResultLisener(Object result) {
                    AlbumBucket albumBucket = (AlbumBucket) result;
                    listData = albumBucket.getImageList();
                    adapter.setData(listData);
                }
            });
        } else if (R.id.tv_yulan == view.getId()) {
            if (StringUtils.isEmpty(userId)) {
                IntentUtils.startActivity(this, LoginActivity.class);
            } else {
                if (selectList.isEmpty()) {
                    ToastUtil.showShort("你还没用选择图片");
                    return;
                }
                PreviewImageActivity.start(SpellPictureActivity.this, selectList);
            }
        } else if (R.id.tv_ok == view.getId()) {
            if (StringUtils.isEmpty(userId)) {
                IntentUtils.startActivity(this, LoginActivity.class);
            } else {
                if ("1".equals(calendar)) {
                    // Mode "1" leaves this screen open and passes spellList on even when it is
                    // empty.
                    SpellImageActivity.start(this, spellList);
                } else if ("2".equals(calendar)) {
                    // Mode "2" does not finish here; the close comes through the bus event this
                    // activity also receives.
                    EventBus.getDefault().post(new EventBusInfo(spellList, Config.EVENTBUS_UPDAT_SPELL));
                } else {
                    if ("3".equals(calendar)) {
                        if (selectList.isEmpty()) {
                            ToastUtil.showLong("选择图片不能为空");
                            return;
                        }
                        AddSingleActivity.startActivity(SpellPictureActivity.this, selectList);
                        finish();
                    } else {
                        DialogUtil.showProgress(SpellPictureActivity.this, "正在添加...");
                        singleBean.setWardrobe_type(3);
                        singleBean.setWardrobe_name(PrefManager.getPrefString(Config.WARDROBE_TAG, ""));
                        singleBean.setUser_id(PrefManager.getPrefString(Config.USER_ID, ""));
                        singleBean.setBuy_time(calendar);
                        // The calendar value is split on "-": "x-y-z" gives group_sort "x" and
                        // child_sort "y". A value such as "x" or "x-" leaves both sorts unset.
                        if (!StringUtils.isEmpty(calendar) && calendar.contains("-") && calendar.split("-").length > 1) {
                            singleBean.setGroup_sort(calendar.split("-")[0]);
                            singleBean.setChild_sort(calendar.split("-")[1]);
                        }
                        // The mark is the image URL of the stored calendar entry for this user,
                        // wardrobe and value, or empty when there is none.
                        CalenderBean calenderBean = DBUtil.findCalender(singleBean.getUser_id(), singleBean.getWardrobe_name(), calendar);
                        if (calenderBean == null) {
                            singleBean.setMark("");
                        } else {
                            singleBean.setMark(calenderBean.getImg_url());
                        }
                        AliYunOssUploadUtil2.getInstance(SpellPictureActivity.this).getToken(null, selectList, singleBean, new AliYunOssUploadUtil2.OnUploadFile() {
                            @Override
                            public void onUploadFileSuccess(Object object) {
                                DialogUtil.clsoeDialog();
                                EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_CALENDAR_REFRESH));
                                SpellPictureActivity.this.finish();
                            }

                            @Override
                            public void onUploadFileFailed(String error) {
                                // On failure the dialog closes but the screen and selection stay,
                                // so the user can tap confirm again.
                                DialogUtil.clsoeDialog();
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
