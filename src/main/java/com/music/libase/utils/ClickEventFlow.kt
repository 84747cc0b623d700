package com.music.libase.utils

import android.view.View
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The view's clicks as a flow; taps within 500 ms of the last one are dropped.
 */
fun View.clickEventFlow(): Flow<Unit> = callbackFlow {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= 500) {
            last = now
            trySend(Unit)
        }
    }
    awaitClose { setOnClickListener(null) }
}
