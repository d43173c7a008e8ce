/*
 * Edits an ordered, drag-enabled list of child category names that are stored as one
 * comma-separated string in the sort record keyed by the name passed in. onCreate registers with
 * EventBus, builds the list and adapter, then loads the record. Each EVENTBUS_UPDAT_REFRESH event
 * reloads it from the database. The right-hand button passes the current names, joined by
 * APPDataInfo.getString, to AddSortNameActivity under the same key.
 */
package com.lordemex.garderobe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.adapter.recycle.RecycleAdapter;
import com.lordemex.garderobe.adapter.recycle.SimpleItemTouchHelperCallback;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.SortDataBean;
import com.lordemex.garderobe.greendao.util.DBUtil;
import com.lordemex.garderobe.response.APPDataInfo;
import com.lordemex.garderobe.response.DataInfo;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomChildSortActivity extends BaseActivity implements View.OnClickListener{

    LinearLayout cancel;
    TextView title;
    RecyclerView recyView;
    TextView tv_right;
    private RecycleAdapter adapter;
    private List<DataInfo> listData;
    private String contents;
    private String name;
    /**
     * Only "name" is put in the intent. It is the record key for DBUtil.querySort and is also
     * handed to the adapter.
     */
    public static void startActivity(Context context, String name){
        Intent intent = new Intent(context,CustomChildSortActivity.class);
        intent.putExtra("name",name);
        context.startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_sort);
        // Registered here and unregistered in onDestroy, so refresh events reach this screen only
        // while it exists.
        EventBus.getDefault().register(this);
        initView();
        initData();
        // getData must come after initData because it calls setData on the adapter created there.
        getData();
    }

    @Override
    protected void initView() {
        cancel = (LinearLayout)  findViewById(R.id.cancel);
        title = (TextView)  findViewById(R.id.tv_title);
        tv_right = (TextView)  findViewById(R.id.tv_right);
        recyView = (RecyclerView)  findViewById(R.id.recyView);
        title.setText("自定义子分类");

        cancel.setOnClickListener(this);
        tv_right.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        listData = new ArrayList<>();
        contents = getIntent().getStringExtra("content");
        // name has to be read before the adapter is built, since the adapter receives it in its
        // constructor.
        name = getIntent().getStringExtra("name");
        adapter = new RecycleAdapter(this, listData,name);

        // The callback wraps the adapter, the helper is attached to the list, and the adapter is
        // given that same helper.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyView);
        adapter.setItemHelper(helper);

        recyView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyView.setAdapter(adapter);
    }
    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) {     //返回
            finish();
        }else if(R.id.tv_right == v.getId()){
            // listData holds whatever getData last parsed. Before any record has loaded, it is the
            // empty list from initData.
            String content = APPDataInfo.getString(listData);
            AddSortNameActivity.start(this,"",name,content);
        }
    }


    /**
     * Delivered on the main thread, so getData can update the adapter directly. Events with any
     * other code are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo eventBusInfo) {
        if(Config.EVENTBUS_UPDAT_REFRESH.equals(eventBusInfo.getCode())){
            getData();
        }
    }

    private void getData() {
        // If there is no record, or its value is empty, the list and adapter are left as they are.
        // For example, a value of "a,,b" splits into "a", "" and "b". The empty piece is skipped,
        // giving two items, each with an empty second field.
        SortDataBean bean = DBUtil.querySort(name);
        if(bean!=null) {
            if (!StringUtils.isEmpty(bean.getData_value())) {
                // A fresh list replaces listData, and setData passes both the list and the record
                // to the adapter.
                listData = new ArrayList<>();
                String[] split = bean.getData_value().split(",");
                for (String s : split) {
                    if (!StringUtils.isEmpty(s)) {
                        listData.add(new DataInfo(s, ""));
                    }
                }
                adapter.setData(listData, bean);
                DialogUtil.clsoeDialog();
            }
        }
    }



    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops any further refresh from reaching the screen
        // as it is torn down.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
