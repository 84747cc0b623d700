/*
 * Gson model of one evaluated word. @SerializedName ties each field to its JSON key, and the
 * scores stay strings as sent. Serializable, so the object can be put into an Intent or a Bundle.
 */
package com.taldador.singer.ui.bite.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One word of an evaluated line: its text, type, scores and the subwords (initial, vowel and tone).
 */
public class WordsBean implements Serializable {

	@SerializedName("text")
	private String text;
	@SerializedName("type")
	private String type;
	@SerializedName("score")
	private String score;
	@SerializedName("wordScore")
	private String wordScore;
	/**
	 * Filled from the JSON "subwords" array; Gson leaves it null when the key is absent.
	 */
	@SerializedName("subwords")
	private ArrayList<SubWordsBean> subwords;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getWordScore() {
		return wordScore;
	}

	public void setWordScore(String wordScore) {
		this.wordScore = wordScore;
	}

	public ArrayList<SubWordsBean> getSubwords() {
		return subwords;
	}

	public void setSubwords(ArrayList<SubWordsBean> subwords) {
		this.subwords = subwords;
	}

	/**
	 * Prints every field, with the subwords shown through the list's own toString.
	 */
	@Override
	public String toString() {
		return "WordsBean{" +
				"text='" + text + '\'' +
				", type='" + type + '\'' +
				", score='" + score + '\'' +
				", wordScore='" + wordScore + '\'' +
				", subwords=" + subwords +
				'}';
	}
}
