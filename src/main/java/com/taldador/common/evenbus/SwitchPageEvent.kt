/*
 * Event holding a source and a target, each given as a page position and a word position, so a
 * move can cross pages.
 */
package com.taldador.common.evenbus

class SwitchPageEvent(var currentPagePosition: Int, var currentWordPosition: Int, var nextPagePosition: Int, var nextWordPosition: Int) {
    override fun toString(): String {
        return "SwitchPageEvent(currentPagePosition=$currentPagePosition, currentWordPosition=$currentWordPosition, nextPagePosition=$nextPagePosition, nextWordPosition=$nextWordPosition)"
    }
}
