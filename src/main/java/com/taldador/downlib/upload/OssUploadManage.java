/*
 * Uploads one local file at a time to an OSS bucket and reports start, progress, the resulting URL
 * or an error through an OssCallback. The process-wide instance needs init with the Application
 * before createUploadConfig builds the client from it, and startUpload needs the bucket and client
 * that createUploadConfig stores. A new upload, stopUpload and onDestroy all cancel the running
 * task, and client errors whose message contains "cancel" are kept out of the callback.
 */
package com.taldador.downlib.upload;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.FileUtils;
import com.taldador.downlib.FilePath;

import java.io.File;

public class OssUploadManage {

    private static OssUploadManage instance;

    /**
     * Task of the latest upload, kept so that a new upload or stopUpload can cancel it.
     */
    private OSSAsyncTask ossAsyncTask;

    /**
     * Set only by createUploadConfig. startUpload calls it without a null check, so that call has
     * to come first.
     */
    private OSS ossClient;

    /**
     * 上传桶的名字
     */
    private String bucket;

    private String accessKeyId;

    private String accessKeySecret;

    private String securityToken;

    private String endpoint;

    /**
     * Static, so init can set it before any instance exists. It is used to build the client and as
     * the fallback record folder.
     */
    private static Application application;


    public static OssUploadManage getInstance() {

        if (instance == null) {
            instance = new OssUploadManage();
        }
        return instance;
    }

    private OssUploadManage() {

    }

    public static void init(Application app) {
        application = app;
    }

    /**
     * The fields are stored first because intOssSTS reads them to build the credential provider
     * and client.
     */
    public void createUploadConfig(String bucket, String accessKeyId, String accessKeySecret, String securityToken, String endpoint) {
        initOssParameter(bucket, accessKeyId, accessKeySecret, securityToken, endpoint);
        intOssSTS();
        intOssDir();

    }


    /**
     * 上传
     * @param eventId
     * @param filePath
     * @param ossCallback
     */
    public void startUpload(String eventId, String filePath, final OssCallback ossCallback) {

        // An empty or null path is reported as a failure, and no task is started.
        if (TextUtils.isEmpty(filePath)) {
            ossCallback.onFailure("请选择上传文件");
            return;
        }

        // An empty bucket means createUploadConfig has not run or was given no bucket. It is
        // reported as an authorization failure.
        if (TextUtils.isEmpty(bucket)) {
            ossCallback.onFailure("鉴权失败,无法上传");
            return;
        }

        String recordDir;

        // If making the record folder throws, the app's internal files folder is used instead. The
        // chosen folder is only logged below.
        try {
            File file = new File(FilePath.OSS_UP_RECORD_DIR);
            if (!file.exists()) {
                file.mkdirs();
            }
            recordDir = file.getAbsolutePath();
        } catch (Exception e) {
            recordDir = application.getFilesDir().getAbsolutePath();
        }

        Log.e("test_z","记录路径="+recordDir);
        final File file = new File(filePath);
        if (!file.exists()) {
            ossCallback.onFailure("文件不存在,请重新选择");
            return;
        }
        // Only one upload runs at a time. The previous task is cancelled, and its cancel error is
        // then filtered out in onFailure.
        if (ossAsyncTask != null) {
            ossAsyncTask.cancel();
        }


        // The object key is the file's MD5 hex, "_", then its name. For song.mp3 this gives
        // "<md5>_song.mp3", so the same content under the same name maps to the same key.
        String fileKey = FileUtils.getFileMD5ToString(file) + "_" + file.getName();

        Log.e("fileKey ", "fileKey = " + fileKey);


        PutObjectRequest put = new PutObjectRequest(bucket, fileKey, filePath);

        // onStart fires before the request is sent, even if the request later fails.
        ossCallback.onStart();
        put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
            @Override
            public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives
                // 51200 / 2048 = 25. A totalSize of 0 would throw ArithmeticException.
                int progress = (int) ((currentSize * 100) / totalSize);
                Log.e("test_u", "-------上传progress=" + progress + " ---filePath=" + filePath);
                ossCallback.onProgress(progress);
            }
        });


        ossAsyncTask = ossClient.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {

                // Public object URL for the uploaded key in the configured bucket.
                final String temUrl = ossClient.presignPublicObjectURL(bucket, fileKey);
                // "&" and "?" are stripped from the name so the appended query stays two
                // parameters. A 3000-byte "a&b?.mp3" gives "...?name=ab.mp3&size=3000".
                final String url = temUrl + "?name=" + file.getName().replaceAll("&", "").replaceAll("[?]", "") + "&size=" + file.length();
                Log.e("test_u", "-------上传成功url=" + url);
                ossCallback.onSuccess(url);
            }

            // Both exceptions may be non-null. Each is checked separately, so the callback can
            // receive onFailure twice.
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                if (clientException != null) {
                    // Messages containing "cancel" are not reported, so a replaced or stopped
                    // upload stays silent. A null message is reported as the exception text.
                    if (clientException.getMessage() == null || !clientException.getMessage().contains("cancel")) {
                        ossCallback.onFailure(clientException.getMessage() != null ? clientException.getMessage() : clientException.toString());
                    }
                    Log.e("test_u", "----上传本地异常=" + clientException.getMessage());
                }
                // Only the error code reaches the callback; the raw message is only logged.
                if (serviceException != null) {
                    // 服务异常
                    ossCallback.onFailure(serviceException.getErrorCode());
                    Log.e("test_u", "-----上传服务异常=" + serviceException.getErrorCode() + "--" + serviceException.getRawMessage());
                }
            }
        });


    }


    /**
     * 停止当前上传
     */
    public void stopUpload() {
        // Does nothing if no upload has been started.
        if (ossAsyncTask != null) {
            ossAsyncTask.cancel();
        }
    }

    /*****************************私有方法********************************/

    private void initOssParameter(String bucket, String accessKeyId, String accessKeySecret, String securityToken, String endpoint) {
        this.bucket = bucket;
        this.accessKeyId = accessKeyId;
        this.accessKeySecret = accessKeySecret;
        this.securityToken = securityToken;
        this.endpoint = endpoint;
    }

    private void intOssSTS() {
        // Builds a plain key-pair credential provider from the stored key id and secret.
        OSSPlainTextAKSKCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(accessKeyId, accessKeySecret);

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时15秒
        conf.setSocketTimeout(15 * 1000); // socket超时15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数2次

        // Replaces any earlier client, so each createUploadConfig call starts from fresh settings.
        ossClient = new OSSClient(application, endpoint, credentialProvider, conf);

    }


    /**
     * Creates the same folder that startUpload checks, so it normally exists before the first
     * upload.
     */
    private void intOssDir() {

        File file = new File(FilePath.OSS_UP_RECORD_DIR);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    /**
     * Only cancels the current upload; the client and the singleton stay in place.
     */
    public void onDestroy() {
        stopUpload();
    }
}
