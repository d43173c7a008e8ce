/*
 * Uploads clothing-item photos to an OSS bucket with temporary STS credentials and hands the
 * uploaded items back to a caller-supplied listener; it can also dump every locally stored
 * SingleBean as JSON into a text file. getToken is the entry point: it stores the listener, a
 * single path or a path list and a fresh result list, fetches credentials, builds a client in
 * initOss, then starts either one upload or the list walk in updata. uploadFile sends one object
 * whose server callback carries the item as JSON and records a copy of the item whose img_url is
 * the escaped object key. On completion it drops the list head and calls updata again until the
 * list is empty. The list, result list, key and file paths are shared instance or static state, so
 * a new getToken call replaces the state of a run still in progress.
 */
package com.lordemex.garderobe.utils;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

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
import com.lordemex.garderobe.editimage.editimage.utils.FileUtil;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.network.HttpManager;
import com.lordemex.garderobe.network.ServerSetting;
import com.lordemex.garderobe.network.listener.HttpListener;
import com.lordemex.garderobe.network.parser.ResultData;
import com.lordemex.garderobe.reqInfo.ReqInfo;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.json.JSONObject;

/**
 * 阿里云OSS上传工具（单例）
 */
public class AliYunOssUploadUtil {
    /**
     * Keys of the callback parameter map given to the SDK in uploadFile: the address the OSS
     * service calls after storing an object, and the body it sends there.
     */
    public static final String CALLBACK_URL = "callbackUrl";
    public static final String CALLBACK_BODY = "callbackBody";
    private ClientConfiguration conf = null;
    private OSS oss = null;
    private PutObjectRequest put = null;
    private OSSAsyncTask task = null;
    /**
     * Callback address set on every upload request; when it is empty, uploadFile sends no callback
     * parameters and records no items in sucessList.
     */
    private String mCallbackAddress = ServerSetting.url("http://callback.example:9002/wardrobe/new_ossCallBack");
    private String bucket = "example-bucket";
    private OnUploadFile onUploadFile;
    private static final String TAG = "AliYunOss";
    private String userid = "";
    /**
     * The caller's list of local paths, held by reference and consumed from the front, so the
     * caller sees it shrink as entries are skipped or uploaded.
     */
    private List<String> listData;
    /**
     * Object key of the current upload, set before each uploadFile call and read both by the
     * request and by the callback map.
     */
    private String hostUrl = "";
    /**
     * Items passed to the listener on success. It is static, recreated by each getToken call and
     * filled by uploadFile as each request is built, so an item is present even if its upload
     * later fails.
     */
    private static List<SingleBean> sucessList;
    private Context mContext;
    /**
     * Folder under the external storage root where writeTxt writes its JSON dumps.
     */
    public final static String path = Environment.getExternalStorageDirectory().getPath() + "/简衣橱";
    /**
     * Single-file source path from getToken; after upload it is deleted only when its file name
     * contains "yichu".
     */
    private String filePath;
    /**
     * Compressed copy made in getToken's single-file branch, deleted once the upload ends.
     */
    private String finalFilePath;


    private static AliYunOssUploadUtil aliyunOssUploadFileUtil;
    private static final String ENDPOINT = ServerSetting.url("https://oss-cn-shenzhen.aliyuncs.com");

    // 上传结果回调，由调用方实现
    public interface OnUploadFile {
        void onUploadFileFailed(String msg);

        /**
         * Every success report in this class passes sucessList, a List of SingleBean.
         */
        void onUploadFileSuccess(Object object);
    }

    /**
     * writeTxt reports errors through this listener; getToken installs its own.
     */
    public void setOnUploadFile(OnUploadFile onUploadFile) {
        this.onUploadFile = onUploadFile;
    }

    private AliYunOssUploadUtil(Context context) {
        mContext = context;
    }

    /**
     * Lazily creates the one shared instance with double-checked locking; only the context passed
     * on the first call is kept, and later arguments are ignored.
     */
    public static AliYunOssUploadUtil getInstance(Context context) {
        if (aliyunOssUploadFileUtil == null) {
            synchronized (AliYunOssUploadUtil.class) {
                if (aliyunOssUploadFileUtil == null) {
                    aliyunOssUploadFileUtil = new AliYunOssUploadUtil(context);
                }
            }
        }
        return aliyunOssUploadFileUtil;
    }

