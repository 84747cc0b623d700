/*
 * Holds the bottom tab selection and derives both tab label colors from it.
 */
package com.taldador.singer.home.module

import android.graphics.Color
import androidx.databinding.ObservableInt
import androidx.lifecycle.ViewModel
import com.taldador.singer.help.databind.BooleanObservableField

/**
 * 首页底部tab  ViewModel模块
 */
class HomeBottomViewModule : ViewModel() {
    var selectedSing:  BooleanObservableField = BooleanObservableField(true) //true: 学唱  false：我的


    /**
     * The selectedSing dependency makes bindings re-read get() on every selection change; #EB4B35
     * only when Mine is selected.
     */
    var mineTvColor: ObservableInt = object : ObservableInt(selectedSing) {
        override fun get(): Int {
            return if (selectedSing.get()) {
                Color.parseColor("#BABFD0")
            } else {
                Color.parseColor("#EB4B35")
            }
        }
    }

    /**
     * Mirror of mineTvColor, so exactly one label shows #EB4B35 at a time.
     */
    var learnSingTvColor: ObservableInt = object : ObservableInt(selectedSing) {
        override fun get(): Int {
            return if (selectedSing.get()) {
                Color.parseColor("#EB4B35")
            } else {
                Color.parseColor("#BABFD0")
            }
        }
    }


}
