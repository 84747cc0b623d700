/*
 * Stand-in for the one-key (carrier) sign-in SDK YJYZ (com.out.proxy.yjyz, vendor-only, not served).
 * One-key sign-in needs a SIM card and the carrier's gateway: this device supports none, so
 * isSupportLogin() answers false and every token request fails, and the app takes its other sign-in ways.
 */
package com.out.proxy.yjyz;

import android.content.Context;
import android.view.View;

import com.out.proxy.yjyz.callback.ResultCallback;
import com.out.proxy.yjyz.entity.UiConfig;
import com.out.proxy.yjyz.entity.VerifyException;
import com.out.proxy.yjyz.entity.VerifyResult;

import java.util.List;

public class YJYZ {
    /** Error code: no carrier network for one-key sign-in on this device. */
    public static final int ERROR_NOT_SUPPORTED = 1108;

    public static void submitPolicyGrantResult(boolean granted) {
    }

    public static void init(Context context, String appKey, String appSecret) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static boolean isSupportLogin() {
        return false;
    }

    public static void finishAuthActivity() {
    }

    public static Entry<PreLogin> preLogin() {
        return new Entry<>(new PreLogin());
    }

    public static Entry<Login> login() {
        return new Entry<>(new Login());
    }

    public static Entry<CustomView> addCustomView() {
        return new Entry<>(new CustomView());
    }

    private static <R> void fail(ResultCallback<R> callback) {
        ResultCallback.Callback<R> handlers = new ResultCallback.Callback<>();
        callback.initCallback(handlers);
        handlers.error(new VerifyException(ERROR_NOT_SUPPORTED, "one-key sign-in is not supported on this device"));
    }

    public static class Entry<T> {
        private final T impl;

        Entry(T impl) {
            this.impl = impl;
        }

        public T defaultImpl() {
            return impl;
        }
    }

    public static class PreLogin {
        public PreLogin setDebug(boolean debug) {
            return this;
        }

        public PreLogin disableOperator(boolean cmcc, boolean cucc, boolean ctcc) {
            return this;
        }

        public void getToken(ResultCallback<Void> callback) {
            fail(callback);
        }
    }

    public static class Login {
        public Login setUiConfig(UiConfig portrait, UiConfig landscape) {
            return this;
        }

        public Login autoDismissAuthActivity(boolean autoDismiss) {
            return this;
        }

        public void openAuth(ResultCallback<VerifyResult> callback) {
            fail(callback);
        }
    }

    public static class CustomView {
        public CustomView addBodyViews(List<View> views) {
            return this;
        }

        public void add(ViewClick click) {
        }
    }

    public interface ViewClick {
        void onClick(View view);
    }
}
