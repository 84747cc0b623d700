/*
 * Unwraps a Boolean course-permission reply, returning data on success after reporting the
 * identity trace id, else cancelling the scope with an HttpError.
 */
package com.taldador.singer.course.repository

import com.tz.network.api.HttpError
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel

//查询课程权限 Repository
suspend
inline
fun CoroutineScope.checkCoursePermissionAutoManage(model: TzBaseModel<Boolean>)=
    if (model.code == "0" || model.status=="0" || model.code=="SUCCESS") run { handleIdentityChanged(model.userIdentitytraceId); model.data } else {
        // Message falls back from msg to message, then ERROR.
        cancel(HttpError(model.code ?: model.status ?: "ERROR", model.msg ?:model.message ?: "ERROR"))
        awaitCancellation()
    }
