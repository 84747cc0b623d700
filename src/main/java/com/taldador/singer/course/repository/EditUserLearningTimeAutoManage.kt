/*
 * Unwraps a response whose data type is chosen by the caller: returns data on success, otherwise
 * cancels the given scope.
 */
package com.taldador.singer.course.repository

import com.tz.network.api.HttpError
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel

/**
 * 处理 code 异常：成功时交由 handleIdentityChanged 处理身份信息并返回 data，否则以 HttpError 取消 scope
 */
suspend fun <T> TzBaseModel<T>.editUserLearningTimeAutoManage(scope: CoroutineScope): T {
    // One matching field is enough, so code "1" with status "0" still counts as success.
    if (this.code == "0" || this.status == "0" || this.code == "SUCCESS") {
        handleIdentityChanged(this.userIdentitytraceId)
        @Suppress("UNCHECKED_CAST")
        return this.data
    } else {
        // The error code falls back from code to status to "ERROR", so code null with status "500"
        // gives "500".
        scope.cancel(HttpError(code ?: status ?: "ERROR", msg ?: message ?: "ERROR"))
        awaitCancellation()
    }
}
