/*
 * Edits the ordered, drag-enabled list of top-level category names stored as one comma-separated
 * string in the sort record under the fixed key "wardrobe_sort". onCreate registers with EventBus,
 * builds the adapter, then loads the record. Each EVENTBUS_UPDAT_REFRESH event reloads it. The
 * right-hand button passes the current names, joined by APPDataInfo.getString, to
 * AddSortNameActivity under the same key.
 */
package com.lordemex.garderobe.activity;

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

public class CustomSortActivity extends BaseActivity implements View.OnClickListener{

    LinearLayout cancel;
    TextView title;
    RecyclerView recyView;
    TextView tv_right;
    private RecycleAdapter adapter;
    private List<DataInfo> listData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_sort);
        // Paired with the unregister in onDestroy, so refresh events are received only while this
        // screen exists.
        EventBus.getDefault().register(this);
        initView();
        initData();
        // getData has to run after initData, because it calls setData on the adapter created
        // there.
        getData();
    }

    @Override
    protected void initView() {
        cancel = (LinearLayout)  findViewById(R.id.cancel);
        title = (TextView)  findViewById(R.id.tv_title);
        tv_right = (TextView)  findViewById(R.id.tv_right);
        recyView = (RecyclerView)  findViewById(R.id.recyView);
        title.setText("自定义分类");

        cancel.setOnClickListener(this);
        tv_right.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        listData = new ArrayList<>();
        // The same literal key is used for the adapter, for DBUtil.querySort and for
        // AddSortNameActivity, so all three must be changed together.
        adapter = new RecycleAdapter(this, listData,"wardrobe_sort");

        // The callback wraps the adapter, the helper attaches to the list, and the adapter
        // receives that same helper.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(recyView);
        adapter.setItemHelper(helper);

        recyView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyView.setAdapter(adapter);
    }

    /**
     * Main-thread delivery lets getData touch the adapter directly. Other event codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo eventBusInfo) {
        if(Config.EVENTBUS_UPDAT_REFRESH.equals(eventBusInfo.getCode())){
            getData();
        }
    }
    private void getData() {
        // A missing record, or an empty value, leaves the list and adapter unchanged. For example,
        // "a,,b" splits into "a", "" and "b". The empty piece is dropped, giving two items with
        // empty second fields.
        SortDataBean bean = DBUtil.querySort("wardrobe_sort");
        if(bean!=null) {
            if (!StringUtils.isEmpty(bean.getData_value())) {
                // listData is replaced, not cleared, and the new list reaches the adapter through
                // setData along with the record.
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
            // content reflects the last successful load, or the empty list from initData if
            // nothing has loaded yet.
            String content = APPDataInfo.getString(listData);
            AddSortNameActivity.start(this,"","wardrobe_sort",content);
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the screen as it is
        // destroyed.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
