/*
 * Wraps a single sign string as an immutable data holder.
 */
package com.taldador.singer.course.viewModel

data class AliData(
    val sign: String
)
