/*
 * Holds a screen's page state, which starts at LOADING, plus a loading flag and one-shot toast,
 * route and pop events that PageHost observes. Every setter uses postValue, so it may be called
 * from any thread, and observers get the value later on the main thread.
 */
package com.tz.tzbaselib

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base ViewModel: the page state the screen shows, and the toasts, routes and closing it asks for.
 */
open class TzViewModel : ViewModel() {
    val pageState = MutableLiveData(PageState.LOADING)
    val loading = MutableLiveData(false)
    val toastEvent = MutableLiveData<String?>()
    val routeEvent = MutableLiveData<String?>()
    val popEvent = MutableLiveData(false)

    fun complete() = pageState.postValue(PageState.CONTENT)

    fun retry() = pageState.postValue(PageState.RETRY)

    fun fail() = pageState.postValue(PageState.FAIL)

    fun showLoading() = loading.postValue(true)

    fun hideLoading() = loading.postValue(false)

    fun popActivity() = popEvent.postValue(true)

    fun toastMsg(msg: String?) {
        // A null or empty message posts nothing.
        if (!msg.isNullOrEmpty()) toastEvent.postValue(msg)
    }

    fun toActivity(path: String) = routeEvent.postValue(path)

    enum class PageState { LOADING, CONTENT, RETRY, FAIL }
}
