package com.lordemex.garderobe.network;

import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.utils.AliYunOssUploadUtil2;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.photo.AlbumImage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AliYunOssUploadUtil2Test {

    static {
        TestServer.start();
    }

    @Test
    public void uploadedImageIsStoredLocallyAndServedBack() throws Exception {
        PrefManager.setPrefString(Config.USER_ID, "oss@test.cn");
        File image = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shirt.png");
        byte[] bytes = "a small picture".getBytes("UTF-8");
        Files.write(image.toPath(), bytes);
        AlbumImage album = new AlbumImage();
        album.setUri(Uri.fromFile(image));
        SingleBean bean = new SingleBean();
        bean.setUser_id("oss@test.cn");
        bean.setWardrobe_name("我的衣橱");
        bean.setWardrobe_type(1);
        bean.setGroup_sort("上装");
        bean.setChild_sort("无分类");

        final String[] result = new String[1];
        AliYunOssUploadUtil2.getInstance(RuntimeEnvironment.getApplication()).getToken(album, null, bean,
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
        TestServer.waitFor(() -> result[0] != null);
        assertEquals("上传成功", result[0]);

        List<SingleBean> local = DBSingleUtil.queryAll();
        assertEquals(1, local.size());
        String imgUrl = local.get(0).getImg_url();
        assertTrue(imgUrl, imgUrl.startsWith("pid902%2Fpicture%2Foss@test.cn%2F"));
        assertEquals("", local.get(0).getChild_sort());
        try (Response served = new OkHttpClient().newCall(new Request.Builder().url(Config.HOST + imgUrl).build()).execute()) {
            assertEquals(200, served.code());
            assertArrayEquals(bytes, served.body().bytes());
        }
    }
}
