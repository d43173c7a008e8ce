/*
 * Shows a search screen for either single clothing items or outfits, chosen by the integer "type"
 * extra, and keeps a history of past search terms. The history lives in one preference string, is
 * split into tags for an AutoFlowLayout on start, and grows as new terms are searched. Both a
 * typed search and a tapped tag store the term in strSearch and then call setBtnSearch.
 * setBtnSearch sends the term and type to HttpManager and loads the results into a
 * CommonAdapter-backed list. Each result row reads strSearch to pick which field to show and which
 * part of it to highlight.
 */
package com.lordemex.garderobe.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.shizhefei.flow.AutoFlowLayout;
import com.shizhefei.flow.FlowAdapter;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.adapter.CommonAdapter;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.network.HttpManager;
import com.lordemex.garderobe.network.listener.HttpListener;
import com.lordemex.garderobe.network.parser.ResultData;
import com.lordemex.garderobe.response.APPDataInfo;
import com.lordemex.garderobe.response.SearchInfo;
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.json.JSONObject;

public class SearchActivity extends BaseActivity implements View.OnClickListener{

    private Context context;
    LinearLayout cancel;
    TextView title;
    TextView btn_search;
    TextView btn_qk;
    EditText ed_input;
    AutoFlowLayout afl_cotent;
    LinearLayout ll_view;
    LinearLayout rl_no_amr;
    ListView list_item;
    /**
     * The current search term, shared between the request path and row binding; it must be set
     * before setBtnSearch runs, because rows bound from the reply read it to pick and highlight
     * their match text.
     */
    private String strSearch;
    /**
     * Preference key under which the whole history is kept as one comma-joined string, for example
     * "coat,scarf".
     */
    private static String  AFLFLAG="afl_flag";
    private String  keys;
    /**
     * In-memory copy of the history, kept in step with the tags shown and the stored string;
     * onClick uses it to skip terms already present.
     */
    private List<String> listData;
    private List<SingleBean> beansBeans;
    private CommonAdapter adapter;
    private int type;//1 single items, otherwise outfits
    /**
     * 开启页面静态方法
     */
    public static void startActivity(Activity activity, int type) {
        // Opens the screen with request code 100; initView reads the type back, defaulting to 1
        // when the extra is absent.
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, 100);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        cancel=findViewById(R.id.cancel);
        title=findViewById(R.id.tv_title);
        btn_search=findViewById(R.id.btn_search);
        btn_qk=findViewById(R.id.btn_qk);
        ed_input=findViewById(R.id.ed_input);
        afl_cotent=findViewById(R.id.afl_cotent);
        ll_view=findViewById(R.id.ll_view);
        rl_no_amr=findViewById(R.id.rl_no_amr);
        list_item=findViewById(R.id.list_item);
        // The type read here is also the value sent to the server with every search and passed on
        // when a result row is opened.
        type=getIntent().getIntExtra("type",1);
        context = this;
        btn_search.setOnClickListener(this);
        btn_qk.setOnClickListener(this);
        cancel.setOnClickListener(this);
        if (1==type){
            title.setText("搜索单品");
        }else{
            title.setText("搜索搭配");
        }
    }

    @Override
    protected void initData() {
        // Rebuilds the history from preferences; an empty string yields no tags.
        keys= PrefManager.getPrefString(AFLFLAG,"");
        listData =new ArrayList<>();
        // Splitting on commas drops empty pieces, so a stored "coat,,scarf" becomes two tags,
        // "coat" and "scarf"; a value with no comma becomes a single tag unless it is empty.
        if (keys.contains(",")){
            for (String key:keys.split(",")){
                if (!StringUtils.isEmpty(key)){
                    listData.add(key);
                }
            }
        }else{
            if (!StringUtils.isEmpty(keys)) {
                listData.add(keys);
            }
        }

        // Builds one afl_item tag per loaded entry; terms added later are appended as views by
        // addAfl, not through this adapter.
        afl_cotent.setAdapter(new FlowAdapter(listData) {
            @Override
            public View getView(int position) {
                View view = LayoutInflater.from(context).inflate(R.layout.afl_item, null);
                TextView tv_text=view.findViewById(R.id.tv_text);
                tv_text.setText(listData.get(position));
                return view;
            }
        });
        afl_cotent.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View view) {
                // Sets strSearch first so that rows bound from this reply highlight the tapped
                // term; a tapped tag is searched again but is not re-added to the history.
                strSearch=listData.get(position);
                ed_input.setText(strSearch);
                setBtnSearch(strSearch);
            }
        });

        beansBeans=new ArrayList<>();
        // Result rows start empty and are filled only when setBtnSearch calls setData.
        adapter=new CommonAdapter<SingleBean>(this,beansBeans,R.layout.list_search_item) {
            @Override
            public void bindData(int position, ViewHolder holder, final SingleBean data) {
                RelativeLayout ll_view=holder.get(R.id.ll_view);
                ImageView iv_icon=holder.get(R.id.iv_icon);
                TextView tv_sort=holder.get(R.id.tv_sort);
                TextView tv_search=holder.get(R.id.tv_search);
                // The category line shows "group>child" when a child category exists, otherwise
                // only the group.
                String strSort="";
                if (!StringUtils.isEmpty(data.getChild_sort())){
                    strSort="分类："+data.getGroup_sort()+">"+data.getChild_sort();
                }else{
                    strSort="分类："+data.getGroup_sort();
                }
                tv_sort.setText(strSort);
                // Picks the first field containing strSearch, in this order: size, category,
                // season, brand, price, location, material, mark, remarks; if none matches,
                // strItem stays empty.
                String strItem="";
                if (!StringUtils.isEmpty(data.getMsize())
                        &&  data.getMsize().contains(strSearch)){
                    strItem="尺寸："+data.getMsize();
                }else if (data.getGroup_sort().contains(strSearch)
                        ||(!StringUtils.isEmpty(data.getChild_sort()) && data.getChild_sort().contains(strSearch))){
                    strItem="分类："+data.getGroup_sort();
                    if (!StringUtils.isEmpty(data.getChild_sort())) {
                        strItem = "分类：" + data.getGroup_sort() + ">" + data.getChild_sort();
                    }
                }else if (!StringUtils.isEmpty(data.getReason())
                        && data.getReason().contains(strSearch)){
                    strItem="季节："+data.getReason();
                } else if(!StringUtils.isEmpty(data.getBrand())
                    &&  data.getBrand().contains(strSearch)){
                    strItem="品牌："+data.getBrand();
                }else if(!StringUtils.isEmpty(""+data.getPrice())
                        &&  (""+data.getPrice()).contains(strSearch)){
                    strItem="价格："+data.getPrice();
                } else if(!StringUtils.isEmpty(data.getLocation())
                            &&  data.getLocation().contains(strSearch)){
                    strItem="位置："+data.getLocation();
                }else if(!StringUtils.isEmpty(data.getMaterial())
                        &&  data.getMaterial().contains(strSearch)){
                    strItem="面料："+data.getMaterial();
                }else if(!StringUtils.isEmpty(data.getMark())
                        &&  data.getMark().contains(strSearch)){
                    strItem="标签："+data.getMark();
                } else if(!StringUtils.isEmpty(data.getRemarks())
                        &&  data.getRemarks().contains(strSearch)){
                    strItem="备注："+data.getRemarks();
                }
                // When no field matched, indexOf returns -1 and setSpan throws; the catch absorbs
                // it and tv_search keeps the plain text set below.
                tv_search.setText(strItem);
                // Colours the first occurrence of the term: for strItem "尺寸：XL" and term "XL",
                // indexOf gives 3, so the span covers characters 3 to 5.
                try {
                    SpannableString ss= new SpannableString(strItem);
                    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#6173FA")),strItem.indexOf(strSearch),strItem.indexOf(strSearch)+strSearch.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    tv_search.setText(ss);
                }catch (Exception e){
                    e.printStackTrace();
                }

                // The image address is Config.HOST with the bean's relative image path appended.
                Glide.with(SearchActivity.this.mContext).load(Config.HOST+data.getImg_url()).into(iv_icon);
                // Tapping a row opens APPDataInfo with the bean and the screen's type.
                ll_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (SearchActivity.this.type==1) {
                            APPDataInfo.startActivity(SearchActivity.this.mContext, data, SearchActivity.this.type);
                        }else{
                            APPDataInfo.startActivity(SearchActivity.this.mContext,data,SearchActivity.this.type);
                        }
                    }
                });
            }
        };
        list_item.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        if (R.id.cancel==v.getId()){
            finish();
        } else if (R.id.btn_qk==v.getId()){
            // Clearing empties the tag views, the in-memory list and the stored string together,
            // so the three stay consistent.
            afl_cotent.clearViews();
            listData.clear();
            PrefManager.setPrefString(AFLFLAG, "");
        }else if (R.id.btn_search==v.getId()){
            // A blank input only shows a toast; nothing is sent and the history is unchanged.
            strSearch=ed_input.getText().toString();
            if (StringUtils.isEmpty(strSearch)){
                ToastUtil.showLong("输入不能为空");
            }else{
                // The keyboard is hidden before the request so the result list is not covered.
                hideSoft();
                setBtnSearch(strSearch);
                // Only new terms go into the history; the first stored term is written without a
                // separator, later ones are appended after a comma, e.g. "coat" then "coat,scarf".
                if (!listData.contains(strSearch)) {
                    if (StringUtils.isEmpty(PrefManager.getPrefString(AFLFLAG, ""))) {
                        PrefManager.setPrefString(AFLFLAG, strSearch);
                    } else {
                        PrefManager.setPrefString(AFLFLAG, PrefManager.getPrefString(AFLFLAG, "") + "," + strSearch);
                    }
                    // The tag view is added directly and listData is updated right after, which
                    // keeps tag positions matching list indices for the item click handler.
                    addAfl(strSearch);
                    listData.add(strSearch);
                }
            }
        }
    }

    private void setBtnSearch(final String strins){
        // Sends the term and the screen type; the reply is handled on the UI thread because it
        // changes views and adapter data.
        HttpManager.getInstance().searchData(new HttpListener() {
            @Override
            public void onSuccess(final ResultData resultData, int id) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            String strMsg=resultData.getDataStr();
                            LogUtil.d(Config.LOG_CODE,"searchData:: "+strMsg);
                            JSONObject joJson=new JSONObject(strMsg);
                            // The reply is read once as a raw JSONObject to check its code; code
                            // "1001" shows the server's msg text and leaves the list as it was.
                            String strCodes=joJson.getString("code");
                            if ("1001".equals(strCodes)) {
                                ToastUtil.showShort(joJson.getString("msg"));
                            } else {
                                SearchInfo searchInfo=new Gson().fromJson(strMsg, SearchInfo.class);
                                // The list is shown only for code "1000" with a non-empty array;
                                // any other reply shows the empty-result view instead.
                                if (searchInfo != null && "1000".equals(searchInfo.getCode())
                                        && searchInfo.getArrays() != null && !searchInfo.getArrays().isEmpty()) {
                                    list_item.setVisibility(View.VISIBLE);
                                    rl_no_amr.setVisibility(View.GONE);

                                    // Replaces the field and the adapter's data with the new
                                    // results rather than appending to them.
                                    beansBeans=searchInfo.getArrays();
                                    adapter.setData(beansBeans);
                                }else{
                                    list_item.setVisibility(View.GONE);
                                    rl_no_amr.setVisibility(View.VISIBLE);
                                }
                            }
                        }catch (Exception e){
                            // A parse failure is only printed, so the previous results stay on
                            // screen.
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int code, Request request, int id) { }
        },strins,type);
    }

    private void addAfl(String strIns){
        View view2 = LayoutInflater.from(context).inflate(R.layout.afl_item, null);
        TextView tv_text2=view2.findViewById(R.id.tv_text);

        tv_text2.setText(strIns);
        afl_cotent.addView(view2);
    }

    private void hideSoft(){
        // Uses the decor view's window token, so the keyboard is hidden whichever view has focus.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
        if(imm != null){
            imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(),0);
        }
    }

    private void setSearchTextCorlor(String strins,TextView textView){
        if (strSearch!=null && !StringUtils.isEmpty(strins) && strins.contains(strSearch)) {
            SpannableString ss= new SpannableString(strins);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#68C5CC")),strins.indexOf(strSearch),strins.indexOf(strSearch)+strSearch.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(ss);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
