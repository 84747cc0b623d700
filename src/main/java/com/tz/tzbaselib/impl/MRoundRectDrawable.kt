/*
 * A GradientDrawable filled from a color state list, with one pixel radius for all four corners.
 */
package com.tz.tzbaselib.impl

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable

/**
 * A rounded rectangle filled with color.
 */
class MRoundRectDrawable(color: ColorStateList, radius: Float) : GradientDrawable() {
    init {
        this.color = color
        cornerRadius = radius
    }
}