    /**
     * Serializes the current user id and every SingleBean from the local database into one JSON
     * string, writes it to a new file named by the current millis, e.g. path + "/1000.txt", then
     * runs a media scan on it. Any exception goes to the listener's failure method, so a listener
     * must already be set.
     */
    public void writeTxt(Activity context) {
        try {
            ReqInfo reqInfo = new ReqInfo();
            reqInfo.userid = PrefManager.getPrefString(Config.USER_ID, "");
            reqInfo.singleBeans = DBSingleUtil.queryAll();
            Gson gson = new Gson();
            String json = gson.toJson(reqInfo);
            String fileName = path+ "/" + System.currentTimeMillis() + ".txt";
            if (createDir(path)) {
                File file = new File(fileName);
                if (!file.exists())
                    file.createNewFile();
                // In "rwd" mode each content update is written synchronously to the storage
                // device.
                RandomAccessFile randomFile = new RandomAccessFile(file, "rwd");// 打开一个随机访问文件流，按读写方式
                long fileLength = file.length();// 文件长度，字节数
                // 将写文件指针移到文件尾。
                try {
                    // Seeking to the current length makes the write an append; for a freshly
                    // created file the length is 0, so writing starts at the beginning.
                    randomFile.seek(fileLength);
                    randomFile.write(json.getBytes());
                } finally {
                    randomFile.close();
                }
                MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
            }

        } catch (Exception e) {
            e.printStackTrace();
            onUploadFile.onUploadFileFailed("上传失败");
        }

    }

    /**
     * Returns true when the directory already exists or mkdirs creates it along with any missing
     * parents, and false otherwise.
     */
    public static boolean createDir(String destDirName) {
        File dir = new File(destDirName);
        if (dir.exists()) {// 判断目录是否存在
            return true;
        }
        if (!destDirName.endsWith(File.separator)) {// 结尾是否以"/"结束
            destDirName = destDirName + File.separator;
        }
        if (dir.mkdirs()) {// 创建目标目录
            return true;
        } else {
            return false;
        }
    }

