/*
 * PreviewImageActivity shows a paged preview of the album images handed to it in its launch
 * intent. Each page loads one image with Glide, using rounded corners, and a counter shows how
 * many images there are. Confirming posts the list on the EventBus with the preview update code,
 * then closes the screen, so whichever screen is subscribed gets the list back.
 */
package com.lordemex.garderobe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.utils.VibratorUtil;
import com.lordemex.garderobe.utils.photo.AlbumImage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PreviewImageActivity extends BaseActivity implements View.OnClickListener {
    LinearLayout cancel;
    TextView title;
    ViewPager banner;
    TextView tv_ok;
    private List<AlbumImage> albumImages;
    TextView tv_num;

    /**
     * 打开图片
     */
    public static void start(Context context, List<AlbumImage> list_paths) {
        Intent intent = new Intent(context, PreviewImageActivity.class);
        intent.putParcelableArrayListExtra("list_paths", (ArrayList<? extends Parcelable>) list_paths);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_image);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        cancel = (LinearLayout) findViewById(R.id.cancel);
        title = (TextView) findViewById(R.id.tv_title);
        banner = (ViewPager) findViewById(R.id.banner);
        tv_num = (TextView) findViewById(R.id.tv_num);
        tv_ok = (TextView) findViewById(R.id.tv_ok);
        title.setText("预览");
        cancel.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        albumImages = getIntent().getParcelableArrayListExtra("list_paths");
        // A missing extra becomes an empty list, so the counter shows "0" and the pager has no
        // pages instead of failing on null.
        if (albumImages == null) {
            albumImages = new ArrayList<>();
        }
        tv_num.setVisibility(View.VISIBLE);
        tv_num.setText("" + albumImages.size());
    }

    @Override
    protected void initData() {
        banner.setAdapter(new PagerAdapter() {
            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = new ImageView(PreviewImageActivity.this);
                imageView.setMaxWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                imageView.setMaxHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                // RoundedCorners(10) rounds each loaded image with a 10-pixel corner radius.
                RequestOptions options = RequestOptions.bitmapTransform(
                        new RoundedCorners(10));
                int indexPosition = position;
                // A view is attached only when the position is inside the list. The ImageView is
                // returned either way, and destroyItem later removes the same object from the
                // container.
                if (indexPosition < albumImages.size()) {
                    Glide.with(PreviewImageActivity.this).load(albumImages.get(indexPosition).getUri()).apply(options).into(imageView);
                    container.addView(imageView);
                }
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                // The count follows the list size, so paging stops at the last image.
                return albumImages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                // Pages are matched by identity, because instantiateItem returns the ImageView
                // itself as the page key.
                return view == o;
            }
        });
    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) {
            finish();
        } else if (R.id.tv_ok == v.getId()) {
            // The list that was passed in is sent back whole, together with
            // EVENTBUS_UPDAT_PREVIEW, before the screen finishes.
            EventBus.getDefault().post(new EventBusInfo(albumImages, Config.EVENTBUS_UPDAT_PREVIEW));
            finish();
        }
    }

}
