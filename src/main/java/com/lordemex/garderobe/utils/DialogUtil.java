/*
 * Builds and shows the app's modal dialogs (permission prompts, login, payment choice,
 * confirmations, progress and result notices), each inflated from a layout and placed into one
 * shared static Dialog. Every show method first calls one of three builders: getView and getView3
 * return null instead of building while the shared dialog is showing, and getView2 dismisses
 * whatever is showing and replaces it. The click handlers dismiss whichever dialog the shared
 * field holds when they run, then report the choice through a ResultListener with a fixed code.
 * The login and agreement dialogs keep their checkbox state in a shared static flag that each call
 * resets to false. Callers can close the current dialog from outside with the public no-argument
 * clsoeDialog().
 */
package com.lordemex.garderobe.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.VipActivity;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.listener.SpanClickable;
import com.lordemex.garderobe.response.APPDataInfo;
import com.lordemex.garderobe.utils.notify.MobileInfoUtil;
import com.lordemex.garderobe.utils.notify.NotificationPermissionUtil;
import com.lordemex.garderobe.utils.notify.SettingsCompat;

/**
 * Only static members, so the whole app shares one current dialog and one checkbox flag.
 */
public class DialogUtil {
    /**
     * The one dialog that every builder assigns and every handler dismisses. Handlers read this
     * field when clicked rather than capturing their own dialog, so a click acts on whatever
     * dialog is current at that moment.
     */
    private static Dialog dialog;
    /**
     * Checkbox state for showLogin and showAgreementTips. Each resets it to false before wiring,
     * and their confirm buttons act only when it is true.
     */
    private static boolean isSelcet;
    private static boolean btn_select;

