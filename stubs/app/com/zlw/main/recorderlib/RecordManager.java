/*
 * Stand-in for the recorder library's RecordManager (com.zlw.main.recorderlib), which is not served.
 * A recorder is a device; this keeps the members the app calls.
 */
package com.zlw.main.recorderlib;

import android.app.Application;

public class RecordManager {
    private static final RecordManager INSTANCE = new RecordManager();
    private Application application;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, boolean showLog) {
        this.application = application;
    }
}
