package com.taldador.downlib;

/**
 * Fixed upload settings: the OSS endpoint host and the bucket name.
 */
public class OssConfig {

    public static final String OSS_ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID";
    public static final String OSS_ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET";

    public static final String OSS_ENDPOINT = "oss-cn-shanghai.aliyuncs.com";
    public static final String BUCKET_NAME = "tzyf";
}
