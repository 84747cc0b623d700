/*
 * Unwraps a String reply, returning data after reporting the trace id, or cancelling the receiver
 * scope with an HttpError.
 */
package com.taldador.singer.course.repository

import com.tz.network.api.HttpError
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel

suspend
inline
fun CoroutineScope.createCourseOrderAutoManage(model: TzBaseModel<String>)=
    if (model.code == "0" || model.status=="0" || model.code=="SUCCESS") run { handleIdentityChanged(model.userIdentitytraceId); model.data } else {
        cancel(HttpError(model.code ?: model.status ?: "ERROR", model.msg ?:model.message ?: "ERROR"))
        awaitCancellation()
    }
