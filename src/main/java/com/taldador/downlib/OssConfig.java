package com.taldador.downlib;

/**
 * Upload settings: the OSS endpoint host (a setting, so that it can point elsewhere) and the bucket name.
 */
public class OssConfig {

    public static final String OSS_ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID";
    public static final String OSS_ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET";

    public static String OSS_ENDPOINT = "oss-cn-shanghai.aliyuncs.com";
    public static final String BUCKET_NAME = "tzyf";
}
