/*
 * Event holding the word position to move from and the one to move to.
 */
package com.taldador.common.evenbus

class SwitchLyricsItemEvent(var currentWordPosition: Int, var nextWordPosition: Int) {
    override fun toString(): String {
        return "SwitchLyricsItemEvent(currentWordPosition=$currentWordPosition, nextWordPosition=$nextWordPosition)"
    }
}
