/*
 * Holds the same four positions as SwitchPageEvent, but as a separate type, so senders and
 * receivers can tell the two apart by class.
 */
package com.taldador.common.evenbus

class SwitchPageItemEvent(var currentPagePosition: Int, var currentWordPosition: Int, var nextPagePosition: Int, var nextWordPosition: Int) {
    override fun toString(): String {
        return "SwitchPageEvent(currentPagePosition=$currentPagePosition, currentWordPosition=$currentWordPosition, nextPagePosition=$nextPagePosition, nextWordPosition=$nextWordPosition)"
    }
}
