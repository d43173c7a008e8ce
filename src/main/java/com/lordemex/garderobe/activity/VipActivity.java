/*
 * Shows the signed-in user's membership state, loads the membership plans on sale from the server,
 * and runs a purchase through WeChat Pay or Alipay. onCreate registers on EventBus, binds the
 * views, builds the plan grid, shows the stored user and then fetches the plans. Tapping a plan
 * records its index, price and term, confirms in a dialog, and requests an order whose reply
 * starts the chosen payment SDK. A successful Alipay result comes back through payHandler, updates
 * the local user record and closes the page. An event with code "1001", including the ones this
 * class posts itself, also closes the page.
 */
package com.lordemex.garderobe.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.adapter.CommonAdapter;
import com.lordemex.garderobe.alipay.PayResult;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.UserBean;
import com.lordemex.garderobe.greendao.util.DBUserUtil;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.network.HttpManager;
import com.lordemex.garderobe.network.listener.HttpListener;
import com.lordemex.garderobe.network.parser.ResultData;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.response.PayAliInfo;
import com.lordemex.garderobe.response.PayWechatInfo;
import com.lordemex.garderobe.response.VipDataInfo;
import com.lordemex.garderobe.utils.DateUtil;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.NetUtil;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.ToastUtil;
import com.lordemex.garderobe.utils.VibratorUtil;
import com.lordemex.garderobe.view.MyGridView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VipActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    LinearLayout cancel;

    TextView title;

    ImageView iv_heard;

    TextView tv_name;

    TextView tv_desc;

    ImageView iv_vip_status;

    MyGridView grid_view;

    TextView tv_text;

    TextView vip_desc;

    TextView btn_vip;

    TextView tv_xy;

    LinearLayout rl_view;

    LinearLayout rl_no_amr;

    ImageView btn_refresh;

    private Context context;
    private CommonAdapter<VipDataInfo.VipDataBean> adapter;
    /**
     * Plan list shown in the grid. getData replaces it with the server's list and passes it to
     * adapter.setData.
     */
    private List<VipDataInfo.VipDataBean> listData;

    private VipDataInfo info;
    /**
     * Price and term of the plan last tapped in the grid. showPayVip sends both with the order, so
     * they are null until a plan button has been clicked.
     */
    private String money,trade_type;

    /**
     * Index of the selected plan. Because it is static, every instance of this page shares it, and
     * initData resets it to 0. showPayVip sends it with the order, and setVip uses it to choose
     * between the one-year and the long-term upgrade.
     */
    public static int mPosition =0;

    private UserBean userBean;

    /**
     * Value of show_pay from the plan response, passed to the confirmation dialog. It stays empty
     * until getData succeeds.
     */
    private String showPay="";

    public static final int SDK_PAY_FLAG = 1;

    /**
     * Receives the Alipay result that payAli posts from its worker thread and handles it on the
     * thread that created the handler, so the toasts and setVip run there. Only SDK_PAY_FLAG
     * messages are acted on. Any status other than "9000" only shows the failure toast and leaves
     * the user record unchanged.
     */
    protected Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the map returned by PayTask.payV2.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showLong(getString(R.string.pay_success));
                        setVip();
                    } else {
                        ToastUtil.showLong(getString(R.string.pay_failed));
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip);
        setStatusBarTransparent();
        // Registering first means a "1001" event posted while this page is open closes it.
        // onDestroy undoes the registration.
        EventBus.getDefault().register(this);//订阅
        context = this;
        initView();
        initData();
        // The order matters: initView must bind grid_view before initData attaches the adapter,
        // and showViewData shows the stored user before getData fetches plans asynchronously.
        showViewData();
        getData();
    }

    @Override
    public void initView() {
        cancel = findViewById(R.id.cancel);
        title = findViewById(R.id.tv_title);
        iv_heard = findViewById(R.id.iv_heard);
        tv_name = findViewById(R.id.tv_name);
        tv_desc = findViewById(R.id.tv_desc);
        iv_vip_status = findViewById(R.id.iv_vip_status);
        grid_view = findViewById(R.id.grid_view);
        tv_text = findViewById(R.id.tv_text);
        tv_xy = findViewById(R.id.tv_xy);
        rl_view = findViewById(R.id.rl_view);
        rl_no_amr = findViewById(R.id.rl_no_amr);
        btn_refresh = findViewById(R.id.btn_refresh);
        vip_desc = findViewById(R.id.vip_desc);
        btn_vip = findViewById(R.id.btn_vip);
        cancel.setOnClickListener(this);
        btn_vip.setOnClickListener(this);
        btn_refresh.setOnClickListener(this);
        tv_xy.setOnClickListener(this);

        // Colours the text from 《 through 》. In this string 《 is at index 5 and 》 at 12, and
        // setSpan's end is exclusive, so the span runs from 5 to 13 and covers the whole bracketed
        // title.
        SpannableString spannableString = new SpannableString("开通前确认《会员服务协议》");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#6173FA"));
        int start = spannableString.toString().indexOf("《");
        int end = spannableString.toString().indexOf("》");
        spannableString.setSpan(colorSpan, start, end + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_xy.setText(spannableString);

    }

    /**
     * Shows the name, avatar and membership badge from the locally stored user, and changes
     * nothing when there is no user or the name is empty. vip_time is parsed with pattern1 and
     * compared with the current clock. Status "2" shows the lifetime text and hides the plan grid.
     * Status "1" shows the expiry date as still active or as expired, depending on which side of
     * now it falls. When no branch matches, the description and badge keep what they showed
     * before.
     */
    private void showViewData(){
        userBean = getUser_2();
        if (userBean != null && !StringUtils.isEmpty(userBean.getUser_name())) {
            tv_name.setText(userBean.getUser_name());
            Glide.with(context).load(userBean.getImg_url()).
                    apply(new RequestOptions().circleCrop()).
                    into(iv_heard);
            long vipTime = DateUtil.getStringToDate(userBean.getVip_time(),DateUtil.pattern1);

            if("2".equals(userBean.getVip_status())){
                tv_desc.setText("您已开通永久会员");
                iv_vip_status.setBackgroundResource(R.mipmap.img_vip_press);
                vip_desc.setVisibility(View.VISIBLE);
                grid_view.setVisibility(View.GONE);
            }else if("1".equals(userBean.getVip_status()) && vipTime > System.currentTimeMillis()){
                iv_vip_status.setBackgroundResource(R.mipmap.img_vip_press);
                tv_desc.setText("您的会员到期时间："+ DateUtil.getDateToString(vipTime,DateUtil.pattern2));
            }else if("1".equals(userBean.getVip_status()) && vipTime < System.currentTimeMillis()){
                tv_desc.setText("您的会员权益已过期："+ DateUtil.getDateToString(vipTime,DateUtil.pattern2));
                iv_vip_status.setBackgroundResource(R.mipmap.img_vip_normal);
            }else if("0".equals(userBean.getVip_status()) && vipTime > System.currentTimeMillis()){
                tv_desc.setText("您还未开通会员权益");
                iv_vip_status.setBackgroundResource(R.mipmap.img_vip_normal);
            }

        }

    }

    @Override
    public void initData() {
        mPosition = 0;
        userBean = getUser_2();
        listData = new ArrayList<>();
        // Each grid cell is a button labelled "￥ price / term". Clicking it stores that plan's
        // index, price and term, then opens the payment confirmation dialog, whose result callback
        // places the order.
        adapter = new CommonAdapter<VipDataInfo.VipDataBean>(this, listData, R.layout.list_vip_item) {
            @Override
            public void bindData(int position, ViewHolder holder, VipDataInfo.VipDataBean vipBean) {
                final TextView selectBtn = (TextView) holder.get(R.id.btn_right);
                // Final copy of the position so the click listener can capture it.
                final int position1 = position;
                selectBtn.setText("￥ " + vipBean.getMomey()+" / "+vipBean.getVipdate());
                selectBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        mPosition= position1;
                        money = vipBean.getMomey();
                        trade_type = vipBean.getVipdate();
                        DialogUtil.showPayVip(mContext, money, showPay, new ResultListener() {
                            @Override
                            public void onResultLisener(Object obj) {
                                showPayVip();
                            }
                        });
                    }
                });
            }
        };
        grid_view.setAdapter(adapter);
        grid_view.setOnItemClickListener(this);
    }

    public void getData() {
        // Without a connection, the content area is swapped for the no-network view, whose refresh
        // button calls this method again.
        if (NetUtil.getNetworkState()) {
            rl_view.setVisibility(View.VISIBLE);
            rl_no_amr.setVisibility(View.GONE);
            HttpManager httpManager = HttpManager.getInstance();
            httpManager.getVip(new HttpListener() {
                @Override
                public void onSuccess(ResultData data, int s) {
                    // The response is parsed and applied on the UI thread because it updates views
                    // and the adapter.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                String str = data.getDataStr();
                                LogUtil.d("chb_http", "getVip:: " + str);
                                info = mGson.fromJson(str, VipDataInfo.class);
                                if (info != null) {
                                    // Only a response whose code is "1000" is applied. Other
                                    // codes, parse errors and failures leave the previous plans on
                                    // screen.
                                    if ("1000".equals(info.getCode())) {

                                        // "&%" in the description marks a line break, so "a&%b"
                                        // shows as two lines.
                                        String vipdesc = info.getVipdesc().replaceAll("&%","\n");
                                        showPay = info.getShow_pay();
                                        tv_text.setText(vipdesc);
                                        listData = info.getVipData();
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
                public void onFailure(int i, Request request, int s1) {
                }
            });
        } else {
            rl_view.setVisibility(View.GONE);
            rl_no_amr.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 收到会员状态变更（code 1001）时关闭本页，在主线程中响应
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        // String.contains on the literal is true whenever the event code is a substring of "1001",
        // which includes "1001" itself.
        if ("1001".contains(info.getCode())) {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping a cell outside its button only changes the selected index and redraws the grid.
        // It does not start a payment.
        mPosition = position;
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if(R.id.cancel == v.getId()){
            this.finish();
        }else if(R.id.tv_xy == v.getId()){
            Intent intent = new Intent(VipActivity.this, AgreementActivity.class);
            intent.putExtra("type", "3");
            startActivity(intent);
        }else if(R.id.btn_refresh == v.getId()){
            getData();
        }else if(R.id.btn_vip == v.getId()){//刷新vip状态
            onRefreshVip();
        }
    }

    /**
     * Fetches the user again through HttpManager.login and replaces the local record, deleting
     * before inserting so only the new user remains. The views are then refreshed on the UI thread
     * and a "1001" event is posted. Because this page is itself subscribed, that event also closes
     * it. A null or empty reply, a parse error or a failure leaves everything unchanged.
     */
    private void onRefreshVip(){
        HttpManager httpManager = HttpManager.getInstance();
        httpManager.login(new HttpListener() {
            @Override
            public void onSuccess(ResultData data, int s) {
                try {
                    if (data != null){
                        String str = data.getDataStr();
                        if (!StringUtils.isEmpty(str)) {
                            Gson gson = new Gson();
                            UserBean bean = gson.fromJson(str, UserBean.class);
                            if (bean != null) {
                                DBUserUtil.deleteData();
                                DBUserUtil.insertData(bean);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        showViewData();//显示view
                                        EventBus.getDefault().post(new EventBusInfo("", "1001"));
                                    }
                                });
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Request request, int s1) {
            }
        });
    }

    /**
     * Places an order for the selected plan with the current payment type, index, price and term.
     * When payType is 1, the reply is read as WeChat order data and handed to startWechatPay. Any
     * other type is read as an Alipay order string for payAli. Only a "1000" code goes ahead, and
     * exceptions are only logged.
     */
    private void showPayVip(){
        HttpManager httpManager = HttpManager.getInstance();
        httpManager.payOrder(new HttpListener() {
            @Override
            public void onSuccess(ResultData data, int s) {
                try {
                    String str = data.getDataStr();
                    LogUtil.d(Config.LOG_CODE, "payOrder:: " + str);
                    if (Config.payType == 1) {
                        PayWechatInfo payWechatInfo = mGson.fromJson(str, PayWechatInfo.class);
                        if (payWechatInfo != null) {
                            if ("1000".equals(payWechatInfo.getCode())) {
                                startWechatPay(payWechatInfo);
                            }
                        }
                    } else {
                        PayAliInfo payAliInfo = mGson.fromJson(str, PayAliInfo.class);
                        if (payAliInfo != null) {
                            if ("1000".equals(payAliInfo.getCode())) {
                                payAli(payAliInfo.getOrderInfo());
                            }
                        }
                    }
                } catch (Exception e) {
                    LogUtil.d(Config.LOG_CODE, "payOrder:Exception: " + e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Request request, int i1) {
            }
        },Config.payType, mPosition, money,trade_type);
    }

    /**
     * Builds a WeChat PayReq from the server's signed order fields and sends it to the WeChat app.
     * The app id is registered with the API before sendReq. packageValue is the fixed value the
     * WeChat SDK expects for app payments.
     */
    private void startWechatPay(PayWechatInfo info) {
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(this, Config.WX_APPID);
        msgApi.registerApp(Config.WX_APPID);

        final PayReq request = new PayReq();
        request.appId = Config.WX_APPID;
        request.partnerId = info.getMch_id();
        request.prepayId = info.getPrepay_id();
        request.packageValue = "Sign=WXPay";
        request.nonceStr = info.getNonce_str();
        request.timeStamp = info.getTimestamp();
        request.sign = info.getSign();
        msgApi.sendReq(request);
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow finishes, so it runs on a new thread, and its
     * second argument asks the SDK to show its loading UI. The result map goes back to payHandler
     * as an SDK_PAY_FLAG message.
     */
    public void payAli(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(VipActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Applies a successful purchase locally, falling back to the database user when none was
     * loaded. Index 0 sets status "1" with an expiry one calendar year from now. Any other index
     * sets status "2" with an expiry twenty years ahead. Both dates use pattern1, so showViewData
     * can parse them back. The record is saved, the page finishes, and a "1001" event tells other
     * subscribers that membership changed.
     */
    private void setVip(){
        if(userBean == null){
            userBean = DBUserUtil.queryUser();
        }
        //第一项升级为会员1年，其余为永久会员
        if(mPosition == 0){
            Calendar date_calendar = Calendar.getInstance();
            date_calendar.setTimeInMillis(System.currentTimeMillis());
            date_calendar.add(Calendar.YEAR,1);

            userBean.setVip_time(DateUtil.getDateToString(date_calendar.getTimeInMillis(),DateUtil.pattern1));
            userBean.setVip_status("1");//用户设置为会员
            LogUtil.d(Config.LOG_CODE,"vip到期时间1:: "+DateUtil.getDateToString(date_calendar.getTimeInMillis(),DateUtil.pattern1));
        }else{

            Calendar date_calendar = Calendar.getInstance();
            date_calendar.setTimeInMillis(System.currentTimeMillis());
            date_calendar.add(Calendar.YEAR,20);

            userBean.setVip_time(DateUtil.getDateToString(date_calendar.getTimeInMillis(),DateUtil.pattern1));
            userBean.setVip_status("2");//用户设置为永久vip
            LogUtil.d(Config.LOG_CODE,"vip到期时间2:: "+DateUtil.getDateToString(date_calendar.getTimeInMillis(),DateUtil.pattern1));
        }
        DBUserUtil.updateData(userBean);
        this.finish();
        EventBus.getDefault().post(new EventBusInfo("", "1001"));
    }

    @Override
    protected void onDestroy() {
        // Unregistering stops EventBus from delivering events to the destroyed page.
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
