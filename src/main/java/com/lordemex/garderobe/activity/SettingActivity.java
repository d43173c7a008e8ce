/*
 * Settings screen that toggles stored preferences, starts legal and about pages, and handles
 * logout, account deletion and update checks. initData sets the switch images from preferences,
 * and onClick changes both the image and the stored flag for each switch. Enabling the gesture
 * lock goes through SetGestureLockActivity and takes effect only in onActivityResult. Logout and
 * account deletion wait for a dialog confirmation, then clear the local user and post an EventBus
 * event before finishing. The update check compares the server version with the app's version code
 * and, when newer, binds DownLoadService, whose connection shows the update dialog and is unbound
 * in onDestroy.
 */
package com.lordemex.garderobe.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.download.DownLoadDialogUtil;
import com.lordemex.garderobe.download.DownLoadService;
import com.lordemex.garderobe.gesture.SetGestureLockActivity;
import com.lordemex.garderobe.gesture.utils.PreferenceUtils;
import com.lordemex.garderobe.greendao.util.DBUserUtil;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.network.HttpManager;
import com.lordemex.garderobe.network.listener.HttpListener;
import com.lordemex.garderobe.network.parser.ResultData;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.response.UpdateInfo;
import com.lordemex.garderobe.utils.BaseCodeUtil;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.IntentUtils;
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.ToastUtil;
import com.lordemex.garderobe.utils.Utils;
import com.lordemex.garderobe.utils.VibratorUtil;

import okhttp3.Request;

import org.greenrobot.eventbus.EventBus;

public class SettingActivity extends BaseActivity implements View.OnClickListener{
    private Context context;
    LinearLayout cancel;
    TextView title;
    RelativeLayout btn_about;
    RelativeLayout btn_privacy;
    RelativeLayout btn_agreement;
    RelativeLayout btn_update;
    TextView btn_quit;
    RelativeLayout btn_tixing;
    RelativeLayout btn_lock;
    TextView tv_tips;
    TextView btn_zx;

    ImageView iv_kg;
    ImageView iv_lock;

    /**
     * Mirrors the "isgesturelock_key" preference so the lock toggle can decide between turning off
     * and starting setup without reading preferences again.
     */
    private Boolean isGesture;
    /**
     * Set only once the download service connects; used to build the update dialog.
     */
    private DownLoadService.DownloadBinder binder;
    private DownLoadDialogUtil dialogUtils;
    /**
     * Created at most once; a non-null value means the service has been bound, and onDestroy
     * relies on that to unbind.
     */
    private ServiceConnection connection;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        cancel=findViewById(R.id.cancel);
        title=findViewById(R.id.tv_title);
        btn_about=findViewById(R.id.btn_about);
        btn_privacy=findViewById(R.id.btn_privacy);
        btn_agreement=findViewById(R.id.btn_agreement);
        btn_update=findViewById(R.id.btn_update);
        btn_tixing=findViewById(R.id.btn_tixing);
        btn_lock=findViewById(R.id.btn_lock);
        tv_tips=findViewById(R.id.tv_tips);
        btn_quit=findViewById(R.id.btn_quit);
        btn_zx=findViewById(R.id.btn_zx);
        iv_kg=findViewById(R.id.iv_kg);
        iv_lock=findViewById(R.id.iv_lock);
        context = this;
        title.setText("设置");

