/*
 * Base for editor submenu fragments: subclasses implement onShow to set up their menu and
 * backToMain to leave it.
 */
package com.lordemex.garderobe.editimage.editimage.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * 二级菜单Base类
 */
public abstract class BaseEditFragment extends Fragment {

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		

	}
	public abstract void backToMain();
	public abstract void onShow();
}
