/*
 * Sets the status bar color and switches the activity window to a layout that draws under the
 * system bars and hides them.
 */
package com.taldador.singer.util

import android.app.Activity
import android.os.Build
import android.view.View
import android.view.WindowManager

object StatusBarUtils {
    fun setStatusBarColor(activity: Activity, color: Int) {
        val window = activity.window
        // From Lollipop on, the translucent flags are cleared and the window draws the bar
        // backgrounds itself, which setting statusBarColor requires.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //取消半透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            //由窗口绘制系统栏背景，才能设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
            window.statusBarColor = color
            //让view不根据系统窗口来调整自己的布局
            val mContentView = window.decorView
            var vis = mContentView.systemUiVisibility
            // OR-ing keeps the existing visibility flags; the added ones extend content under both
            // bars, hide the navigation and status bars, and let a swipe reveal them for a while.
            vis =
                vis or (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            mContentView.systemUiVisibility = vis
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT > 16) {
            val mContentView = window.decorView
            var vis = mContentView.systemUiVisibility
            vis =
                vis or (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            mContentView.systemUiVisibility = vis
        }
    }
}
