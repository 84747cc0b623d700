/*
 * Makes get return a non-null Boolean; a held null throws on read.
 */
package com.taldador.singer.login.model

import androidx.databinding.ObservableField

class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {
    override fun get() = super.get()!!
}
