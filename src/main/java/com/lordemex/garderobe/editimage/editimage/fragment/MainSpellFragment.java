/*
 * Shows the main tool bar of the SpellImageActivity screen and turns its buttons into actions on
 * that host activity. Once the views are ready, it puts the activity into sticker mode and makes
 * the sticker layer visible. Each click vibrates and refreshes both the sticker and text sticker
 * layers. It then opens SpellSelectActivity, switches the bottom gallery to the text panel, or
 * requests permission before opening SpellPictureActivity.
 */
package com.lordemex.garderobe.editimage.editimage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.BaseActivity;
import com.lordemex.garderobe.activity.SpellSelectActivity;
import com.lordemex.garderobe.editimage.editimage.SpellImageActivity;
import com.lordemex.garderobe.editimage.picchooser.SpellPictureActivity;
import com.lordemex.garderobe.listener.ResultListener;
import com.lordemex.garderobe.utils.PermissionHelper;
import com.lordemex.garderobe.utils.VibratorUtil;

public class MainSpellFragment extends BaseEditFragment implements View.OnClickListener {
    public static final String TAG = MainSpellFragment.class.getName();
    public static final int INDEX = 0;

    private View mainView;

    private View stickerBtn;

    private SpellImageActivity activity;
    private View mTextBtn;
    private View btn_photo;

    public static MainSpellFragment newInstance() {
        MainSpellFragment fragment = new MainSpellFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires a SpellImageActivity host, or it throws ClassCastException; the click
        // handlers and onActivityCreated depend on this field.
        activity = (SpellImageActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_spell_image_main, null);
        return mainView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        stickerBtn = mainView.findViewById(R.id.btn_stickers);
        mTextBtn = mainView.findViewById(R.id.btn_text);

        btn_photo = mainView.findViewById(R.id.btn_photo);


        stickerBtn.setOnClickListener(this);
        mTextBtn.setOnClickListener(this);
        btn_photo.setOnClickListener(this);
        // Sticker mode with a visible sticker layer is the starting state each time the views are
        // set up, before any button is pressed.
        activity.mode = SpellImageActivity.MODE_STICKERS;
        activity.mStickerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onClick(View v) {
        VibratorUtil.instance().click();

        // Both layers are refreshed on every click, before the branch runs, whichever button was
        // pressed.
        activity.mStickerView.refresh();
        activity.mTextStickerView.refresh();

        if (R.id.btn_stickers == v.getId()) {
            activity.mode = SpellImageActivity.MODE_STICKERS;
            activity.mStickerView.setVisibility(View.VISIBLE);
            SpellSelectActivity.start(activity, "", "");


        } else if (R.id.btn_text == v.getId()) {
            onAddTextClick();

        } else if (R.id.btn_photo == v.getId()) {
            // SpellPictureActivity starts only from the callback, so the mode and the sticker
            // layer are set when PermissionHelper calls onResultLisener, not at click time.
            PermissionHelper.requestTakePermissions((BaseActivity) getActivity(), "相册访问需”访问您设备上的相册权限“，如需要使用该功能请允许此操作。", new ResultListener() {
                @Override
                public void onResultLisener(Object data) {
                    activity.mode = SpellImageActivity.MODE_STICKERS;
                    activity.mStickerView.setVisibility(View.VISIBLE);
                    SpellPictureActivity.start(activity, "2", "");
                }
            });
        }
    }

    private void onAddTextClick() {
        // Page 5 is a literal index that must match the text panel's position in bottomGallery;
        // onShow is called after the switch.
        activity.bottomGallery.setCurrentItem(5);
        activity.mAddTextFragment.onShow();
    }

    @Override
    public void backToMain() {

    }


}
