/*
 * Shows a help screen with a list of title and content entries fetched from the server, two
 * buttons that open a chat or group link in an external client, and a button that copies the
 * stored user ID to the clipboard. onCreate binds the views, builds the adapter over an empty
 * list, and then requests the help data. The response callback moves to the UI thread, decodes and
 * parses the payload, and stores the contact values in qqNum and qqGroup. It then refills the
 * adapter. onClick later reads those stored values to build the launch URIs.
 */
package com.lordemex.garderobe.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.adapter.CommonAdapter;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.network.HttpManager;
import com.lordemex.garderobe.network.listener.HttpListener;
import com.lordemex.garderobe.network.parser.ResultData;
import com.lordemex.garderobe.response.HelpInfo;
import com.lordemex.garderobe.utils.BaseCodeUtil;
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.ToastUtil;
import com.lordemex.garderobe.utils.VibratorUtil;
import com.lordemex.garderobe.view.MyListView;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class HelpActivity extends BaseActivity implements View.OnClickListener {
    MyListView list_item;
    private List<HelpInfo.DataBean> listData;
    private CommonAdapter<HelpInfo.DataBean> adapter;
    /**
     * Contact value from the last accepted response; it stays null until then and is appended
     * unchanged to the chat URI in onClick.
     */
    private String qqNum;
    /**
     * Group value from the last accepted response, appended as the final parameter of the group
     * link in onClick.
     */
    private String qqGroup;
    LinearLayout cancel;
    LinearLayout btn_qq;
    LinearLayout btn_qq_grou;
    LinearLayout btn_right;
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        // initView must run before initData because initData attaches the adapter to list_item.
        // Both must run before getData, since its callback touches the buttons and the adapter.
        initView();
        initData();
        getData();
    }

    private void getData() {
        HttpManager.getInstance().getHelp(new HttpListener() {
            @Override
            public void onSuccess(final ResultData resultData, int id) {
                // The listener callback is not assumed to run on the main thread, so view
                // visibility and adapter updates are posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            // The payload string goes through BaseCodeUtil.decode before it is
                            // parsed as JSON with mGson, which comes from BaseActivity.
                            String result = BaseCodeUtil.decode(resultData.getDataStr());
                            LogUtil.d(Config.LOG_CODE, "getHelp:: " + result);
                            HelpInfo vipInfo = mGson.fromJson(result, HelpInfo.class);

                            // Only a response whose code equals "1000" updates the screen; any
                            // other code leaves the buttons and the list as they were.
                            if ("1000".equals(vipInfo.getCode())) {
                                // Each contact button is made visible only when the server sent a
                                // non-empty value for it.
                                if (StringUtils.isEmpty(vipInfo.getQq_num())) {
                                    btn_qq.setVisibility(View.GONE);
                                } else {
                                    btn_qq.setVisibility(View.VISIBLE);
                                }
                                if (StringUtils.isEmpty(vipInfo.getQq_group())) {
                                    btn_qq_grou.setVisibility(View.GONE);
                                } else {
                                    btn_qq_grou.setVisibility(View.VISIBLE);
                                }
                                qqNum = vipInfo.getQq_num();
                                qqGroup = vipInfo.getQq_group();

                                // If the response has no data list, the size log below throws, the
                                // catch swallows it, and the adapter keeps its previous data.
                                listData = vipInfo.getData();
                                LogUtil.d(Config.LOG_CODE, "getHelp:: " + listData.size());
                                adapter.setData(listData);
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            LogUtil.d(Config.LOG_CODE, "getHelp:Exception: " + e.toString());
                            e.printStackTrace();
                        }
                    }
                });


            }

            @Override
            public void onFailure(int errorCode, okhttp3.Request request, int id) {

            }
        });
    }

    @Override
    protected void initView() {
        cancel = (LinearLayout) findViewById(R.id.cancel);
        title = (TextView) findViewById(R.id.tv_title);
        list_item = (MyListView) findViewById(R.id.list_item);
        btn_qq_grou = (LinearLayout) findViewById(R.id.btn_qq_grou);
        btn_qq = (LinearLayout) findViewById(R.id.btn_qq);
        btn_right = (LinearLayout) findViewById(R.id.btn_right);
        title.setText("帮助");
        cancel.setOnClickListener(this);
        btn_qq_grou.setOnClickListener(this);
        btn_qq.setOnClickListener(this);
        btn_right.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        listData = new ArrayList<>();
        // Each row inflates R.layout.list_help, and bindData fills its name and description views
        // from the title and content of the DataBean.
        adapter = new CommonAdapter<HelpInfo.DataBean>(HelpActivity.this, listData, R.layout.list_help) {

            @Override
            public void bindData(final int position, ViewHolder vh, final HelpInfo.DataBean dataBean) {
                TextView name = (TextView) vh.get(R.id.tv_name);
                TextView desc = (TextView) vh.get(R.id.tv_desc);
                desc.setText(dataBean.getContent());
                name.setText(dataBean.getTitle());


            }
        };
        list_item.setAdapter(adapter);
    }


    @Override
    public void onClick(View view) {
        // Every click gives haptic feedback first and then dispatches on the view id; each branch
        // returns, so at most one action runs per click.
        VibratorUtil.instance().click();
        if (R.id.cancel == view.getId()) {
            finish();
            return;
        }
        if (R.id.btn_qq == view.getId()) {
            // If the client package is present, qqNum is placed straight into the uin parameter,
            // so a value of 12345 gives "...uin=12345&version=1". Otherwise only a toast is shown.
            if (isQQClientAvailable()) {
                String uin = "mqqwpa://im/chat?chat_type=wpa&uin=" + this.qqNum + "&version=1";
                this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uin)));

            } else {
                ToastUtil.showLong("请安装QQ客户端");
            }
            return;

        }
        if (R.id.btn_qq_grou == view.getId()) {
            if (isQQClientAvailable()) {
                // The group link carries an already URL-encoded query, and qqGroup is appended raw
                // as the value of its last k parameter.
                String grou = "mqqopensdkapi://bizAgent/qm/qr?url=http%3A%2F%2Fqm.qq.com%2Fcgi-bin%2Fqm%2Fqr%3Ffrom%3Dapp%26p%3Dandroid%26k%3D" + this.qqGroup;
                this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(grou)));
            } else {
                ToastUtil.showLong("请安装QQ客户端");
            }
            return;

        }
        if (R.id.btn_right == view.getId()) {

            // Copies the ID stored under Config.USER_ID. When nothing is stored, the empty default
            // is copied and the success toast still appears.
            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // 将文本内容放到系统剪贴板里。

            cm.setPrimaryClip(ClipData.newPlainText("Label", PrefManager.getPrefString(Config.USER_ID, "")));
            ToastUtil.showShort("ID复制成功");
            return;
        }

    }

    /**
     * Scans every installed package returned with flags 0 for the single package name compared
     * below. Returns true on the first match, and false when nothing matches or the list is null.
     */
    public boolean isQQClientAvailable() {
        final PackageManager packageManager = getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }
}
