package com.tz.router

import android.content.Context
import com.tz.tzbaselib.navigate

/**
 * Opens a route of the app with the given extras.
 */
interface TzRouteApi {
    fun getCtx(): Context?

    fun toActivity(path: String, params: Map<String, Any?>? = null) {
        navigate(getCtx(), path, params)
    }
}
