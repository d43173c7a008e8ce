/*
 * Uploads wardrobe item pictures to Alibaba Cloud OSS with temporary STS credentials and records
 * each uploaded item in the local database, one picture at a time. getToken fetches credentials
 * from the app server and builds the OSS client, then either uploads the single image or starts a
 * batch over listData. Each finished upload writes the item through upDataDb; in a batch it also
 * removes the head of listData and calls updata for the next picture. Context, hostUrl,
 * albumImage, listData and the listener are fields of one process-wide instance, so a second
 * getToken call before the first finishes replaces them. writeTxt separately dumps all local items
 * as JSON to a text file.
 */
package com.lordemex.garderobe.utils;

import android.app.Activity;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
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
import com.lordemex.garderobe.greendao.bean.CalenderBean;
import com.lordemex.garderobe.greendao.bean.SingleBean;
import com.lordemex.garderobe.greendao.util.DBSingleUtil;
import com.lordemex.garderobe.greendao.util.DBUtil;
import com.lordemex.garderobe.network.HttpManager;
import com.lordemex.garderobe.network.ServerSetting;
import com.lordemex.garderobe.network.listener.HttpListener;
import com.lordemex.garderobe.network.parser.ResultData;
import com.lordemex.garderobe.reqInfo.ReqInfo;
import com.lordemex.garderobe.utils.photo.AlbumImage;
import com.lordemex.garderobe.utils.photo.ImageCompressUtils;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.List;

import okhttp3.Request;

import org.json.JSONObject;

public class AliYunOssUploadUtil2 {
    /**
     * Single instance, created on first use by getInstance.
     */
    private static AliYunOssUploadUtil2 aliyunOssUploadFileUtil;
    private static final String TAG = "AliYunOssUploadUtil";
    private Context mContext;
    private String strUripath;
    /**
     * Millisecond timestamp taken just before each upload and used as the file name in the object
     * key.
     */
    private long creatTiem;
    /**
     * Pending batch pictures; the head is the one being uploaded. It is removed only after a
     * success or a 203 answer, so a failed item stays at the head.
     */
    private List<AlbumImage> listData;
    /**
     * Image given to getToken; after a finished upload its Uri is deleted together with the
     * compressed copy.
     */
    private AlbumImage albumImage;
    private ClientConfiguration conf = null;
    private OSS oss = null;
    /**
     * Keys of the OSS callback parameter map built in uploadFile.
     */
    public final static String CALLBACK_URL = "callbackUrl";
    public final static String CALLBACK_BODY = "callbackBody";
    /**
     * Directory for the JSON exports written by writeTxt.
     */
    public static final String path = Environment.getExternalStorageDirectory().getPath() + "/jyc";
    // 上传图片的大对象
    private PutObjectRequest put = null;
    /**
     * Handle of the most recent asynchronous put.
     */
    private OSSAsyncTask task = null;
    // 回调地址
    private String mCallbackAddress = ServerSetting.url("http://www.wardrobe-app.example:9002/wardrobe/new_ossCallBack");
    // Endpoint：深圳
    private static final String ENDPOINT = ServerSetting.url("https://oss-cn-shenzhen.aliyuncs.com");
    // 空间名
    private String bucket = "wardrobe-bucket";
    /**
     * Read from preferences on each getToken call; it forms part of every object key.
     */
    private String userid = "";
    private OnUploadFile onUploadFile;
    /**
     * Object key of the current upload; uploadFile also copies it into the item's img_url with its
     * slashes encoded.
     */
    private String hostUrl = "";
    /**
     * Both success paths pass the string "上传成功" to onUploadFileSuccess; every failure passes
     * "上传失败".
     */
    public interface OnUploadFile {
        void onUploadFileSuccess(Object s);

        void onUploadFileFailed(String e);
    }

    /**
     * The Context from the first getInstance call is kept for the whole life of the instance;
     * later contexts are ignored.
     */
    private AliYunOssUploadUtil2(Context context) {
        this.mContext = context;
    }

    //把本地单品数据导出到txt文件
    public void writeTxt(Activity activity) {
        // Builds a ReqInfo holding the user id and every locally stored SingleBean, serialises it
        // with Gson and writes it to a new file named after the current millis.
        try {
            ReqInfo reqInfo = new ReqInfo();
            reqInfo.userid = PrefManager.getPrefString(Config.USER_ID, "");
            List<SingleBean> singleBeanList = DBSingleUtil.queryAll();
            reqInfo.singleBeans = singleBeanList;
            Gson gson = new Gson();
            String json = gson.toJson(reqInfo);
            String fileName = path + "/" + System.currentTimeMillis() + ".txt";

            if (createDir(path)) {
                File file = new File(fileName);
                if (!file.exists()) {
                    file.createNewFile();
                }
                // Mode "rwd" writes the content synchronously to storage; seeking to the end
                // appends if the file already had data.
                RandomAccessFile raf = new RandomAccessFile(file, "rwd");
                try {
                    raf.seek(file.length());
                    raf.write(json.getBytes());
                } finally {
                    raf.close();
                }

                // Asks the media scanner to index the new file so other apps can see it.
                MediaScannerConnection.scanFile(activity,new String[]{file.getPath()},null,null);

            }
        } catch (Exception e) {
            e.printStackTrace();
            onUploadFile.onUploadFileFailed("上传失败");
        }
    }

