package com.lordemex.garderobe.jobs;

import androidx.core.content.FileProvider;

import com.lordemex.garderobe.utils.PopWindowUtil;

import org.greenrobot.eventbus.EventBus;

import org.robolectric.util.ReflectionHelpers;

import java.util.Map;

/**
 * Static state of the app's and the libraries' classes outlives a test's application under
 * Robolectric: forget what an earlier test's screens left there.
 */
final class Statics {

    private Statics() {
    }

    static void reset() {
        // a popup that an earlier test's screen left open went with that screen
        ReflectionHelpers.setStaticField(PopWindowUtil.class, "popupWindow", null);
        // EventBus's main-thread poster stays "busy" for good when a test ended before its message
        // ran, and the screens of earlier tests stay subscribed: a new bus
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        // FileProvider keeps the roots of the first test's data folders
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
    }
}
