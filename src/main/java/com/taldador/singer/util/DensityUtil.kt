/*
 * Converts between dp and pixels using the display density, and caches screen size and density in
 * companion fields so later calls skip the display query. Screen width and height are read from
 * the activity's default display on the first call and swapped if needed, so the stored width is
 * the shorter side whatever the orientation was then. The context given to init is used only by
 * getResource, which returns null until init has run.
 */
package com.taldador.singer.util

import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import com.taldador.common.util.MLog

class DensityUtil {

    companion object{
        var SCREEN_WIDTH = 0
        var SCREEN_HEIGHT = 0
        private var context: Context? = null
        /**
         * Zero means not read yet; getDensity fills it on its first call and never refreshes it.
         */
        private var density: Float = 0.toFloat()

        fun init(mContext: Context) {
            context = mContext
        }

        fun getResource(id: Int): Float? {
            return if (context != null && context!!.resources != null) {
                context!!.resources.getDimension(id)
            } else null
        }
        /**
         * Integer two-thirds scaling with truncation: 100 gives 200 / 3 = 66.
         */
        fun dpi2mdpi(size: Int): Int {
            return size * 2 / 3
        }

        fun getScreenWidth(activity: Activity): Int {
            // Fills both cached sides on the first call; for example, a 1920x1080 landscape
            // reading is stored as width 1080 and height 1920.
            if (SCREEN_WIDTH == 0) {
                SCREEN_WIDTH = getWindowWidth(activity)
                SCREEN_HEIGHT = getWindowHeight(activity)
                if (SCREEN_WIDTH > SCREEN_HEIGHT) {
                    val swap = SCREEN_WIDTH
                    SCREEN_WIDTH = SCREEN_HEIGHT
                    SCREEN_HEIGHT = swap
                }

            }
            return SCREEN_WIDTH
        }

        fun getScreenHeight(activity: Activity): Int {
            // Uses the same guard keyed on height, so whichever getter runs first fills both
            // cached sides.
            if (SCREEN_HEIGHT == 0) {
                SCREEN_WIDTH = getWindowWidth(activity)
                SCREEN_HEIGHT = getWindowHeight(activity)
                if (SCREEN_WIDTH > SCREEN_HEIGHT) {
                    val swap = SCREEN_WIDTH
                    SCREEN_WIDTH = SCREEN_HEIGHT
                    SCREEN_HEIGHT = swap
                }

            }
            return SCREEN_HEIGHT
        }

        fun getDensity(context: Context): Float {
            if (density == 0f) {
                density = context.resources.displayMetrics.density
            }
            return density
        }

        fun getDensityDpi(activity: Activity): Int {
            // Read fresh on every call, unlike getDensity.
            val metrics = DisplayMetrics()
            val display = activity.windowManager.defaultDisplay
            display.getMetrics(metrics)
            return metrics.densityDpi
        }

        /**
         * dp 与 像素 换算
         */
        fun dip2px(dpValue: Float, context: Context): Int {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 before truncation rounds positive values to the nearest pixel: 10 dp at
            // density 2.75 is 27.5 + 0.5, giving 28 px.
            return (dpValue * scale + 0.5f).toInt()
        }
        /**
         * Gives the same result as the overload above; only the argument order differs.
         */
        fun dip2px(context: Context, dpValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            return (dpValue * scale + 0.5f).toInt()
        }

        /**
         * 像素 与 dp 换算
         */
        fun px2dip(pxValue: Float, context: Context): Int {
            val scale = context.resources.displayMetrics.density
            // Uses the same rounding in reverse: 28 px at density 2.75 is about 10.18, plus 0.5
            // truncates to 10 dp.
            return (pxValue / scale + 0.5f).toInt()
        }
        fun px2dip( context: Context, pxValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            return (pxValue / scale + 0.5f).toInt()
        }

        /**
         * 获取整个视图宽度
         */
        fun getWindowWidth(context: Activity): Int {
            val width: Int
            val displayMetrics = DisplayMetrics()
            context.windowManager.defaultDisplay.getMetrics(displayMetrics)
            width = displayMetrics.widthPixels
            MLog.d("### getWindowWidth DensityUtil width =$width")
            return width
        }

        /**
         * 获取整个视图高度
         */
        fun getWindowHeight(activity: Activity): Int {
            val height: Int
            val displayMetrics = DisplayMetrics()
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            height = displayMetrics.heightPixels
            MLog.d("### getWindowWidth DensityUtil height =$height")
            return height
        }
    }
}
