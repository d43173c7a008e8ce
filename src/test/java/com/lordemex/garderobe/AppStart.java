package com.lordemex.garderobe;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lordemex.garderobe.activity.MainActivity;
import com.lordemex.garderobe.activity.WelcomeActivity;
import com.lordemex.garderobe.network.ServerSetting;
import com.shizhefei.fragment.LazyFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The README's start command: the app from its launcher, WelcomeActivity, in Robolectric, pointed at
 * the server given by -Dgarderobe.server. It walks the first start as a user does (ticks the
 * agreement's box and agrees, waits for the main screen, clicks each tab) and prints what each screen
 * shows. Not a test: surefire runs it only when asked for (-Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        System.out.println("server: " + System.getProperty(ServerSetting.PROPERTY));
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Dialog agreement = ShadowDialog.getLatestDialog();
        System.out.println("agreement dialog: " + texts(agreement.getWindow().getDecorView()));
        agreement.findViewById(R.id.btn_select).performClick();
        agreement.findViewById(R.id.btn_right).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(welcome).getNextStartedActivity();
        System.out.println("then: " + next.getComponent().getShortClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ViewGroup tabs = main.findViewById(R.id.tabmain_indicator);
        System.out.println("tabs: " + texts(tabs));
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment page : main.getSupportFragmentManager().getFragments()) {
                if (page instanceof LazyFragment && page.getUserVisibleHint()) {
                    View content = ((LazyFragment) page).getContentView();
                    System.out.println(texts(tabs.getChildAt(i)) + ": " + (content == null ? "[]" : texts(content)));
                }
            }
        }
    }

    /** The texts a view shows, in order; a list shows all its items. */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            RecyclerView.Adapter adapter = ((RecyclerView) view).getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder item = adapter.createViewHolder((RecyclerView) view, adapter.getItemViewType(i));
                adapter.bindViewHolder(item, i);
                out.addAll(texts(item.itemView));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
