/*
 * Runs a config fetch for its ConfigGuardTask while holding ConfigGuard.lock, serialising it with
 * other holders of that lock, then calls onFinished outside the lock. Any Throwable is logged, and
 * handle always returns false.
 */
package app.config.task;

import sdk.core.request.common.FetchRequest;

/**
 * 配置同步任务
 */
class ConfigSyncTask implements TaskHandler {
    final ConfigGuardTask outer;

    ConfigSyncTask(ConfigGuardTask outer) {
        this.outer = outer;
    }

    @Override
    public boolean handle(FetchRequest request) {
        try {
            synchronized (ConfigGuard.lock) {
                ConfigGuard.runFetch(outer.callback);
            }
            outer.onFinished();
        } catch (Throwable t) {
            Logger.getInstance().log(1, t);
        }
        return false;
    }
}
