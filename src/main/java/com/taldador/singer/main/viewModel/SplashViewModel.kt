/*
 * Calls only complete() when initialized; this class never uses its lazily created repository.
 */
package com.taldador.singer.main.viewModel

import com.taldador.singer.main.repository.SplashRepository
import com.tz.tzbaselib.TzViewModel

class SplashViewModel : TzViewModel() {
    private val splashRepository by lazy { SplashRepository() }

    fun initData() {
        complete()
    }
}
