/*
 * Holds a lyric line, a selection flag, a play URL and an untyped list of extras, and can split
 * the lyric into word and pinyin pairs.
 */
package com.taldador.singer.ui.bite.model;

import android.text.TextUtils;

import com.taldador.singer.ui.learnsing.lyrics.model.SingleWordBean;

import java.io.Serializable;
import java.util.ArrayList;

public class LyricContents implements Serializable {
	public String lyric;
	public boolean isChoose;
	public String playUrl;
	public ArrayList<Object> extraContent;
	/**
	 * Pairs extraContent[i].toString() with the i-th non-space character of lyric, so "a b" with
	 * two extras gives two beans. extraContent must not be longer than those characters, or
	 * lyrics[i] runs past the array. A null or empty list or lyric yields an empty result.
	 */
	public ArrayList<SingleWordBean> getSingleWordBean(){
		ArrayList<SingleWordBean> singleWordBeans = new ArrayList<>();
		if (extraContent != null && extraContent.size() > 0) {
			if (!TextUtils.isEmpty(lyric)) {
				char[] lyrics = lyric.replace(" ", "").toCharArray();
				for (int i = 0; i < extraContent.size(); i++) {
					SingleWordBean singleWord = new SingleWordBean();
					singleWord.setWord(String.valueOf(lyrics[i]));
					singleWord.setPinyin(extraContent.get(i).toString());
					singleWordBeans.add(singleWord);
				}
			}
		}
		return singleWordBeans;
	}

	@Override
	public String toString() {
		return "LyricContents{" +
				"lyric='" + lyric + '\'' +
				", isChoose=" + isChoose +
				", playUrl='" + playUrl + '\'' +
				", extraContent=" + extraContent +
				'}';
	}
}
