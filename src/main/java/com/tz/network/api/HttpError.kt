package com.tz.network.api

import kotlinx.coroutines.CancellationException

/**
 * A failed request: the server's status code and message. It cancels the coroutine that made the
 * request; network {} hands code and message to its error callback.
 */
class HttpError(val code: String, override val message: String) : CancellationException(message)
