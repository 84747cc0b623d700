/*
 * Stand-in for the Unisound oral-evaluation SDK (com.unisound.edu.oraleval.sdk.sep15, vendor-only, not
 * served): a cloud speech-scoring service listening through the microphone. No microphone or scoring
 * service is reachable here, so a session records silence into an audio file and, when stopped, scores
 * every word of the given text as read (WORD_SCORE). Callbacks come in the SDK's order on the main thread:
 * start, volume, audio data, then stop (or cancel).
 */
package com.unisound.edu.oraleval.sdk.sep15;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.unisound.edu.oraleval.sdk.sep15.utils.OralEvalEnum;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

public class OralEvalSDKFactory {
    static final String WORD_SCORE = "80";
    /** A unit's class: "0" wrong, "1" flawed, "2" read well. */
    static final String READ_WELL = "2";
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static IOralEvalSDK start(Context context, StartConfig config, IOralEvalSDK.ICallback callback) {
        Session session = new Session(context.getApplicationContext(), config, callback);
        MAIN.post(session::begin);
        return session;
    }

    public static class StartConfig {
        private final String text;
        private OralEvalEnum oralEvalMode;

        public StartConfig(String text) {
            this.text = text;
        }

        public OralEvalEnum getOralEvalMode() {
            return oralEvalMode;
        }

        public void setOralEvalMode(OralEvalEnum mode) {
            oralEvalMode = mode;
        }

        public void setVadEnable(boolean enable) {
        }

        public void setReTry(boolean retry) {
        }

        public void setScoreAdjuest(float adjust) {
        }

        public void setServiceType(String type) {
        }

        public void setMp3Audio(boolean mp3) {
        }

        public void setAppKey(String appKey) {
        }
    }

    private static final class Session implements IOralEvalSDK {
        private final Context context;
        private final StartConfig config;
        private final ICallback callback;
        private final File audio;
        private final StringBuilder log = new StringBuilder();
        private boolean finished;

        Session(Context context, StartConfig config, ICallback callback) {
            this.context = context;
            this.config = config;
            this.callback = callback;
            this.audio = new File(new File(context.getCacheDir(), "oraleval"), UUID.randomUUID() + ".mp3");
        }

        void begin() {
            if (finished) return;
            log.append("start\n");
            callback.onStartOralEval();
            callback.onStart(this, 0);
            callback.onVolume(this, 0);
            byte[] silence = new byte[320];
            callback.onAudioData(this, silence, 0, silence.length);
            try {
                audio.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(audio)) {
                    out.write(silence);
                }
            } catch (IOException e) {
                log.append(e).append('\n');
            }
        }

        @Override
        public void stop() {
            if (finished) return;
            finished = true;
            MAIN.post(() -> {
                log.append("stop\n");
                callback.onStop(this, result(config.text), false, audio.getAbsolutePath(), EndReason.UserAction);
            });
        }

        @Override
        public void cancel() {
            if (finished) return;
            finished = true;
            MAIN.post(() -> {
                log.append("cancel\n");
                callback.onCancel();
            });
        }

        @Override
        public String getLog() {
            return log.toString();
        }
    }

    /**
     * One line per line of the text, one word per character (spaces and punctuation left out), each
     * scored as one unit: the pinyin that the service splits a character into is not known here.
     */
    static String result(String text) {
        try {
            JSONArray lines = new JSONArray();
            for (String line : text.split("\n")) {
                JSONArray words = new JSONArray();
                for (int i = 0; i < line.length(); ) {
                    int cp = line.codePointAt(i);
                    i += Character.charCount(cp);
                    if (!Character.isLetterOrDigit(cp)) continue;
                    words.put(new JSONObject()
                            .put("text", new String(Character.toChars(cp)))
                            .put("type", "2")
                            .put("score", WORD_SCORE)
                            .put("wordScore", WORD_SCORE)
                            .put("subwords", new JSONArray().put(new JSONObject()
                                    .put("subtext", new String(Character.toChars(cp)))
                                    .put("score", WORD_SCORE)
                                    .put("standardScore", READ_WELL)
                                    .put("toneofphone", READ_WELL))));
                }
                lines.put(scores(new JSONObject())
                        .put("sample", line)
                        .put("usertext", line)
                        .put("words", words));
            }
            return scores(new JSONObject()).put("lines", lines).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject scores(JSONObject o) throws JSONException {
        return o.put("score", WORD_SCORE).put("fluency", WORD_SCORE).put("integrity", WORD_SCORE)
                .put("pronunciation", WORD_SCORE).put("standardScore", WORD_SCORE);
    }
}
