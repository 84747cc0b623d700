/*
 * Holds one scored sub-word entry that Gson fills from the keys begin, end, score, standardScore,
 * subtext, toneofphone and volume, all kept as strings. getTone, getToneDigit and getVowel each
 * read subtext, test it with HasDigit, and then treat its last character as a tone digit. So "ma3"
 * splits into the part "ma" and the digit "3".
 */
package com.taldador.singer.ui.bite.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SubWordsBean implements Serializable {

    @SerializedName("begin")
    private String begin;
    @SerializedName("end")
    private String end;
    @SerializedName("score")
    private String score;
    @SerializedName("standardScore")
    private String standardScore;
    @SerializedName("subtext")
    private String subtext;
    @SerializedName("toneofphone")
    private String toneofphone;
    @SerializedName("volume")
    private String volume;

    public String getBegin() {
        return begin;
    }

    public void setBegin(String begin) {
        this.begin = begin;
    }

    public String getEnd() {
        return end;
    }

    public void setEnd(String end) {
        this.end = end;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getStandardScore() {
        return standardScore;
    }

    public void setStandardScore(String standardScore) {
        this.standardScore = standardScore;
    }

    public String getSubtext() {
        return subtext;
    }

    public void setSubtext(String subtext) {
        this.subtext = subtext;
    }

    public String getToneofphone() {
        return toneofphone;
    }

    public void setToneofphone(String toneofphone) {
        this.toneofphone = toneofphone;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    /**
     * Maps a trailing digit 1 to 4 to a tone mark character, so "hao3" gives "ˇ". The result stays
     * the empty string when subtext is null or empty, when it has no digit, or when its last
     * character is anything else, such as "0" or a letter.
     */
    public String getTone() {
        String voice = "";
        if (!TextUtils.isEmpty(subtext)) {
            if (HasDigit(subtext)) {
                String numStr = subtext.substring(subtext.length()-1);
                switch (numStr) {
                    case "1":
                        voice = "ˉ";
                        break;
                    case "2":
                        voice = "ˊ";
                        break;
                    case "3":
                        voice = "ˇ";
                        break;
                    case "4":
                        voice = "ˋ";
                        break;
                }
            }
        }
        return voice;
    }

    /**
     * Returns the last character of subtext whenever any digit occurs in it, so "ni3" gives "3".
     * With no digit, or with a null or empty subtext, it returns the empty string and never null.
     */
    public String getToneDigit() {
        String num = "";
        if (!TextUtils.isEmpty(subtext)) {
            if (HasDigit(subtext)) {
                num = subtext.substring(subtext.length()-1);
            }
        }
        return num;
    }

    /**
     * Drops the last character when subtext holds a digit ("ni3" gives "ni") and returns subtext
     * unchanged otherwise. A null or empty subtext yields "".
     */
    public String getVowel() {
        String subWord = "";
        if (!TextUtils.isEmpty(subtext)) {
            if (HasDigit(subtext)) {
                subWord = subtext.substring(0,subtext.length()-1);
            } else {
                subWord = subtext;
            }
        }
        return subWord;
    }

    /**
     * matches() with ".*\\d+.*" is true when at least one digit appears anywhere in content, not
     * only at the end. Callers pass only non-empty subtext.
     */
    private boolean HasDigit(String content) {
        boolean flag = false;
        Pattern p = Pattern.compile(".*\\d+.*");
        Matcher m = p.matcher(content);
        if (m.matches()) flag = true;
        return flag;
    }

    @Override
    public String toString() {
        return "SubWordsBean{" +
                "begin='" + begin + '\'' +
                ", end='" + end + '\'' +
                ", score='" + score + '\'' +
                ", standardScore='" + standardScore + '\'' +
                ", subtext='" + subtext + '\'' +
                ", toneofphone='" + toneofphone + '\'' +
                ", volume='" + volume + '\'' +
                '}';
    }
}
