/*
 * Unwraps a Boolean reply: code 0 or SUCCESS, or status 0, counts as success and returns data;
 * anything else cancels the scope.
 */
package com.taldador.singer.course.repository

import com.tz.network.api.HttpError
import com.tz.tzbaselib.impl.TzBaseModel
import com.tz.tzbaselib.impl.handleIdentityChanged
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.cancel

//查询章节权限 Repository
suspend
inline
fun CoroutineScope.checkChapterPermissionAutoManage(model: TzBaseModel<Boolean>)=
    if (model.code == "0" || model.status=="0" || model.code=="SUCCESS") run { handleIdentityChanged(model.userIdentitytraceId); model.data } else {
        cancel(HttpError(model.code ?: model.status ?: "ERROR", model.msg ?:model.message ?: "ERROR"))
        // awaitCancellation returns Nothing, so the whole expression keeps the data type.
        awaitCancellation()
    }
