/*
 * Checks HttpManager against the replacement server. Each request gets a Reply, whose await()
 * polls until a success body or a failure code arrives. One test writes a wardrobe item and reads
 * it back into the local database through APPDataInfo.getAllData(). The other sends an email code,
 * then tries to log in first with a wrong code and then with the issued one.
 */
package com.lordemex.garderobe.network;

import com.google.gson.Gson;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.bean.UserBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.network.listener.HttpListener;
import com.lordemex.garderobe.network.parser.ResultData;
import com.lordemex.garderobe.response.APPDataInfo;
import com.lordemex.garderobe.utils.PrefManager;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import okhttp3.Request;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class HttpManagerTest {

    static {
        TestServer.start();
    }

    /** Keeps the reply of one request. */
    private static class Reply implements HttpListener {
        /**
         * Volatile because the callbacks set these on another thread while await() polls them from
         * the test thread.
         */
        volatile String body;
        /**
         * 0 means no failure yet; any other value is the code onFailure received.
         */
        volatile int failure;

        @Override
        public void onSuccess(ResultData result, int id) {
            body = result.getDataStr();
        }

        @Override
        public void onFailure(int code, Request request, int id) {
            failure = code;
        }

        Reply await() throws InterruptedException {
            TestServer.waitFor(() -> body != null || failure != 0);
            return this;
        }
    }

    @Test
    public void itemWrittenComesBackThroughGetAllData() throws Exception {
        PrefManager.setPrefString(Config.USER_ID, "sync@test.cn");
        PrefManager.setPrefString(Config.WARDROBE_TAG, "我的衣橱");
        SingleBean bean = new SingleBean();
        bean.setCreate_time("1700000000000");
        bean.setUser_id("sync@test.cn");
        bean.setWardrobe_name("我的衣橱");
        bean.setWardrobe_type(1);
        bean.setImg_url("pid902%2Fpicture%2Fsync%2F1.webp");
        bean.setGroup_sort("上装");
        bean.setChild_sort("T恤");
        Reply saved = new Reply();
        HttpManager.getInstance().updataWardrobe(saved, bean, 1);
        // The server answers a saved item with code "1000" in the body.
        assertEquals("1000", new JSONObject(saved.await().body).getString("code"));

        // getAllData takes no listener, so the test waits until the local database has a row
        // instead.
        APPDataInfo.getAllData();
        TestServer.waitFor(() -> !DBSingleUtil.queryAll().isEmpty());
        List<SingleBean> local = DBSingleUtil.queryAll();
        assertEquals(1, local.size());
        assertEquals("pid902%2Fpicture%2Fsync%2F1.webp", local.get(0).getImg_url());
        assertEquals("T恤", local.get(0).getChild_sort());
    }

    @Test
    public void emailLoginTakesOnlyTheCodeTheServerSent() throws Exception {
        String email = "login@test.cn";
        Reply sent = new Reply();
        HttpManager.getInstance().sendCode(sent, email);
        // A sent code is answered with code 0, unlike the "1000" of a saved item.
        assertEquals(0, new JSONObject(sent.await().body).getInt("code"));

        Reply wrong = new Reply();
        HttpManager.getInstance().emailLogin(wrong, email, "wrong");
        // A code that was not issued reaches onFailure with 403 rather than onSuccess.
        assertEquals(403, wrong.await().failure);

        Reply right = new Reply();
        // Reads the code the server issued to this address in the sendCode step, so the login
        // depends on that call coming first.
        HttpManager.getInstance().emailLogin(right, email, TestServer.emailCode(email));
        UserBean user = new Gson().fromJson(right.await().body, UserBean.class);
        assertEquals(email, user.getUser_id());
    }
}
