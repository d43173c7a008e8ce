/*
 * Shows the image editor's main tool bar and sends each tool button to its panel. The host
 * EditImageActivity is captured in onCreate, the layout is inflated in onCreateView, and the
 * buttons are found and wired in onActivityCreated, so that lifecycle order must hold. A click
 * vibrates, then either switches the activity's bottomGallery to the tool's page and calls that
 * tool fragment's onShow, or, for the AI button, passes control to the activity's onAiPng.
 */
package com.lordemex.garderobe.editimage.editimage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.editimage.editimage.EditImageActivity;
import com.lordemex.garderobe.editimage.editimage.ModuleConfig;
import com.lordemex.garderobe.utils.VibratorUtil;

public class MainEditFragment extends BaseEditFragment implements View.OnClickListener {
    public static final String TAG = MainEditFragment.class.getName();
    public static final int INDEX = 0;

    private View mainView;

    private View stickerBtn;

    private View cropBtn;

    private EditImageActivity activity;
    private View rotateBtn;
    private View mTextBtn;
    private View mPaintBtn;

    private View btn_eraser;
    private View btn_palette;
    private View btn_ai;

    public static MainEditFragment newInstance() {
        MainEditFragment fragment = new MainEditFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the host to be EditImageActivity; any other host throws
        // ClassCastException here. Every click handler below relies on this reference.
        activity = (EditImageActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_edit_image_main, null);
        return mainView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mainView is set in onCreateView, which runs before onActivityCreated, so these lookups
        // search the inflated layout; each id must exist in fragment_edit_image_main or the
        // setOnClickListener calls below throw NullPointerException.
        stickerBtn = mainView.findViewById(R.id.btn_stickers);
        cropBtn = mainView.findViewById(R.id.btn_crop);
        rotateBtn = mainView.findViewById(R.id.btn_rotate);
        mTextBtn = mainView.findViewById(R.id.btn_text);
        mPaintBtn = mainView.findViewById(R.id.btn_paint);

        btn_eraser = mainView.findViewById(R.id.btn_eraser);
        btn_palette = mainView.findViewById(R.id.btn_palette);
        btn_ai = mainView.findViewById(R.id.btn_ai);


        // All the buttons share this fragment as their listener, and onClick tells them apart by
        // view id.
        btn_eraser.setOnClickListener(this);
        stickerBtn.setOnClickListener(this);
        cropBtn.setOnClickListener(this);
        rotateBtn.setOnClickListener(this);
        mTextBtn.setOnClickListener(this);
        mPaintBtn.setOnClickListener(this);
        btn_palette.setOnClickListener(this);
        btn_ai.setOnClickListener(this);
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onClick(View v) {
        // The vibration runs for every click, before the id is checked.
        VibratorUtil.instance().click();
        if (v.getId() == R.id.btn_crop) {
            onCropClick();

        } else if (v.getId() == R.id.btn_rotate) {
            onRotateClick();

        } else if (v.getId() == R.id.btn_paint) {
            onPaintClick();

        } else if (v.getId() == R.id.btn_palette) {
            onPaletteClick();
        } else if (v.getId() == R.id.btn_eraser) {
            onEraserClick();
        } else if (v.getId() == R.id.btn_ai) {
            onAIClick();
        }
    }

    private void onPaletteClick() {
        // The page is switched first and onShow is called second, so the target panel is already
        // the current page when its onShow runs; eraser, crop, rotate and paint follow the same
        // two steps.
        activity.bottomGallery.setCurrentItem(ModuleConfig.INDEX_PALETTE);
        activity.mPaletteFragment.onShow();
    }

    private void onEraserClick() {
        activity.bottomGallery.setCurrentItem(ModuleConfig.INDEX_ERASER);
        activity.mEraserFragment.onShow();
    }

    private void onCropClick() {
        activity.bottomGallery.setCurrentItem(ModuleConfig.INDEX_CROP);
        activity.mCropFragment.onShow();
    }

    private void onRotateClick() {
        activity.bottomGallery.setCurrentItem(ModuleConfig.INDEX_ROTATE);
        activity.mRotateFragment.onShow();
    }

    private void onPaintClick() {
        activity.bottomGallery.setCurrentItem(ModuleConfig.INDEX_PAINT);
        activity.mPaintFragment.onShow();
    }

    private void onAIClick() {

        // The AI action leaves the gallery page unchanged and lets the activity handle it.
        activity.onAiPng();
    }

    @Override
    public void backToMain() {

    }

}
