/*
 * The dp conversions use the Resources.getSystem() display metrics, not a Context's. The Int form
 * truncates, so 3 dp at density 1.5 gives 4 px.
 */
package com.tz.common

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

/** dp to px */
val Int.dp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).toInt()

/** dp to px */
val Float.dp: Float
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels
