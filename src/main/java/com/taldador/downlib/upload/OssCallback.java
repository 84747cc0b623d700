package com.taldador.downlib.upload;

/**
 * Progress and outcome of one OSS upload.
 */
public interface OssCallback {
    void onStart();

    /** Percent uploaded, 0 to 100. */
    void onProgress(int progress);

    /** The uploaded file's URL. */
    void onSuccess(String url);

    void onFailure(String msg);
}
