/*
 * MainActivity is the app's main screen, with four tabs for wardrobe, outfits, calendar and
 * profile. onCreate first finds the views and then builds the tab pages on them. It then starts
 * two checks. The first asks the server for the latest version and, if that version is newer,
 * binds DownLoadService so an update dialog can be shown. The second shows a VIP banner and pay
 * dialog for a signed-in user whose VIP status does not count as active. A double press of back
 * within two seconds ends the process.
 */
package com.lordemex.garderobe.activity;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.Indicator;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.viewpager.SViewPager;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.adapter.MainPagerAdapter;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.constant.GApp;
import com.lordemex.garderobe.download.DownLoadDialogUtil;
import com.lordemex.garderobe.download.DownLoadService;
import com.lordemex.garderobe.fragment.CollocationFragment;
import com.lordemex.garderobe.fragment.HomeFragment;
import com.lordemex.garderobe.fragment.MeFragment;
import com.lordemex.garderobe.fragment.NewCalendarViewFragment;
import com.lordemex.garderobe.fragment.VipPayDialog;
import com.lordemex.garderobe.greendao.bean.UserBean;
import com.lordemex.garderobe.network.HttpManager;
import com.lordemex.garderobe.network.listener.HttpListener;
import com.lordemex.garderobe.network.parser.ResultData;
import com.lordemex.garderobe.response.UpdateInfo;
import com.lordemex.garderobe.utils.BaseCodeUtil;
import com.lordemex.garderobe.utils.DateUtil;
import com.lordemex.garderobe.utils.IntentUtils;
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.ToastUtil;
import com.lordemex.garderobe.utils.Utils;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;

public class MainActivity extends BaseActivity {
    FixedIndicatorView indicator;
    SViewPager viewPager;
    RelativeLayout rl_vip;
    private IndicatorViewPager indicatorViewPager;
    private MainPagerAdapter adapter;
    private String[] tabNames = {"衣橱", "穿搭", "日历", "我的"};
    private int[] tabIcons = {R.drawable.selector_maintab_1, R.drawable.selector_maintab_2,
            R.drawable.selector_maintab_3, R.drawable.selector_maintab_5};

    private ServiceConnection connection;
    private DownLoadDialogUtil dialogUtils;
    private DownLoadService.DownloadBinder binder;

