/*
 * Unwraps a chapter-list response, returning the list on success or cancelling the scope.
 */
package com.taldador.singer.course.repository

import com.taldador.singer.course.viewModel.CourseChapterDetail
import com.tz.network.api.HttpError
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel

/**
 * Success is code "0", status "0" or code "SUCCESS"; anything else becomes an HttpError
 * cancellation.
 */
suspend fun TzBaseModel<List<CourseChapterDetail>>.getListChaptersAutoManage(scope: CoroutineScope): List<CourseChapterDetail> {
    if (this.code == "0" || this.status == "0" || this.code == "SUCCESS") {
        handleIdentityChanged(this.userIdentitytraceId)
        @Suppress("UNCHECKED_CAST")
        return this.data
    } else {
        // The message falls back from msg to message to "ERROR", so msg null with message
        // "timeout" gives "timeout".
        scope.cancel(HttpError(code ?: status ?: "ERROR", msg ?: message ?: "ERROR"))
        awaitCancellation()
    }
}
