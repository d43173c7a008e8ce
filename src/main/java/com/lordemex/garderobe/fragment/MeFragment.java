/*
 * Shows the account page: a header with avatar, name and membership status, and a list of settings
 * rows that each open a screen or action. onCreateViewLazy builds the views, loads the stored user
 * once into userBean and renders the header through onResult. The header and the VIP row read that
 * cached userBean to choose between the login and VIP screens, so it only changes when an EventBus
 * event reloads it from the database. The share row asks the server for share text and shows it in
 * a popup.
 */
package com.lordemex.garderobe.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.shizhefei.fragment.LazyFragment;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.CustomSortActivity;
import com.lordemex.garderobe.activity.CustomWardrobeManageActivity;
import com.lordemex.garderobe.activity.HelpActivity;
import com.lordemex.garderobe.activity.LoginActivity;
import com.lordemex.garderobe.activity.MainActivity;
import com.lordemex.garderobe.activity.ManageOptionsActivity;
import com.lordemex.garderobe.activity.ProposalActivity;
import com.lordemex.garderobe.activity.SettingActivity;
import com.lordemex.garderobe.activity.SingleStatisticalActivity;
import com.lordemex.garderobe.activity.VipActivity;
import com.lordemex.garderobe.adapter.SettingAdapter;
import com.lordemex.garderobe.adapter.SettingGroupItemDecoration;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.UserBean;
import com.lordemex.garderobe.greendao.util.DBUserUtil;
import com.lordemex.garderobe.network.HttpManager;
import com.lordemex.garderobe.network.listener.HttpListener;
import com.lordemex.garderobe.network.parser.ResultData;
import com.lordemex.garderobe.response.APPDataInfo;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.response.SettingBean;
import com.lordemex.garderobe.utils.BaseCodeUtil;
import com.lordemex.garderobe.utils.DateUtil;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.IntentUtils;
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.PopWindowUtil;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 我的
 */
public class MeFragment extends LazyFragment implements View.OnClickListener {
    ImageView iv_heard;
    TextView tv_name;
    TextView tv_desc;
    RelativeLayout ll_login;
    TextView tv_login;
    /**
     * Snapshot of the stored user from DBUserUtil.queryUser; null or an empty user id counts as
     * logged out everywhere in this class.
     */
    private UserBean userBean;
    private MainActivity mainActivity;


