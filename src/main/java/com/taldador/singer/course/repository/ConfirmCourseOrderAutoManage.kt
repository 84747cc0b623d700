/*
 * Unwraps an OrderData reply: code 0 or SUCCESS, or status 0, reports the trace id and returns
 * data; else the scope is cancelled.
 */
package com.taldador.singer.course.repository

import com.taldador.singer.course.viewModel.OrderData
import com.tz.network.api.HttpError
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel

suspend
inline
fun CoroutineScope.confirmCourseOrderAutoManage(model: TzBaseModel<OrderData>)=
    if (model.code == "0" || model.status=="0" || model.code=="SUCCESS") run { handleIdentityChanged(model.userIdentitytraceId); model.data } else {
        // With code 500, msg null and message Busy, this builds HttpError 500, Busy.
        cancel(HttpError(model.code ?: model.status ?: "ERROR", model.msg ?:model.message ?: "ERROR"))
        awaitCancellation()
    }
