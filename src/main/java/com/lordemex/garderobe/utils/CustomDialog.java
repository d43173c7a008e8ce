package com.lordemex.garderobe.utils;

import android.app.Dialog;
import android.content.Context;

import com.lordemex.garderobe.R;

/**
 * The app's dialog frame; its callers set the whole content view themselves.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** A floating dialog (style customDialog). */
        public CustomDialog create() {
            return new CustomDialog(context, R.style.customDialog);
        }

        /** A dialog over the whole screen (style FullScreenDialog). */
        public CustomDialog create2() {
            return new CustomDialog(context, R.style.FullScreenDialog);
        }
    }
}
