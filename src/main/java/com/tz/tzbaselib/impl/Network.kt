package com.tz.tzbaselib.impl

import androidx.lifecycle.viewModelScope
import com.tz.network.api.HttpError
import com.tz.tzbaselib.TzViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/** The servers' answer envelope; the account server's model is the same. */
typealias TzBaseModel<T> = com.taldador.singer.login.model.TzBaseModel<T>

/** The identity trace id of the last answer that carried one. */
@Volatile
var identityTraceId: String? = null
    private set

/**
 * Keeps the identity trace id the server sent with an answer.
 */
fun handleIdentityChanged(userIdentitytraceId: String?) {
    if (!userIdentitytraceId.isNullOrEmpty()) identityTraceId = userIdentitytraceId
}

/**
 * Runs block in the ViewModel's scope. A failed request (HttpError) or any other error ends it
 * and goes to onError with the server's code and message ("ERROR" when there is none).
 */
fun TzViewModel.network(
    block: suspend CoroutineScope.() -> Unit,
    onError: (code: String, msg: String) -> Unit
): Job = viewModelScope.launch {
    val error = runCatchingRequest(block)
    if (error != null) {
        hideLoading()
        onError(error.code, error.message)
    }
}

fun TzViewModel.network(block: suspend CoroutineScope.() -> Unit): Job = network(block) { _, _ -> }

fun TzViewModel.network(vm: TzViewModel, block: suspend CoroutineScope.() -> Unit): Job = vm.network(block)

/**
 * Like network, with the outcome: true when block finished without error.
 */
fun TzViewModel.networkAsync(vm: TzViewModel = this, block: suspend CoroutineScope.() -> Unit): Deferred<Boolean> =
    vm.viewModelScope.async { runCatchingRequest(block) == null }

private suspend fun runCatchingRequest(block: suspend CoroutineScope.() -> Unit): HttpError? = try {
    coroutineScope { block() }
    null
} catch (e: HttpError) {
    e
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    HttpError("ERROR", e.message ?: "ERROR")
}
