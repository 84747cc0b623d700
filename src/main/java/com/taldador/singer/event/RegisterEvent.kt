package com.taldador.singer.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * Runs block for each event posted to event while owner is active; the empty start value is
 * skipped.
 */
fun registerEvent(owner: LifecycleOwner, event: Lazy<MutableLiveData<EventData<Any>>>, block: EventData<Any>.() -> Unit) {
    event.value.observe(owner) { it?.block() }
}

@JvmName("registerEventOn")
fun LifecycleOwner.registerEvent(event: Lazy<MutableLiveData<EventData<Any>>>, block: (EventData<Any>) -> Unit) {
    event.value.observe(this) { it?.let(block) }
}
