/*
 * Builds an ARouter postcard for a path, copies each extra whose value is an Int, Long, Boolean,
 * String or Serializable, and navigates; values of any other type, and nulls, are skipped.
 */
package com.tz.tzbaselib

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import java.io.Serializable

/**
 * Opens a route through ARouter with the extras in params (Int, Long, Boolean, String or
 * Serializable values).
 */
fun navigate(context: Context?, path: String, params: Map<String, Any?>? = null, requestCode: Int = -1) {
    val postcard = ARouter.getInstance().build(path)
    params?.forEach { (key, value) ->
        when (value) {
            is Int -> postcard.withInt(key, value)
            is Long -> postcard.withLong(key, value)
            is Boolean -> postcard.withBoolean(key, value)
            is String -> postcard.withString(key, value)
            is Serializable -> postcard.withSerializable(key, value)
        }
    }
    // A result is requested only for a non-negative requestCode from an Activity context;
    // otherwise a plain navigation is made.
    if (requestCode >= 0 && context is Activity) {
        postcard.navigation(context, requestCode)
    } else {
        postcard.navigation(context)
    }
}
