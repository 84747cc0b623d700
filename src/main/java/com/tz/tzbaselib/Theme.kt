/*
 * Sets or clears the light-status-bar flag on the window's decor view, which turns the status-bar
 * icons dark or light while keeping the other visibility flags. Below API 23 the call does
 * nothing.
 */
package com.tz.tzbaselib

import android.app.Activity
import android.os.Build
import android.view.View

/**
 * Dark status-bar icons (on a light bar) or light ones.
 */
@Suppress("DEPRECATION")
fun setThemeDark(activity: Activity, dark: Boolean) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val decor = activity.window.decorView
        decor.systemUiVisibility = if (dark) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
