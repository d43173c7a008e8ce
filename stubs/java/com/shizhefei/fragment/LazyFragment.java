// Stand-in for com.shizhefei.fragment.LazyFragment (not served here): a Fragment that builds its
// content only when it is first shown (resumed and visible to the user, e.g. the pager's current
// page), through onCreateViewLazy; until then its view is an empty frame.
package com.shizhefei.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

public class LazyFragment extends Fragment {
    private LayoutInflater inflater;
    private FrameLayout layout;
    private View contentView;
    private Bundle savedInstanceState;
    private boolean resumed;
    private boolean created;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.inflater = inflater;
        this.savedInstanceState = savedInstanceState;
        layout = new FrameLayout(inflater.getContext());
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        createIfShown();
    }

    @Override
    public void onPause() {
        super.onPause();
        resumed = false;
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        createIfShown();
    }

    @SuppressWarnings("deprecation")
    private void createIfShown() {
        if (!created && layout != null && resumed && getUserVisibleHint() && !isHidden()) {
            created = true;
            onCreateViewLazy(savedInstanceState);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        layout = null;
        contentView = null;
        created = false;
    }

    /** Runs once per view, when the fragment is first shown; subclasses call setContentView here. */
    protected void onCreateViewLazy(Bundle savedInstanceState) {
    }

    public void setContentView(int layoutResID) {
        contentView = inflater.inflate(layoutResID, layout, false);
        layout.removeAllViews();
        layout.addView(contentView);
    }

    public View getContentView() {
        return contentView;
    }

    public <T extends View> T findViewById(int id) {
        return contentView == null ? null : (T) contentView.findViewById(id);
    }
}
