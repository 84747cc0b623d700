/*
 * Event carrying one lyric word's pinyin, text and audio URL, along with its page position and
 * word position.
 */
package com.taldador.common.evenbus

class LyricEvent(var pinyin: String?, var word: String?, var playUrl: String?, var currentPagePosition: Int, var currentWordPosition: Int) {
    override fun toString(): String {
        return "LyricEvent(pinyin=$pinyin, word=$word, playUrl=$playUrl, currentPagePosition=$currentPagePosition, currentWordPosition=$currentWordPosition)"
    }
}