    // 权限提示弹窗
    public static Dialog showPermissionsTips(Context context, String content, final ResultListener listener) {
        try {
            View dialog_view = getView3(context, R.layout.dialog_permissions_tips);
            TextView btn_right = dialog_view.findViewById(R.id.btn_right);
            TextView btn_left = dialog_view.findViewById(R.id.btn_left);
            TextView tc_content = dialog_view.findViewById(R.id.tc_content);
            tc_content.setText(content);
            btn_right.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (listener != null) {
                        // "100" is the code the confirm button reports. The cancel button reports
                        // nothing.
                        listener.onResultLisener("100");
                    }
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                }
            });
            btn_left.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the shared field. After a click on either button it is null.
        return dialog;
    }

    //授权弹窗
    public static Dialog showPermiss(final Context context) {
        try {
            View dialog_view = getView(context, R.layout.dialog_permisss);
            RelativeLayout rl_tz = dialog_view.findViewById(R.id.rl_tz);
            RelativeLayout rl_zqd = dialog_view.findViewById(R.id.rl_zqd);
            RelativeLayout rl_notify = dialog_view.findViewById(R.id.rl_notify);
            ImageView iv_tz = dialog_view.findViewById(R.id.iv_tz);
            // The overlay result is only logged and does not change what the dialog shows.
            boolean b = SettingsCompat.canDrawOverlays(context);
            LogUtil.d("showPermiss", "canDrawOverlays: " + b);
            // The icon shows notification-listener access as it was when the dialog opened. It is
            // refreshed only by a later tap on the row.
            if (NotificationPermissionUtil.isNotificationListenersEnabled(context)) {
                iv_tz.setBackgroundResource(R.mipmap.img_on);
            } else {
                iv_tz.setBackgroundResource(R.mipmap.img_off);
            }
            // 通知权限
            rl_tz.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    // If access is already granted the tap just refreshes the icon. Otherwise it
                    // opens the notification access settings, and returning from there does not
                    // update the icon by itself.
                    if (NotificationPermissionUtil.isNotificationListenersEnabled(context)) {
                        iv_tz.setBackgroundResource(R.mipmap.img_on);
                    } else {
                        NotificationPermissionUtil.gotoNotificationAccessSetting(context);
                    }
                }
            });
            // 自启动权限
            rl_zqd.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    MobileInfoUtil.jumpStartInterface(context);
                }
            });
            // 通知权限
            rl_notify.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    // API 26 and up take the package under the android.provider.extra.APP_PACKAGE
                    // key. Older releases are given the package and uid under the app_package and
                    // app_uid extras instead.
                    if (Build.VERSION.SDK_INT >= 26) {
                        // android 8.0引导
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", context.getPackageName());
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("app_package", context.getApplicationContext().getPackageName());
                        intent.putExtra("app_uid", context.getApplicationInfo().uid);
                        context.startActivity(intent);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Applied after the try block to whatever the shared field holds, including a dialog that
        // was already showing when getView refused to build.
        dialog.setCancelable(false); // 不可以用“返回键”取消
        dialog.setCanceledOnTouchOutside(false);  // 不能取消弹出框,
        return dialog;
    }

    //开通会员提示
    public static Dialog showVipStatus(final Context context, String days) {
        try {
            View dialog_view = getView(context, R.layout.dialog_open_vip);
            TextView btn_right = dialog_view.findViewById(R.id.btn_right);
            TextView tv_content = dialog_view.findViewById(R.id.tv_content);
            tv_content.setText(days);
            btn_right.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    // Dismissal comes before the activity launch, so the dialog is not left over
                    // the new screen.
                    dialog.dismiss();
                    IntentUtils.startActivity((Activity) context, VipActivity.class);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCancelable(false); // 不可以用“返回键”取消
        dialog.setCanceledOnTouchOutside(false);  // 不能取消弹出框,
        return dialog;
    }

    //登录弹窗
    public static Dialog showLogin(Activity context, final ResultListener lisener) {
        try {
            // The flag is reset first so a tick from an earlier login or agreement dialog does not
            // carry over.
            isSelcet = false;
            View dialog_view = getView(context, R.layout.dialog_login);
            LinearLayout btn_right = dialog_view.findViewById(R.id.btn_right);
            LinearLayout btn_right2 = dialog_view.findViewById(R.id.btn_right2);
            TextView tv_text = dialog_view.findViewById(R.id.tv_text);
            TextView tv_content = dialog_view.findViewById(R.id.tv_content);
            ImageView btn_select = dialog_view.findViewById(R.id.btn_select);
            tv_content.setText("您还未登录，请登录后再使用哦~");

            SpannableString ss = new SpannableString("我已阅读并同意《简衣橱隐私服务》等内容");
            ForegroundColorSpan what_1 = new ForegroundColorSpan(Color.parseColor("#6173FA"));
            String s = "我已阅读并同意《简衣橱隐私服务》等内容";
            // The string has one 《…》 pair, so indexOf and lastIndexOf give the same range. 《 is at
            // index 7 and 》 at 15, so both the colour span and the click span cover 7 to 16,
            // brackets included.
            ss.setSpan(what_1, s.indexOf("《"), s.indexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The SpanClickable opens the privacy agreement target. It needs the
            // LinkMovementMethod set next, or the TextView ignores taps on the span.
            ss.setSpan(new SpanClickable(context, "隐私协议", ""), s.lastIndexOf("《"), s.lastIndexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_text.setMovementMethod(LinkMovementMethod.getInstance());
            // The highlight colour tints the span while it is pressed.
            tv_text.setHighlightColor(Color.parseColor("#36969696"));
            tv_text.setText(ss);

            btn_right.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    // Both login buttons check the same shared flag, which is changed only by
                    // btn_select below.
                    if (isSelcet) {
                        dialog.dismiss();
                        if (lisener != null) {
                            lisener.onResultLisener("1");
                        }
                    } else {
                        ToastUtil.showLong("您未勾选用户协议和隐私服务内容");
                    }
                }
            });

            btn_right2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    if (isSelcet) {
                        dialog.dismiss();
                        if (lisener != null) {
                            lisener.onResultLisener("2");
                        }
                    } else {
                        ToastUtil.showLong("您未勾选用户协议和隐私服务内容");
                    }
                }
            });

            // Toggles the flag and swaps the checkbox image so the two always agree. The image
            // starts as the layout's default, not set here.
            btn_select.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    if (!isSelcet) {
                        isSelcet = true;
                        btn_select.setBackgroundResource(R.mipmap.img_select_all_press);
                    } else {
                        isSelcet = false;
                        btn_select.setBackgroundResource(R.mipmap.img_select_all_normal);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCancelable(false); // 不可以用“返回键”取消
        dialog.setCanceledOnTouchOutside(false);  // 不能取消弹出框,
        return dialog;
    }

    //支付会员
    public static Dialog showPayVip(Context context, String price, String payType, final ResultListener lisener) {
        try {
            View dialog_view = getView(context, R.layout.dialog_pay_vip);
            TextView btn_right = dialog_view.findViewById(R.id.btn_right);
            TextView tv_content = dialog_view.findViewById(R.id.tv_content);
            ImageView iv_alipay = dialog_view.findViewById(R.id.iv_alipay);
            ImageView iv_wechat = dialog_view.findViewById(R.id.iv_wechat);
            RelativeLayout rl_wx_type = dialog_view.findViewById(R.id.rl_wx_type);
            RelativeLayout rl_ali_type = dialog_view.findViewById(R.id.rl_ali_type);
            LinearLayout btn_wechat = dialog_view.findViewById(R.id.btn_wechat);
            LinearLayout btn_alipay = dialog_view.findViewById(R.id.btn_alipay);
            tv_content.setText("支付金额：" + price + "元");

            //1：微信，2：支付宝
            if ("1".equals(payType)) {
                rl_wx_type.setVisibility(View.GONE);
                Config.payType = 2;
            } else if ("2".equals(payType)) {
                rl_ali_type.setVisibility(View.GONE);
                Config.payType = 1;
            }

            // Any value other than 1, including one never set, lights the alipay icon as the
            // default.
            if (Config.payType == 1) {
                iv_wechat.setBackgroundResource(R.mipmap.img_pay_select_press);
                iv_alipay.setBackgroundResource(R.mipmap.img_pay_select_normal);
            } else {
                iv_wechat.setBackgroundResource(R.mipmap.img_pay_select_normal);
                iv_alipay.setBackgroundResource(R.mipmap.img_pay_select_press);
            }
            btn_wechat.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    iv_wechat.setBackgroundResource(R.mipmap.img_pay_select_press);
                    iv_alipay.setBackgroundResource(R.mipmap.img_pay_select_normal);
                    // btn_wechat always sets 1 and btn_alipay always sets 2, matching the icon
                    // each one lights.
                    Config.payType = 1;
                }
            });

            btn_alipay.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    iv_wechat.setBackgroundResource(R.mipmap.img_pay_select_normal);
                    iv_alipay.setBackgroundResource(R.mipmap.img_pay_select_press);
                    Config.payType = 2;
                }
            });

            btn_right.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                    if (lisener != null) {
                        lisener.onResultLisener(Config.payType);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCancelable(false); // 不可以用“返回键”取消
        dialog.setCanceledOnTouchOutside(false);  // 不能取消弹出框,
        return dialog;
    }

    //注销登录
    public static Dialog showZXLogin(Context context, final ResultListener lisener) {
        try {
            View dialog_view = getView(context, R.layout.dialog_exit_login);
            TextView btn_right = dialog_view.findViewById(R.id.btn_right);
            TextView tv_title = dialog_view.findViewById(R.id.tv_title);
            TextView tv_desc = dialog_view.findViewById(R.id.tv_desc);
            // Both texts are overwritten so this dialog and showExitLogin can share one layout.
            tv_title.setText("注销账户");
            tv_desc.setText("注销账户将会清空您的所有数据信息，是否确认注销？");
            btn_right.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                    if (lisener != null) {
                        lisener.onResultLisener("");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCancelable(false); // 不可以用“返回键”取消
        dialog.setCanceledOnTouchOutside(false);  // 不能取消弹出框,
        return dialog;
    }

    //确认退出弹窗
    public static Dialog showExitLogin(Context context, final ResultListener lisener) {
        try {
            View dialog_view = getView(context, R.layout.dialog_exit_login);
            TextView btn_right = dialog_view.findViewById(R.id.btn_right);
            btn_right.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                    if (lisener != null) {
                        lisener.onResultLisener("");
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCancelable(false); // 不可以用“返回键”取消
        dialog.setCanceledOnTouchOutside(false);  // 不能取消弹出框,
        return dialog;
    }

    //确认退出编辑
    public static Dialog showEditExit(Context context, final ResultListener lisener) {
        try {
            View dialog_view = getView(context, R.layout.dialog_edit_exit);
            TextView btn_right = dialog_view.findViewById(R.id.btn_right);
            btn_right.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                    if (lisener != null) {
                        lisener.onResultLisener("");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCancelable(false); // 不可以用“返回键”取消
        dialog.setCanceledOnTouchOutside(false);  // 不能取消弹出框,
        return dialog;
    }

    //加载进度
    public static Dialog showProgress(Context context, String msg) {
        try {
            View dialog_view = getView2(context, R.layout.dialog_progress);
            TextView tv_text = dialog_view.findViewById(R.id.tv_text);
            tv_text.setText(msg);
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCancelable(false); // 不可以用“返回键”取消
        dialog.setCanceledOnTouchOutside(false);  // 不能取消弹出框,
        return dialog;
    }

    //删除提示
    public static Dialog showDeleteDialog(Context context, String content, final ResultListener lisener) {
        try {
            View dialog_view = getView(context, R.layout.dialog_delete_data);
            TextView btn_right = dialog_view.findViewById(R.id.btn_right);
            TextView tc_content = dialog_view.findViewById(R.id.tc_content);
            tc_content.setText(content);
            btn_right.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                    if (lisener != null) {
                        lisener.onResultLisener("1");
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog.setCancelable(false); // 不可以用“返回键”取消
        dialog.setCanceledOnTouchOutside(false);  // 不能取消弹出框,
        return dialog;
    }

    /**
     * Copied into a final local so the click handler below can use it.
     */
    public static Dialog showTipsDialog(Context context1) {
        final Context context = context1;
        try {
            View dialog_view = getView(context, R.layout.dialog_delete_data);
            TextView btn_right = dialog_view.findViewById(R.id.btn_right);
            TextView tc_content = dialog_view.findViewById(R.id.tc_content);
            TextView tv_title = dialog_view.findViewById(R.id.tv_title);
            // Reuses the delete layout with the title and body replaced by cloud-sync text.
            tc_content.setText("云端数据是自动备份，如果数据加载异常需同步云端数据，点击“确定”即可同步");
            tv_title.setText("云端同步提示");
            btn_right.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    // The handler dismisses, then showProgress puts a progress dialog in the
                    // shared field before the data load starts. That progress dialog stays up
                    // until something closes it.
                    dialog.dismiss();
                    showProgress(context, "正在下载云端数据");
                    APPDataInfo.getAllData();
                }
            });
        } catch (Exception e) {
            // Logs the exception text in addition to the stack trace.
            LogUtil.d("chb123", "- e->" + e.toString());
            e.printStackTrace();
        }
        dialog.setCancelable(false); // 不可以用“返回键”取消
        dialog.setCanceledOnTouchOutside(false);  // 不能取消弹出框,
        return dialog;
    }

    //合并失败提示
    public static Dialog showMargeFail(Context context) {
        try {
            View dialog_view = getView(context, R.layout.dialog_marge_fail_tips);
            TextView btn_right = dialog_view.findViewById(R.id.btn_right);
            TextView tv_content = dialog_view.findViewById(R.id.tv_content);
            btn_right.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    //位置提示
    public static Dialog showTips(Context context) {
        try {
            View dialog_view = getView(context, R.layout.dialog_location_tips);
            TextView btn_right = dialog_view.findViewById(R.id.btn_right);
            btn_right.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    //保存结果
    public static Dialog showSaveSuccess(Context context, String title, String path) {
        try {
            View dialog_view = getView(context, R.layout.dialog_save_success);
            ImageView icon = dialog_view.findViewById(R.id.icon);
            TextView tv_title = dialog_view.findViewById(R.id.tv_title);
            TextView btn_right = dialog_view.findViewById(R.id.btn_right);
            TextView tv_content = dialog_view.findViewById(R.id.tv_content);
            if (StringUtils.isEmpty(path)) {
                icon.setBackgroundResource(R.mipmap.img_save_fail);
                tv_title.setText(title);
                if (title.contains("保存")) {
                    tv_content.setText("文件保存失败，请重新尝试");
                } else {
                    tv_content.setText("文件导入失败，请重新尝试");
                }
            } else {
                icon.setBackgroundResource(R.mipmap.img_save_success);
                tv_title.setText(title);
                tv_content.setText("文件保存目录：" + path);
            }
            btn_right.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    //隐私协议
    public static Dialog showAgreementTips(Activity context, final ResultListener listener) {
        try {
            View dialog_view = getView2(context, R.layout.dialog_agreement_tips);
            TextView btn_right = dialog_view.findViewById(R.id.btn_right);
            TextView btn_cancle = dialog_view.findViewById(R.id.btn_cancle);

            TextView tv_3 = dialog_view.findViewById(R.id.tv_3);
            TextView tv_6 = dialog_view.findViewById(R.id.tv_6);

            LinearLayout btn_select = dialog_view.findViewById(R.id.btn_select);
            ImageView iv_select = dialog_view.findViewById(R.id.iv_select);

            // s2 holds two 《…》 pairs, the user agreement first and the privacy policy last.
            // indexOf finds the first pair and lastIndexOf the second, so each pair gets its own
            // colour span and click span. The “” inside the first title is not 《 or 》, so it does
            // not move these ranges.
            SpannableString ss2 = new SpannableString("为了更好的为您提供服务,请您在使用前仔细阅读《“简衣橱”用户服务协议》及《简衣橱隐私协议》。如您同意以上协议内容,请点击“同意并继续”,若选择不同意,将无法使用我们的产品与服务。");
            ForegroundColorSpan what_3 = new ForegroundColorSpan(Color.parseColor("#6173FA"));
            ForegroundColorSpan what_4 = new ForegroundColorSpan(Color.parseColor("#6173FA"));
            String s2 = "为了更好的为您提供服务,请您在使用前仔细阅读《“简衣橱”用户服务协议》及《简衣橱隐私协议》。如您同意以上协议内容,请点击“同意并继续”,若选择不同意,将无法使用我们的产品与服务。";
            ss2.setSpan(what_3, s2.indexOf("《"), s2.indexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss2.setSpan(what_4, s2.lastIndexOf("《"), s2.lastIndexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // The click spans sit on the same ranges as the colour spans. Both need the
            // LinkMovementMethod set on tv_3 to respond to taps.
            ss2.setSpan(new SpanClickable(context, "用户服务协议", ""), s2.indexOf("《"), s2.indexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss2.setSpan(new SpanClickable(context, "隐私政策", ""), s2.lastIndexOf("《"), s2.lastIndexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_3.setMovementMethod(LinkMovementMethod.getInstance());
            tv_3.setHighlightColor(Color.parseColor("#36969696"));
            tv_3.setText(ss2);

            SpannableString ss = new SpannableString("我已阅读并同意用户协议及隐私政策。");
            ForegroundColorSpan what_1 = new ForegroundColorSpan(Color.parseColor("#6173FA"));
            ForegroundColorSpan what_2 = new ForegroundColorSpan(Color.parseColor("#6173FA"));
            // Colour only, with no click span or movement method on tv_6. Indices: 用 is at 7 and 议
            // at 10, giving 7 to 11. 隐 is at 12 and 策 at 15, giving 12 to 16.
            String s = "我已阅读并同意用户协议及隐私政策。";
            ss.setSpan(what_1, s.indexOf("用"), s.indexOf("议") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(what_2, s.lastIndexOf("隐"), s.lastIndexOf("策") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_6.setText(ss);

            btn_cancle.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Dismisses first, then finishes the Activity, so declining closes the screen
                    // that asked.
                    dialog.dismiss();
                    context.finish();
                }
            });


            // Both the flag and the image are reset here, so a new dialog always starts unticked.
            isSelcet = false;
            iv_select.setBackgroundResource(R.mipmap.img_select_all_normal);
            btn_select.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (!isSelcet) {
                        isSelcet = true;
                        iv_select.setBackgroundResource(R.mipmap.img_select_all_press);
                    } else {
                        isSelcet = false;
                        iv_select.setBackgroundResource(R.mipmap.img_select_all_normal);
                    }
                }
            });
            btn_right.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (isSelcet) {
                        dialog.dismiss();
                        // The preference is written before the listener runs, so code in the
                        // listener already sees the new value.
                        PrefManager.setPrefBoolean("agreement", false);
                        // The listener is called without a null check, unlike the other dialogs.
                        listener.onResultLisener("");
                    } else {
                        ToastUtil.showLong("请勾选“我已阅读并同意用户协议及隐私协议");
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    /**
     * Inflates the layout and shows it in a new CustomDialog stored in the shared field, then
     * wires close buttons. If the shared dialog is showing it builds nothing and returns null, so
     * only one dialog from this path is up at a time. A dismissed but non-null dialog does not
     * block it.
     */
    private static View getView(Context context, int layoutId) {
        if (dialog != null && dialog.isShowing()) {
            return null;
        }
        View view = View.inflate(context, layoutId, null);
        dialog = new CustomDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        // show() comes before setContentView so the window already exists when its content is set.
        // The view replaces the window content, not a view inside the builder's layout.
        dialog.show();
        dialog.getWindow().setContentView(view);
        // Wires any btn_left and close the layout has to dismiss the dialog.
        clsoeDialog(view);
        return view;
    }

    /**
     * Unlike getView, it never refuses. It dismisses any current dialog and builds a new one with
     * create2, and it wires no close buttons, so each caller supplies its own way out.
     */
    private static View getView2(Context context, int layoutId) {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        View view = View.inflate(context, layoutId, null);
        dialog = new CustomDialog.Builder(context).create2();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setContentView(view);
        return view;
    }

    /**
     * Same showing check and build as getView, but it does not call clsoeDialog(View), so callers
     * wire btn_left themselves, as showPermissionsTips does.
     */
    private static View getView3(Context context, int layoutId) {
        if (dialog != null && dialog.isShowing()) {
            return null;
        }
        View view = View.inflate(context, layoutId, null);
        dialog = new CustomDialog.Builder(context).create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
        dialog.getWindow().setContentView(view);
        return view;
    }

    /**
     * findViewById returns null for ids the layout lacks, so each listener is set only when that
     * view exists. Both listeners dismiss the shared dialog without setting it to null.
     */
    private static void clsoeDialog(View view) {
        TextView btn_left = view.findViewById(R.id.btn_left);
        LinearLayout close = view.findViewById(R.id.close);
        if (btn_left != null) {
            btn_left.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                }
            });
        }

        if (close != null) {
            close.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    VibratorUtil.instance().click();
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Public way for callers to close the current dialog, for example the progress dialog. The
     * field keeps its reference, so getView2 may later dismiss it again, and the try block catches
     * errors from dismissing a dialog whose window is gone.
     */
    public static void clsoeDialog() {
        try {
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
