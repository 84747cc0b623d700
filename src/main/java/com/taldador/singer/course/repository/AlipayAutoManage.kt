/*
 * Unwraps an AliData reply: success reports the identity trace id and returns data, failure
 * cancels the caller's scope.
 */
package com.taldador.singer.course.repository

import com.taldador.singer.course.viewModel.AliData
import com.tz.network.api.HttpError
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel

suspend
inline
fun CoroutineScope.alipayAutoManage(model: TzBaseModel<AliData>)=
    if (model.code == "0" || model.status=="0" || model.code=="SUCCESS") run { handleIdentityChanged(model.userIdentitytraceId); model.data } else {
        // Code falls back to status, then ERROR: code null and status 401 gives 401.
        cancel(HttpError(model.code ?: model.status ?: "ERROR", model.msg ?:model.message ?: "ERROR"))
        awaitCancellation()
    }
