/*
 * Manages one of several ordered, drag-enabled name lists, chosen by the type passed in. Each list
 * is stored as one comma-separated string in the sort record keyed by that type. initView reads
 * the type and picks the title, initData builds the adapter with it, and getData loads the record;
 * each EVENTBUS_UPDAT_REFRESH event reloads it. Both the right-hand button and the add button send
 * the current names, joined by APPDataInfo.getString, to AddSortNameActivity under the same type.
 */
package com.lordemex.garderobe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.adapter.recycle.RecycleAdapter2;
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

public class CustomWardrobeManageActivity extends BaseActivity implements View.OnClickListener{

    LinearLayout cancel;
    TextView title;
    RecyclerView recyView;
    TextView tv_right;
    private RecycleAdapter2 adapter;
    private List<DataInfo> listData;
    private String type;
    private String data;
    ImageView btn_add;

    /**
     * type is the only extra. It selects the title and is the record key, the adapter's argument
     * and the type passed to AddSortNameActivity.
     */
    public static void startActivity(Context context,String type){
        Intent intent = new Intent(context,CustomWardrobeManageActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_sort);
        // Registered here and unregistered in onDestroy, so refreshes arrive only while the screen
        // exists.
        EventBus.getDefault().register(this);
        initView();
        initData();
        // getData must follow initData because it calls setData on the adapter created there.
        getData();
    }

    @Override
    protected void initView() {
        cancel = (LinearLayout)  findViewById(R.id.cancel);
        title = (TextView)  findViewById(R.id.tv_title);
        tv_right = (TextView)  findViewById(R.id.tv_right);
        btn_add = (ImageView)  findViewById(R.id.btn_add);
        recyView = (RecyclerView)  findViewById(R.id.recyView);
        // type is read in initView, which runs before initData, because initData passes it to the
        // adapter.
        type = getIntent().getStringExtra("type");

        // Comparing with the literal on the left means a null or unknown type does not throw; it
        // falls through to the last branch's title. Six type values get their own titles.
        if("wardrobe_manage".equals(type)){
            title.setText("多人衣橱");
        }else if("material".equals(type)){
            title.setText("面料管理");
        }else if("branch".equals(type)){
            title.setText("品牌管理");
        }else if("size".equals(type)){
            title.setText("尺码管理");
        }else if("style".equals(type)){
            title.setText("标签管理");
        }else if("locations".equals(type)){
            title.setText("位置管理");
        }else{
            title.setText("自定义搭配");
        }
        cancel.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        tv_right.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        listData = new ArrayList<>();
        // The adapter gets the same type that keys the record, so both refer to the same list.
        adapter = new RecycleAdapter2(this, listData,type);

        // The helper is attached to the list, and the adapter is given the same helper instance.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyView);
        adapter.setItemHelper(helper);

        recyView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyView.setAdapter(adapter);
    }

    /**
     * Runs on the main thread so the adapter can be refreshed directly. Other event codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo eventBusInfo) {
        if(Config.EVENTBUS_UPDAT_REFRESH.equals(eventBusInfo.getCode())){
            getData();
        }
    }
    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) {     //返回
            finish();
        }else if(R.id.tv_right == v.getId() || R.id.btn_add== v.getId()){
            // The two buttons do the same thing. content comes from the last list getData loaded,
            // or the empty initial list.
            String content = APPDataInfo.getString(listData);
            AddSortNameActivity.start(this,"",type,content);
        }
    }

    private void getData() {
        // A null record or empty value leaves the list and adapter unchanged. For example,
        // "home,,office" splits into three pieces; the empty one is skipped, leaving two items,
        // each with an empty second field.
        SortDataBean bean = DBUtil.querySort(type);
        if(bean!=null) {
            if (!StringUtils.isEmpty(bean.getData_value())) {
                // listData is replaced rather than cleared, and setData gives the adapter the new
                // list together with the record.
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
    public void onDestroy() {
        if (EventBus.getDefault() != null) {
            // Unregistering happens before super.onDestroy so no refresh reaches the screen as it
            // is torn down.
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