        cancel.setOnClickListener(this);
        btn_about.setOnClickListener(this);
        btn_privacy.setOnClickListener(this);
        btn_agreement.setOnClickListener(this);
        btn_update.setOnClickListener(this);
        btn_quit.setOnClickListener(this);
        btn_tixing.setOnClickListener(this);
        btn_zx.setOnClickListener(this);
        btn_lock.setOnClickListener(this);
    }

    @Override
    protected void initData() {
        // The "version" flag is written by getVersion, so the update hint shows only after an
        // earlier check found a newer version.
        if(PrefManager.getPrefBoolean("version",false)){
            tv_tips.setVisibility(View.VISIBLE);
        }else{
            tv_tips.setVisibility(View.GONE);
        }

        isGesture = PreferenceUtils.getBoolean("isgesturelock_key", false);
        if (isGesture) {
            iv_lock.setBackground(ContextCompat.getDrawable(this,R.mipmap.img_on));
        }else{
            iv_lock.setBackground(ContextCompat.getDrawable(this,R.mipmap.img_off));
        }
        // The "isclick" switch defaults to on when it has never been set.
        iv_kg.setBackgroundResource(PrefManager.getPrefBoolean("isclick",true) ? R.mipmap.img_on : R.mipmap.img_off);
    }

    @Override
    public void onClick(View v) {
        // Every click vibrates first, including the back button.
        VibratorUtil.instance().click();
        if (R.id.cancel==v.getId()){
            finish();
        }else if (R.id.btn_zx==v.getId()) {
            showZXLogin();
        }else if (R.id.btn_lock==v.getId()) {
            // Turning the lock off takes effect at once; turning it on only starts the setup
            // screen, and the flag is set later in onActivityResult.
            if (isGesture) {
                iv_lock.setBackground(ContextCompat.getDrawable(this, R.mipmap.img_off));
                PreferenceUtils.commitBoolean("isgesturelock_key", false);
                isGesture = false;
            }else{
                Intent lockIntent = new Intent(SettingActivity.this, SetGestureLockActivity.class);
                startActivityForResult(lockIntent, 100);
            }
        }else if (R.id.btn_about==v.getId()) {
            IntentUtils.startActivity(this,AboutMeActivity.class);
        }else if (R.id.btn_agreement==v.getId()) {
            Intent intent=new Intent(context,AgreementActivity.class);
            // AgreementActivity gets a string type: "1" for the agreement, "2" for the privacy
            // page.
            intent.putExtra("type","1");
            startActivity(intent);
        }else if (R.id.btn_privacy==v.getId()) {
            Intent intent=new Intent(context,AgreementActivity.class);
            intent.putExtra("type","2");
            startActivity(intent);
        }else if (R.id.btn_update==v.getId()) {
            getVersion();
        }else if (R.id.btn_quit==v.getId()) {
            // After confirmation the local user record and stored user id are cleared before the
            // EventBus event is posted, so listeners see a logged-out state.
            DialogUtil.showExitLogin(this, new ResultListener() {
                @Override
                public void onResultLisener(Object msg) {
                    DBUserUtil.deleteData();
                    PrefManager.setPrefString(Config.USER_ID,"");
                    EventBus.getDefault().post(new EventBusInfo("","1000"));
                    finish();
                }
            });
        } else if (R.id.btn_tixing==v.getId()){
            // Flips the stored flag and its image together so they never disagree.
            if (PrefManager.getPrefBoolean("isclick",true)){
                iv_kg.setBackgroundResource(R.mipmap.img_off);
                PrefManager.setPrefBoolean("isclick",false);
            }else{
                iv_kg.setBackgroundResource(R.mipmap.img_on);
                PrefManager.setPrefBoolean("isclick",true);
            }
        }
    }

    private void showZXLogin(){
        DialogUtil.showZXLogin(this, new ResultListener() {
            @Override
            public void onResultLisener(Object msg) {
                // Local data is cleared only after the server deletion reports success.
                HttpManager.getInstance().deleteAll(new HttpListener() {
                    @Override
                    public void onSuccess(ResultData resultData, int id) {
                        DBUserUtil.deleteData();
                        PrefManager.setPrefString(Config.USER_ID,"");
                        EventBus.getDefault().post(new EventBusInfo("","1000"));
                        finish();
                    }
                    @Override
                    public void onFailure(int code, Request request, int id) { }
                });
            }
        });

    }

    private void getVersion(){
        HttpManager.getInstance().getVersion(new HttpListener() {
            @Override
            public void onSuccess(final ResultData resultData, int id) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The reply body is decoded by BaseCodeUtil before it is parsed as
                            // UpdateInfo.
                            String base64Msg=BaseCodeUtil.decode(resultData.getDataStr());
                            final UpdateInfo updateInfo = mGson.fromJson(base64Msg,UpdateInfo.class);
                            LogUtil.d(Config.LOG_CODE,"getVersion:: "+base64Msg);
                            if (updateInfo != null && updateInfo.getVersion()!=null){
                                int versionCode=Utils.getAppVersionCode(mContext);
                                // Dots are removed and the rest is read as an integer, so "1.2.3"
                                // becomes 123 and is compared with the app's version code; a
                                // version string with other non-digit characters throws and is
                                // only printed.
                                if (Integer.parseInt(updateInfo.getVersion().replaceAll("\\.",""))>versionCode){
                                        PrefManager.setPrefBoolean("version",true);
                                        // A newer version keeps the stored hint flag on and binds
                                        // the download service, which shows the dialog once
                                        // connected.
                                        startDownloadService(updateInfo);
                                }else{
                                    PrefManager.setPrefBoolean("version",false);
                                    tv_tips.setVisibility(View.GONE);
                                    ToastUtil.showLong("版本已是最新");
                                }
                            }else{
                                ToastUtil.showLong("版本已是最新");
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                });
            }
            @Override
            public void onFailure(int code, Request request, int id) { }
        });
    }

    private void startDownloadService(final UpdateInfo updateInfo){
        Intent intent = new Intent(this, DownLoadService.class);
        // Binding happens only on the first call; a later call while the connection exists does
        // nothing, and the connection keeps the UpdateInfo from the first call.
        if (connection == null) {
            connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    binder = (DownLoadService.DownloadBinder)service;
                    // The dialog is built in the connection callback because it needs the binder,
                    // which exists only after the service connects.
                    dialogUtils = new DownLoadDialogUtil(context, binder, updateInfo, null);
                    dialogUtils.showUpdateDialog();
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            };
            bindService(intent, connection, Context.BIND_AUTO_CREATE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a setup result code of 100 turns the lock on; any other result leaves it off.
        if (requestCode == 100) {
            if (resultCode == 100) {
                isGesture = true;
                iv_lock.setBackground(ContextCompat.getDrawable(this,R.mipmap.img_on));
                PreferenceUtils.commitBoolean("isgesturelock_key", true);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only when a connection was created, since unbinding a connection that was never
        // bound throws IllegalArgumentException.
        if (connection != null)
           unbindService(connection);
    }

}
