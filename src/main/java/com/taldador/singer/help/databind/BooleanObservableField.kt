/*
 * Observable Boolean whose get() asserts non-null, so a stored null makes reads throw.
 */
package com.taldador.singer.help.databind

import androidx.databinding.ObservableField

class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {
    override fun get(): Boolean {
        return super.get()!!
    }
}
