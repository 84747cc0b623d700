/*
 * Holds the process-wide remote configuration: fetchConfig queues a RemoteFetchTask on a dedicated
 * pool, and that task's callback either stores the fetched map here and applies it or calls
 * deliverConfig to fall back. Applying a map persists it in ConfigStore and copies its cache and
 * client sections into CacheSettings, NetSettings and NoUiConfig. The static fetching flag and the
 * retryState and configMap fields are shared with ConfigCallback in the same package.
 */
package app.config.fetch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import sdk.core.common.ui.settings.NoUiConfig;
import sdk.core.common.store.ConfigStore;
import sdk.core.common.store.RetryState;
import sdk.core.common.net.cache.settings.CacheSettings;
import sdk.core.common.callback.error.ErrorInfo;
import sdk.core.common.callback.result.ResultCallback2;
import sdk.core.common.context.FetchContext;
import sdk.core.common.thread.NamedThreadFactory;
import sdk.core.common.thread.ThreadPool;

public class RemoteConfig {
    /**
     * Created eagerly at class load, so getInstance needs no locking.
     */
    private static RemoteConfig instance = new RemoteConfig();

    private RemoteConfig() {
    }

    public static RemoteConfig getInstance() {
        return instance;
    }

    /**
     * Volatile so a write from one thread is seen by readers on others.
     */
    public static volatile boolean fetching = false;
    /**
     * When null, ConfigCallback applies every success and reports every error without retry
     * bookkeeping.
     */
    RetryState retryState;
    /**
     * Last applied map; deliverConfig prefers it over the stored copy.
     */
    HashMap configMap;
    //配置拉取专用线程池
    private ThreadPool executor = new ThreadPool(2, 5, 4L, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), new NamedThreadFactory("FetchConfig"));

    /**
     * Does nothing when the map or its clientConfig entry is missing or empty, so earlier
     * NetSettings values stay in force. Each numeric entry must be boxed as Integer, because the
     * (int) cast on an Object unboxes through Integer. A missing flag becomes 0 and a missing
     * timeout 4000.
     */
    private void applyClientConfig(HashMap add) {
        if (add != null) {
            HashMap clientConfig = (HashMap) add.get("clientConfig");
            if (clientConfig != null && !clientConfig.isEmpty()) {
                Object cmccCloseObj = clientConfig.get("cmccClose");
                int cmccClose = 0;
                if (cmccCloseObj != null) {
                    cmccClose = (int) cmccCloseObj;
                }
                NetSettings.getInstance().setCmccClose(cmccClose);
                Object cuccCloseObj = clientConfig.get("cuccClose");
                int cuccClose = 0;
                if (cuccCloseObj != null) {
                    cuccClose = (int) cuccCloseObj;
                }
                NetSettings.getInstance().setCuccClose(cuccClose);
                Object ctccCloseObj = clientConfig.get("ctccClose");
                int ctccClose = 0;
                if (ctccCloseObj != null) {
                    ctccClose = (int) ctccCloseObj;
                }
                NetSettings.getInstance().setCtccClose(ctccClose);
                Object isCloseObj = clientConfig.get("isClose");
                int isClose = 0;
                if (isCloseObj != null) {
                    isClose = (int) isCloseObj;
                }
                NetSettings.getInstance().setIsClose(isClose);
                Object oppoNetObj = clientConfig.get("oppoNet");
                int oppoNet = 0;
                if (oppoNetObj != null) {
                    oppoNet = (int) oppoNetObj;
                }
                NetSettings.getInstance().setOppoNet(oppoNet);

                // Passed through unchanged, so a missing key sets null.
                ArrayList notUpload = (ArrayList) clientConfig.get("notUpload");
                NetSettings.getInstance().setNotUpload(notUpload);

                Object openTimeOutObj = clientConfig.get("openTimeOut");
                int openTimeOut = 4000;
                if (openTimeOutObj != null) {
                    openTimeOut = (int) openTimeOutObj;
                }
                NetSettings.getInstance().setOpenTimeOut(openTimeOut);

                Object preTimeOutObj = clientConfig.get("preTimeOut");
                int preTimeOut = 4000;
                if (preTimeOutObj != null) {
                    preTimeOut = (int) preTimeOutObj;
                }
                NetSettings.getInstance().setPreTimeOut(preTimeOut);

                Object verifyTimeOutObj = clientConfig.get("verifyTimeOut");
                int verifyTimeOut = 4000;
                if (verifyTimeOutObj != null) {
                    verifyTimeOut = (int) verifyTimeOutObj;
                }
                NetSettings.getInstance().setVerifyTimeOut(verifyTimeOut);

                Object allowNoUIObj = clientConfig.get("allowNoUI");
                int allowNoUI = 0;
                if (allowNoUIObj != null) {
                    allowNoUI = (int) allowNoUIObj;
                }
                // Kept both in memory and in ConfigStore.
                NoUiConfig.getInstance().setAllowNoUI(allowNoUI);
                ConfigStore.saveAllowNoUI(allowNoUI);
            }
        }
    }

    public HashMap getConfigMap(){
        return  configMap;
    }
    /**
     * A missing cacheType becomes -1 and a missing useWocucc false; cacheUrl is set even when
     * absent, as null.
     */
    private void applyCacheConfig(HashMap add) {
        if (add != null) {
            Object cacheTypeObj = add.get("cacheType");
            int cacheType = -1;
            if (cacheTypeObj != null) {
                cacheType = (int) cacheTypeObj;
            }
            CacheSettings.getInstance().setCacheType(cacheType);
            CacheSettings.getInstance().setCacheUrl((String) add.get("cacheUrl"));

            Object useWocuccObj = add.get("useWocucc");
            boolean useWocucc = false;
            if (useWocuccObj != null) {
                useWocucc = (boolean) useWocuccObj;
            }
            NetSettings.getInstance().setUseWocucc(useWocucc);
        }
    }

    public ThreadPool getExecutor() {
        return executor;
    }

    /**
     * 应用配置
     */
    final void applyConfig(HashMap add){
        // Persists first, so a later ConfigStore.load in deliverConfig returns the same map that
        // is applied here.
        ConfigStore.save(add);
        applyCacheConfig(add);
        applyClientConfig(add);
    }
    /**
     * Returns at once; the result reaches callback from the task running on executor.
     */
    public void fetchConfig(final FetchContext context,final ResultCallback2<HashMap> callback) {
        RemoteFetchTask task=new RemoteFetchTask(this,callback);
        executor.execute(task);
    }

    /**
     * 分发配置
     */
    void deliverConfig(ResultCallback2<HashMap> callback,ErrorInfo errorInfo){
        // Fallback order is the in-memory map, then the map loaded from ConfigStore, then the
        // original error. For example, after a failed first fetch in a fresh process configMap is
        // null, so a previously saved map is loaded, kept here, applied (which saves it again) and
        // reported as success.
        if(configMap!= null){
            applyConfig(configMap);
            callback.onSuccess(configMap);
        }else {
            HashMap config=ConfigStore.load();
            if(config != null){
                this.configMap=config;
                applyConfig(configMap);
                callback.onSuccess(configMap);
            }else {
                callback.onError(errorInfo);
            }
        }
    }
}
