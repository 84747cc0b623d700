/*
 * Provides a single AgentWebUtil, created lazily under a lock on first access to instance.
 */
package com.taldador.singer.util

class AgentWebUtil private constructor() {

    fun initAgenWeb() {
    }

    companion object {

        val instance: AgentWebUtil by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            AgentWebUtil()
        }
    }
}
