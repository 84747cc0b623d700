/*
 * Turns the login event stream into a Boolean: code 1012 calls block with true and 1016 calls it
 * with false.
 */
package com.taldador.singer.event.api

import androidx.lifecycle.LifecycleOwner
import com.taldador.singer.event.Events
import com.taldador.singer.event.registerEvent

/**
 * Sign-in and sign-out events: "1012" signed in, "1016" signed out.
 */
interface TzUserEvent {
    fun registerLoginEvent(owner: LifecycleOwner, block: (isLogin: Boolean) -> Unit) {
        registerEvent(owner, Events.loginEvent) {
            // Any other code leaves block uncalled.
            when (code) {
                "1012" -> block(true)
                "1016" -> block(false)
            }
        }
    }
}
