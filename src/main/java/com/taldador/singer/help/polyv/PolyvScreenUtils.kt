package com.taldador.singer.help.polyv

import android.content.res.Resources

object PolyvScreenUtils {
    /** The height of a 16:9 player as wide as the screen. */
    fun getHeight16_9(): Int = Resources.getSystem().displayMetrics.widthPixels * 9 / 16
}
