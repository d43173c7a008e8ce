/*
 * Backs up the user's clothing records to Alibaba Cloud OSS. writeTxt serializes all SingleBean
 * rows with the user id to a timestamped text file on external storage, then getToken asks the
 * server for temporary STS credentials. On a good reply, initOss builds a new OSS client and
 * uploadFile starts an asynchronous put of that file to a per-user backup key. The singleton keeps
 * the client, request, task, user id and object key in fields that each run overwrites. Failures
 * anywhere in this chain go to onUploadFileFailed.
 */
package com.lordemex.garderobe.service;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.ObjectMetadata;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.lordemex.garderobe.constant.Config;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.network.HttpManager;
import com.lordemex.garderobe.network.ServerSetting;
import com.lordemex.garderobe.network.listener.HttpListener;
import com.lordemex.garderobe.network.parser.ResultData;
import com.lordemex.garderobe.reqInfo.ReqInfo;
import com.lordemex.garderobe.utils.PrefManager;
import com.lordemex.garderobe.utils.StringUtils;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.HashMap;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * Describe:  阿里云OSS上传工具类
 */


public class AliYun {


    /**
     * Keys of the callback parameter map attached to each put request.
     */
    public final static String CALLBACK_BODY = "callbackBody";
    public final static String CALLBACK_URL = "callbackUrl";

    private ClientConfiguration conf = null;
    private static AliYun aliyunOssUploadFileUtil;
    private OnUploadFile onUploadFile;
    private OSS oss = null;
    private PutObjectRequest put = null;  //上传请求
    private OSSAsyncTask task = null;
    //阿里云上传回调地址(备份地址)
    private String mCallbackAddress = ServerSetting.url("http://callback.example:9002/wardrobe/new_ossCallBack");
    private Context mContext;

    /**
     * Local folder under the external storage root where backup files are written.
     */
    public final static  String path= Environment.getExternalStorageDirectory().getPath() + "/简衣橱";

    /**
     * Keeps the context of the first caller; the OSS client is built with it.
     */
    private AliYun(Context context) {
        mContext = context;
    }

    //阿里云的 endpoint 及 bucket配置

    private static final String ENDPOINT = ServerSetting.url("http://oss-cn-shenzhen.aliyuncs.com");
    private String bucket = "example-bucket";

    /**
     * Filled from preferences in getToken and used in the object key.
     */
    private String userid = "";

    //OSS文件key
    private String hostUrl = "";

    //单例模式获取对象
    public static AliYun getInstance(Context context) {
        // Double-checked locking creates one instance; later calls ignore the context they pass.
        if (aliyunOssUploadFileUtil == null) {
            synchronized (AliYun.class) {
                if (aliyunOssUploadFileUtil == null) {
                    aliyunOssUploadFileUtil = new AliYun(context);
                }
            }
        }
        return aliyunOssUploadFileUtil;
    }

    /**
     * Requires setOnUploadFile first, since the catch calls onUploadFile without a null check.
     */
    public void writeTxt(Activity activity) {

        try {

            ReqInfo reqInfo=new ReqInfo();
            reqInfo.userid=PrefManager.getPrefString(Config.USER_ID,"");
            // Puts every stored single item into the request, so the file holds the whole table as
            // one JSON object.
            reqInfo.singleBeans= DBSingleUtil.queryAll();
            Gson gson=new Gson();
            String infoStr= gson.toJson(reqInfo);
            // The millisecond timestamp name keeps successive backups from overwriting each other.
            String filenameTemp=  path + "/" + System.currentTimeMillis() + ".txt";
            final boolean isCreateSuccess = createDir(path);
            if (isCreateSuccess) {
                File filename = new File(filenameTemp);
                if (!filename.exists()) {
                    filename.createNewFile();
                }
                // Mode "rwd" writes file content through to storage on each write.
                RandomAccessFile raf = new RandomAccessFile(filename, "rwd");
                try {
                    // Seeking to the current length appends; a newly created file has length 0, so
                    // the write starts at the beginning.
                    raf.seek(filename.length());
                    raf.write(infoStr.getBytes());
                } finally {
                    raf.close();
                }
                // 在多媒体数据库中注册一下新生成的文件
                MediaScannerConnection.scanFile(
                        activity,
                        new String[]{filename.getPath()}, null,
                        null);
                // Reached only when the folder exists or was created; otherwise nothing is
                // uploaded and no callback fires.
                getToken(filenameTemp);

            }

        } catch (Exception e) {

            e.printStackTrace();
                onUploadFile.onUploadFileFailed("上传失败");
        }
    }
    /**
     * Returns true when the folder already exists or mkdirs creates it, including missing parents.
     */
    public static boolean createDir(String path) {
        File file = new File(path);
        if (file.exists())
            return true;
        else {
            if (!path.endsWith(File.separator))
                path = path + File.separator;
        }
        if (file.mkdirs())
            return true;
        else
            return false;
    }

