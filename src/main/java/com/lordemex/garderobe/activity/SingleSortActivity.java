/*
 * Shows a grid of clothing items handed in by the caller, each drawn as a center-cropped, rounded
 * image loaded from the server host plus the item's image path. The caller supplies the items, a
 * title and a type through start. initView reads the title and type, and initData reads the items
 * and binds the grid. Tapping an item opens a full-size preview of the same URL, and the cancel
 * bar closes the screen.
 */
package com.lordemex.garderobe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.adapter.CommonAdapter;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

public class SingleSortActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout cancel;
    GridView grid_view;
    TextView tv_title;
    private List<SingleBean> listData;
    private CommonAdapter<SingleBean> adapter;

    private String name;
    /**
     * Controls the price label. Only type 4 shows it; any other value hides it, including the
     * default 0 used when the extra is missing.
     */
    private int type = 0;

    /**
     * Packs items, title and type under the keys that initView and initData read back. The items
     * travel as a parcelable ArrayList extra.
     */
    public static void start(Context context, ArrayList<SingleBean> beans, String name, int type) {
        Intent starter = new Intent(context, SingleSortActivity.class);
        starter.putParcelableArrayListExtra("beans", beans);
        starter.putExtra("name", name);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_sort);
        setStatusBarTransparent();
        initView();
        initData();
    }

    @Override
    protected void initView() {
        cancel = (LinearLayout) findViewById(R.id.cancel);
        grid_view = (GridView) findViewById(R.id.grid_view);
        tv_title = (TextView) findViewById(R.id.tv_title);

        cancel.setOnClickListener(this);

        name = getIntent().getStringExtra("name");
        type = getIntent().getIntExtra("type", 0);
        tv_title.setText(name);
    }

    @Override
    protected void initData() {
        // The items come back from the intent extras under the same "beans" key that start wrote.
        listData = getIntent().getParcelableArrayListExtra("beans");

        adapter = new CommonAdapter<SingleBean>(this, listData, R.layout.list_single_item) {
            @Override
            public void bindData(int position, ViewHolder holder, SingleBean data) {
                LinearLayout ll_view = (LinearLayout) holder.get(R.id.ll_view);
                ImageView iv_icon = (ImageView) holder.get(R.id.iv_icon);
                TextView tv_moeny = (TextView) holder.get(R.id.tv_moeny);//每件衣服价值

                // CenterCrop runs before RoundedCorners, so the 16-pixel corner radius is cut on
                // the cropped image that fills the view rather than on the source bitmap.
                Glide.with(mContext)
                        .load(Config.HOST + data.getImg_url())
                        .transform(new MultiTransformation<>(
                                new CenterCrop(),
                                new RoundedCorners(16)
                        ))
                        .into(iv_icon);

                tv_moeny.setText("¥ " + data.getPrice());

                // Type 4 is the value the statistics detail screen passes, so only that caller
                // sees the price. Text and visibility are both set on every bind, so the row
                // always reflects the current item.
                if (type == 4) {
                    tv_moeny.setVisibility(View.VISIBLE);
                } else {
                    tv_moeny.setVisibility(View.GONE);
                }

                //点击预览大图
                ll_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The preview receives the same full URL used for the thumbnail.
                        VibratorUtil.instance().click();
                        PreviewImageActivity2.start(mContext, Config.HOST + data.getImg_url());
                    }
                });
            }
        };

        //设置适配器
        grid_view.setAdapter(adapter);


    }


    @Override
    public void onClick(View v) {
        // Haptic feedback comes first. The id check means only the cancel bar closes the screen.
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
