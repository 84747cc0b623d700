/*
 * Stand-in for the recorder library's RecordManager (com.zlw.main.recorderlib), which is not served.
 * A recorder is a device: this one has no microphone, so a recording is a WAV file of silence as long
 * as the time between start and stop, written to the app's cache and handed to the result listener.
 */
package com.zlw.main.recorderlib;

import android.app.Application;

import com.zlw.main.recorderlib.recorder.listener.RecordResultListener;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class RecordManager {
    private static final RecordManager INSTANCE = new RecordManager();
    private static final int RATE = 16000;
    private Application application;
    private RecordResultListener resultListener;
    private long startedAt = -1;

    public static RecordManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, boolean showLog) {
        this.application = application;
    }

    public void setRecordResultListener(RecordResultListener listener) {
        resultListener = listener;
    }

    public void start() {
        startedAt = System.currentTimeMillis();
    }

    public void stop() {
        if (startedAt < 0) return;
        int samples = (int) Math.min((System.currentTimeMillis() - startedAt) * RATE / 1000, RATE * 600L);
        startedAt = -1;
        File dir = new File(application.getCacheDir(), "record");
        dir.mkdirs();
        File file = new File(dir, "record_" + System.currentTimeMillis() + ".wav");
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            out.writeBytes("RIFF");
            out.writeInt(Integer.reverseBytes(36 + samples * 2));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(RATE));
            out.writeInt(Integer.reverseBytes(RATE * 2));
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(samples * 2));
            out.write(new byte[samples * 2]);
        } catch (IOException e) {
            return;
        }
        if (resultListener != null) resultListener.onResult(file);
    }
}
