/*
 * Checks the app's picture upload against the replacement server started in the static block. Each
 * test writes a picture into the cache directory and passes it through upload(), which waits for
 * the callback message. It then inspects the local database and fetches the stored file back over
 * HTTP. The cases are one small picture, a batch whose file is missing, and a picture large enough
 * to be shrunk.
 */
package com.lordemex.garderobe.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.utils.AliYunOssUploadUtil2;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.photo.AlbumImage;
import com.lordemex.garderobe.utils.photo.ImageCompressUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AliYunOssUploadUtil2Test {

    static {
        // A static block rather than a per-test setup, because the app's server addresses are
        // fixed when its classes first load.
        TestServer.start();
    }

    @Test
    public void uploadedImageIsStoredLocallyAndServedBack() throws Exception {
        PrefManager.setPrefString(Config.USER_ID, "oss@test.cn");
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shirt.png");
        // Fifteen bytes, far under ImageCompressUtils.MAX_TARGET_SIZE, so the test expects them
        // sent unchanged and compares them byte for byte with what is served back.
        byte[] bytes = "a small picture".getBytes("UTF-8");
        Files.write(image.toPath(), bytes);
        AlbumImage album = new AlbumImage();
        album.setUri(Uri.fromFile(image));

        assertEquals("上传成功", upload(album, null));

        List<SingleBean> local = DBSingleUtil.queryAll();
        assertEquals(1, local.size());
        String imgUrl = local.get(0).getImg_url();
        // The stored path has its slashes encoded as %2F and includes the user id set above, so it
        // is appended to Config.HOST as it stands to fetch the file.
        assertTrue(imgUrl, imgUrl.startsWith("pid902%2Fpicture%2Foss@test.cn%2F"));
        // The bean was given "无分类" as child category, yet the stored item holds an empty string,
        // so that value is saved as no category.
        assertEquals("", local.get(0).getChild_sort());
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(Config.HOST + imgUrl).build()).execute()) {
            assertEquals(200, served.code());
            assertArrayEquals(bytes, served.body().bytes());
        }
    }

    /** Uploads an item of 上装 without a child category through the app's own call, and answers the message that its callback hands back. */
    private static String upload(AlbumImage album, List<AlbumImage> batch) throws Exception {
        SingleBean bean = new SingleBean();
        bean.setUser_id("oss@test.cn");
        bean.setWardrobe_name("我的衣橱");
        bean.setWardrobe_type(1);
        bean.setGroup_sort("上装");
        bean.setChild_sort("无分类");
        // A one-element array because the anonymous callback can only capture effectively final
        // locals; whichever callback fires fills it.
        final String[] result = new String[1];
        AliYunOssUploadUtil2.getInstance(RuntimeEnvironment.getApplication()).getToken(album, batch, bean,
                new AliYunOssUploadUtil2.OnUploadFile() {
                    @Override
                    public void onUploadFileSuccess(Object s) {
                        result[0] = String.valueOf(s);
                    }

                    @Override
                    public void onUploadFileFailed(String e) {
                        result[0] = e;
                    }
                });
        // Runs the main looper while polling, since the callback may be posted there; fails with
        // "timed out" after about 20 s if neither callback fired.
        TestServer.waitFor(() -> result[0] != null);
        return result[0];
    }

    /** A batch picture that never reaches the server fails the batch, and no item points at it. */
    @Test
    public void aBatchPictureThatFailsToUploadIsNotStored() throws Exception {
        PrefManager.setPrefString(Config.USER_ID, "oss@test.cn");
        AlbumImage gone = new AlbumImage();
        // This file is never written, so its upload cannot succeed.
        gone.setUri(Uri.fromFile(new File(RuntimeEnvironment.getApplication().getCacheDir(), "gone.png")));
        // A mutable list, so the call is free to change it; the last assertion shows the failed
        // picture is still in it.
        List<AlbumImage> batch = new ArrayList<>(Collections.singletonList(gone));
        int before = DBSingleUtil.queryAll().size();

        assertEquals("上传失败", upload(null, batch));
        assertEquals(before, DBSingleUtil.queryAll().size());
        assertEquals(1, batch.size());
    }

    /** A picture over 500 KB is shrunk before it is sent, and keeps its transparent ground. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLargePictureIsSentSmallerWithItsTransparency() throws Exception {
        PrefManager.setPrefString(Config.USER_ID, "oss@test.cn");
        // A new ARGB_8888 bitmap starts fully transparent, so only the square painted below is
        // opaque.
        Bitmap picture = Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888);
        Random random = new Random(1);
        for (int x = 100; x < 700; x++) {
            for (int y = 100; y < 700; y++) {
                // Seeded random colours over the 600 by 600 centre keep the PNG large and
                // repeatable: 360,000 noisy pixels hold about 1 MB of colour data.
                picture.setPixel(x, y, 0xFF000000 | random.nextInt(0x1000000));
            }
        }
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "large.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(image.length() > ImageCompressUtils.MAX_TARGET_SIZE);
        AlbumImage album = new AlbumImage();
        album.setUri(Uri.fromFile(image));

        assertEquals("上传成功", upload(album, null));
        String imgUrl = DBSingleUtil.queryAll().get(0).getImg_url();
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(Config.HOST + imgUrl).build()).execute()) {
            byte[] bytes = served.body().bytes();
            assertTrue(bytes.length <= ImageCompressUtils.MAX_TARGET_SIZE);
            Bitmap sent = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            // The corner lies outside the painted square, so alpha 0 there shows the transparency
            // survived shrinking.
            assertEquals(0, Color.alpha(sent.getPixel(0, 0)));
            // The painted square covers 100 to 700 of 800 on each side, so the centre must stay
            // fully opaque.
            assertEquals(255, Color.alpha(sent.getPixel(sent.getWidth() / 2, sent.getHeight() / 2)));
        }
    }
}
