/*
 * Handles the result of a remote config fetch for a RemoteFetchTask, using the shared retry state
 * to decide whether to apply and report the data now or leave the outcome to a later attempt.
 * Errors fall back through deliverConfig.
 */
package app.config.fetch;

import java.util.HashMap;

import sdk.core.common.callback.error.ErrorInfo;
import sdk.core.common.callback.result.ResultCallback2;

/**
 * 配置回调
 */
class ConfigCallback implements ResultCallback2<HashMap>{
    final RemoteFetchTask task;

    ConfigCallback(RemoteFetchTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(HashMap data) {
        // The attempt is counted before shouldRetry is asked, so that check already includes this
        // attempt.
        if (task.config.retryState != null) {
            task.config.retryState.recordAttempt();
        }
        // With no retry state every success is applied and reported; otherwise only once no
        // further retry is wanted.
        if (task.config.retryState == null || !task.config.retryState.shouldRetry()) {
            RemoteConfig.fetching = true;
            task.config.configMap = data;
            task.config.applyConfig(task.config.configMap);
            task.callback.onSuccess(task.config.configMap);
        } else {
            RemoteConfig.fetching = false;
        }
    }

    @Override
    public void onError(ErrorInfo error) {

        RemoteConfig.fetching = false;
        if (task.config.retryState != null) {
            // Reports through the fallback on the first recorded failure while retries remain, or
            // once retries are exhausted; otherwise this error reaches no callback.
            if (task.config.retryState.shouldRetry() && task.config.retryState.getAttempts() == 1) {
                task.config.retryState.recordAttempt();
                task.config.deliverConfig(task.callback,error);
            } else if (!task.config.retryState.shouldRetry()) {
                task.config.retryState.recordAttempt();
                task.config.deliverConfig(task.callback,error);
            }
        } else {
            task.config.deliverConfig(task.callback,error);
        }
    }
}
