/*
 * Debounces clicks with one timestamp shared by all callers.
 */
package com.taldador.singer.util

class UIUtils {
    companion object{
        private var lastClickTime: Long = 0

        fun isFastClick(): Boolean {
            var flag = true
            val currentClickTime = System.currentTimeMillis()
            // A click 1 to 499 ms after the last accepted one counts as fast and does not move the
            // timestamp; a 0 ms gap counts as not fast.
            if ((currentClickTime - lastClickTime) in 1L..499) {
                flag = true
            } else {
                lastClickTime = currentClickTime
                flag = false
            }
            return flag
        }
    }
}
