/*
 * Holds four app-wide LiveData channels, each built once on first access under a lock and starting
 * null, so observers see nothing until an EventData is posted.
 */
package com.taldador.singer.event

import androidx.lifecycle.MutableLiveData

object Events {
	/**
	 * Reading .value returns the same MutableLiveData instance on every call.
	 */
	val loginEvent: Lazy<MutableLiveData<EventData<Any>>> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableLiveData<EventData<Any>>(null) }
	val loginWxEvent: Lazy<MutableLiveData<EventData<Any>>> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableLiveData<EventData<Any>>(null) }
	val payWxEvent: Lazy<MutableLiveData<EventData<Any>>> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableLiveData<EventData<Any>>(null) }
	val updateUserInfoEvent: Lazy<MutableLiveData<EventData<Any>>> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { MutableLiveData<EventData<Any>>(null) }
}
