/*
 * Builds and shows the app's popups: a date wheel, an hour-minute alarm wheel, an alarm
 * add/edit/delete form, share and photo-album sheets, single- and multi-select pickers for sort
 * order, occasion, wardrobe, category tree, color, size, location, material, brand, style and
 * season, and small action sheets that launch other screens. Most methods inflate a layout, wrap
 * it with showPop, showTypePop or showBelowPop, wire click handlers and report the choice through
 * ResultListener, often as a String[] of a fixed tag and the value. The helpers dim the activity
 * window to half opacity and restore it on dismiss. Pickers that load their items through
 * APPDataInfo.getTypeList fill the adapter in that callback, and the showTypePop ones only become
 * visible there. The static fields hold the current popup, selection indexes, the loaded list and
 * the picked time, so they keep whatever the most recently opened popup left, and the pickers set
 * the ones they read when they open.
 */
package com.lordemex.garderobe.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.shizhefei.flow.AutoFlowLayout;
import com.shizhefei.flow.FlowAdapter;
import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.AddCalendarCollocationActivity;
import com.lordemex.garderobe.activity.BaseActivity;
import com.lordemex.garderobe.activity.CustomColorManageActivity;
import com.lordemex.garderobe.activity.CustomSortActivity;
import com.lordemex.garderobe.activity.CustomWardrobeManageActivity;
import com.lordemex.garderobe.activity.SpellSelectActivity;
import com.lordemex.garderobe.adapter.CommonAdapter;
import com.lordemex.garderobe.adapter.MyExpandableListAdapter;
import com.lordemex.garderobe.adapter.wavesidebar.adapter.ContactAdapter;
import com.lordemex.garderobe.adapter.wavesidebar.adapter.TestUtils;
import com.lordemex.garderobe.adapter.wavesidebar.cn.CNPinyin;
import com.lordemex.garderobe.adapter.wavesidebar.cn.CNPinyinFactory;
import com.lordemex.garderobe.adapter.wavesidebar.search.CharIndexView;
import com.lordemex.garderobe.adapter.wavesidebar.search.Contact;
import com.lordemex.garderobe.adapter.wavesidebar.stickyheader.StickyHeaderDecoration;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.editimage.editimage.SpellImageActivity;
import com.lordemex.garderobe.editimage.editimage.view.PaintModeView;
import com.lordemex.garderobe.editimage.picchooser.SelectPictureActivity;
import com.lordemex.garderobe.editimage.picchooser.SpellPictureActivity;
import com.lordemex.garderobe.greendao.bean.AlarmModel;
import com.lordemex.garderobe.greendao.bean.SortDataBean;
import com.lordemex.garderobe.greendao.util.AlarmDBUtil;
import com.lordemex.garderobe.greendao.util.DBUtil;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.response.APPDataInfo;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.utils.photo.AlbumBucket;
import com.lordemex.garderobe.view.MyGridView;
import com.lordemex.garderobe.view.wheel.DateTimePickerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * All members are static and there is no instance state beyond the shared fields; each call takes
 * the Activity whose window hosts the popup and is dimmed, plus an anchor view used for
 * positioning.
 */
public class PopWindowUtil {
    /**
     * The popup most recently opened by the methods that assign this field; many of them first
     * dismiss it if it is still showing, so only one of those popups is up at a time.
     * showWheelTime, showWheelTime2, showWheelAlarmTime and showSelectWardrobe build a local
     * PopupWindow instead, and their handlers close that local one, leaving this field untouched.
     */
    private static PopupWindow popupWindow;
    /**
     * Scratch text shared between pickers: the " / "-joined labels in showSelectSeason and
     * showSelectMark, and the tapped brand name in showSelecBrand; several other pickers only
     * reset it to "" when they open.
     */
    private static String strData;
    /**
     * Selected index for the single-choice pickers and the selected group in the category trees.
     * Pickers that start it at -1 treat -1 as "nothing chosen"; the ones that start it at 0 treat
     * the first item as chosen until another is tapped; showSigleSort starts it at the caller's
     * position.
     */
    private static int mPosition = 0;
    /**
     * Selected child index in the category trees built by showSelectSort2 and the int overload of
     * showSelectSort; reset to -1 when either opens and written together with mPosition on a child
     * tap.
     */
    private static int mPosition2 = 0;
    /**
     * Repeat flag written into alarms by showAlarm; that method sets it to true each time it
     * opens, and nothing else in this class changes it, so every alarm saved or updated here
     * carries true.
     */
    private static boolean isLoop;
    /**
     * The date or time last picked on a wheel. showWheelTime, showWheelTime2 and showAlarm reset
     * it to a fresh Calendar when they open and read it on confirm, and showAlarm's time callback
     * replaces it too, so opening any of these discards the value held for the previous one.
     */
    private static Calendar startCalendar;
    /**
     * Items of the list picker currently open. Loading callbacks replace it with the loaded list
     * and the click handlers index into it by adapter position, so a tapped position maps to the
     * right entry only while no other picker has reassigned this static field.
     */
    public static List<String> listData = new ArrayList<>();


