/*
 * Tests the search screen end to end against the local test server. storedItem writes a small
 * picture file and uploads it with a prepared SingleBean, blocking until the success callback
 * fires. It reads the user id and wardrobe name from preferences, so the login has to happen
 * first. The test then reaches SearchActivity through the main screen's search button and uses
 * search to type a term and press search. It checks the empty-term refusal, a brand match and its
 * highlight, opening the matched item, the no-match view, the stored term history and clearing it.
 */
package com.lordemex.garderobe.jobs;

import android.content.Intent;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.AddSingleActivity;
import com.lordemex.garderobe.activity.MainActivity;
import com.lordemex.garderobe.activity.SearchActivity;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.network.HttpUtils;
import com.lordemex.garderobe.network.TestServer;
import com.lordemex.garderobe.utils.AliYunOssUploadUtil2;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.photo.AlbumImage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Search items and outfits. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    static {
        // The static block runs once, when the class loads, so the server is up before the first
        // test method.
        TestServer.start();
    }

    @After
    public void tearDown() {
        // Closes any dialog DialogUtil still has open, so it does not carry over into the next
        // test.
        DialogUtil.clsoeDialog();
    }

    /** An item stored as the app stores one: its picture uploaded, its row written by the upload. */
    private static SingleBean storedItem(String name, String brand) throws Exception {
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        // The file's bytes are just the item's name, so each name gives a separate, non-empty
        // picture.
        Files.write(image.toPath(), name.getBytes("UTF-8"));
        AlbumImage album = new AlbumImage();
        album.setUri(Uri.fromFile(image));
        SingleBean bean = new SingleBean();
        bean.setWardrobe_type(1);
        // Category 上装 with child T恤 is what the match row later shows as "分类：上装>T恤".
        bean.setGroup_sort("上装");
        bean.setChild_sort("T恤");
        bean.setBrand(brand);
        bean.setUser_id(PrefManager.getPrefString(Config.USER_ID, ""));
        bean.setWardrobe_name(PrefManager.getPrefString(Config.WARDROBE_TAG, ""));
        // A one-element array is used because the anonymous callback can only capture effectively
        // final locals but must still report back.
        final boolean[] done = new boolean[1];
        AliYunOssUploadUtil2.getInstance(RuntimeEnvironment.getApplication()).getToken(album, null, bean, new AliYunOssUploadUtil2.OnUploadFile() {
            @Override
            public void onUploadFileSuccess(Object result) {
                done[0] = true;
            }

            @Override
            public void onUploadFileFailed(String filePath) {
            }
        });
        // Blocks until the success callback has run, so the returned bean carries what the upload
        // wrote into it.
        TestServer.waitFor(() -> done[0]);
        return bean;
    }

    /**
     * Puts the term into the input box and presses search, exactly as a user would.
     */
    private static void search(SearchActivity screen, String term) {
        ((EditText) screen.findViewById(R.id.ed_input)).setText(term);
        screen.findViewById(R.id.btn_search).performClick();
    }

    @Test
    public void brandTermListsTheItemKeepsItsTagAndNoMatchShowsEmpty() throws Exception {
        // Must come before storedItem, which copies the logged-in user id and wardrobe from
        // preferences into each bean.
        AddSingleTest.logIn("search@test.cn");
        SingleBean coat = storedItem("coat", "优衣库");
        // A second item with a different brand, which the term 优衣 must not match.
        storedItem("shirt", "ZARA");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_search).performClick();
        // The test reuses the intent that the main screen starts, so SearchActivity gets the same
        // extras, here type 1.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("type", 0));
        SearchActivity screen = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        ListView list = screen.findViewById(R.id.list_item);
        View empty = screen.findViewById(R.id.rl_no_amr);
        ViewGroup tags = screen.findViewById(R.id.afl_cotent);

        // Lets earlier network work finish, so the count of running calls read below reflects only
        // the empty search.
        AccountTest.idleNetwork();
        search(screen, "");
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        // HttpUtils keeps its OkHttpClient in a private static field, so reflection is needed to
        // reach its dispatcher.
        Field field = HttpUtils.class.getDeclaredField("CLIENT");
        field.setAccessible(true);
        // No call is running, which shows the empty term was refused before any request was made.
        assertEquals(0, ((OkHttpClient) field.get(null)).dispatcher().runningCallsCount());

        search(screen, "优衣");
        // The results arrive asynchronously, so the test waits for the first row before counting.
        TestServer.waitFor(() -> list.getAdapter().getCount() > 0);
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        TextView match = row.findViewById(R.id.tv_search);
        assertEquals("品牌：优衣库", match.getText().toString());
        Spanned spans = (Spanned) match.getText();
        // The row text is "品牌：" plus the brand. Those three prefix characters put the first match,
        // 优, at index 3, so the first colour span must start there.
        assertEquals(3, spans.getSpanStart(spans.getSpans(0, spans.length(), ForegroundColorSpan.class)[0]));
        assertEquals("分类：上装>T恤", ((TextView) row.findViewById(R.id.tv_sort)).getText().toString());
        // Tapping a result opens AddSingleActivity with the matched bean parcelled under
        // "beanBean". Comparing image URLs shows it is the coat.
        row.findViewById(R.id.ll_view).performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(AddSingleActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(coat.getImg_url(), ((SingleBean) open.getParcelableExtra("beanBean")).getImg_url());
        // The history preference "afl_flag" keeps the terms joined by commas; after one search it
        // holds only that term.
        assertEquals("优衣", PrefManager.getPrefString("afl_flag", ""));

        // A term matching nothing swaps the list for the empty view and is still added to the
        // history.
        search(screen, "无此品牌");
        TestServer.waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        // New terms are appended after the older ones, giving "优衣,无此品牌".
        assertEquals("优衣,无此品牌", PrefManager.getPrefString("afl_flag", ""));

        // The first tag is the oldest term. Tapping it puts that term back in the box and searches
        // again, so the list returns.
        tags.getChildAt(0).performClick();
        TestServer.waitFor(() -> list.getVisibility() == View.VISIBLE);
        assertEquals("优衣", ((EditText) screen.findViewById(R.id.ed_input)).getText().toString());

        // The clear button empties both the tag views and the stored history.
        screen.findViewById(R.id.btn_qk).performClick();
        assertEquals(0, tags.getChildCount());
        assertEquals("", PrefManager.getPrefString("afl_flag", ""));
    }
}
