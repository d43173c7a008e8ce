/*
 * Drives the picture editor and the erase screen end to end under Robolectric with native
 * graphics, so real pixels are drawn, compressed and read back. Each editor test builds a bordered
 * picture, writes it as a PNG to the app's cache and has a plain activity start EditImageActivity
 * on it; open then builds the editor from the recorded intent and waits until it holds a picture.
 * apply chooses a row in a tool panel's grid and confirms it, and save presses save and decodes
 * the picture handed to AddSingleActivity. The assertions check sizes, pixel colours and whether
 * the screen is finishing.
 */
package com.lordemex.garderobe.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import com.lordemex.garderobe.R;
import com.lordemex.garderobe.activity.AddSingleActivity;
import com.lordemex.garderobe.editimage.editimage.EditImageActivity;
import com.lordemex.garderobe.eraser.EraseActivity;
import com.lordemex.garderobe.network.TestServer;
import com.lordemex.garderobe.utils.DialogUtil;
import com.lordemex.garderobe.utils.photo.AlbumImage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Edit a picture (crop, rotate, cut-out) and hand it on to a new item. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class EditImageTest {

    /**
     * Runs after every test, a failed one included, calling DialogUtil.clsoeDialog so a dialog a
     * test opened, such as the leave prompt, does not outlast it.
     */
    @After
    public void tearDown() {
        DialogUtil.clsoeDialog();
    }

    /** A picture of w x h: a white border of 10 px around a red middle, opened as the album picker opens it. */
    private EditImageActivity open(int w, int h) throws Exception {
        // ARGB_8888 keeps an alpha channel, which the cut-out check reads back as zero on cleared
        // pixels.
        Bitmap picture = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        // The loops paint x from 10 to w-11 and y from 10 to h-11; for 120 x 80 the red area spans
        // x 10..109 and y 10..69, so (2, 2) lies in the white border and (60, 40) in the red
        // middle.
        for (int x = 10; x < w - 10; x++) {
            for (int y = 10; y < h - 10; y++) {
                picture.setPixel(x, y, Color.RED);
            }
        }
        // Every call writes the same file name, so a second open in one test overwrites the first
        // picture's file.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the exact white and red values survive the round trip; the
            // quality of 100 is ignored for PNG.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AlbumImage album = new AlbumImage();
        album.setUri(Uri.fromFile(file));
        // A plain Activity is the caller, so start runs with a real context and Robolectric's
        // shadow records the intent it starts, from which the editor is built.
        Activity picker = Robolectric.buildActivity(Activity.class).setup().get();
        EditImageActivity.start(picker, album, "", "");
        Intent intent = shadowOf(picker).getNextStartedActivity();
        EditImageActivity editor = Robolectric.buildActivity(EditImageActivity.class, intent).setup().get();
        // The test goes on only once getMainBit returns a picture, since apply and save compare
        // against it.
        TestServer.waitFor(() -> editor.getMainBit() != null);
        return editor;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    /** Picks row `row` of the tool's grid and presses its sure button, then waits for the new picture. */
    private static void apply(EditImageActivity editor, View tool, int grid, int row) throws Exception {
        Bitmap before = editor.getMainBit();
        GridView gridView = tool.findViewById(grid);
        // The view argument is null and the row number is passed as both position and id.
        gridView.performItemClick(null, row, row);
        tool.findViewById(R.id.btn_sure).performClick();
        // The wait compares object identity with the bitmap taken before the click, so it ends
        // only when the editor holds a new Bitmap instance, not when the old one changes in place.
        TestServer.waitFor(() -> editor.getMainBit() != before);
    }

    /** Saves and returns the picture handed on to AddSingleActivity. */
    private static Bitmap save(EditImageActivity editor) throws Exception {
        click(editor, R.id.save_btn);
        // The wait ends once a started activity is recorded; peek leaves it queued, so
        // getNextStartedActivity below still returns it.
        TestServer.waitFor(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(AddSingleActivity.class.getName(), next.getComponent().getClassName());
        // The next screen receives the saved picture as the AlbumImage parcelable under the "path"
        // extra; its Uri is opened through the content resolver and decoded.
        AlbumImage album = next.getParcelableExtra("path");
        try (InputStream in = editor.getContentResolver().openInputStream(album.getUri())) {
            return BitmapFactory.decodeStream(in);
        }
    }

    @Before
    public void forgetEarlierTests() {
        Statics.reset();
    }

    @Test
    public void rotateAndCropSaveTheEditedPicture() throws Exception {
        // An odd width of 151 beside a height of 100 makes swapped sides easy to tell: after row 1
        // of the rotate grid the saved picture must be 100 wide and 151 high, a quarter turn.
        EditImageActivity editor = open(151, 100);
        click(editor, R.id.btn_rotate);
        apply(editor, editor.mRotateFragment.getView(), R.id.grid, 1);
        Bitmap saved = save(editor);
        assertEquals(100, saved.getWidth());
        assertEquals(151, saved.getHeight());
        assertTrue(editor.isFinishing());

        // A second editor on a 201 x 100 picture; after row 1 of the crop grid the saved picture
        // must be square and red at its centre, so the crop kept part of the red middle rather
        // than the border.
        editor = open(201, 100);
        click(editor, R.id.btn_crop);
        apply(editor, editor.mCropFragment.getView(), R.id.grid_view, 1);
        saved = save(editor);
        assertEquals(saved.getWidth(), saved.getHeight());
        assertEquals(Color.RED, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
    }

    /** Back in the crop panel returns to the main panel; the editor stays open. */
    @Test
    public void backInTheCropPanelReturnsToTheMainPanel() throws Exception {
        EditImageActivity editor = open(120, 80);
        click(editor, R.id.btn_crop);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.crop_panel).getVisibility());
        // Back is pressed while the crop panel shows; the asserts require the panel hidden, the
        // save button shown again and the activity not finishing.
        editor.onBackPressed();
        assertFalse(editor.isFinishing());
        assertEquals(View.GONE, editor.findViewById(R.id.crop_panel).getVisibility());
        assertEquals(View.VISIBLE, editor.findViewById(R.id.save_btn).getVisibility());
    }

    @Test
    public void cutOutClearsThePlainBorderAndLeavingAsksFirst() throws Exception {
        EditImageActivity editor = open(120, 80);
        // With no edit made, back finishes the editor at once, with no prompt.
        editor.onBackPressed();
        assertTrue(editor.isFinishing());

        EditImageActivity cut = open(120, 80);
        Bitmap before = cut.getMainBit();
        click(cut, R.id.btn_ai);
        // btn_ai must replace the picture with a new bitmap; for 120 x 80, (2, 2) in the white
        // border must then be fully transparent while (60, 40) in the red middle stays opaque red.
        TestServer.waitFor(() -> cut.getMainBit() != before);
        assertEquals(0, Color.alpha(cut.getMainBit().getPixel(2, 2)));
        assertEquals(Color.RED, cut.getMainBit().getPixel(60, 40));

        // After an edit, back does not finish; it shows a dialog, and only its btn_right makes the
        // editor finish.
        cut.onBackPressed();
        assertFalse(cut.isFinishing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_right).performClick();
        assertTrue(cut.isFinishing());
    }

    /** The erase screen keeps the picture that a running erase reads: no new pick, and leaving frees it only when the erase ends. */
    @Test
    public void aRunningEraseKeepsItsPicture() throws Exception {
        // An all-white 200 x 150 PNG is enough here, since the checks follow the bitmap's
        // lifetime, not its content.
        Bitmap picture = Bitmap.createBitmap(200, 150, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.WHITE);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "erase.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // READ_MEDIA_IMAGES is granted before the screen is built, so pressing btn_select must
        // lead to a started-for-result intent that the test can answer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        ActivityController<EraseActivity> controller = Robolectric.buildActivity(EraseActivity.class).setup();
        EraseActivity erase = controller.get();
        click(erase, R.id.btn_select);
        Intent album = shadowOf(erase).getNextStartedActivityForResult().intent;
        // receiveResult delivers RESULT_OK with the file's Uri as data to the request
        // EraseActivity started, as the album would.
        shadowOf(erase).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ImageView preview = erase.findViewById(R.id.iv_preview);
        TestServer.waitFor(() -> preview.getDrawable() != null);
        // This bitmap is the one the checks below follow: it must outlive the destroyed screen
        // while the erase runs and be recycled afterwards.
        Bitmap source = ((BitmapDrawable) preview.getDrawable()).getBitmap();

        click(erase, R.id.btn_start_erase);
        // While erasing, btn_select must be disabled, so no new picture can be picked over the one
        // in use.
        assertFalse(erase.findViewById(R.id.btn_select).isEnabled());
        // The screen is torn down mid-erase; right after destroy the source must still be usable,
        // and the wait then requires it to be recycled once the erase ends.
        controller.pause().stop().destroy();
        assertFalse(source.isRecycled());
        TestServer.waitFor(source::isRecycled);
    }
}
