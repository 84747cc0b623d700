package com.tz.baselib.base

import androidx.appcompat.app.AppCompatActivity

/**
 * A context that can name the activity it belongs to.
 */
interface Ctx {
    val appCompatActivity: AppCompatActivity?
}
