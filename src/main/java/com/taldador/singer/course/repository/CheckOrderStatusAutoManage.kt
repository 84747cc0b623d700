/*
 * Unwraps a Boolean order-status reply: success reports the trace id and returns data; failure
 * cancels the receiver scope and never returns normally.
 */
package com.taldador.singer.course.repository

import com.tz.network.api.HttpError
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel

//查询课程订单状态 Repository
suspend
inline
fun CoroutineScope.checkOrderStatusAutoManage(model: TzBaseModel<Boolean>)=
    if (model.code == "0" || model.status=="0" || model.code=="SUCCESS") run { handleIdentityChanged(model.userIdentitytraceId); model.data } else {
        cancel(HttpError(model.code ?: model.status ?: "ERROR", model.msg ?:model.message ?: "ERROR"))
        // Suspends until cancelled, so no value follows a failed reply.
        awaitCancellation()
    }
