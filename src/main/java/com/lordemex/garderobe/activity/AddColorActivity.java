/*
 * Adds or edits one colour entry in a category's comma-separated value list, where each entry has
 * the form hex-label, e.g. "#93484B-Red". The caller passes the entry being edited (empty to add),
 * the category key and the current full list; the colour picker drives the preview stroke and the
 * hex text. Saving builds the new list, updates the locally loaded category row and hands the
 * change to APPDataInfo.updataSort; the screen closes only when a refresh event comes back over
 * EventBus.
 */
package com.lordemex.garderobe.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.editimage.editimage.view.PaintModeView;
import com.lordemex.garderobe.greendao.bean.SortDataBean;
import com.lordemex.garderobe.greendao.util.DBUtil;
import com.lordemex.garderobe.response.APPDataInfo;
import com.lordemex.garderobe.response.EventBusInfo;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.DisplayUtil;
import com.lordemex.garderobe.utils.IntentUtils;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.StringUtils;
import com.lordemex.garderobe.utils.ToastUtil;
import com.lordemex.garderobe.utils.VibratorUtil;
import com.lordemex.garderobe.view.colorpicker.ColorPickerView;
import com.lordemex.garderobe.view.colorpicker.Utils;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 添加颜色
 */
public class AddColorActivity extends BaseActivity implements View.OnClickListener, ColorPickerView.OnColorChangedListener {
    /**
     * name is the existing "hex-label" entry for an edit or empty for an add; content is the whole
     * current list for the keyname category.
     */
    public static void start(Context mContext, String name, String keyname, String content) {
        Intent intent = new Intent(mContext, AddColorActivity.class);
        intent.putExtra("name", name);
        intent.putExtra("keyname", keyname);
        intent.putExtra("content", content);
        mContext.startActivity(intent);
    }

    private ColorPickerView mColorPicker;
    LinearLayout cancel;
    TextView tv_title;
    EditText ed_name;
    PaintModeView paint_thumb;
    TextView tv_right;
    /**
     * Starting colour of the picker when nothing is being edited or the stored hex cannot be
     * parsed.
     */
    private int mColor = 0xFF93484B;
    private String name;
    private String keyname;
    private SortDataBean sortBean;
    private String content;
    /**
     * Hex string of the current pick; it becomes the part before "-" in the saved entry.
     */
    private String strColor = "";
    private String[] strs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_color);
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    @Override
    protected void initView() {
        cancel = findViewById(R.id.cancel);
        tv_title = findViewById(R.id.tv_title);
        ed_name = findViewById(R.id.ed_name);
        paint_thumb = findViewById(R.id.paint_thumb);
        tv_right = findViewById(R.id.tv_right);
        mColorPicker = findViewById(R.id.color_picker_view);
        tv_right.setOnClickListener(this);
        cancel.setOnClickListener(this);
        name = getIntent().getStringExtra("name");
        keyname = getIntent().getStringExtra("keyname");
        content = getIntent().getStringExtra("content");
        // May be null when no local row matches the key; the save path then skips the local
        // update.
        sortBean = DBUtil.querySort(keyname);
        tv_right.setText("完成");
        if (StringUtils.isEmpty(name)) {
            tv_title.setText("添加颜色");
        } else {
            tv_title.setText("修改颜色");
            try {
                // Only an entry with a "-" sets the colour, e.g. "#93484B-Red" gives strColor
                // "#93484B"; a parse failure keeps the default colour.
                strs = name.split("-");
                if (strs.length > 1) {
                    strColor = strs[0];
                    mColor = Color.parseColor(strColor);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void initData() {
        mColorPicker.setOnColorChangedListener(this);
        mColorPicker.setColor(mColor, true);
        paint_thumb.setPaintStrokeColor(mColor);
        // Draws the preview as a thick 38dp stroke so it reads as a colour swatch.
        paint_thumb.setPaintStrokeWidth(DisplayUtil.dp2px(38));
        // In edit mode the box starts with the stored label, e.g. "Red".
        if (strs != null && strs.length > 1) {
            ed_name.setText(strs[1]);
        }
    }

    @Override
    public void onColorChanged(int color) {
        paint_thumb.setPaintStrokeColor(color);
        updateHexValue(color);
    }

    private void updateHexValue(int color) {
        // A pick puts the uppercase hex, e.g. "#93484B", in the edit box only while it is empty or
        // still holds the previous hex, so a typed label is kept.
        String oldColor = strColor;
        strColor = "#" + Utils.convertToRGB(color).toUpperCase(Locale.getDefault());
        String text = ed_name.getText().toString();
        if (text.isEmpty() || text.equals(oldColor)) {
            ed_name.setText(strColor);
        }
    }

    public int getColor() {
        return mColorPicker.getColor();
    }


    /**
     * Any event closes the progress dialog, but only a refresh event counts as a finished save;
     * name is still empty after an add, so the add toast is chosen correctly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(EventBusInfo eventBusInfo) {
        DialogUtil.clsoeDialog();
        if (Config.EVENTBUS_UPDAT_REFRESH.equals(eventBusInfo.getCode())) {
            if (StringUtils.isEmpty(name)) {
                ToastUtil.showLong("添加成功");
            } else {
                ToastUtil.showLong("修改成功");
            }
            finish();
        }

    }

    @Override
    public void onClick(View view) {
        VibratorUtil.instance().click();
        if (R.id.cancel == view.getId()) {
            finish();
        } else if (R.id.tv_right == view.getId()) {
            if (StringUtils.isEmpty(PrefManager.getPrefString(Config.USER_ID, ""))) {
                IntentUtils.startActivity(AddColorActivity.this, LoginActivity.class);
                return;
            }
            // The entry is built from the current hex and the box text, e.g. "#93484B" and "Red"
            // give "#93484B-Red"; an empty box aborts before the dialog opens.
            String newColor = strColor + "-" + ed_name.getText().toString();
            if (StringUtils.isEmpty(ed_name.getText().toString())) {
                ToastUtil.showLong("输入不能为空");
                return;
            }
            //拼命加载中
            DialogUtil.showProgress(mContext, "拼命加载中...");
            String newContent = "";
            if (StringUtils.isEmpty(name)) {
                name = "";
                // Adding puts the new entry first, e.g. "#000000-Black" becomes
                // "#93484B-Red,#000000-Black".
                newContent = newColor + "," + content;
            } else {
                //替换旧的颜色
                String[] items = content.split(",", -1);
                for (int i = 0; i < items.length; i++) {
                    if (items[i].equals(name)) {
                        items[i] = newColor;
                    }
                }
                newContent = TextUtils.join(",", items);
            }
            if (sortBean != null) {
                //更新本地数据
                sortBean.setData_value(newContent);
            }
            APPDataInfo.updataSort(sortBean, keyname, newContent, name, newColor, null);
        }
    }

    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