    private HomeFragment homeFragment;
    private NewCalendarViewFragment calendarFragment;
    private CollocationFragment collocationFragment;
    private List<Fragment> fragments;
    private View centerView;
    private int mPostion = 0;
    private TextView btn_vip;
    private LinearLayout btn_close;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData and showVipDialog, because those read indicator,
        // viewPager and rl_vip, and they would be null until then.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setStatusBarTransparent();
        initView();
        initData();
        getVersion();
        showVipDialog();
    }

    @Override
    public void initData() {
        // The list order matches tabNames and tabIcons index by index: home, collocation,
        // calendar, then a MeFragment that gets no field of its own.
        fragments = new ArrayList<>();
        homeFragment = new HomeFragment();
        collocationFragment = new CollocationFragment();
        calendarFragment = new NewCalendarViewFragment();
        fragments.add(homeFragment);
        fragments.add(collocationFragment);
        fragments.add(calendarFragment);
        fragments.add(new MeFragment());

        adapter = new MainPagerAdapter(this, getSupportFragmentManager());
        adapter.setData(fragments, tabNames, tabIcons);
        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);
        indicatorViewPager.setAdapter(adapter);
        // A tap on a tab gives haptic feedback and records the tapped index in mPostion before the
        // handler returns false.
        indicatorViewPager.setOnIndicatorItemClickListener(new Indicator.OnIndicatorItemClickListener() {
            @Override
            public boolean onItemClick(View view, int position) {
                VibratorUtil.instance().click();
                mPostion = position;
                return false;
            }
        });
    }


    @Override
    public void initView() {
        indicator = (FixedIndicatorView) findViewById(R.id.tabmain_indicator);
        viewPager = (SViewPager) findViewById(R.id.tabmain_viewPager);
        btn_close = (LinearLayout) findViewById(R.id.btn_close);
        btn_vip = (TextView) findViewById(R.id.btn_vip);
        rl_vip = (RelativeLayout) findViewById(R.id.rl_vip);
        btn_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons hide the banner; only btn_vip also opens VipActivity.
                rl_vip.setVisibility(View.GONE);
                IntentUtils.startActivity(MainActivity.this, VipActivity.class);
            }
        });
        btn_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rl_vip.setVisibility(View.GONE);
            }
        });
        // Swiping between pages is turned off, so pages change only through the tab indicator. A
        // limit of 4 covers the other three pages, so all four fragments stay alive once created.
        viewPager.setCanScroll(false);
        viewPager.setOffscreenPageLimit(4);
    }

    /**
     * Hides or shows the VIP banner from the stored user; with no user or an empty user id it
     * returns and leaves the banner as the layout set it.
     */
    public void showVipDialog() {
        UserBean userBean = getUser_2();
        if (userBean == null || StringUtils.isEmpty(userBean.getUser_id())) {
            return;
        }
        // vip_time is parsed with pattern1 into epoch milliseconds, so it can be compared against
        // System.currentTimeMillis() below.
        long time = DateUtil.getStringToDate(userBean.getVip_time(), DateUtil.pattern1);//时间在现在时间之前 过期了
        // The banner is hidden when status is "2", or when status is "1" and the parsed time is
        // still in the future; any other status, or a "1" with a past time, falls through and
        // shows both banner and dialog.
        if ("2".equals(userBean.getVip_status()) || ("1".equals(userBean.getVip_status()) && time > System.currentTimeMillis())) {
            rl_vip.setVisibility(View.GONE);
            return;
        }
        rl_vip.setVisibility(View.VISIBLE);
        VipPayDialog.show(getSupportFragmentManager());
    }

    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press is always more than 2000 ms later and only shows the toast.
     */
    private long firstTime = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // For example, a press at time t shows the toast and stores t; a second press at
            // t+1500 finishes the activity and calls System.exit(0), while one at t+2500 just
            // shows the toast again.
            if ((System.currentTimeMillis() - firstTime) > 2000) {
                ToastUtil.showLong("再按一次退出程序");
                firstTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * 获取版本信息
     */
    private void getVersion() {
        // The success callback hops to the UI thread before parsing. Failures are ignored, which
        // leaves the "version" preference as it was.
        HttpManager.getInstance().getVersion(new HttpListener() {
            @Override
            public void onSuccess(ResultData resultData, int id) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The payload is decoded by BaseCodeUtil first and only then parsed as
                            // JSON into UpdateInfo.
                            String data = BaseCodeUtil.decode(resultData.getDataStr());
                            UpdateInfo updateInfo = mGson.fromJson(data, UpdateInfo.class);
                            LogUtil.d(Config.LOG_CODE, "getVersion:: " + data);
                            if (updateInfo == null || updateInfo.getVersion() == null) {
                                PrefManager.setPrefBoolean("version", false);
                                return;
                            }
                            // The dots are stripped so each version name can be read as one
                            // integer; for example, "1.0.9" becomes 109 and "1.1.0" becomes 110,
                            // so 110 > 109 counts as newer. A name that is not numeric makes
                            // parseInt throw, and the catch below swallows that.
                            String oldVesion = Utils.getBaseAppVersionName(GApp.instance()).replaceAll("\\.", "");//app的版本号
                            String newVesion = updateInfo.getVersion().replaceAll("\\.", "");//服务器的最新版本
                            LogUtil.d(Config.LOG_CODE, " getVersion  oldVesion:: " + oldVesion);
                            LogUtil.d(Config.LOG_CODE, " getVersion  newVesion:: " + newVesion);

                            if (Integer.parseInt(newVesion) > Integer.parseInt(oldVesion)) {
                                // The "version" preference records whether an update is pending,
                                // so other screens can read it.
                                PrefManager.setPrefBoolean("version", true);//提示版本更新
                                startDownloadService(updateInfo);
                            } else {
                                PrefManager.setPrefBoolean("version", false);//版本未更新
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(int code, Request request, int id) {
            }
        });
    }

    /**
     * Binds DownLoadService only while connection is still null, so a second call in the same
     * activity does nothing. Once bound, the update dialog is built from the service binder and
     * the captured UpdateInfo.
     */
    private void startDownloadService(UpdateInfo updateInfo) {
        Intent intent = new Intent(this, DownLoadService.class);
        if (connection == null) {
            connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    // The cast assumes DownLoadService returns a DownloadBinder from onBind.
                    binder = (DownLoadService.DownloadBinder) service;
                    dialogUtils = new DownLoadDialogUtil(mContext, binder, updateInfo, null);
                    dialogUtils.showUpdateDialog();
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            };
            bindService(intent, connection, BIND_AUTO_CREATE);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding happens only if a bind was started, and a bind was started only when a newer
        // version was found.
        if (connection != null)
            unbindService(connection);
    }
}
