/*
 * Serializable holder of one lyric character, its pinyin and a play URL; LyricsItemAdapter shows
 * the first two.
 */
package com.taldador.singer.ui.learnsing.lyrics.model;

import java.io.Serializable;

/**
 * One character of a lyric with its pinyin.
 */
public class SingleWordBean implements Serializable {
    /**
     * Word and pinyin start as empty strings, so an unset bean gives no null text. playUrl stays
     * null until it is set, and toString leaves it out.
     */
    private String word = "";
    private String pinyin = "";
    private String playUrl;

    public String getWord() {
        return word;
    }

    public void setWord(String word) {
        this.word = word;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    @Override
    public String toString() {
        return "SingleWordBean{word='" + word + "', pinyin='" + pinyin + "'}";
    }
}