    /**
     * Order matters: the layout must be set before findViewById, initView must fill the view
     * fields and initData must load userBean before onResult reads both.
     */
    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        setContentView(R.layout.fragment_me);
        EventBus.getDefault().register(this);
        initView();
        initData();
        onResult();
    }

    /**
     * Only the header row ll_login gets a click listener, so taps elsewhere in the header do
     * nothing.
     */
    private void initView() {
        iv_heard = (ImageView) findViewById(R.id.iv_heard);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_desc = (TextView) findViewById(R.id.tv_desc);
        ll_login = (RelativeLayout) findViewById(R.id.ll_login);
        tv_login = (TextView) findViewById(R.id.tv_login);
        ll_login.setOnClickListener(this);
    }

    private void initData() {
        mainActivity = (MainActivity) getActivity();
        userBean = DBUserUtil.queryUser();
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The third SettingBean argument takes 1, 2 or 3, splitting the eleven rows into
        // consecutive runs of one, six and four.
        List<SettingBean> datas = new ArrayList<>();
        datas.add(new SettingBean(R.mipmap.img_vip, "高级VIP", 1));
        datas.add(new SettingBean(R.mipmap.upload, "云端同步", 2));
        datas.add(new SettingBean(R.mipmap.img_yichu, "衣橱管理", 2));
        datas.add(new SettingBean(R.mipmap.img_xx, "选项管理", 2));
        datas.add(new SettingBean(R.mipmap.img_zdy, "自定义单品", 2));
        datas.add(new SettingBean(R.mipmap.img_fenlei, "自定义搭配", 2));
        datas.add(new SettingBean(R.mipmap.img_dpsj, "单品统计", 2));
        datas.add(new SettingBean(R.mipmap.img_hlep, "使用帮助", 3));
        datas.add(new SettingBean(R.mipmap.img_fankui, "意见反馈", 3));
        datas.add(new SettingBean(R.mipmap.img_share, "分享", 3));
        datas.add(new SettingBean(R.mipmap.img_setting, "其他", 3));

        SettingAdapter adapter = new SettingAdapter(datas);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new SettingGroupItemDecoration());

        // Rows are dispatched by label text, not position, so a label changed in the list above
        // must also change in its branch here or its tap does nothing but vibrate.
        adapter.setOnItemClickListener((position, bean) -> {
            String title = bean.title;
            VibratorUtil.instance().click();
            if ("衣橱管理".equals(title)) {
                CustomWardrobeManageActivity.startActivity(getActivity(), "wardrobe_manage");
            } else if ("选项管理".equals(title)) {
                IntentUtils.startActivity(getActivity(), ManageOptionsActivity.class);
            } else if ("云端同步".equals(title)) {
                DialogUtil.showTipsDialog(getActivity());
            } else if ("自定义单品".equals(title)) {
                IntentUtils.startActivity(getActivity(), CustomSortActivity.class);
            } else if ("自定义搭配".equals(title)) {
                // The same activity opens for the wardrobe row and this row, told apart only by
                // the string argument.
                CustomWardrobeManageActivity.startActivity(getActivity(), "occasion");
            } else if ("单品统计".equals(title)) {
                SingleStatisticalActivity.start(getActivity(), "");
            } else if ("使用帮助".equals(title)) {
                IntentUtils.startActivity(getActivity(), HelpActivity.class);
            } else if ("意见反馈".equals(title)) {
                IntentUtils.startActivity(getActivity(), ProposalActivity.class);
            } else if ("分享".equals(title)) {
                share();
            } else if ("其他".equals(title)) {
                IntentUtils.startActivity(getActivity(), SettingActivity.class);
            } else if ("高级VIP".equals(title)) {
                // With no cached user or an empty user id this row opens login instead; after a
                // login, userBean stays stale until a 1000 or 1001 event reloads it.
                if (userBean == null||StringUtils.isEmpty(userBean.getUser_id())) {
                    IntentUtils.startActivity(getActivity(), LoginActivity.class);
                }else {
                    IntentUtils.startActivity(getActivity(), VipActivity.class);
                }
            }
        });
    }

    /**
     * A logged-out tap opens login; a logged-in tap opens the VIP screen only when vip_status is
     * "0", so for "1" or "2" it only vibrates.
     */
    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (R.id.ll_login == v.getId()) {
            if (userBean == null||StringUtils.isEmpty(userBean.getUser_id())) {
                IntentUtils.startActivity(getActivity(), LoginActivity.class);
            } else {
                if ("0".equals(userBean.getVip_status())) {
                    IntentUtils.startActivity(getActivity(), VipActivity.class);
                }
            }
        }
    }

    /**
     * 分享
     */
    private void share() {
        // The reply is handled on the UI thread because it touches views; if the fragment has no
        // activity by then, the reply is dropped.
        HttpManager.getInstance().share(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int id) {
                if (getActivity() == null) {
                    return;
                }
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (resultData != null && !StringUtils.isEmpty(resultData.getDataStr())) {
                                // The payload is decoded with BaseCodeUtil before JSON parsing;
                                // only code "1000" shows the popup, anchored to ll_login, with
                                // title and desc on two lines. A missing key throws, is printed
                                // and swallowed, and nothing is shown.
                                String decode = BaseCodeUtil.decode(resultData.getDataStr());
                                JSONObject jsonObject = new JSONObject(decode);
                                if ("1000".equals(jsonObject.getString("code"))) {
                                    String title = jsonObject.getString("title");
                                    jsonObject.getString("apkUrl");
                                    String desc = jsonObject.getString("desc");
                                    PopWindowUtil.showShare(getActivity(), ll_login, title + "\n" + desc);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }

            // Failures are ignored, so a failed request gives the user no feedback.
            @Override
            public void onFailure(int code, Request request, int id) {

            }
        });
    }
    /**
     * Runs on the main thread because onResult updates views. The tests use "1000".contains(code),
     * so any substring of "1000" takes the first branch, which reloads the user, redraws the
     * header, reloads app data and posts the update and calendar refresh events; the second branch
     * only reloads and redraws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo info) {
        if ("1000".contains(info.getCode())) {
            userBean = DBUserUtil.queryUser();
            onResult();
            APPDataInfo.getAllData();
            EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_UPDAT_REFRESH));
            EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_CALENDAR_REFRESH));
        } else if ("1001".contains(info.getCode())) {
            userBean = DBUserUtil.queryUser();
            onResult();
        }
    }

    /**
     * Logged in means a non-empty user id. Status "2" shows permanent membership; status "1"
     * compares vip_time (parsed with pattern1, printed with pattern2) to now, showing the expiry
     * date if later or an expired notice if earlier; status "0" shows the not-a-member text only
     * when vip_time is in the future. Any other case, including a timestamp equal to now, keeps
     * the previous tv_desc text.
     */
    private void onResult() {
        try {
            LogUtil.e("chb12121", "----------userBean----`111------" + userBean);
            if (userBean != null&&!StringUtils.isEmpty(userBean.getUser_id())) {
                tv_login.setVisibility(View.GONE);
                tv_name.setVisibility(View.VISIBLE);
                LogUtil.e("chb12121", "----------userBean----`2222------");
                String vip_time = userBean.getVip_time();
                long timeStamp = DateUtil.getStringToDate(vip_time, DateUtil.pattern1);
                if ("2".equals(userBean.getVip_status())) {
                    tv_desc.setText("您已开通永久会员");
                } else if ("1".equals(userBean.getVip_status()) && timeStamp > System.currentTimeMillis()) {
                    tv_desc.setText("您的会员到期时间：" + DateUtil.getDateToString(timeStamp, DateUtil.pattern2));
                } else if ("1".equals(userBean.getVip_status()) && timeStamp < System.currentTimeMillis()) {
                    tv_desc.setText("您的会员权益已过期：" + DateUtil.getDateToString(timeStamp, DateUtil.pattern2));
                } else if ("0".equals(userBean.getVip_status()) && timeStamp > System.currentTimeMillis()) {
                    tv_desc.setText("您还未开通会员权益");
                }
                tv_name.setText(userBean.getUser_name());
                // Glide shows the default avatar if the image url fails to load, and crops it to a
                // circle.
                Glide.with(getContext()).load(userBean.getImg_url()).error(R.mipmap.img_user_nornal).circleCrop().into(iv_heard);
            } else {
                LogUtil.e("chb12121", "----------userBean----`333------");
                tv_login.setVisibility(View.VISIBLE);
                tv_name.setVisibility(View.GONE);
                tv_desc.setText("欢迎使用简衣橱，请先登陆账号");
                // When logged out the login prompt replaces the name and the default avatar is
                // shown.
                Glide.with(getContext()).load(R.mipmap.img_user_nornal).circleCrop().into(iv_heard);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters the subscriber registered in onCreateViewLazy so the bus stops delivering events
     * to this destroyed fragment.
     */
    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null)
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