    /**
     * 获取token
     *
     */
    public void getToken(String path) {
        // Re-read on each call, so a user change between backups goes into the new key.
        userid = PrefManager.getPrefString(Config.USER_ID, "");
        HttpManager.getInstance().newGetOssToken(new HttpListener() {
            @Override
            public void onSuccess(ResultData response, int id) {
                try {
                    if (response != null && !StringUtils.isEmpty(response.getDataStr())) {
                        JSONObject jsonObject = new JSONObject(response.getDataStr());
                        // org.json's getJSONObject throws when "Credentials" is missing; the catch
                        // then falls through to the failure callback.
                        JSONObject jsonObject2 = jsonObject.getJSONObject("Credentials");
                        if (jsonObject2 != null) {
                            String SecurityToken = jsonObject2.getString("SecurityToken");
                            String AccessKeyId = jsonObject2.getString("AccessKeyId");
                            String AccessKeySecret = jsonObject2.getString("AccessKeySecret");
                            initOss(AccessKeyId, AccessKeySecret, SecurityToken);
                            if (!StringUtils.isEmpty(path)) {
                                // The key has the form /backup/<userid>/<millis>.text, with a
                                // timestamp taken separately from the local file name.
                                hostUrl = "/backup/" + userid + "/" + System.currentTimeMillis() + ".text";
                                uploadFile(path);
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Reached on a null or empty reply, a parse error or an empty path.
                onUploadFile.onUploadFileFailed("上传失败");
            }

            @Override
            public void onFailure(int errorCode, Request request, int id) {
                onUploadFile.onUploadFileFailed("上传失败");
            }
        });
    }

    /**
     * 初始化 OSS
     *
     * @param AccessKey
     * @param AccessKeySecret
     * @param SecurityToken
     */
    private void initOss(String AccessKey, String AccessKeySecret, String SecurityToken) {

        // Each call builds a new configuration and client, replacing the previous one with the new
        // credentials.
        conf = new ClientConfiguration();
        // 5 * 60 * 1000 is 300000 ms, five minutes, for both the connection and socket timeouts.
        conf.setConnectionTimeout(5 * 60 * 1000); // 连接超时
        conf.setSocketTimeout(5 * 60 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        OSSLog.enableLog();

        OSSStsTokenCredentialProvider credetialProvider = new OSSStsTokenCredentialProvider(AccessKey, AccessKeySecret, SecurityToken);

        oss = new OSSClient(mContext, ENDPOINT, credetialProvider, conf);
    }

    /**
     * 上传文件
     *
     * @param base64 本地文件路径
     */
    private void uploadFile(String base64) {
        //上传请求
        put = new PutObjectRequest(bucket, hostUrl, base64);
        // The parameter carries a local file path, not Base64 data.
        ObjectMetadata objectMetadata = new ObjectMetadata();
        objectMetadata.setContentType("application/octet-stream"); //默认类型
        put.setMetadata(objectMetadata); //设置metadata
        // Turns on CRC64 checks, so the SDK compares checksums after upload.
        put.setCRC64(OSSRequest.CRC64Config.YES); // 设置开启crc64校验功能
        if (!TextUtils.isEmpty(mCallbackAddress)) {
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put(CALLBACK_URL, mCallbackAddress);
                    try {
                        // OSS fills ${object} with the object key before calling the callback
                        // address.
                        put(CALLBACK_BODY, "filename=${object}&param=");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
            }
        });
        // Returns at once; the upload runs in the background and the task handle is kept in the
        // task field.
        task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
            }
        });

    }

    /**
     * Must be set before writeTxt or getToken, since every failure path calls it directly.
     */
    public void setOnUploadFile(OnUploadFile onUploadFile) {
        this.onUploadFile = onUploadFile;
    }


    public interface OnUploadFile {
        void onUploadFileSuccess(Object obj);

        void onUploadFileFailed(String msg);
    }
}
