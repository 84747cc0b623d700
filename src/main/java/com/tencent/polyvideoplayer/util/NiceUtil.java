package com.tencent.polyvideoplayer.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class NiceUtil {

    /**
     * Unwraps the context until the Activity that holds it; null when there is none.
     */
    public static Activity scanForActivity(Context context) {
        if (context == null) return null;
        if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }
}
