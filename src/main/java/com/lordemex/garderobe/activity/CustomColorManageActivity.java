/*
 * Edits an ordered, drag-enabled list of color names stored as one comma-separated string in the
 * sort record keyed by the type passed in. onCreate registers with EventBus, binds the views and
 * reads the type, builds the adapter, then loads the record. Each EVENTBUS_UPDAT_REFRESH event
 * reloads it. The right-hand button sends the current names, joined by APPDataInfo.getString, to
 * AddColorActivity under the same type.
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
import com.lordemex.garderobe.adapter.recycle.RecycleColorAdapter;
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

public class CustomColorManageActivity extends BaseActivity implements View.OnClickListener{

    LinearLayout cancel;
    TextView title;
    RecyclerView recyView;
    TextView tv_right;
    private RecycleColorAdapter adapter;
    private List<DataInfo> listData;
    private String type;
    private String data;
    /**
     * type is the only extra. It is the record key for DBUtil.querySort and is also passed to the
     * adapter and to AddColorActivity.
     */
    public static void startActivity(Context context,String type){
        Intent intent = new Intent(context,CustomColorManageActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_sort);
        // Registered here and unregistered in onDestroy, so refresh events arrive only while the
        // screen exists.
        EventBus.getDefault().register(this);
        initView();
        initData();
        // getData must follow initData because it calls setData on the adapter built there.
        getData();
    }

    @Override
    protected void initView() {
        cancel = (LinearLayout)  findViewById(R.id.cancel);
        title = (TextView)  findViewById(R.id.tv_title);
        tv_right = (TextView)  findViewById(R.id.tv_right);
        recyView = (RecyclerView)  findViewById(R.id.recyView);

        // type is read in initView, which runs before initData, because the adapter constructed in
        // initData takes it.
        type = getIntent().getStringExtra("type");

        title.setText("颜色管理");

        cancel.setOnClickListener(this);
        tv_right.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        listData = new ArrayList<>();
        adapter = new RecycleColorAdapter(this, listData, type);

        // The helper is attached to the list, and the adapter is given the same helper instance.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyView);
        adapter.setItemHelper(helper);

        recyView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyView.setAdapter(adapter);
    }

    /**
     * Runs on the main thread, so the adapter can be refreshed directly. Other event codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo eventBusInfo) {
        if(Config.EVENTBUS_UPDAT_REFRESH.equals(eventBusInfo.getCode())){
            getData();
        }
    }
    private void getData() {
        // With no record, or an empty value, nothing changes and the list keeps its previous
        // contents. For example, "red,,blue" splits into three pieces; the empty one is skipped,
        // leaving two items, each with an empty second field.
        SortDataBean bean = DBUtil.querySort(type);
        if(bean!=null) {
            if (!StringUtils.isEmpty(bean.getData_value())) {
                // listData is replaced rather than cleared, and the new list goes to the adapter
                // through setData together with the record.
                listData = new ArrayList<>();
                String[] split = bean.getData_value().split(",");
                for(String s:split){
                    if(!StringUtils.isEmpty(s)){
                        listData.add(new DataInfo(s,""));
                    }
                }
                adapter.setData(listData,bean);
                DialogUtil.clsoeDialog();
            }
        }
    }
    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) {     //返回
            finish();
        }else if(R.id.tv_right == v.getId()){
            // Serializes whatever getData last loaded. Before the first load, this is the empty
            // list from initData.
            String content = APPDataInfo.getString(listData);
            AddColorActivity.start(this,"",type,content);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy keeps events from reaching the screen as it is
        // destroyed.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
