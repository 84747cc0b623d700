/*
 * Provides extension helpers that change a view's current layout params in place and reapply them.
 */
package com.taldador.singer.main.fragment.view

import android.view.View
import android.view.ViewGroup
import kotlin.math.roundToInt

fun View.replaceLayoutParamsOnlyWidth(width: Int? = null, rate:Float? = null) {
    val layoutParams = layoutParams as ViewGroup.LayoutParams
    width?.let {
        layoutParams.width = width
    }
    setLayoutParams(layoutParams)
}

fun View.replaceLayoutParams(width: Int? = null, rate:Float? = null) {
    val layoutParams = layoutParams as ViewGroup.LayoutParams
    width?.let {
        layoutParams.width = width
    }
    rate?.let{
        // Height is derived from the width after any override; for example, width 300 and rate 0.5
        // give height 150.
        layoutParams.height = (layoutParams.width * rate).roundToInt()
    }
    // Reassigning the params makes the view request a new layout with the changed size.
    setLayoutParams(layoutParams)
}
