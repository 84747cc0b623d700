/* Part of the Unisound oral-evaluation stand-in (see OralEvalSDKFactory). */
package com.unisound.edu.oraleval.sdk.sep15;

public interface IOralEvalSDK {
    void stop();

    void cancel();

    String getLog();

    enum EndReason {
        UserAction
    }

    enum OfflineSDKError {
        NoError
    }

    interface ICallback {
        void onStart(IOralEvalSDK sdk, int audioId);

        void onError(IOralEvalSDK sdk, SDKError error, OfflineSDKError offlineError);

        void onStop(IOralEvalSDK sdk, String result, boolean isOffline, String url, EndReason endReason);

        void onVolume(IOralEvalSDK sdk, int volume);

        void onAsyncResult(IOralEvalSDK sdk, String url);

        void onCancel();

        void onStartOralEval();

        void onAudioData(IOralEvalSDK sdk, byte[] data, int offset, int length);

        void onOpusData(IOralEvalSDK sdk, byte[] data, int offset, int length);
    }
}
