/*
 * Adds a name to, or renames one entry in, a comma-separated list of names stored under a category
 * key. start() passes the current name (empty for adding), the key and fallback content. initView
 * picks the title, loads the stored list for the key and splits it into listName. On save, onClick
 * checks the input, rebuilds the comma-joined string and hands it to APPDataInfo.updataSort. The
 * screen closes only when onEventBus receives the refresh code, so registering in onCreate and
 * unregistering in onDestroy bracket the whole save.
 */
package com.lordemex.garderobe.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.SortDataBean;
import com.lordemex.garderobe.greendao.util.DBUtil;
import com.lordemex.garderobe.response.APPDataInfo;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.IntentUtils;
import com.lordemex.garderobe.utils.LogUtil;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.ToastUtil;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddSortNameActivity extends BaseActivity implements View.OnClickListener {

    LinearLayout cancel;
    TextView tv_title;
    TextView tv_right;
    EditText ed_name;
    private String name;
    private String newName;
    private String keyname, content;
    private SortDataBean sortBean;
    private List<String> listName;

    /**
     * initView reads back the three extras under these same keys; a null or empty name selects add
     * mode and any other value selects edit mode.
     */
    public static void start(Context context, String name, String keyname, String content) {
        Intent intent = new Intent(context, AddSortNameActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("keyname", keyname);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_eidit_sort);
        // Registration has to be in place before a save in onClick, because the refresh event that
        // ends this screen arrives through onEventBus.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        cancel = findViewById(R.id.cancel);
        tv_title = findViewById(R.id.tv_title);
        ed_name = findViewById(R.id.ed_name);
        tv_right = findViewById(R.id.tv_right);
        tv_right.setOnClickListener(this);
        cancel.setOnClickListener(this);
        name = getIntent().getStringExtra("name");
        keyname = getIntent().getStringExtra("keyname");
        content = getIntent().getStringExtra("content");
        listName = new ArrayList<>();
        // Add-mode titles are chosen by key, and any unmatched key, null included, falls through
        // to the generic category title; edit mode uses the matching edit title and prefills the
        // field with the old name.
        if (StringUtils.isEmpty(name)) {
            if ("wardrobe_manage".equals(keyname)) {
                tv_title.setText("添加衣橱");
            } else if ("material".equals(keyname)) {
                tv_title.setText("添加面料");
            } else if ("branch".equals(keyname)) {
                tv_title.setText("添加品牌");
            } else if ("size".equals(keyname)) {
                tv_title.setText("添加尺码");
            }else if ("style".equals(keyname)) {
                tv_title.setText("添加标签");
            }else if ("occasion".equals(keyname)) {
                tv_title.setText("添加搭配");
            }else if ("locations".equals(keyname)) {
                tv_title.setText("添加位置");
            } else {
                tv_title.setText("添加分类");
            }
        } else {
            if ("wardrobe_manage".equals(keyname)) {
                tv_title.setText("修改衣橱");
            } else if ("material".equals(keyname)) {
                tv_title.setText("修改面料");
            } else if ("branch".equals(keyname)) {
                tv_title.setText("修改品牌");
            } else if ("size".equals(keyname)) {
                tv_title.setText("修改尺码");
            }else if ("style".equals(keyname)) {
                tv_title.setText("修改标签");
            }else if ("occasion".equals(keyname)) {
                tv_title.setText("修改搭配");
            }else if ("locations".equals(keyname)) {
                tv_title.setText("修改位置");
            } else {
                tv_title.setText("修改分类");
            }

            ed_name.setText(name);
        }

        try {
            // A non-empty stored value wins over the content extra; for example, stored "a,b" with
            // content "c" gives listName [a, b], and only an empty or missing record lets the
            // extra be used.
            sortBean = DBUtil.querySort(keyname);
            LogUtil.d("chb1231", "--keyname-->" + keyname + " sortbean: " + sortBean + " content: " + content);

            if (sortBean != null && !StringUtils.isEmpty(sortBean.getData_value())) {
                content = sortBean.getData_value();
            }

            if (!StringUtils.isEmpty(content)) {
                // Blank segments are dropped, so "a,,b," gives [a, b]; an exception anywhere in
                // this block leaves listName with whatever was collected so far, and the screen
                // still opens.
                String[] contentArr = content.split(",");
                for (String s : contentArr) {
                    if (!StringUtils.isEmpty(s)) {
                        listName.add(s);
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        showSoftInputFromWindow();


    }

    /**
     * 显示软键盘
     */
    public void showSoftInputFromWindow() {
        ed_name.setFocusable(true);
        ed_name.setFocusableInTouchMode(true);
        ed_name.requestFocus();
        // Focus is requested on ed_name first so that the always-visible soft input state opens
        // the keyboard on that field when the window gets focus.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /**
     * Runs on the main thread and closes the progress dialog for every event, but only the refresh
     * code shows the toast and finishes; name is still empty in add mode, so it picks the
     * "created" message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo event) {
        DialogUtil.clsoeDialog();
        if (Config.EVENTBUS_UPDAT_REFRESH.equals(event.getCode())) {
            if (StringUtils.isEmpty(name)) {
                ToastUtil.showLong("创建成功");
            } else {
                ToastUtil.showLong("修改成功");
            }
            finish();
        }
    }

    @Override
    protected void initData() {

    }


    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();
        if (R.id.cancel == v.getId()) {
            finish();
        } else if (R.id.tv_right == v.getId()) {
            // With no stored user id the login screen opens and nothing is saved.
            if (StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_ID,""))) {
                IntentUtils.startActivity(this, LoginActivity.class);
                return;
            }
            newName = ed_name.getText().toString();
            if (StringUtils.isEmpty(newName)) {
                ToastUtil.showLong("输入不能为空");
                return;
            } else if (listName.contains(newName)) {
                ToastUtil.showLong("分类已经存在");
                DialogUtil.clsoeDialog();
                return;
            }
            DialogUtil.showProgress(mContext, "拼命加载中...");

            // This local content shadows the field; the add branch reads the field through
            // this.content.
            String content = "";
            if (StringUtils.isEmpty(name)) {
                // The new name is placed first; for example, "c" with content "a,b" gives "c,a,b".
                content = newName + "," + this.content;
                name = "";
            } else {
                // Every entry equal to the old name is replaced, then the list is rejoined without
                // a trailing comma; for example, [a, b] with b renamed to x gives "a,x".
                replaceAll(listName, name, newName);
                for (String s : listName) {
                    if (StringUtils.isEmpty(content)) {
                        content = s;
                    } else {
                        content = content + "," + s;
                    }
                }

            }


            // The found record is updated in place; the wardrobe_manage key gets the fixed
            // wardrobe name and every other key gets the current wardrobe tag from preferences.
            if (sortBean != null) {
                LogUtil.d("chb1231", " getUserid: " + sortBean.getUserid() + "  keyname " + keyname);
                sortBean.setData_value(content);
                sortBean.setWardrobe_name(PrefManager.getPrefString(Config.WARDROBE_TAG, ""));

                if (keyname.equals("wardrobe_manage")) {
                    sortBean.setWardrobe_name("我的衣橱");
                } else {
                    sortBean.setWardrobe_name(PrefManager.getPrefString(Config.WARDROBE_TAG, ""));
                }
            }
            // The bean can be null here, so the raw key, content and both names are passed
            // alongside it; the progress dialog stays up until onEventBus receives an event.
            APPDataInfo.updataSort(sortBean, keyname, content, name, newName,null);



        }

    }

    /**
     * Replaces every occurrence in place, compared with oldElement.equals, so oldElement must not
     * be null.
     */
    private static <E> void replaceAll(List<E> list, E oldElement, E newElement) {
        for (int i = 0; i < list.size(); i++) {
            if (oldElement.equals(list.get(i))) {
                list.set(i, newElement);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching a destroyed activity.
        if (EventBus.getDefault() != null) EventBus.getDefault().unregister(this);

        super.onDestroy();
    }
}
