package com.lordemex.garderobe.editimage.editimage.widget;

import android.graphics.Bitmap;
import android.view.View;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.editimage.editimage.EditImageActivity;
import com.lordemex.garderobe.utils.VibratorUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Undo and redo of the editor's main bitmap, through the two buttons of the undo panel. Each
 * recorded edit adds its result to the history; undo and redo show an earlier or later entry.
 */
public class RedoUndoController implements View.OnClickListener {
	/** Oldest entries are dropped beyond this many bitmaps. */
	private static final int MAX_HISTORY = 10;

	private EditImageActivity mActivity;
	private View mUndoBtn;
	private View mRedoBtn;
	private final List<Bitmap> mHistory = new ArrayList<>();
	private int mCurrent = -1;

	public RedoUndoController(EditImageActivity activity, View panel) {
		mActivity = activity;
		mUndoBtn = panel.findViewById(R.id.iv_uodo_btn1);
		mRedoBtn = panel.findViewById(R.id.iv_redo_btn1);
		mUndoBtn.setOnClickListener(this);
		mRedoBtn.setOnClickListener(this);
		updateButtons();
	}

	/**
	 * Records an edit from oldBit to newBit; any steps that had been undone are dropped.
	 */
	public void switchMainBit(Bitmap oldBit, Bitmap newBit) {
		while (mHistory.size() > mCurrent + 1) {
			mHistory.remove(mHistory.size() - 1);
		}
		if (oldBit != null && (mHistory.isEmpty() || mHistory.get(mHistory.size() - 1) != oldBit)) {
			mHistory.add(oldBit);
		}
		mHistory.add(newBit);
		while (mHistory.size() > MAX_HISTORY) {
			mHistory.remove(0);
		}
		mCurrent = mHistory.size() - 1;
		updateButtons();
	}

	@Override
	public void onClick(View v) {
		VibratorUtil.instance().click();
		if (v == mUndoBtn && mCurrent > 0) {
			mCurrent--;
		} else if (v == mRedoBtn && mCurrent < mHistory.size() - 1) {
			mCurrent++;
		} else {
			return;
		}
		// Not recorded again as an edit.
		mActivity.changeMainBitmap(mHistory.get(mCurrent), false);
		updateButtons();
	}

	private void updateButtons() {
		mUndoBtn.setEnabled(mCurrent > 0);
		mRedoBtn.setEnabled(mCurrent < mHistory.size() - 1);
	}

	public void onDestroy() {
		mHistory.clear();
		mCurrent = -1;
	}
}