    /**
     * 调起选择时间
     */
    public static void showWheelTime(final Activity context, View pview, ResultListener listener) {
        // A year-month-day wheel that opens on today and, on confirm, reports {"4", the picked
        // date formatted with DateUtil.pattern2}. showPop shows and dims at once; the returned
        // window is kept in a local variable that shadows the static field, so cancel and confirm
        // close this popup and not the shared one.
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_wheel_time, null);
        PopupWindow popupWindow = showPop(context, popupView, pview);
        TextView btnSure = popupView.findViewById(R.id.btn_sure);
        TextView btnCancel = popupView.findViewById(R.id.btn_cancel);
        DateTimePickerView start_time = popupView.findViewById(R.id.start_time);
        // Reset to now on every open; the change listener below replaces it, so confirming without
        // scrolling reports the current date.
        startCalendar = Calendar.getInstance();
        initTimeWheel(start_time, startCalendar);
        // initTimeWheel already hides these two wheels; the repeated checks touch each wheel only
        // if the view returns one.
        if (start_time.getMinutePickerView() != null) {
            start_time.getMinutePickerView().setVisibility(View.GONE);
        }
        if (start_time.getHourPickerView() != null) {
            start_time.getHourPickerView().setVisibility(View.GONE);
        }
        // Every scroll stores the wheel's Calendar in the static field, which showWheelTime2 and
        // showAlarm also use, so whichever of them opened last owns the value.
        start_time.setOnSelectedDateChangedListener(new DateTimePickerView.OnSelectedDateChangedListener() {
            @Override
            public void onSelectedDateChanged(Calendar calendar) {
                PopWindowUtil.startCalendar = calendar;
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    // The stored calendar is formatted from its millisecond time; the first
                    // element is a fixed tag sent together with the text, and the listener is
                    // skipped when null.
                    String[] data = new String[]{"4", DateUtil.getDateToString(startCalendar.getTimeInMillis(), DateUtil.pattern2)};
                    listener.onResultLisener(data);
                }
                // Dismiss runs whether or not a listener was given, so confirm always closes the
                // wheel.
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 调起选择时间
     */
    public static void showWheelTime2(final Activity context, View pview, ResultListener listener) {
        // Same date-only wheel as showWheelTime, but confirm hands the listener the Calendar
        // itself instead of a tagged string, leaving formatting to the caller.
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_wheel_time, null);
        PopupWindow popupWindow = showPop(context, popupView, pview);
        TextView btnSure = popupView.findViewById(R.id.btn_sure);
        TextView btnCancel = popupView.findViewById(R.id.btn_cancel);
        DateTimePickerView start_time = popupView.findViewById(R.id.start_time);
        startCalendar = Calendar.getInstance();
        initTimeWheel(start_time, startCalendar);
        if (start_time.getMinutePickerView() != null) {
            start_time.getMinutePickerView().setVisibility(View.GONE);
        }
        if (start_time.getHourPickerView() != null) {
            start_time.getHourPickerView().setVisibility(View.GONE);
        }
        start_time.setOnSelectedDateChangedListener(new DateTimePickerView.OnSelectedDateChangedListener() {
            @Override
            public void onSelectedDateChanged(Calendar calendar) {
                PopWindowUtil.startCalendar = calendar;
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    // startCalendar is never null here: it was assigned when this popup opened and
                    // is only replaced by the wheel's own Calendar after that.
                    listener.onResultLisener(startCalendar);
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 调起选择时间
     */
    public static void showWheelAlarmTime(final Activity context, View pview, ResultListener listener) {
        context.getWindow().getAttributes();
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_wheel_time3, null);
        // Unlike showPop, this popup is match-parent in both directions and does not dim the
        // window; it is anchored to pview and slides in from the bottom.
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // The content starts one parent height below its resting place and slides up to it over
        // 200 ms with an accelerating curve, the same motion the shared helpers use.
        TranslateAnimation ta = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, 0f);
        ta.setInterpolator(new AccelerateInterpolator());
        ta.setDuration(200);
        popupWindow.showAtLocation(pview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        popupView.startAnimation(ta);
        TextView btnSure = popupView.findViewById(R.id.btn_sure);
        TextView btnCancel = popupView.findViewById(R.id.btn_cancel);
        DateTimePickerView start_time = popupView.findViewById(R.id.start_time);
        RelativeLayout rlItem = popupView.findViewById(R.id.rlItem);
        // A one-element array lets the anonymous listeners replace the Calendar while the variable
        // stays effectively final; the value is local, so this picker never touches startCalendar
        // and reports only through its listener.
        final Calendar[] selected = {Calendar.getInstance()};
        //时间设置
        start_time.setStartDate(new GregorianCalendar(0, 0, 0, 0, 0));
        start_time.setEndDate(new GregorianCalendar(0, 0, 0, 23, 59));
        start_time.setSelectedDate(selected[0]);
        start_time.setType(2);

        if (start_time.getYearPickerView() != null) {
            start_time.getYearPickerView().setVisibility(View.GONE);
        }
        if (start_time.getMonthPickerView() != null) {
            start_time.getMonthPickerView().setVisibility(View.GONE);
        }
        if (start_time.getDayPickerView() != null) {
            start_time.getDayPickerView().setVisibility(View.GONE);
        }
        // The hour wheel wraps, so scrolling past 23 continues at 00 and the reverse.
        start_time.getHourPickerView().setCyclic(true);
        start_time.getMonthPickerView().setCyclic(true);
        // Tapping rlItem closes the popup without reporting, exactly like cancel.
        rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        // Each scroll stores the wheel's Calendar in the array slot; a confirm without scrolling
        // reports the current time set above.
        start_time.setOnSelectedDateChangedListener(new DateTimePickerView.OnSelectedDateChangedListener() {
            @Override
            public void onSelectedDateChanged(Calendar calendar) {
                selected[0] = calendar;
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    // The listener receives a Calendar; showAlarm takes it as the new
                    // startCalendar and later reads only its hour and minute.
                    listener.onResultLisener(selected[0]);
                }
                popupWindow.dismiss();
            }
        });
    }
    /**
     * 添加、修改或删除提醒
     */
    public static void showAlarm(final Activity context, View pview, AlarmModel model, ResultListener listener) {
        // Closing a popup that is still up first makes its dismiss listener restore the window
        // alpha before showPop dims it again, so the dim level does not stack.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_alarm, null);
        popupWindow = showPop(context, popupView, pview);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        EditText ed_time = popupView.findViewById(R.id.ed_time);
        EditText ed_content = popupView.findViewById(R.id.ed_content);
        TextView btnSure = popupView.findViewById(R.id.btn_sure);
        TextView btn_updata = popupView.findViewById(R.id.btn_updata);
        TextView btn_delete = popupView.findViewById(R.id.btn_delete);
        RelativeLayout rl_view = popupView.findViewById(R.id.rl_view);
        // Set on every open, so both the add and the update paths below write true.
        isLoop = true;
        // Reset to the moment the popup opens; in edit mode to the model's time, which the update
        // branch keeps if the time is not re-picked.
        startCalendar = Calendar.getInstance();
        // A non-null model means edit mode: the update/delete row shows, the add button hides and
        // the fields are prefilled from the model. A null model means add mode with the opposite
        // buttons and empty fields.
        if (model != null) {
            rl_view.setVisibility(View.VISIBLE);
            btnSure.setVisibility(View.GONE);
            ed_time.setText(model.getTime());
            ed_content.setText(model.getContent());
            startCalendar.set(Calendar.HOUR_OF_DAY, model.getHour());
            startCalendar.set(Calendar.MINUTE, model.getMinut());
        } else {
            btnSure.setVisibility(View.VISIBLE);
            rl_view.setVisibility(View.GONE);
        }
        // Opens the hour-minute wheel as a second popup over this form. Its Calendar becomes
        // startCalendar and the time field shows it formatted with DateUtil.pattern7; that text is
        // what is saved as the alarm's time and what the duplicate check compares.
        ed_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VibratorUtil.instance().click();
                showWheelAlarmTime(context, pview, new ResultListener() {
                    @Override
                    public void onResultLisener(Object data) {
                        PopWindowUtil.startCalendar = (Calendar) data;
                        ed_time.setText(DateUtil.getDateToString(startCalendar.getTimeInMillis(), DateUtil.pattern7));
                    }
                });
            }
        });
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                String content = ed_content.getText().toString();
                String time = ed_time.getText().toString();
                // Checks run in a fixed order: empty time, a stored alarm that already uses the
                // same time text, then empty content. The first one that fails shows a toast and
                // returns, leaving the popup open so the user can correct it.
                if (StringUtils.isEmpty(time)) {
                    ToastUtil.showShort("提醒时间不能为空");
                    return;
                }
                // Duplicates are found by the time text through AlarmDBUtil.queryTime; the update
                // path below runs no such check, so an edited alarm can keep its own time.
                if (AlarmDBUtil.queryTime(time) != null){
                    ToastUtil.showShort("提醒时间已存在，请重新设置");
                    return;
                }
                if (StringUtils.isEmpty(content)) {
                    ToastUtil.showShort("提醒内容不能为空");
                    return;
                }
                // The current time in milliseconds is stored as the alarm's request code.
                long requestCode = System.currentTimeMillis();
                // The values come from startCalendar, not from parsing the ed_time text, so they
                // follow the wheel only after a pick.
                int hour = PopWindowUtil.startCalendar.get(Calendar.HOUR_OF_DAY);
                int minute = PopWindowUtil.startCalendar.get(Calendar.MINUTE);
                // The saved record takes the generated code, the time text, the hour and minute
                // from startCalendar, the content and isLoop; the other arguments are fixed values
                // passed in the same call.
                AlarmDBUtil.insertData(new AlarmModel(requestCode,time,hour,minute,"简衣橱","",content, isLoop,false,0));
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR,hour);
                calendar.set(Calendar.MINUTE,minute);
                // The result carries no data: add, update and delete each send the same empty
                // string once their database call is done, and only when a listener was given.
                if (listener != null) {
                    listener.onResultLisener("");
                }
                popupWindow.dismiss();
            }
        });
        btn_updata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                String content = ed_content.getText().toString();
                String time = ed_time.getText().toString();
                // Update validates only the two empty fields, in the same order as add; the
                // duplicate-time check is not repeated here.
                if (StringUtils.isEmpty(time)) {
                    ToastUtil.showShort("提醒时间不能为空");
                    return;
                }
                if (StringUtils.isEmpty(content)) {
                    ToastUtil.showShort("提醒内容不能为空");
                    return;
                }
                // The passed model is changed in place and written back, so the caller's own
                // object already holds the new content, time, hour and minute when the listener
                // fires.
                if (model != null) {
                    int hour = PopWindowUtil.startCalendar.get(Calendar.HOUR_OF_DAY);
                    int minute = PopWindowUtil.startCalendar.get(Calendar.MINUTE);
                    model.setIsLoop(isLoop);
                    model.setContent(content);
                    model.setTime(time);
                    model.setHour(hour);
                    model.setMinut(minute);
                    AlarmDBUtil.updateData(model);
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Calendar.HOUR,hour);
                    calendar.set(Calendar.MINUTE,minute);
                }
                if (listener != null) {
                    listener.onResultLisener("");
                }
                popupWindow.dismiss();
            }
        });
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                // In add mode there is no model, so delete only sends the empty result and closes.
                if (model != null) {
                    AlarmDBUtil.deleteData(model);
                }
                if (listener != null) {
                    listener.onResultLisener("");

                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 时间选择器初始化数据
     *
     * @param start_time
     */
    public static void initTimeWheel(DateTimePickerView start_time, Calendar startCalendar) {
        //时间设置
        start_time.setStartDate(new GregorianCalendar(startCalendar.get(Calendar.YEAR) - 20, startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH), 0, 0));
        // Bounds are the given day twenty years back and twenty years ahead, both at midnight, and
        // the wheel opens on the given calendar itself. For year Y, month M, day D the range is
        // Y-20/M/D 00:00 to Y+20/M/D 00:00. The parameter shadows the static startCalendar, so
        // this method reads only what it is passed.
        start_time.setEndDate(new GregorianCalendar(startCalendar.get(Calendar.YEAR) + 20, startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH), 0, 0));
        start_time.setSelectedDate(startCalendar);
        // The type value is handed to the view unchanged; afterwards the hour and minute wheels
        // are hidden if present, leaving a year-month-day picker.
        start_time.setType(2);
        if (start_time.getMinutePickerView() != null) {
            start_time.getMinutePickerView().setVisibility(View.GONE);
        }
        if (start_time.getHourPickerView() != null) {
            start_time.getHourPickerView().setVisibility(View.GONE);
        }
    }

    /**
     * 分享
     *
     * @param pview
     */
    public static void showShare(final Activity context, View pview, String path) {
        // Any exception while building the popup is logged and rethrown as a RuntimeException, so
        // it still reaches the caller; the click handlers run later and are not covered by this
        // try.
        try {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
            LogUtil.d("chb" + "showShare", "--path---" + path);
            View popupView = LayoutInflater.from(context).inflate(R.layout.pop_share, null);
            popupWindow = showPop(context, popupView, pview);
            LinearLayout btnShareWechat = popupView.findViewById(R.id.btn_share_wechat);
            LinearLayout btnShareQq = popupView.findViewById(R.id.btn_share_qq);
            // Both share buttons pass the same path string to their ShareUtils call and then close
            // the shared popup; no result goes back to the caller.
            btnShareWechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VibratorUtil.instance().click();
                    ShareUtils.wechatShareTxt(context, path);
                    popupWindow.dismiss();
                }
            });
            btnShareQq.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    VibratorUtil.instance().click();
                    ShareUtils.qqShareTxt(context, path);
                    popupWindow.dismiss();
                }
            });
        } catch (Exception e) {
            LogUtil.d("chb" + "showShare", "--e---" + e.toString());
            throw new RuntimeException(e);
        }
    }


    /**
     * 查看更多照片
     *
     * @param pview
     */
    public static void showPhoto(final Activity context, View pview, List<AlbumBucket> list, ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // Lists the given album buckets, each row showing the cover loaded by Glide from the
        // bucket's cover URI, the image count and the bucket name.
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_photo, null);
        popupWindow = showPop(context, popupView, pview);

        ListView footListView = popupView.findViewById(R.id.list_item);
        CommonAdapter adapter = new CommonAdapter<AlbumBucket>(context, list, R.layout.imgfileadapter) {
            @Override
            public void bindData(int position, ViewHolder holder, final AlbumBucket data) {
                LinearLayout ll_view = (LinearLayout) holder.get(R.id.ll_view);
                ImageView filephoto_imgview = (ImageView) holder.get(R.id.filephoto_imgview);
                TextView filecount_textview = (TextView) holder.get(R.id.filecount_textview);
                TextView filename_textview = (TextView) holder.get(R.id.filename_textview);
                Glide.with(context).load(data.getCoverUri()).into(filephoto_imgview);
                filecount_textview.setText(data.getImageCount() + "张");
                filename_textview.setText(data.getBucketName());
                // The click is attached to each row's layout when it is bound, so a recycled row
                // gets the handler for the bucket it currently shows.
                ll_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        // The popup closes before the callback runs, so the window alpha is
                        // already restored when the listener receives the chosen AlbumBucket.
                        popupWindow.dismiss();
                        if (listener != null) {
                            listener.onResultLisener(data);
                        }

                    }
                });
            }
        };
        footListView.setAdapter(adapter);
    }

    /**
     * 单选排序
     *
     * @param pview
     */
    public static void showSigleSort(final Activity context, View pview, int position, ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_single_sort, null);
        popupWindow = showPop(context, popupView, pview);
        ListView listView = popupView.findViewById(R.id.list_item);
        // The four options are fixed and their list indexes are what the listener receives, so
        // reordering them changes what a reported index means.
        List<String> infos = new ArrayList<>();
        infos.add("添加时间");
        infos.add("穿着次数");
        infos.add("服饰价格");
        infos.add("购买时间");
        // Highlights the caller's current choice; bindData compares the row position with this
        // static field, since its own position parameter shadows the method's.
        mPosition = position;
        CommonAdapter adapter = new CommonAdapter<String>(context, infos, R.layout.list_type_item) {
            @Override
            public void bindData(int position, ViewHolder holder, String strData) {
                TextView tvText = (TextView) holder.get(R.id.tv_text);
                ImageView ivIcon = (ImageView) holder.get(R.id.iv_icon);
                // Exactly one row is styled as selected: the one whose position equals mPosition;
                // all others get the default color and an unselected icon.
                if (mPosition == position) {
                    tvText.setTextColor(Color.parseColor("#6173FA"));
                    ivIcon.setSelected(true);
                } else {
                    tvText.setTextColor(Color.parseColor("#333333"));
                    ivIcon.setSelected(false);
                }
                tvText.setText(strData);
            }
        };
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                VibratorUtil.instance().click();
                // Storing the tap keeps the highlight for the next open only if the caller passes
                // it back, because the field is overwritten on every open.
                mPosition = position;
                if (listener != null) {
                    // The result is {index as text, label}; tapping the third row, for example,
                    // sends {"2", the third label}.
                    String[] data = new String[]{position + "", infos.get(position)};
                    listener.onResultLisener(data);
                }
                popupWindow.dismiss();
            }
        });
        listView.setAdapter(adapter);
        // setOnDismissListener keeps only one listener, so this replaces the one showPop installed
        // and has to restore the window alpha itself.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1.0f);
            }
        });
    }

    /**
     * 选择场合
     *
     * @param pview
     */
    public static void showSigleOccasion(final Activity context, View pview, ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_single_sort, null);
        // showTypePop dims the window but does not show the popup; it appears only when the
        // occasion list arrives in the getTypeList callback below.
        popupWindow = showTypePop(context, popupView, pview);
        ListView listView = popupView.findViewById(R.id.list_item);
        TextView tvTitle = popupView.findViewById(R.id.tv_title);
        tvTitle.setText("场合");
        // Starts empty, and mPosition 0 highlights the first loaded occasion; a tap closes the
        // popup at once, so the highlight never moves.
        listData = new ArrayList<>();
        mPosition = 0;
        CommonAdapter adapter = new CommonAdapter<String>(context, listData, R.layout.list_type_item) {
            @Override
            public void bindData(int position, ViewHolder holder, String strData) {
                TextView tvText = (TextView) holder.get(R.id.tv_text);
                ImageView ivIcon = (ImageView) holder.get(R.id.iv_icon);
                if (mPosition == position) {
                    tvText.setTextColor(Color.parseColor("#6173FA"));
                    ivIcon.setSelected(true);
                } else {
                    tvText.setTextColor(Color.parseColor("#333333"));
                    ivIcon.setSelected(false);
                }
                tvText.setText(strData);
            }
        };
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    // Reads the static listData that the callback below replaced with the loaded
                    // list; the first element is the fixed tag "1".
                    String[] data = new String[]{"1", listData.get(position)};
                    listener.onResultLisener(data);
                }
                popupWindow.dismiss();
            }
        });
        listView.setAdapter(adapter);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1.0f);
            }
        });
        // The loaded list replaces both the static field and the adapter's data before the popup
        // is shown, so positions from clicks line up with listData.
        APPDataInfo.getTypeList(context, "occasion", new ResultListener() {
            @Override
            public void onResultLisener(Object data) {
                listData = (List<String>) data;
                adapter.setData(listData);
                popupWindow.showAtLocation(pview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
    }

    /**
     * 选择衣橱
     *
     * @param pview
     */
    public static void showSelectWardrobe(final Activity context, View pview, String name, ResultListener listener) {
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_wardrobe_list, null);
        // Builds its own wrap-content popup instead of using the helpers and keeps it local, so
        // the shared popupWindow field is neither closed nor replaced here.
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        TranslateAnimation ta = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, 0f);
        ta.setInterpolator(new AccelerateInterpolator());
        ta.setDuration(200);
        popupView.startAnimation(ta);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1f);
            }
        });
        // The window is dimmed immediately, although the popup only appears once the wardrobe list
        // has been loaded below.
        backgroundAlpha(context, 0.5f);
        ListView listView = popupView.findViewById(R.id.list_item);
        listData = new ArrayList<>();
        CommonAdapter adapter = new CommonAdapter<String>(context, listData, R.layout.list_type_item3) {
            @Override
            public void bindData(int position, ViewHolder holder, String strData) {
                TextView tvText = (TextView) holder.get(R.id.tv_text);
                // name must be non-null because equals is called on it; the row whose text equals
                // it gets the selected color, all others the default one.
                if (name.equals(strData)) {
                    tvText.setTextColor(Color.parseColor("#6173FA"));
                } else {
                    tvText.setTextColor(Color.parseColor("#333333"));
                }
                tvText.setText(strData);
            }
        };
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    // The tapped name is sent as a plain string, not a tagged array.
                    listener.onResultLisener(listData.get(position));
                }
                // The calendar-refresh event is posted on the default EventBus after the listener
                // call, whether or not a listener was given.
                EventBus.getDefault().post(new EventBusInfo("", Config.EVENTBUS_CALENDAR_REFRESH));
                popupWindow.dismiss();
            }
        });
        listView.setAdapter(adapter);
        // This replaces the dismiss listener set above; both only restore the window alpha, so the
        // outcome is unchanged.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1.0f);
            }
        });

        // The "wardrobe_manage" list fills the adapter, and only then is the popup shown at the
        // bottom of pview's window.
        APPDataInfo.getTypeList(context, "wardrobe_manage", new ResultListener() {
            @Override
            public void onResultLisener(Object data) {
                listData = (List<String>) data;
                adapter.setData(listData);
                popupWindow.showAtLocation(pview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

    }

    /**
     * 选择衣橱
     *
     * @param pview
     */
    public static void showSelectWardrobe2(final Activity context, View pview, String type, ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_single_sort2, null);
        popupWindow = showTypePop(context, popupView, pview);
        ListView listView = popupView.findViewById(R.id.list_item);
        TextView tv_title = popupView.findViewById(R.id.tv_title);
        // type "1" selects the first title and any other value the second; showMoveSingle passes
        // "2".
        if ("1".equals(type)) {
            tv_title.setText("复制到");
        } else {
            tv_title.setText("移动到");
        }
        listData = new ArrayList<>();
        CommonAdapter adapter = new CommonAdapter<String>(context, listData, R.layout.list_type_item) {
            @Override
            public void bindData(int position, ViewHolder holder, String strData) {
                TextView tv_text = (TextView) holder.get(R.id.tv_text);
                TextView tv_tips = (TextView) holder.get(R.id.tv_tips);
                ImageView iv_icon = (ImageView) holder.get(R.id.iv_icon);
                RelativeLayout btn_item = (RelativeLayout) holder.get(R.id.btn_item);
                tv_text.setText(strData);
                // The wardrobe name stored in preferences under Config.WARDROBE_TAG is greyed out,
                // its tip shown and its icon hidden; with nothing stored the default "" is
                // compared, and a row shows that style only if its text is "".
                if (strData.equals(PrefManager.getPrefString(Config.WARDROBE_TAG, ""))) {
                    tv_text.setTextColor(Color.parseColor("#b4b4b4"));
                    iv_icon.setVisibility(View.GONE);
                    tv_tips.setVisibility(View.VISIBLE);
                } else {
                    tv_tips.setVisibility(View.GONE);
                    iv_icon.setVisibility(View.VISIBLE);
                    tv_text.setTextColor(Color.parseColor("#333333"));
                }
                // Clicks go to each row's btn_item instead of the list's item listener. Tapping
                // the current wardrobe only shows a toast and keeps the popup open; any other row
                // reports its name and closes.
                btn_item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        // The preference is read again at click time, not taken from when the row
                        // was bound.
                        if (strData.equals(PrefManager.getPrefString(Config.WARDROBE_TAG, ""))) {
                            ToastUtil.showLong("已在当前衣橱");
                        } else {
                            if (listener != null) {
                                listener.onResultLisener(strData);
                            }
                            popupWindow.dismiss();
                        }
                    }
                });
            }
        };
        listView.setAdapter(adapter);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1.0f);
            }
        });
        // Same loading order as the other list pickers: list fetched, adapter updated, then the
        // popup shown.
        APPDataInfo.getTypeList(context, "wardrobe_manage", new ResultListener() {
            @Override
            public void onResultLisener(Object data) {
                listData = (List<String>) data;
                adapter.setData(listData);
                popupWindow.showAtLocation(pview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });
    }


    /**
     * 单品移动到哪个衣橱
     *
     * @param pview
     */
    public static void showMoveSingle(final Activity context, View pview, String key, ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_move_single, null);
        popupWindow = showPop(context, popupView, pview);
        TextView btnMove = popupView.findViewById(R.id.btn_move);
        TextView btnSort = popupView.findViewById(R.id.btn_sort);
        TextView btnCancel = popupView.findViewById(R.id.btn_cancel);
        // Config.KEY_TYPE records the path taken from this menu: 0 on open, 1 once move is chosen,
        // 2 once sort is chosen. It is a static field, so the follow-up picker and its listener
        // can read the new value.
        Config.KEY_TYPE = 0;
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        //移动到衣橱
        btnMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                // Each branch closes this menu first, which restores the window alpha, then opens
                // a follow-up picker that dims it again and receives the same listener, so the
                // caller gets that picker's result.
                popupWindow.dismiss();
                Config.KEY_TYPE = 1;
                // Passing "2" picks the move title in showSelectWardrobe2.
                showSelectWardrobe2(context, pview, "2", listener);
            }
        });
        //排序
        btnSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
                Config.KEY_TYPE = 2;
                // key must be non-null. "occasion" opens the occasion list, which reports {"1",
                // name}; any other key opens the category tree with type 0, which reports plain
                // strings.
                if (key.equals("occasion")){//场合，单独处理
                    showSigleOccasion(context, pview, listener);
                }else {
                    showSelectSort(context, pview, 0, listener);
                }

            }
        });
    }

    /**
     * 选择分类
     *
     * @param pview
     */
    public static void showSelectSort(final Activity context, View pview, String key, String typeName, ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_single_sort, null);
        popupWindow = showPop(context, popupView, pview);
        ListView listView = popupView.findViewById(R.id.list_item);
        TextView tv_title = popupView.findViewById(R.id.tv_title);
        // key is used both as the title text and as the DBUtil.querySort key for the entries
        // below.
        tv_title.setText(key);
        listData = new ArrayList<>();
        CommonAdapter adapter = new CommonAdapter<String>(context, listData, R.layout.list_type_item) {
            @Override
            public void bindData(int position, ViewHolder holder, String strData) {
                TextView tvText = (TextView) holder.get(R.id.tv_text);
                ImageView ivIcon = (ImageView) holder.get(R.id.iv_icon);
                // typeName must be non-null because equals is called on it; the row equal to it
                // gets the selected color and icon.
                if (typeName.equals(strData)) {
                    tvText.setTextColor(Color.parseColor("#6173FA"));
                    ivIcon.setSelected(true);
                } else {
                    tvText.setTextColor(Color.parseColor("#333333"));
                    ivIcon.setSelected(false);
                }
                tvText.setText(strData);
            }
        };
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    // The tapped entry is sent as a plain string, the two fixed leading entries
                    // included.
                    listener.onResultLisener(listData.get(position));
                }
                popupWindow.dismiss();
            }
        });
        listView.setAdapter(adapter);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1.0f);
            }
        });
        // Two fixed entries always come first, then the stored comma-separated values in order,
        // with empty pieces skipped: a stored "a,,b" gives four rows, the two fixed ones, "a" and
        // "b". With no stored record only the two fixed rows appear.
        listData.add("全部");
        listData.add("无分类");
        if (DBUtil.querySort(key) != null){
            String strData = DBUtil.querySort(key).getData_value();
            for (String temp : strData.split(",")) {
                if (!StringUtils.isEmpty(temp)) {
                    listData.add(temp);
                }
            }
        }
    }
    /**
     * 选择分类
     *
     * @param pview
     * @param type  为 1 时以数组回传结果
     */
    public static void showSelectSort2(final Activity context, View pview, int type, ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_select_sort, null);
        popupWindow = showPop(context, popupView, pview);
        TextView btnAdd = popupView.findViewById(R.id.btn_add);
        LinearLayout btnSetting = popupView.findViewById(R.id.btn_setting);
        ExpandableListView listView = popupView.findViewById(R.id.list_item);
        // Builds a two-level tree: groups are the non-empty names in the "wardrobe_sort" record,
        // and each group's children begin with one fixed entry followed by that group's own stored
        // values. Example: "A,B" with A storing "x,y" and no record for B gives A → [fixed, x, y]
        // and B → [fixed]. The "wardrobe_sort" record must exist, as its value is read without a
        // null check.
        List<String> groupListData = new ArrayList<>();
        List<List<String>> listDatas = new ArrayList<>();
        String strData = DBUtil.querySort("wardrobe_sort").getData_value();
        if (!StringUtils.isEmpty(strData)) {
            for (String temp : strData.split(",")) {
                if (!StringUtils.isEmpty(temp)) {
                    groupListData.add(temp);
                    List<String> listData1 = new ArrayList<>();
                    listData1.add("无分类");
                    if (DBUtil.querySort(temp) != null){
                        for (String temp2 : DBUtil.querySort(temp).getData_value().split(",")) {
                            if (!StringUtils.isEmpty(temp2)) {
                                listData1.add(temp2);
                            }
                        }
                    }
                    // One child list is added per group, so groupListData and listDatas share
                    // indexes, which the confirm handler relies on.
                    listDatas.add(listData1);
                }
            }
        }

        // The settings link opens CustomSortActivity and closes the picker; the tree is rebuilt
        // from the database the next time this opens.
        btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                IntentUtils.startActivity(context, CustomSortActivity.class);
                popupWindow.dismiss();
            }
        });

        // Clears the selection; mPosition -1 is how confirm tells that nothing was picked.
        PopWindowUtil.strData = "";
        mPosition = -1;
        mPosition2 = -1;
        MyExpandableListAdapter adapter = new MyExpandableListAdapter(context, listView, groupListData,
                listDatas);
        listView.setAdapter(adapter);
        // Only child taps are recorded, and they set the group and child indexes together.
        adapter.setOnChildItemClickListener(new MyExpandableListAdapter.OnChildItemClickListener() {
            @Override
            public void itemClickListener(int groupPosition, int childPosition) {
                VibratorUtil.instance().click();
                mPosition = groupPosition;
                mPosition2 = childPosition;
            }
        });
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                // With no pick the listener gets "". Otherwise type 1 sends {"1", text} and any
                // other type sends the text alone, where text is "group>child", or just the group
                // name when mPosition2 is -1. Example: group A with children [fixed, x] and child
                // 1 tapped gives "A>x".
                if (listener != null){
                    if(mPosition != -1){
                        if (type == 1){
                            if (mPosition2 != -1){
                                String[] data = new String[]{"1",groupListData.get(mPosition) + ">" + listDatas.get(mPosition).get(mPosition2)};
                                listener.onResultLisener(data);
                            }else {
                                String[] data = new String[]{"1",groupListData.get(mPosition)};
                                listener.onResultLisener(data);
                            }
                        }else {
                            if (mPosition2 != -1){
                                String data = groupListData.get(mPosition) + ">" + listDatas.get(mPosition).get(mPosition2);
                                listener.onResultLisener(data);
                            }else {
                                listener.onResultLisener(groupListData.get(mPosition));
                            }
                        }
                    }else {
                        listener.onResultLisener("");
                    }
                }
                popupWindow.dismiss();
            }
        });

    }

    /**
     * 选择分类
     *
     * @param pview
     * @param type  为 1 时以数组回传结果
     */
    public static void showSelectSort(final Activity context, View pview, int type, ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_select_sort, null);
        popupWindow = showPop(context, popupView, pview);
        TextView btnAdd = popupView.findViewById(R.id.btn_add);
        LinearLayout btnSetting = popupView.findViewById(R.id.btn_setting);
        ExpandableListView listView = popupView.findViewById(R.id.list_item);
        List<String> groupListData = new ArrayList<>();
        List<List<String>> listDatas = new ArrayList<>();
        // Same tree as showSelectSort2, except the children hold only each group's stored values
        // with no fixed leading entry, so a child index here is one lower than the same value's
        // index there.
        String strData = DBUtil.querySort("wardrobe_sort").getData_value();
        if (!StringUtils.isEmpty(strData)) {
            for (String temp : strData.split(",")) {
                // A child list is created for every piece but added only for a non-empty group
                // name, keeping groupListData and listDatas the same length.
                List<String> listData1 = new ArrayList<>();
                if (!StringUtils.isEmpty(temp)) {
                    groupListData.add(temp);
                    if (DBUtil.querySort(temp) != null){
                        for (String temp2 : DBUtil.querySort(temp).getData_value().split(",")) {
                            if (!StringUtils.isEmpty(temp2)) {
                                listData1.add(temp2);
                            }
                        }
                    }
                    listDatas.add(listData1);
                }
            }
        }

        btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                IntentUtils.startActivity(context, CustomSortActivity.class);
                popupWindow.dismiss();
            }
        });

        PopWindowUtil.strData = "";
        mPosition = -1;
        mPosition2 = -1;
        MyExpandableListAdapter adapter = new MyExpandableListAdapter(context, listView, groupListData,
                listDatas);
        listView.setAdapter(adapter);
        // The last child tapped wins; tapping again elsewhere overwrites both indexes.
        adapter.setOnChildItemClickListener(new MyExpandableListAdapter.OnChildItemClickListener() {
            @Override
            public void itemClickListener(int groupPosition, int childPosition) {
                VibratorUtil.instance().click();
                mPosition = groupPosition;
                mPosition2 = childPosition;
            }
        });
        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                // Without a pick nothing is sent, unlike showSelectSort2 which sends "", but the
                // popup still closes; with a pick the result has the same shapes as in
                // showSelectSort2.
                if (listener != null && mPosition != -1){
                    if (type == 1){
                        if (mPosition2 != -1){
                            String[] data = new String[]{"1",groupListData.get(mPosition) + ">" + listDatas.get(mPosition).get(mPosition2)};
                            listener.onResultLisener(data);
                        }else {
                            String[] data = new String[]{"1",groupListData.get(mPosition)};
                            listener.onResultLisener(data);
                        }
                    }else {
                        if (mPosition2 != -1){
                            String data = groupListData.get(mPosition) + ">" + listDatas.get(mPosition).get(mPosition2);
                            listener.onResultLisener(data);
                        }else {
                            listener.onResultLisener(groupListData.get(mPosition));
                        }
                    }
                }
                popupWindow.dismiss();
            }
        });

    }

    /**
     * 按季节、颜色和风格筛选
     *
     * @param pview
     */
    public static void showSelectStyle(final Activity context, View pview, ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_select_style, null);
        popupWindow = showPop(context, popupView, pview);
        MyGridView gridView1 = popupView.findViewById(R.id.grid_view1);
        MyGridView gridView2 = popupView.findViewById(R.id.grid_view2);
        MyGridView gridView3 = popupView.findViewById(R.id.grid_view3);
        TextView btnLeft = popupView.findViewById(R.id.btn_left);
        TextView btnRight = popupView.findViewById(R.id.btn_right);
        List<String> listColor = new ArrayList<>();
        List<String> listMark = new ArrayList<>();
        List<String> listReason = new ArrayList<>();
        // The three grids read the "newColors", "style" and "season" records, each of which must
        // exist because getData_value is called without a null check. Unlike the category lists,
        // empty pieces between commas are kept as items.
        String colorData = DBUtil.querySort("newColors").getData_value();
        if (!StringUtils.isEmpty(colorData)) {
            for (String temp : colorData.split(",")) {
                listColor.add(temp);
            }
        }
        String markData = DBUtil.querySort("style").getData_value();
        if (!StringUtils.isEmpty(markData)) {
            for (String temp : markData.split(",")) {
                listMark.add(temp);
            }
        }
        // Season values fill listReason, which backs the first grid.
        String seasonData = DBUtil.querySort("season").getData_value();
        if (!StringUtils.isEmpty(seasonData)) {
            for (String temp : seasonData.split(",")) {
                listReason.add(temp);
            }
        }
        // One selection list per grid, in tap order; confirm returns them as they stand.
        List<String> reasons = new ArrayList<>();
        List<String> colors = new ArrayList<>();
        List<String> marks = new ArrayList<>();
        CommonAdapter adapter1 = new CommonAdapter<String>(context, listReason, R.layout.list_lable_item) {
            @Override
            public void bindData(int position, ViewHolder holder, String strData) {
                TextView btn_item = (TextView) holder.get(R.id.btn_item);
                btn_item.setText(strData);
                if (reasons.contains(strData)) {
                    btn_item.setSelected(true);
                } else {
                    btn_item.setSelected(false);
                }
            }
        };
        gridView1.setAdapter(adapter1);
        gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // A tap toggles the item's membership, and the refresh makes bindData repaint
                // every row's selected state.
                if (reasons.contains(listReason.get(position))) {
                    reasons.remove(listReason.get(position));
                } else {
                    reasons.add(listReason.get(position));
                }
                adapter1.notifyDataSetChanged();
            }
        });
        CommonAdapter adapter2 = new CommonAdapter<String>(context, listColor, R.layout.list_color_item) {
            @Override
            public void bindData(int position, ViewHolder holder, String strData) {
                LinearLayout rlItem = (LinearLayout) holder.get(R.id.rlItem);
                TextView tv_color = (TextView) holder.get(R.id.tv_color);
                PaintModeView paint_thumb = (PaintModeView) holder.get(R.id.paint_thumb);
                try {
                    // A color entry is either "code-label" or a bare code: "#AABBCC-name" shows
                    // name and paints #AABBCC, while "#AABBCC" hides the label and paints that
                    // code. An entry with a dash but nothing after it paints nothing. A code that
                    // Color.parseColor rejects is caught, so the row still binds.
                    if (strData.contains("-")) {
                        String[] datas = strData.split("-");
                        if (datas.length > 1) {
                            tv_color.setText(datas[1]);
                            paint_thumb.setPaintStrokeColor(Color.parseColor(datas[0]));
                            paint_thumb.setPaintStrokeWidth(DisplayUtil.dp2px(22));
                        }
                    } else {
                        tv_color.setVisibility(View.GONE);
                        paint_thumb.setPaintStrokeColor(Color.parseColor(strData));
                        paint_thumb.setPaintStrokeWidth(DisplayUtil.dp2px(22));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Compared in upper case to match how the click handler stores colors, so an entry
                // stored in lower case still shows as selected.
                if (colors.contains(strData.toUpperCase())) {
                    rlItem.setSelected(true);
                } else {
                    rlItem.setSelected(false);
                }
            }
        };
        gridView2.setAdapter(adapter2);
        gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // 已选颜色统一按大写保存
                String color = listColor.get(position).toUpperCase();
                if (colors.contains(color)) {
                    colors.remove(color);
                } else {
                    colors.add(color);
                }
                adapter2.notifyDataSetChanged();
            }
        });
        CommonAdapter adapter3 = new CommonAdapter<String>(context, listMark, R.layout.list_lable_item) {
            @Override
            public void bindData(int position, ViewHolder holder, String strData) {
                TextView btn_item = (TextView) holder.get(R.id.btn_item);
                btn_item.setText(strData);
                if (marks.contains(strData)) {
                    btn_item.setSelected(true);
                } else {
                    btn_item.setSelected(false);
                }
            }
        };
        gridView3.setAdapter(adapter3);
        gridView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (marks.contains(listMark.get(position))) {
                    marks.remove(listMark.get(position));
                } else {
                    marks.add(listMark.get(position));
                }
                adapter3.notifyDataSetChanged();
            }
        });
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    // The left button reports an empty list instead of the three selections and
                    // closes.
                    listener.onResultLisener(new ArrayList<>());
                }
                popupWindow.dismiss();
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    // The order is fixed: index 0 seasons, 1 colors as upper-cased full entries, 2
                    // styles.
                    List<List<String>> data = new ArrayList<>();
                    data.add(reasons);
                    data.add(colors);
                    data.add(marks);
                    listener.onResultLisener(data);
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 选择颜色
     *
     * @param pview
     */
    public static void showSelectColor(final Activity context, View pview, ResultListener listener) {
        context.getWindow().getAttributes();
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_select_color, null);
        // The field is replaced without closing any popup it held; this popup stays hidden until
        // getTypeList delivers the colors, while showTypePop has already dimmed the window.
        popupWindow = showTypePop(context, popupView, pview);

        MyGridView gridView = popupView.findViewById(R.id.grid_view);
        TextView btnRight = popupView.findViewById(R.id.btn_right);
        LinearLayout btnSetting = popupView.findViewById(R.id.btn_setting);
        listData = new ArrayList<>();

        btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                // The settings link opens color management for the "newColors" list and closes the
                // picker; the list is fetched again on every open.
                CustomColorManageActivity.startActivity(context, "newColors");
                popupWindow.dismiss();
            }
        });
        // The first color is preselected, so confirming without a tap sends the first entry.
        mPosition = 0;
        CommonAdapter adapter = new CommonAdapter<String>(context, listData, R.layout.list_color_item) {
            @Override
            public void bindData(int position, ViewHolder holder, String strData) {
                LinearLayout rlItem = (LinearLayout) holder.get(R.id.rlItem);
                TextView tv_color = (TextView) holder.get(R.id.tv_color);
                PaintModeView paint_thumb = (PaintModeView) holder.get(R.id.paint_thumb);
                try {
                    // Only "code-label" entries are drawn; a bare code leaves the row without
                    // color or label here, unlike showSelectStyle.
                    String[] datas = strData.split("-");
                    if (datas.length > 1) {
                        tv_color.setText(datas[1]);
                        paint_thumb.setPaintStrokeColor(Color.parseColor(datas[0]));
                        paint_thumb.setPaintStrokeWidth(DisplayUtil.dp2px(22));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Single choice: only the row at mPosition is selected, and a tap moves it and
                // repaints the grid.
                if (mPosition == position) {
                    rlItem.setSelected(true);
                } else {
                    rlItem.setSelected(false);
                }
            }
        };
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                VibratorUtil.instance().click();
                mPosition = position;
                adapter.notifyDataSetChanged();
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    // Sends {"2", the full entry} such as "#AABBCC-name", not just the code.
                    String[] data = new String[]{"2", listData.get(mPosition)};
                    listener.onResultLisener(data);
                }
                popupWindow.dismiss();
            }
        });

        APPDataInfo.getTypeList(context, "newColors", new ResultListener() {
            @Override
            public void onResultLisener(Object data) {
                listData = (List<String>) data;
                adapter.setData(listData);
                popupWindow.showAtLocation(pview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

    }

    /**
     * 选择尺寸
     *
     * @param pview
     */
    public static void showSelecSize(final Activity context, View pview, ResultListener listener) {
        context.getWindow().getAttributes();
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_select_size, null);
        // Shown only from the size-list callback, like the other showTypePop pickers.
        popupWindow = showTypePop(context, popupView, pview);

        MyGridView gridView = popupView.findViewById(R.id.grid_view);
        TextView btnRight = popupView.findViewById(R.id.btn_right);
        LinearLayout btnSetting = popupView.findViewById(R.id.btn_setting);
        listData = new ArrayList<>();

        btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                // Opens the manager for the "size" list, which is the same key loaded below.
                CustomWardrobeManageActivity.startActivity(context, "size");
                popupWindow.dismiss();
            }
        });
        strData = "";
        // The first size is preselected, so confirm without a tap reports it with tag "7".
        mPosition = 0;
        CommonAdapter adapter = new CommonAdapter<String>(context, listData, R.layout.list_size_item) {
            @Override
            public void bindData(int position, ViewHolder holder, String strData) {
                TextView btn_item = (TextView) holder.get(R.id.btn_item);
                btn_item.setText(strData);
                if (mPosition == position) {
                    btn_item.setSelected(true);
                } else {
                    btn_item.setSelected(false);
                }
            }
        };
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                VibratorUtil.instance().click();
                mPosition = position;
                adapter.notifyDataSetChanged();
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    String[] data = new String[]{"7", listData.get(mPosition)};
                    listener.onResultLisener(data);
                }
                popupWindow.dismiss();
            }
        });

        // The loaded sizes replace both listData and the adapter data before the popup becomes
        // visible.
        APPDataInfo.getTypeList(context, "size", new ResultListener() {
            @Override
            public void onResultLisener(Object data) {
                listData = (List<String>) data;
                adapter.setData(listData);
                popupWindow.showAtLocation(pview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

    }

    /**
     * 选择位置
     *
     * @param pview
     */
    public static void showSelectLocation(final Activity context, View pview, ResultListener listener) {
        context.getWindow().getAttributes();
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_select_location, null);
        // Uses showPop, so the popup is already visible while the locations load; the flow layout
        // stays empty until the callback fills it.
        popupWindow = showPop(context, popupView, pview);
        AutoFlowLayout afl_cotent = popupView.findViewById(R.id.afl_cotent);
        TextView btnRight = popupView.findViewById(R.id.btn_right);
        TextView tv_title = popupView.findViewById(R.id.tv_title);
        LinearLayout btnSetting = popupView.findViewById(R.id.btn_setting);
        listData = new ArrayList<>();
        tv_title.setText("选择位置");
        // -1 means no location chosen; confirm then sends nothing but still closes.
        mPosition = -1;
        strData = "";
        btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                CustomWardrobeManageActivity.startActivity(context, "locations");
                popupWindow.dismiss();

            }
        });

        APPDataInfo.getTypeList(context, "locations", new ResultListener() {
            @Override
            public void onResultLisener(Object data) {
                listData = (List<String>) data;
                // The flow adapter inflates one item per entry and labels it from listData at that
                // position; taps come back as positions.
                afl_cotent.setAdapter(new FlowAdapter(listData) {
                    @Override
                    public View getView(final int position) {
                        View item = LayoutInflater.from(context).inflate(R.layout.list_brand_item, null);
                        TextView btnItem = item.findViewById(R.id.btn_item);
                        btnItem.setText(listData.get(position));
                        return item;
                    }
                });
                afl_cotent.setOnItemClickListener(new AutoFlowLayout.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position, View view) {
                        VibratorUtil.instance().click();
                        mPosition = position;
                    }
                });
                // The confirm handler is set only after the list arrives, so before then this
                // method has not attached one to the button.
                btnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VibratorUtil.instance().click();
                        if (listener != null) {
                            if (mPosition != -1) {
                                // Sends {"9", the tapped location}.
                                String[] data = new String[]{"9", listData.get(mPosition)};
                                listener.onResultLisener(data);
                            }
                        }
                        popupWindow.dismiss();
                    }
                });
            }
        });

    }

    /**
     * 材料
     *
     * @param pview
     */
    public static void showSelecMaterial(final Activity context, View pview, ResultListener listener) {
        context.getWindow().getAttributes();
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_select_material, null);
        // Shown only once the "material" list has been loaded below.
        popupWindow = showTypePop(context, popupView, pview);
        MyGridView gridView = popupView.findViewById(R.id.grid_view);
        TextView btnRight = popupView.findViewById(R.id.btn_right);
        LinearLayout btnSetting = popupView.findViewById(R.id.btn_setting);

        btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                // The settings link manages the "material" list, which is reloaded on the next
                // open.
                CustomWardrobeManageActivity.startActivity(context, "material");
                popupWindow.dismiss();
            }
        });
        listData = new ArrayList<>();

        strData = "";
        // The first material is preselected; confirm sends {"6", listData.get(mPosition)}, so
        // without a tap it reports the first entry.
        mPosition = 0;
        CommonAdapter adapter = new CommonAdapter<String>(context, listData, R.layout.list_lable_item) {
            @Override
            public void bindData(int position, ViewHolder holder, String strData) {
                TextView btn_item = (TextView) holder.get(R.id.btn_item);
                btn_item.setText(strData);
                if (mPosition == position) {
                    btn_item.setSelected(true);
                } else {
                    btn_item.setSelected(false);
                }
            }
        };
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                VibratorUtil.instance().click();
                mPosition = position;
                adapter.notifyDataSetChanged();
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    String[] data = new String[]{"6", listData.get(mPosition)};
                    listener.onResultLisener(data);
                }
                popupWindow.dismiss();
            }
        });
        APPDataInfo.getTypeList(context, "material", new ResultListener() {
            @Override
            public void onResultLisener(Object data) {
                listData = (List<String>) data;
                adapter.setData(listData);
                popupWindow.showAtLocation(pview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

    }

    /**
     * 选择品牌
     *
     * @param pview
     */
    public static void showSelecBrand(final Activity context, View pview, ResultListener listener) {
        context.getWindow().getAttributes();
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_select_brand, null);
        // Brands come from the "branch" record split on commas, turned into pinyin-keyed Contact
        // entries, sorted and shown in a RecyclerView with sticky section headers and a side
        // letter index. Unlike the list pickers, the data is read straight from DBUtil and the
        // popup is shown at once.
        popupWindow = showPop(context, popupView, pview);

        RecyclerView recyclerView = popupView.findViewById(R.id.recycler_view);
        CharIndexView charIndexView = popupView.findViewById(R.id.charindex);
        TextView tv_index = popupView.findViewById(R.id.tv_index);
        TextView btnRight = popupView.findViewById(R.id.btn_right);
        LinearLayout btnSetting = popupView.findViewById(R.id.btn_setting);
        listData = new ArrayList<>();

        mPosition = -1;
        strData = "";
        btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                CustomWardrobeManageActivity.startActivity(context, "branch");
                popupWindow.dismiss();
            }
        });
        List<CNPinyin<Contact>> contactList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(manager);
        // Scrolls so the first entry whose first pinyin character equals the touched letter sits
        // at the top; a letter with no entry leaves the list where it is.
        charIndexView.setOnCharIndexChangedListener(new CharIndexView.OnCharIndexChangedListener() {
            @Override
            public void onCharIndexChanged(char c) {
                for (int i = 0; i < contactList.size(); i++) {
                    CNPinyin pinyin = contactList.get(i);
                    if (pinyin.getFirstChar() == c) {
                        manager.scrollToPositionWithOffset(i, 0);
                        return;
                    }
                }
            }

            @Override
            public void onCharIndexSelected(String c) {
                // A null letter hides the floating index label; any other value shows it with that
                // text.
                if (c == null) {
                    tv_index.setVisibility(View.INVISIBLE);
                } else {
                    tv_index.setVisibility(View.VISIBLE);
                    tv_index.setText(c);
                }

            }
        });
        // The scroll handler treats indexes in contactList as adapter positions.
        ContactAdapter contactAdapter = new ContactAdapter(contactList);
        recyclerView.setAdapter(contactAdapter);
        recyclerView.addItemDecoration(new StickyHeaderDecoration(contactAdapter));
        SortDataBean data = DBUtil.querySort("branch");
        if (data != null) {
            List<CNPinyin<Contact>> chinaFriends = CNPinyinFactory.createCNPinyinList(TestUtils.contactList(context, data.getData_value().split(",")));
            // Sorted with CNPinyin's natural ordering before being appended; a missing "branch"
            // record leaves the list empty.
            Collections.sort(chinaFriends);
            contactList.addAll(chinaFriends);
            for (CNPinyin<Contact> c : chinaFriends) {
                LogUtil.d("chbv", "pinyin::" + c.data.name + "  getFirstChar: " + c.getFirstChar());
            }
        }
        contactAdapter.setOnItemClickListener(new ContactAdapter.OnItemClickListener() {
            @Override
            public void itemClickListener(int position, Contact data) {
                // A tap stores both the name and the position; confirm checks only the position
                // and sends the stored name with tag "5".
                strData = data.name;
                mPosition = position;
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    // Without a tapped brand nothing is sent, but the popup still closes.
                    if (mPosition != -1) {
                        String[] data = new String[]{"5", strData};
                        listener.onResultLisener(data);
                    }
                }
                popupWindow.dismiss();
            }
        });
    }


    /**
     * 选择风格
     *
     * @param pview
     */
    public static void showSelectMark(final Activity context, View pview, ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_select_mark, null);
        popupWindow = showTypePop(context, popupView, pview);
        MyGridView gridView = popupView.findViewById(R.id.grid_view2);
        TextView btnRight = popupView.findViewById(R.id.btn_right);
        LinearLayout btnSetting = popupView.findViewById(R.id.btn_setting);

        btnSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                CustomWardrobeManageActivity.startActivity(context, "style");
                popupWindow.dismiss();
            }
        });

        listData = new ArrayList<>();
        // Selected styles in tap order; a second tap on the same item removes it.
        List<String> datas = new ArrayList<>();
        CommonAdapter adapter = new CommonAdapter<String>(context, listData, R.layout.list_lable_item) {
            @Override
            public void bindData(int position, ViewHolder holder, String strData) {
                TextView btn_item = (TextView) holder.get(R.id.btn_item);
                btn_item.setText(strData);
                if (datas.contains(strData)) {
                    btn_item.setSelected(true);
                } else {
                    btn_item.setSelected(false);
                }
            }
        };
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                VibratorUtil.instance().click();
                // Toggles by value, not position, so the selection survives the adapter's data
                // being replaced by the loaded list.
                if (datas.contains(listData.get(position))) {
                    datas.remove(listData.get(position));
                } else {
                    datas.add(listData.get(position));
                }

                adapter.notifyDataSetChanged();
            }
        });
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    // Joins the picks with " / " in tap order: tapping B then A sends {"8", "B /
                    // A"}. With no pick the listener is not called, but the popup closes.
                    if (!datas.isEmpty()) {
                        strData = "";
                        for (String temp : datas) {
                            if (StringUtils.isEmpty(strData)) {
                                strData = temp;
                            } else {
                                strData = strData + " / " + temp;
                            }
                        }

                        String[] data = new String[]{"8", strData};
                        listener.onResultLisener(data);
                    }
                }
                popupWindow.dismiss();
            }
        });

        // Loading the "style" list both fills the grid and shows the popup.
        APPDataInfo.getTypeList(context, "style", new ResultListener() {
            @Override
            public void onResultLisener(Object data) {
                listData = (List<String>) data;
                adapter.setData(listData);
                popupWindow.showAtLocation(pview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

    }

    /**
     * 调起适合季节
     */
    public static void showSelectSeason(Activity context, View pview, ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_select_season, null);
        // The four buttons are fixed in the layout; their selected state lives on the views and
        // the joined text in strData, which starts empty each time this opens.
        popupWindow = showPop(context, popupView, pview);
        TextView btn_item1 = popupView.findViewById(R.id.btn_item1);
        TextView btn_item2 = popupView.findViewById(R.id.btn_item2);
        TextView btn_item3 = popupView.findViewById(R.id.btn_item3);
        TextView btn_item4 = popupView.findViewById(R.id.btn_item4);
        TextView btnRight = popupView.findViewById(R.id.btn_right);
        strData = "";
        btn_item1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                // The view's selected state decides add or remove; when this label is the only
                // text, the last replace leaves an empty string.
                if (btn_item1.isSelected()) {
                    // The label goes with the separator on either side: "A / B" minus B gives "A",
                    // minus A gives "B".
                    strData = strData.replace(" / " + btn_item1.getText().toString(), "").replace(btn_item1.getText().toString() + " / ", "").replace(btn_item1.getText().toString(), "");
                    btn_item1.setSelected(false);
                } else {
                    // Appending puts " / " before the label only when text already exists: tapping
                    // A then C gives "A / C".
                    if (StringUtils.isEmpty(strData)) {
                        strData = btn_item1.getText().toString();
                    } else {
                        strData = strData + " / " + btn_item1.getText().toString();
                    }
                    btn_item1.setSelected(true);
                }
            }
        });
        // The other three buttons repeat the same add/remove logic on their own labels.
        btn_item2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                if (btn_item2.isSelected()) {
                    strData = strData.replace(" / " + btn_item2.getText().toString(), "").replace(btn_item2.getText().toString() + " / ", "").replace(btn_item2.getText().toString(), "");
                    btn_item2.setSelected(false);
                } else {
                    if (StringUtils.isEmpty(strData)) {
                        strData = btn_item2.getText().toString();
                    } else {
                        strData = strData + " / " + btn_item2.getText().toString();
                    }
                    btn_item2.setSelected(true);
                }
            }
        });
        btn_item3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                if (btn_item3.isSelected()) {
                    strData = strData.replace(" / " + btn_item3.getText().toString(), "").replace(btn_item3.getText().toString() + " / ", "").replace(btn_item3.getText().toString(), "");
                    btn_item3.setSelected(false);
                } else {
                    if (StringUtils.isEmpty(strData)) {
                        strData = btn_item3.getText().toString();
                    } else {
                        strData = strData + " / " + btn_item3.getText().toString();
                    }
                    btn_item3.setSelected(true);
                }
            }
        });
        btn_item4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                if (btn_item4.isSelected()) {
                    strData = strData.replace(" / " + btn_item4.getText().toString(), "").replace(btn_item4.getText().toString() + " / ", "").replace(btn_item4.getText().toString(), "");
                    btn_item4.setSelected(false);
                } else {
                    if (StringUtils.isEmpty(strData)) {
                        strData = btn_item4.getText().toString();
                    } else {
                        strData = strData + " / " + btn_item4.getText().toString();
                    }
                    btn_item4.setSelected(true);
                }
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    // Sends {"3", joined text} even when nothing is selected, in which case the
                    // text is "".
                    String[] data = new String[]{"3", strData};
                    listener.onResultLisener(data);
                }
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 重命名或删除
     *
     * @param pview
     */
    public static void showReset(Activity context, View pview, ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_reset, null);
        popupWindow = showPop(context, popupView, pview);
        TextView btn_reset_name = popupView.findViewById(R.id.btn_reset_name);
        TextView btn_delete = popupView.findViewById(R.id.btn_delete);
        TextView btn_cancel = popupView.findViewById(R.id.btn_cancel);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        // Delete reports "1", rename reports "2" and cancel reports nothing; listener must be
        // non-null because these handlers call it without a check.
        btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                listener.onResultLisener("1");
                popupWindow.dismiss();
            }
        });
        btn_reset_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                listener.onResultLisener("2");
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 选择添加图片
     *
     * @param pview
     */
    public static void showSelectPicture(final BaseActivity context, View pview) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_select_picture, null);
        popupWindow = showPop(context, popupView, pview);
        TextView btn_photograph = popupView.findViewById(R.id.btn_photograph);
        TextView btn_album = popupView.findViewById(R.id.btn_album);
        TextView btn_shopping = popupView.findViewById(R.id.btn_shopping);
        TextView btn_all_album = popupView.findViewById(R.id.btn_all_album);
        TextView btn_cancel = popupView.findViewById(R.id.btn_cancel);
        View view_line2 = popupView.findViewById(R.id.view_line2);

        // The all-album button and its divider are made visible here; showCalendarSelectPicture
        // uses the same layout and does not touch them.
        view_line2.setVisibility(View.VISIBLE);
        btn_all_album.setVisibility(View.VISIBLE);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        btn_photograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                // The camera path is handed entirely to PermissionHelper along with the
                // explanation text; the popup closes right after the request, without waiting for
                // the answer.
                PermissionHelper.requestTakePhotoPermissions(context, "拍摄图片需”访问您设备上的拍摄权限和相册权限“，如需要使用该功能请允许此操作。");
                popupWindow.dismiss();
            }
        });
        btn_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                // SelectPictureActivity is started from the permission callback; the popup is
                // dismissed right after the request either way.
                PermissionHelper.requestTakePermissions(context, "相册访问需”访问您设备上的相册权限“，如需要使用该功能请允许此操作。", new ResultListener() {
                    @Override
                    public void onResultLisener(Object data) {
                        IntentUtils.startActivity(context, SelectPictureActivity.class);
                    }
                });
                popupWindow.dismiss();
            }
        });
        btn_all_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                // Same permission request as the album button, but the callback opens
                // SpellPictureActivity with "3" and an empty string.
                PermissionHelper.requestTakePermissions(context, "相册访问需”访问您设备上的相册权限“，如需要使用该功能请允许此操作。", new ResultListener() {
                    @Override
                    public void onResultLisener(Object data) {
                        SpellPictureActivity.start(context, "3", "");
                    }
                });
                popupWindow.dismiss();
            }
        });
        btn_shopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

    }

    /**
     * 选择加载图片
     *
     * @param pview
     */
    public static void showCalendarSelectPicture(final BaseActivity context, View pview, String date, String clothesList) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_select_picture, null);
        popupWindow = showPop(context, popupView, pview);
        TextView btn_photograph = popupView.findViewById(R.id.btn_photograph);
        TextView btn_album = popupView.findViewById(R.id.btn_album);
        TextView btn_shopping = popupView.findViewById(R.id.btn_shopping);
        TextView btn_cancel = popupView.findViewById(R.id.btn_cancel);
        View view_line1 = popupView.findViewById(R.id.view_line1);
        // Reuses the picture layout with new labels: the first button opens SpellPictureActivity
        // after the album permission, the second AddCalendarCollocationActivity, the third
        // SpellSelectActivity, each given date and clothesList.
        btn_photograph.setText("相册");
        btn_album.setText("搭配");
        btn_shopping.setText("单品");
        btn_shopping.setVisibility(View.VISIBLE);
        view_line1.setVisibility(View.VISIBLE);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        btn_photograph.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                PermissionHelper.requestTakePermissions(context, "相册访问需”访问您设备上的相册权限“，如需要使用该功能请允许此操作。", new ResultListener() {
                    @Override
                    public void onResultLisener(Object data) {
                        SpellPictureActivity.start(context, date, clothesList);
                    }
                });
                popupWindow.dismiss();
            }
        });
        btn_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                // This button and the third one start their screens directly, with no permission
                // request.
                AddCalendarCollocationActivity.start(context, date, clothesList);
                popupWindow.dismiss();
            }
        });
        btn_shopping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                SpellSelectActivity.start(context, date, clothesList);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 选择添加图片
     *
     * @param pview
     */
    public static void showSpellPicture(final BaseActivity context, View pview) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_spell_picture, null);
        popupWindow = showPop(context, popupView, pview);
        TextView btn_spell = popupView.findViewById(R.id.btn_spell);
        TextView btn_album = popupView.findViewById(R.id.btn_album);
        TextView btn_cancel = popupView.findViewById(R.id.btn_cancel);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                popupWindow.dismiss();
            }
        });
        // SpellImageActivity opens with an empty path list; the other button opens
        // SpellPictureActivity with "1" and an empty string. Neither path asks for a permission
        // here.
        btn_spell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                SpellImageActivity.start(context, new ArrayList<String>());
                popupWindow.dismiss();
            }
        });
        btn_album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                SpellPictureActivity.start(context, "1", "");
                popupWindow.dismiss();
            }
        });
    }

    /**
     * 编辑或重新选择
     *
     * @param pview
     */
    public static void showEidtPicture(final BaseActivity context, View pview, ResultListener listener) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        View popupView = LayoutInflater.from(context).inflate(R.layout.pop_edit_picture, null);
        // Anchored under pview with showBelowPop instead of the bottom-sheet helpers.
        popupWindow = showBelowPop(context, popupView, pview);
        TextView btn_reset = popupView.findViewById(R.id.btn_reset);
        TextView btn_eidt = popupView.findViewById(R.id.btn_eidt);

        btn_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                // Reset reports "1" and also opens SelectPictureActivity itself; edit reports "2"
                // and leaves the next step to the listener.
                if (listener != null) {
                    listener.onResultLisener("1");
                }
                SelectPictureActivity.start(context);
                popupWindow.dismiss();

            }
        });
        btn_eidt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VibratorUtil.instance().click();
                if (listener != null) {
                    listener.onResultLisener("2");
                }
                popupWindow.dismiss();

            }
        });

    }

    /**
     * 在底部弹出pop
     */
    public static PopupWindow showPop(final Activity context, View contentView, View pview) {
        // Full width, height wrapping the content, and focusable, so the popup takes input focus
        // while it is up.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // An empty ColorDrawable background together with outside-touchable lets a touch outside
        // the content close the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        // The content starts one parent height below its resting place and slides up to it in 200
        // ms, speeding up as it goes.
        TranslateAnimation ta = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, 0f);
        ta.setInterpolator(new AccelerateInterpolator());
        ta.setDuration(200);
        // Shown at the bottom centre of pview's window before the animation starts, so the
        // animation runs on a view that is already attached.
        popupWindow.showAtLocation(pview, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        contentView.startAnimation(ta);
        // Restores full opacity when the popup closes; callers that set their own dismiss listener
        // replace this one, which is why theirs restore the alpha as well.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1.0f);
            }
        });
        // Dims the whole activity window to half opacity while the popup is up.
        backgroundAlpha(context, 0.5f);
        return popupWindow;
    }

    /**
     * 创建底部pop，由调用方负责显示
     */
    public static PopupWindow showTypePop(final Activity context, View contentView, View pview) {
        // Same setup as showPop, but the window is never shown here: the caller must call
        // showAtLocation, which the list pickers do once getTypeList has delivered data. The
        // activity is dimmed from the moment this returns.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        TranslateAnimation ta = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, 0f);
        ta.setInterpolator(new AccelerateInterpolator());
        ta.setDuration(200);
        contentView.startAnimation(ta);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1.0f);
            }
        });
        backgroundAlpha(context, 0.5f);
        return popupWindow;
    }

    /**
     * 在 pview 下方显示pop
     */
    public static PopupWindow showBelowPop(final Activity context, View contentView, View pview) {
        // Wraps both dimensions and drops down from pview's bottom-left corner with no offset,
        // while still dimming the window and sliding the content up.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        TranslateAnimation ta = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 0f,
                Animation.RELATIVE_TO_PARENT, 1f,
                Animation.RELATIVE_TO_PARENT, 0f);
        ta.setInterpolator(new AccelerateInterpolator());
        ta.setDuration(200);
        popupWindow.showAsDropDown(pview, 0, 0);
        contentView.startAnimation(ta);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                backgroundAlpha(context, 1.0f);
            }
        });
        backgroundAlpha(context, 0.5f);
        return popupWindow;
    }

    /**
     * 设置背景透明度
     *
     * @param bgAlpha
     */
    public static void backgroundAlpha(Activity context, float bgAlpha) {
        // Sets the alpha of the activity's whole window, from 0 (transparent) to 1 (opaque); the
        // attributes must be written back with setAttributes for the change to apply. The popups
        // here use 0.5 while showing and 1.0 on dismiss.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }
}
