/*
 * Shows the device's album images in a grid so one can be picked and sent to EditImageActivity,
 * which closes this picker. The top button opens a popup of album buckets, and choosing a bucket
 * swaps the grid's contents for that bucket's images. The full image list and the bucket list are
 * both loaded once in initData. While open, the activity listens on EventBus and finishes when a
 * refresh event arrives. onCreate must run initView before initData, because initData attaches the
 * adapter to grid_view.
 */
package com.lordemex.garderobe.editimage.picchooser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.BaseActivity;
import com.lordemex.garderobe.adapter.CommonAdapter;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.editimage.editimage.EditImageActivity;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.PopWindowUtil;
import com.lordemex.garderobe.utils.VibratorUtil;
import com.lordemex.garderobe.utils.photo.AlbumBucket;
import com.lordemex.garderobe.utils.photo.AlbumImage;
import com.lordemex.garderobe.utils.photo.AlbumLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SelectPictureActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout cancel;
    LinearLayout btn_photo;
    TextView title;
    GridView grid_view;
    private List<AlbumBucket> sortData;
    private List<AlbumImage> listData;
    private String replace;

    private CommonAdapter<AlbumImage> adapter;
    private static final DisplayImageOptions options = new DisplayImageOptions.Builder()
            .resetViewBeforeLoading(true).cacheInMemory(true)
            .cacheOnDisk(false).considerExifParams(true)
            .imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .build();

    /**
     * The extra always carries the literal "replace", so pickers launched this way pass that value
     * on to the editor.
     */
    public static void start(Activity context) {
        Intent intent = new Intent(context, SelectPictureActivity.class);
        intent.putExtra(Config.EVENTBUS_UPDAT_REPLACE, "replace");
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_picture);
        // Registered here and unregistered in onDestroy, so refresh events reach the activity only
        // while it exists.
        EventBus.getDefault().register(this);
        setStatusBarTransparent();
        checkInitImageLoader();
        initView();
        initData();
    }

    @Override
    protected void initView() {
        cancel = findViewById(R.id.cancel);
        btn_photo = findViewById(R.id.btn_photo);
        title = findViewById(R.id.tv_title);
        grid_view = findViewById(R.id.grid_view);
        cancel.setOnClickListener(this);
        btn_photo.setOnClickListener(this);
        // Stays null if the activity was started without this extra; it is forwarded unchanged to
        // EditImageActivity.
        replace = getIntent().getStringExtra(Config.EVENTBUS_UPDAT_REPLACE);
    }

    @Override
    protected void initData() {
        // Starts empty so the adapter can be built and attached before the album query runs; the
        // loaded list replaces it below.
        listData = new ArrayList<>();
        adapter = new CommonAdapter<AlbumImage>(this, listData, R.layout.imageitem) {
            @SuppressLint("CheckResult")
            @Override
            public void bindData(int position, ViewHolder holder, AlbumImage data) {
                ImageView icon = (ImageView) holder.get(R.id.icon);
                LinearLayout btnSelect = (LinearLayout) holder.get(R.id.btn_select);
                RelativeLayout rlItem = (RelativeLayout) holder.get(R.id.rlItem);
                // The select button is hidden because a tap on the whole item picks the image
                // directly.
                btnSelect.setVisibility(View.GONE);
                // CenterCrop first fills the square cell, then RoundedCorners rounds the cropped
                // result with a radius of 16 px.
                Glide.with(SelectPictureActivity.this.mContext).load(data.getUri()).transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(16))).into(icon);

                LogUtil.d("chb100", "   读书：" + data.getRotate());
                rlItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VibratorUtil.instance().click();
                        editImageClick(data);
                    }
                });
            }
        };
        grid_view.setAdapter(adapter);

        // If either query throws, the trace is printed and the grid stays empty; sortData then
        // stays null and is still handed to the bucket popup.
        try {
            listData = AlbumLoader.getAllAlbumImages(this);
            adapter.setData(listData);
            sortData = AlbumLoader.getAllAlbumBuckets(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo baseInfo) {
        // Closes the picker for any event whose code the refresh constant contains.
        if (Config.EVENTBUS_UPDAT_REFRESH.contains(baseInfo.getCode())) {
            finish();
        }
    }

    //编辑图片
    private void editImageClick(AlbumImage itemMeta) {
        // The empty string is passed as is; finishing right after starting the editor keeps the
        // picker off the back stack.
        EditImageActivity.start(this, itemMeta, "", replace);
        finish();
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null)
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        if (R.id.cancel == view.getId()) {
            finish();
        } else if (R.id.btn_photo == view.getId()) {
            // The popup reports the chosen entry as an Object, so it is cast back to AlbumBucket.
            // listData is reassigned as well, so it keeps pointing at the list the grid shows.
            PopWindowUtil.showPhoto(this, btn_photo, sortData, (o -> {
                AlbumBucket albumBucket = (AlbumBucket) o;
                listData = albumBucket.getImageList();
                adapter.setData(listData);
            }));
        }
    }
}
