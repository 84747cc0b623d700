/*
 * Observable String, default empty, whose get() asserts non-null; open for subclassing.
 */
package com.taldador.singer.help.databind

import androidx.databinding.ObservableField

open class StringObservableField(value: String = "") : ObservableField<String>(value) {
    override fun get(): String {
        return super.get()!!
    }
}
