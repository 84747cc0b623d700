/*
 * Same non-null get for strings, left open so it can be subclassed.
 */
package com.taldador.singer.login.model

import androidx.databinding.ObservableField

open class StringObservableField(value: String = "") : ObservableField<String>(value) {

    override fun get() = super.get()!!
}