    /**
     * Returns true when the directory already exists or mkdirs creates it, and false otherwise.
     */
    public static boolean createDir(String destDirName) {
        File dir = new File(destDirName);
        if (dir.exists()) {
            return true;
        }
        if (!destDirName.endsWith(File.separator)) {
            destDirName = destDirName + File.separator;
        }
        if (dir.mkdirs()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Double-checked creation under the class lock.
     */
    public static AliYunOssUploadUtil2 getInstance(Context context) {
        if (aliyunOssUploadFileUtil == null) {
            synchronized (AliYunOssUploadUtil2.class) {
                if (aliyunOssUploadFileUtil == null) {
                    aliyunOssUploadFileUtil = new AliYunOssUploadUtil2(context);
                }
            }
        }
        return aliyunOssUploadFileUtil;
    }

    /**
     * 获取oss的token
     */
    public void getToken(AlbumImage strUri, List<AlbumImage> listData, SingleBean singleBean, OnUploadFile onUploadFile) {
        // The listener, image, list and user id are stored in fields before the token request,
        // because the asynchronous callbacks read them later.
        this.onUploadFile = onUploadFile;
        albumImage = strUri;
        userid = PrefManager.getPrefString(Config.USER_ID, "");
        this.listData = listData;
        // The response data is JSON whose Credentials object carries SecurityToken, AccessKeyId
        // and AccessKeySecret.
        HttpManager.getInstance().newGetOssToken(new HttpListener() {
            @Override
            public void onSuccess(ResultData result, int id) {
                try {
                    if (result != null && !StringUtils.isEmpty(result.getDataStr())) {
                        JSONObject dataJson = new JSONObject(result.getDataStr());
                        // org.json's getJSONObject throws when Credentials is missing, which sends
                        // control to the catch and reports failure.
                        JSONObject objResult = dataJson.getJSONObject("Credentials");
                        if (objResult != null) {
                            String SecurityTokenstr = objResult.getString("SecurityToken");
                            String AccessKeyId = objResult.getString("AccessKeyId");
                            String AccessKeySecret = objResult.getString("AccessKeySecret");
                            initOss(AccessKeyId, AccessKeySecret, SecurityTokenstr);
                            // A single image takes precedence over the list. If neither is given,
                            // the client is built but no listener callback fires.
                            if (strUri != null && strUri.getUri() != null) {
                                creatTiem = System.currentTimeMillis();
                                // For example, user u1 gives the key
                                // pid902/picture/u1/<millis>.webp.
                                hostUrl = "pid" + "902" + "/picture/" + userid + "/" + creatTiem + ".webp";
                                // The compressed local copy is uploaded, not the original.
                                Uri uri = ImageCompressUtils.compressTransparentImageUri(mContext, strUri);
                                uploadFile(uri, singleBean);
                            } else if (AliYunOssUploadUtil2.this.listData != null && !AliYunOssUploadUtil2.this.listData.isEmpty()) {
                                updata(singleBean);
                            }
                        }
                    } else {
                        onUploadFile.onUploadFileFailed("上传失败");
                    }
                } catch (Exception e) {
                    onUploadFile.onUploadFileFailed("上传失败");
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int code, Request request, int id) {
                onUploadFile.onUploadFileFailed("上传失败");
            }
        });

    }

    //批量
    private void updata(SingleBean singleBean) {
        // Batch keys end in .png, while single uploads end in .webp.
        creatTiem = System.currentTimeMillis();
        hostUrl = "pid" + "902" + "/picture/" + userid + "/" + creatTiem + ".png";
        try {
            AlbumImage albumImage = listData.get(0);
            // Null entries are dropped and the next entry is tried recursively. A list of only
            // nulls ends empty with no callback.
            if (albumImage == null) {
                listData.remove(0);
                if (!listData.isEmpty()) {
                    updata(singleBean);
                }
            } else {
                Uri uri = ImageCompressUtils.compressTransparentImageUri(mContext, albumImage);
                uploadFile(uri, singleBean);
            }
        } catch (Exception e) {
            // Inside getToken's success handler this is caught and reported as a failure. When
            // called from the OSS callbacks it propagates to their own catch blocks.
            throw new RuntimeException(e);
        }

    }

    /**
     * 初始化 阿里云的OSS
     */
    private void initOss(String AccessKeyId, String AccessKeySecret, String SecurityTokenstr) {
        // A new client is built for every token. If construction throws, the exception is only
        // printed and oss keeps its previous value.
        try {
            conf = new ClientConfiguration();
            conf.setConnectionTimeout(300 * 1000);
            conf.setSocketTimeout(300 * 1000);
            // 最大并发请求数
            conf.setMaxConcurrentRequest(5);
            // 失败后最大重试次数
            conf.setMaxErrorRetry(2);
            OSSLog.enableLog();
            //创建OSSClient实例
            OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(AccessKeyId, AccessKeySecret, SecurityTokenstr);
            oss = new OSSClient(mContext, ENDPOINT, credentialProvider, conf);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 开始上传文件
     *
     * @param uri 待上传的图片
     */
    private void uploadFile(Uri uri, SingleBean singleBean) {
        try {
            LogUtil.d("myossupload", "---uploadFile-" + uri);
            // The request targets the fixed bucket with the current hostUrl as the object key.
            put = new PutObjectRequest(bucket, hostUrl, uri);
            ObjectMetadata objectMetadata = new ObjectMetadata();
            // 设置Content-Type
            objectMetadata.setContentType("application/octet-stream");
            // The second call replaces the first, so image/png is sent.
            objectMetadata.setContentType("image/png");
            put.setMetadata(objectMetadata);
            //开启上传完成后的数据校验功能。
            put.setCRC64(OSSRequest.CRC64Config.YES);
            if (!TextUtils.isEmpty(mCallbackAddress)) {
                // The anonymous map's initializer runs immediately, so the item is modified and
                // serialised here, before the upload starts.
                put.setCallbackParam(new HashMap<String, String>() {
                    {
                        put(CALLBACK_URL, mCallbackAddress);
                        try {
                            // The "无分类" (no category) label is stored as an empty child sort.
                            if ("无分类".equals(singleBean.getChild_sort())) {
                                singleBean.setChild_sort("");
                            }
                            // An id of 0 means the item is not yet stored locally; upDataDb then
                            // inserts a new row.
                            if (singleBean.getId() == 0) {
                                singleBean.setCreate_time(System.currentTimeMillis() + "");//相当于注册唯一标志
                            }
                            // For example, pid902/picture/u1/123.png becomes
                            // pid902%2Fpicture%2Fu1%2F123.png, and upDataDb later stores this
                            // encoded value locally.
                            singleBean.setImg_url(hostUrl.replaceAll("/", "%2F"));
                            // OSS replaces ${object} with the object key; param carries the item's
                            // JSON for the server callback.
                            put(CALLBACK_BODY, "filename=${object}&param=" + new Gson().toJson(singleBean));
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
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The same singleBean goes to every batch item. Its id stays 0 after an insert, because
        // upDataDb stores a copy, so each batch picture becomes its own new row with its own
        // img_url.
        task = oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                try {
                    if (listData != null && !listData.isEmpty()) {
                        LogUtil.d("myossupload", "--批量-listData.size()-" + listData.size());
                        upDataDb(singleBean);
                        listData.remove(0);
                        if (!listData.isEmpty()) {
                            updata(singleBean);
                        } else {
                            onUploadFile.onUploadFileSuccess("上传成功");
                        }
                    } else {
                        upDataDb(singleBean);
                        onUploadFile.onUploadFileSuccess("上传成功");
                    }
                } catch (Exception e) {
                    onUploadFile.onUploadFileFailed("上传失败");
                    // Rethrowing after reporting failure skips the local file deletion below.
                    throw new RuntimeException(e);
                }
                try {
                    // Removes both the original picture and the compressed copy once the item is
                    // stored.
                    ImageCompressUtils.deleteLocalImageUri(mContext, albumImage.getUri());
                    ImageCompressUtils.deleteLocalImageUri(mContext, uri);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, final ClientException clientExcepion,
                                  final ServiceException serviceException) {
                // Set whenever failure is reported, so the local images are kept.
                boolean failed = false;
                try {

                    // OSS answers 203 when it stored the picture but its callback to the server
                    // failed; only then is the item, single or in a batch, still written to the
                    // database, and a batch moves on. Any other failure never stored the picture:
                    // it reports failure and stops a batch with that item at its head, so saving
                    // again sends it.
                    if (listData != null && !listData.isEmpty() && (serviceException == null || serviceException.getStatusCode() != 203)) {
                        onUploadFile.onUploadFileFailed("上传失败");
                        failed = true;
                    } else if (listData != null && !listData.isEmpty()) {
                        LogUtil.d("myossupload", "--批量-listData.size()-" + listData.size());
                        try {
                            upDataDb(singleBean);
                            listData.remove(0);
                            if (!listData.isEmpty()) {
                                updata(singleBean);
                            } else {
                                onUploadFile.onUploadFileSuccess("上传成功");
                            }
                        } catch (Exception e) {
                            onUploadFile.onUploadFileFailed("上传失败");
                            throw new RuntimeException(e);
                        }
                    } else {
                        try {
                            if (serviceException != null && serviceException.getStatusCode() == 203) {
                                upDataDb(singleBean);
                                onUploadFile.onUploadFileSuccess("上传成功");
                            } else {
                                onUploadFile.onUploadFileFailed("上传失败");
                                failed = true;
                            }

                        } catch (Exception e) {
                        }
                    }
                    // A failed upload keeps its image, so that saving again can send it.
                    if (!failed) {
                        try {
                            ImageCompressUtils.deleteLocalImageUri(mContext, albumImage.getUri());
                            ImageCompressUtils.deleteLocalImageUri(mContext, uri);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // 请求异常
                    if (clientExcepion != null) {
                        // 本地异常如网络异常等
                        clientExcepion.printStackTrace();
                    }
                    if (serviceException != null) {
                        // 服务异常
                        Log.d("AliYunOssUploadUtil", "ErrorCode=" + serviceException.getErrorCode());
                        Log.d("AliYunOssUploadUtil", "RequestId=" + serviceException.getRequestId());
                        Log.d("AliYunOssUploadUtil", "HostId=" + serviceException.getHostId());
                        Log.d("AliYunOssUploadUtil", "RawMessage=" + serviceException.getRawMessage());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    //上传后写入本地数据库，类型3为日历
    private void upDataDb(SingleBean singleBean) {
        // Type 3 items go to the calendar table, keyed by user, wardrobe name and buy time; all
        // other types go to the item table. Any exception is logged and rethrown.
        try {
            LogUtil.d("myossupload", "-upDataDb getImg_url---" + singleBean.toString());
            if (3 == singleBean.getWardrobe_type()) {
                String wardrobe_name = singleBean.getWardrobe_name();
                String buy_time = singleBean.getBuy_time();
                CalenderBean calenderBean = DBUtil.findCalender(singleBean.getUser_id(), wardrobe_name, buy_time);
                // A new calendar entry starts with mark set to this picture's url.
                if (calenderBean == null) {
                    singleBean.setMark(singleBean.getImg_url());
                    calenderBean = new CalenderBean(singleBean.getCreate_time() + "", singleBean.getUser_id(), singleBean.getWardrobe_name(),
                            singleBean.getWardrobe_type(), singleBean.getImg_url(), buy_time, singleBean.getGroup_sort(), singleBean.getChild_sort());
                    calenderBean.setId(System.currentTimeMillis());
                    DBUtil.insertData(calenderBean);
                } else {//更新数据源
                    // Prepends the new url to the item's mark list. For example, mark "a" with new
                    // url "b" becomes "b,a", and that list becomes the calendar entry's img_url.
                    if (!StringUtils.isEmpty(singleBean.getMark())) {
                        singleBean.setMark(singleBean.getImg_url() + "," + singleBean.getMark());
                    } else {
                        singleBean.setMark(singleBean.getImg_url());
                    }
                    calenderBean.setImg_url(singleBean.getMark());
                    DBUtil.updateData(calenderBean);
                }
            } else {
                LogUtil.d("myossupload", "-upDataDb singleBean.getId()---" + singleBean.getId());
                if (0 == singleBean.getId()) {
                    // The current millis becomes the copy's primary key; the passed bean itself
                    // keeps id 0.
                    long seq = System.currentTimeMillis();
                    SingleBean singleBean1 = new SingleBean(seq, singleBean.getCreate_time(), singleBean.getUser_id(), singleBean.getWardrobe_name(), singleBean.getWardrobe_type(),
                            singleBean.getImg_url(), singleBean.getGroup_sort(), singleBean.getChild_sort(), singleBean.getColor(), singleBean.getReason(), singleBean.getPrice(), singleBean.getBuy_time(),
                            singleBean.getBrand(), singleBean.getLocation(), singleBean.getMaterial(), singleBean.getSize(), singleBean.getMark(), singleBean.getRemarks(), singleBean.getTrynum());
                    DBSingleUtil.insertData(singleBean1);
                } else {
                    // Items that already have an id are updated in place.
                    DBSingleUtil.updateData(singleBean);
                }
            }
        } catch (Exception e) {
            LogUtil.d("myossupload", "- upDataDb e---" + e.toString());
            throw new RuntimeException(e);
        }
    }

    /**
     * Replaces the listener that writeTxt reports failures to; getToken overwrites it on each
     * call.
     */
    public void setOnUploadFile(OnUploadFile onUploadFile) {
        this.onUploadFile = onUploadFile;
    }
}
