/*
 * Stand-in for the one-key (carrier) sign-in SDK YJYZ (com.out.proxy.yjyz, vendor-only, not served).
 * One-key sign-in is supported when the device has a phone line: the line number that the context
 * given to init reads (TelephonyManager.getLine1Number). Token requests made before init wait for
 * it. The auth page is a plain full-screen page over the screen that added the body views: the
 * masked number, a sign-in button, the agreement tick and the app's body views. Its sign-in answers
 * a token that stands for the line's number ("line:" + number, Base64), which the backend stand-in
 * reads as the operator's gateway would. Without a line every request fails, and the app takes its
 * other sign-in ways.
 */
package com.out.proxy.yjyz;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.out.proxy.yjyz.callback.ResultCallback;
import com.out.proxy.yjyz.entity.UiConfig;
import com.out.proxy.yjyz.entity.VerifyException;
import com.out.proxy.yjyz.entity.VerifyResult;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class YJYZ {
    /** Error code: no carrier network for one-key sign-in on this device. */
    public static final int ERROR_NOT_SUPPORTED = 1108;
    /** authActivityOtherCallback codes: the agreement tick was set or cleared. */
    public static final int AGREEMENT_CHECKED = 10;
    public static final int AGREEMENT_UNCHECKED = 9;

    private static Context context;
    private static final List<Runnable> waitingForInit = new ArrayList<>();
    private static List<View> bodyViews = new ArrayList<>();
    private static ViewClick bodyClick;
    private static Dialog page;

    public static void submitPolicyGrantResult(boolean granted) {
    }

    /**
     * The app key and secret are ignored, so any pair works; only the context is kept, and token
     * requests queued before this call run here in order.
     */
    public static void init(Context context, String appKey, String appSecret) {
        YJYZ.context = context.getApplicationContext();
        List<Runnable> waiting = new ArrayList<>(waitingForInit);
        waitingForInit.clear();
        for (Runnable request : waiting) request.run();
    }

    public static void setDebugMode(boolean debug) {
    }

    public static boolean isSupportLogin() {
        return !lineNumber().isEmpty();
    }

    /** Closes the auth page, without answering onCancel. */
    public static void finishAuthActivity() {
        if (page != null) page.dismiss();
        page = null;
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

    private static String lineNumber() {
        if (context == null) return "";
        try {
            String number = context.getSystemService(TelephonyManager.class).getLine1Number();
            return number == null ? "" : number;
        } catch (SecurityException e) {
            // the phone-state permission was not granted: the line can't be read
            return "";
        }
    }

    private static <R> ResultCallback.Callback<R> handlers(ResultCallback<R> callback) {
        ResultCallback.Callback<R> handlers = new ResultCallback.Callback<>();
        callback.initCallback(handlers);
        return handlers;
    }

    private static VerifyException notSupported() {
        return new VerifyException(ERROR_NOT_SUPPORTED, "one-key sign-in is not supported on this device");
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

        /**
         * The operator flags are ignored: no carrier is chosen here, so disabling one never makes
         * a request fail.
         */
        public PreLogin disableOperator(boolean cmcc, boolean cucc, boolean ctcc) {
            return this;
        }

        public void getToken(ResultCallback<Void> callback) {
            Runnable request = () -> {
                ResultCallback.Callback<Void> handlers = handlers(callback);
                if (isSupportLogin()) handlers.complete(null);
                else handlers.error(notSupported());
            };
            if (context == null) waitingForInit.add(request);
            else request.run();
        }
    }

    public static class Login {
        private UiConfig config = new UiConfig();
        private boolean autoDismiss = true;

        /**
         * Only the portrait config is used; the landscape one is ignored, and a null portrait
         * keeps the default config.
         */
        public Login setUiConfig(UiConfig portrait, UiConfig landscape) {
            if (portrait != null) config = portrait;
            return this;
        }

        public Login autoDismissAuthActivity(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public void openAuth(ResultCallback<VerifyResult> callback) {
            ResultCallback.Callback<VerifyResult> handlers = handlers(callback);
            String number = lineNumber();
            // This page needs the app's body views, since it opens over the activity of the first
            // one: with none added, openAuth fails as not supported even when a line number can be
            // read.
            if (number.isEmpty() || bodyViews.isEmpty()) {
                handlers.error(notSupported());
                return;
            }
            finishAuthActivity();
            Activity activity = (Activity) bodyViews.get(0).getContext();
            RelativeLayout root = new RelativeLayout(activity);
            root.setBackgroundColor(Color.WHITE);

            TextView masked = new TextView(activity);
            masked.setText(number.length() > 7 ? number.substring(0, 3) + "****" + number.substring(number.length() - 4) : number);
            masked.setTextSize(24);
            masked.setTextColor(Color.BLACK);
            root.addView(masked, centered(activity, config.getPhoneTopMargin()));

            Button signIn = new Button(activity);
            signIn.setText("本机号码一键登录");
            signIn.setOnClickListener(v -> {
                String token = Base64.encodeToString(("line:" + number).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
                String operator = context.getSystemService(TelephonyManager.class).getSimOperatorName();
                handlers.complete(new VerifyResult(token, UUID.randomUUID().toString(), operator == null ? "" : operator));
                if (autoDismiss) finishAuthActivity();
            });
            root.addView(signIn, centered(activity, config.getLoginBtnTopMargin()));

            if (!config.isCheckboxHidden()) {
                CheckBox agreement = new CheckBox(activity);
                agreement.setText("我已阅读并同意服务条款");
                agreement.setChecked(config.getCheckboxDefaultState());
                agreement.setOnCheckedChangeListener((box, checked) ->
                    handlers.other(checked ? AGREEMENT_CHECKED : AGREEMENT_UNCHECKED));
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                params.leftMargin = dp(activity, config.getPrivacyLeftMargin());
                params.bottomMargin = dp(activity, config.getPrivacyBottomMargin());
                root.addView(agreement, params);
            }

            for (View view : bodyViews) {
                if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                view.setOnClickListener(v -> {
                    if (bodyClick != null) bodyClick.onClick(v);
                });
                root.addView(view);
            }

            page = new Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
            page.setContentView(root);
            page.setOnCancelListener(d -> {
                page = null;
                handlers.cancel();
            });
            page.show();
        }

        private static RelativeLayout.LayoutParams centered(Context context, int topMarginDp) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            params.topMargin = dp(context, topMarginDp);
            return params;
        }

        private static int dp(Context context, int value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        }
    }

    public static class CustomView {
        public CustomView addBodyViews(List<View> views) {
            bodyViews = new ArrayList<>(views);
            return this;
        }

        public void add(ViewClick click) {
            bodyClick = click;
        }
    }

    public interface ViewClick {
        void onClick(View view);
    }
}