    /*
     *
     *获取token参数以及oss 实例化
     *
     * */
    public void getToken(String filePath, List<String> listData, SingleBean singleBean, final OnUploadFile onUploadFile) {
        // Every field set here is shared with updata and uploadFile and stays in use until the
        // asynchronous uploads finish.
        this.onUploadFile = onUploadFile;
        this.filePath = filePath;
        sucessList = new ArrayList<>();
        userid = PrefManager.getPrefString(Config.USER_ID, "");
        this.listData = listData;
        // Uploading starts only after credentials arrive. A failed request, or any exception while
        // parsing, compressing or starting the upload (for example a missing Credentials key,
        // since getJSONObject and getString throw), reports failure.
        HttpManager.getInstance().newGetOssToken(new HttpListener() {
            @Override
            public void onSuccess(ResultData data, int id) {

                try {
                    LogUtil.d(TAG, "getOssToken received");
                    // If the response carries no data, the failure callback runs.
                    if (data != null && !StringUtils.isEmpty(data.getDataStr())) {
                        JSONObject jsonObject = new JSONObject(data.getDataStr());
                        JSONObject jsonObject1 = jsonObject.getJSONObject("Credentials");
                        if (jsonObject1 != null) {
                            String SecurityToken = jsonObject1.getString("SecurityToken");
                            String AccessKeyId = jsonObject1.getString("AccessKeyId");
                            String AccessKeySecret = jsonObject1.getString("AccessKeySecret");
                            initOss(AccessKeyId, AccessKeySecret, SecurityToken);
                            // A non-empty filePath takes priority over the list: the image is
                            // compressed and stored alone under a key such as
                            // pid902/picture/42/1000.jpeg for user 42 at millis 1000. With neither
                            // a path nor list entries, no listener method is called.
                            if (!StringUtils.isEmpty(filePath)) {
                                finalFilePath = BitmapUtil.compressImage2(mContext, filePath);
                                hostUrl = "pid902/picture/" + userid + "/" + System.currentTimeMillis() + ".jpeg";
                                uploadFile(finalFilePath, singleBean);
                            } else if (listData != null && !listData.isEmpty()) {
                                updata(singleBean);
                            }
                        }
                    } else {
                        onUploadFile.onUploadFileFailed("上传失败");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    onUploadFile.onUploadFileFailed("上传失败");
                }
            }

            @Override
            public void onFailure(int code, Request request, int id) {
                onUploadFile.onUploadFileFailed("上传失败");
            }
        });
    }

    /***
     * 上传列表中的第一个文件，跳过空路径
     * @param singleBean
     *
     */
    private void updata(SingleBean singleBean) {
        // Callers only invoke this with a non-empty list; blank entries are dropped one by one
        // until a usable path is found or the list runs out.
        String s = listData.get(0);
        // For example, with ["", "a.jpg"] the blank head is removed and the recursive call
        // compresses a.jpg. If every entry is blank, the listener gets sucessList with only the
        // items added earlier in this run.
        if (TextUtils.isEmpty(s)) {
            listData.remove(0);
            if (listData.isEmpty()) {
                onUploadFile.onUploadFileSuccess(sucessList);
                return;
            }
            updata(singleBean);
            return;
        }
        String path = BitmapUtil.compressImage2(mContext, s);
        // List uploads use a .png key, unlike the .jpeg key of the single-file branch in getToken.
        hostUrl = "pid902/picture/" + userid + "/" + System.currentTimeMillis() + ".png";
        uploadFile(path, singleBean);
    }

    /**
     * 实例化oss
     */
    private void initOss(String AccessKeyId, String AccessKeySecret, String SecurityToken) {
        // Each getToken call builds a new client, so every run uses the credentials it has just
        // fetched.
        conf = new ClientConfiguration();
        // 5 * 60 * 1000 = 300000 ms, i.e. five minutes, for both the connect and socket timeouts.
        conf.setConnectionTimeout(5 * 60 * 1000); // 连接超时
        conf.setSocketTimeout(5 * 60 * 1000); // socket超时
        // 最大并发请求数
        conf.setMaxConcurrentRequest(5);
        // 失败后最大重试次数
        conf.setMaxErrorRetry(2);
        // 开启日志
        OSSLog.enableLog();
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(AccessKeyId, AccessKeySecret, SecurityToken);
        oss = new OSSClient(mContext, ENDPOINT, credentialProvider, conf);
    }

    /**
     * 文件上传
     */
    private void uploadFile(String path, SingleBean singleBean) {
        // Uploads the local file at path to the object key in hostUrl; hostUrl must be set before
        // this call.
        put = new PutObjectRequest(bucket, hostUrl, path);
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.setContentType("application/octet-stream");
        // 上传文件元信息
        put.setMetadata(metadata);
        // CRC64校验
        put.setCRC64(OSSRequest.CRC64Config.YES);
        // 上传回调参数
        if (!TextUtils.isEmpty(mCallbackAddress)) {
            // Inside this anonymous map initializer, put(...) is the HashMap method, not the put
            // request field.
            put.setCallbackParam(new HashMap<String, String>() {
                {
                    put(CALLBACK_URL, mCallbackAddress);
                    try {
                        // ${object} is a callback variable that the OSS service replaces with the
                        // stored object key; param carries the whole item as JSON.
                        put(CALLBACK_BODY, "filename=${object}&param=" + new Gson().toJson(singleBean));
                        // Copies the listed fields of the item and sets img_url to the object key
                        // with every slash escaped, e.g. pid902/picture/42/1000.png becomes
                        // pid902%2Fpicture%2F42%2F1000.png.
                        SingleBean singleBean2 = new SingleBean();
                        singleBean2.setId(singleBean.getId());
                        singleBean2.setImg_url(hostUrl.replace("/", "%2F"));
                        singleBean2.setWardrobe_type(singleBean.getWardrobe_type());
                        singleBean2.setGroup_sort(singleBean.getGroup_sort());
                        singleBean2.setChild_sort(singleBean.getChild_sort());
                        singleBean2.setRemarks(singleBean.getRemarks());
                        singleBean2.setMark(singleBean.getMark());
                        singleBean2.setBrand(singleBean.getBrand());
                        singleBean2.setBuy_time(singleBean.getBuy_time());
                        singleBean2.setColor(singleBean.getColor());
                        singleBean2.setLocation(singleBean.getLocation());
                        singleBean2.setReason(singleBean.getReason());
                        singleBean2.setMaterial(singleBean.getMaterial());
                        singleBean2.setMsize(singleBean.getMsize());
                        singleBean2.setUser_id(singleBean.getUser_id());
                        singleBean2.setTrynum(singleBean.getTrynum());
                        singleBean2.setSize(singleBean.getSize());
                        singleBean2.setWardrobe_name(singleBean.getWardrobe_name());
                        singleBean2.setPrice(singleBean.getPrice());
                        // The copy is added as the request is built, before its result is known;
                        // an exception while copying just leaves this item out.
                        sucessList.add(singleBean2);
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
        // asyncPutObject returns at once; the next file starts only from the completion callbacks
        // below, so list uploads run one after another.
        task = oss.asyncPutObject(put,
                new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        Log.d(TAG, "filePath: " + filePath);
                        // The original file is removed only when its name contains "yichu", and
                        // the compressed copy whenever it still exists; each deletion is followed
                        // by ablumUpdate with the same path.
                        if (!StringUtils.isEmpty(filePath)) {
                            File filecow = new File(filePath);
                            if (filecow.exists() && filecow.getName().contains("yichu")) {
                                filecow.delete();
                                FileUtil.ablumUpdate(mContext, filePath);
                            }
                        }
                        if (!StringUtils.isEmpty(finalFilePath)) {
                            File filecow = new File(finalFilePath);
                            if (filecow.exists()) {
                                filecow.delete();
                                FileUtil.ablumUpdate(mContext, finalFilePath);
                            }
                        }
                        // Drops the path just uploaded; once no list entries are left, as in a
                        // single-file run with an empty list, the listener gets sucessList.
                        if (listData != null && !listData.isEmpty()) {
                            listData.remove(0);
                        }
                        if (listData != null && !listData.isEmpty()) {
                            updata(singleBean);
                        } else {
                            onUploadFile.onUploadFileSuccess(sucessList);
                        }
                    }

                    @Override
                    public void onFailure(PutObjectRequest request,
                                          ClientException clientExcepion, ServiceException serviceException) {
                        // A failed entry is skipped and the walk goes on with the next one, so the
                        // listener hears only the outcome after the last entry.
                        if (listData != null && !listData.isEmpty()) {
                            listData.remove(0);
                        }
                        // With no listener set, the walk stops here and only an error line is
                        // logged.
                        if (onUploadFile != null) {
                            if (listData != null && !listData.isEmpty()) {
                                updata(singleBean);
                            } else {
                                try {
                                    // If the last attempt ends with a service error, the run is
                                    // still reported as a success with the items gathered so far,
                                    // and the local files are cleared as on success; a client-side
                                    // error alone is reported as a failure.
                                    if (serviceException != null) {
                                        onUploadFile.onUploadFileSuccess(sucessList);
                                        if (!StringUtils.isEmpty(filePath)) {
                                            File filecow = new File(filePath);
                                            if (filecow.exists() && filecow.getName().contains("yichu")) {
                                                filecow.delete();
                                                FileUtil.ablumUpdate(mContext, filePath);
                                            }
                                        }
                                        if (!StringUtils.isEmpty(finalFilePath)) {
                                            File filecow = new File(finalFilePath);
                                            if (filecow.exists()) {
                                                filecow.delete();
                                                FileUtil.ablumUpdate(mContext, finalFilePath);
                                            }
                                        }
                                    } else {
                                        onUploadFile.onUploadFileFailed("上传失败");
                                    }
                                } catch (Exception e) {
                                    onUploadFile.onUploadFileFailed("上传失败");
                                }
                            }
                        } else {
                            Log.e(TAG, "上传失败");
                        }

                        // Client exceptions are printed whatever the listener was told.
                        if (clientExcepion != null) {
                            // 本地异常如网络异常等
                            clientExcepion.printStackTrace();

                        }
                    }
                });
    }

}
