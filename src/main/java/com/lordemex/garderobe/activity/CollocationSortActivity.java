/*
 * Shows the items for one sort name, passed in the "name" intent extra, in a grid. The user can
 * select and delete items or go on to add a new one. onCreate binds the views and registers with
 * EventBus. Then initView copies the name into the title and reqInfo, initData builds an empty
 * adapter, and getData fills it from the server. Grid cells and header buttons share listData,
 * selectList and isShowEidit, and each change calls notifyDataSetChanged so cells rebind from that
 * state. A successful delete posts a refresh event that this activity also receives, so it reloads
 * its own list.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.adapter.CommonAdapter;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.editimage.editimage.SpellImageActivity;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.network.HttpManager;
import com.lordemex.garderobe.network.listener.HttpListener;
import com.lordemex.garderobe.network.parser.ResultData;
import com.lordemex.garderobe.reqInfo.ReqInfo;
import com.lordemex.garderobe.response.APPDataInfo;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.response.WardrobeSortInfo;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * All five bound buttons send their clicks to the single onClick below; the listeners are set in
 * initView.
 */
public class CollocationSortActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.cancel)
    LinearLayout cancel;
    @BindView(R.id.grid_view)
    GridView grid_view;
    @BindView(R.id.tv_right)
    LinearLayout tv_right;
    @BindView(R.id.btn_delete)
    LinearLayout btn_delete;
    @BindView(R.id.btn_all_select)
    LinearLayout btn_all_select;
    @BindView(R.id.rlItem)
    LinearLayout rlItem;
    @BindView(R.id.tv_select)
    TextView tv_select;
    @BindView(R.id.btn_add)
    TextView btn_add;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Built once in initData; getData and deleteWardrobe give it new contents through setData.
     */
    private CommonAdapter<SingleBean> adapter;
    private List<SingleBean> listData;
    /**
     * Edit-mode flag. bindData reads it to show or hide each cell's select button, and the
     * tv_right click flips it.
     */
    private boolean isShowEidit;
    /**
     * Selected items. Lookups use contains/remove, so selection depends on SingleBean equality.
     * The all-select toggle and a successful delete empty it.
     */
    private List<SingleBean> selectList;
    private ReqInfo reqInfo;
    /**
     * Ids of the pending delete, built just before deleteWardrobe runs.
     */
    private List<Integer> ids;
    private int mItem;
    /**
     * Set from the intent in initView. It titles the screen, filters the list request and is
     * copied to Config.SINGLE_SORT before adding.
     */
    private String wardrobe_sort;

    /**
     * Entry point for other screens. initView reads the extra back under the same "name" key, so
     * the two keys must stay equal.
     */
    public static void start(Context context, String name) {
        Intent intent = new Intent(context, CollocationSortActivity.class);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_sort);
        // Binding must come before initView, which sets listeners on the bound views.
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initView();

        // initData must run before getData, because the response callback calls adapter.setData.
        initData();

        getData();
    }

    @Override
    protected void initView() {
        cancel.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        btn_all_select.setOnClickListener(this);
        btn_delete.setOnClickListener(this);
        btn_add.setOnClickListener(this);
        wardrobe_sort = getIntent().getStringExtra("name");
        tv_title.setText(wardrobe_sort);
        // Every getData call reuses this reqInfo, including refreshes from EventBus, so each
        // request carries this sort name.
        reqInfo=new ReqInfo();
        reqInfo.wardrobe_sort=wardrobe_sort;
        btn_add.setText("添加搭配");

    }

    @Override
    protected void initData() {
        isShowEidit=false;
        selectList=new ArrayList<>();
        listData=new ArrayList<>();
        adapter=new CommonAdapter<SingleBean>(this,listData,R.layout.list_single_item) {

            @Override
            public void bindData(final int mItem, final CommonAdapter<SingleBean>.ViewHolder holder, final SingleBean data) {

                LinearLayout ll_view = (LinearLayout) holder.get(R.id.ll_view);
                LinearLayout btn_select = (LinearLayout) holder.get(R.id.btn_select);
                ImageView iv_icon = (ImageView) holder.get(R.id.iv_icon);
                ImageView iv_select = (ImageView) holder.get(R.id.iv_select);
                TextView tv_moeny = (TextView) holder.get(R.id.tv_moeny);

                Glide.with(mContext).load(Config.HOST+data.getImg_url()).into(iv_icon);
                tv_moeny.setText("¥ "+data.getPrice());
                tv_moeny.setVisibility(View.GONE);
                if (isShowEidit){
                    btn_select.setVisibility(View.VISIBLE);
                }else {
                    btn_select.setVisibility(View.GONE);
                }
                // Every bind recomputes the check state from selectList, so a recycled cell never
                // keeps the state of the item it showed before.
                if (selectList.contains(data)){
                    iv_select.setSelected(true);
                }else {
                    iv_select.setSelected(false);
                }
                btn_select.setOnClickListener(new View.OnClickListener() {//选择
                    @Override
                    public void onClick(View v) {
                        // Removing one item means the list is no longer fully selected, so the
                        // label resets to "全选"; adding an item leaves the label as it is.
                        if (selectList.contains(data)){
                            tv_select.setText("全选");
                            selectList.remove(data);
                        }else {
                            selectList.add(data);
                        }
                        // Rebinding every cell refreshes all check marks from selectList.
                        notifyDataSetChanged();
                    }
                });
                ll_view.setOnClickListener(new View.OnClickListener() {//查看
                    @Override
                    public void onClick(View v) {
                        APPDataInfo.startActivity(mContext,data,2);
                    }
                });


            }
        };
        grid_view.setAdapter(adapter);
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Loads the list for reqInfo's sort. Only a body whose code is "1000" and whose bean list
        // is non-null replaces the grid. Any other code, a null list, a parse exception or
        // onFailure leaves the shown items unchanged.
        HttpManager.getInstance().getSortWearWardrobe(new HttpListener() {
            @Override
            public void onSuccess(final ResultData resultData, int id) {
               // Adapter and view updates are posted to the main thread, whatever thread the
               // callback arrives on.
               runOnUiThread(new Runnable() {
                   @Override
                   public void run() {
                       try {
                           String dataStr = resultData.getDataStr();
                           WardrobeSortInfo wardrobeInfo = new Gson().fromJson(dataStr, WardrobeSortInfo.class);
                           LogUtil.d(Config.LOG_CODE,"getWardrobe:: "+dataStr);
                           if ("1000".equals(wardrobeInfo.getCode())){
                               if (wardrobeInfo.getWardrobeBean()!=null){

                                   // listData now points at the server's list. selectList keeps
                                   // its old beans, and a cell shows as selected only if its new
                                   // bean equals one of them.
                                   listData=wardrobeInfo.getWardrobeBean();
                                   adapter.setData(listData);
                               }

                           }
                       } catch (Exception e) {
                           e.printStackTrace();

                       }
                   }
               });
            }
            @Override
            public void onFailure(int responseCode, Request request, int id) {

            }
        }, reqInfo);
    }
    /**
     * 删除选中项
     */
    private void deleteWardrobe() {
        // Sends selectList and the matching ids to the server. If the reply's code is "1000", the
        // selected beans are dropped from listData, the selection is cleared and a refresh event
        // is posted. A reply without a "code" key throws inside the try and changes nothing.
        HttpManager.getInstance().deleteWardrobe(new HttpListener() {
            @Override
            public void onSuccess(final ResultData resultData, int id) {
               runOnUiThread(new Runnable() {
                   @Override
                   public void run() {
                       try {
                           String dataStr = resultData.getDataStr();
                           LogUtil.d(Config.LOG_CODE,"deleteWardrobe:: "+dataStr);
                           JSONObject jsonObject=new JSONObject(dataStr);
                           String code = jsonObject.getString("code");
                           if ("1000".equals(code)){
                               // The loop iterates selectList and removes from listData, so no
                               // list is modified while it is being iterated; remove matches beans
                               // by equals.
                               for (SingleBean bean:selectList){
                                   listData.remove(bean);
                               }
                               selectList.clear();
                               adapter.setData(listData);
                               // This activity subscribes to the same code, so this post also
                               // triggers getData here and the grid reloads from the server right
                               // after the local removal.
                               EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_UPDAT_REFRESH));
                           }
                       } catch (Exception e) {
                           e.printStackTrace();

                       }
                   }
               });
            }
            @Override
            public void onFailure(int responseCode, Request request, int id) {

            }
        },selectList,ids,2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo eventBusInfo) {
        // Events with any other code are ignored.
        if (Config.EVENTBUS_UPDAT_REFRESH.equals(eventBusInfo.getCode())){
            getData();
        }
    }

    @Override
    public void onClick(View v) {
        // Every click vibrates, before the switch picks the button.
        VibratorUtil.instance().click();
        switch (v.getId()) {
            case R.id.cancel:
                finish();
                break;
            case R.id.btn_delete:
                DialogUtil.showDeleteDialog(mContext, "是否确认删除？", new ResultListener() {
                    @Override
                    public void onResultLisener(Object Entity) {
                        // An empty selection sends no request.
                        if (!selectList.isEmpty()){
                            // Each confirmation builds a new list in selectList order. For
                            // example, selected beans with ids 7 and 9 give ids [7, 9], so ids and
                            // selectList line up index by index.
                            ids=new ArrayList<>();
                            for (SingleBean bean:selectList){
                                ids.add((int) bean.getId());
                            }
                            deleteWardrobe();
                        }

                    }
                });

                break;
            case R.id.tv_right:
                // Leaving edit mode hides the selection bar and shows the add button again, and
                // entering it does the reverse; selectList is not cleared either way.
                if (isShowEidit){
                    isShowEidit=false;
                    rlItem.setVisibility(View.GONE);
                    btn_add.setVisibility(View.VISIBLE);
                }else {
                    isShowEidit=true;
                    rlItem.setVisibility(View.VISIBLE);
                    btn_add.setVisibility(View.GONE);
                }

                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_all_select:
                // Only sizes are compared. With 5 items, 5 selected clears the selection, while 3
                // selected replaces it with all 5 items and sets the label to "取消".
                if (selectList.size()==listData.size()){
                    selectList.clear();
                    tv_select.setText("全选");
                }else {
                    selectList.clear();
                    selectList.addAll(listData);
                    tv_select.setText("取消");
                }
                adapter.notifyDataSetChanged();
                break;
            case R.id.btn_add:
                // The sort name reaches the next screen through the static Config.SINGLE_SORT, so
                // it must be set before SpellImageActivity starts with an empty list.
                Config.SINGLE_SORT=wardrobe_sort;
                SpellImageActivity.start(CollocationSortActivity.this, new ArrayList<>());
                break;
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate, so no events reach the destroyed activity.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
