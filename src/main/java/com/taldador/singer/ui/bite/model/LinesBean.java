/*
 * Describes one scored lyric line as parsed by Gson. It holds begin and end, three sub-scores, the
 * line's total score, sample and user text, speed values and per-word results. Being Serializable,
 * it can be put into a Bundle or Intent. formatScore turns the score string into a whole number,
 * and isPass compares that number with 60.
 */
package com.taldador.singer.ui.bite.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;

public class LinesBean implements Serializable {

	/**
	 * begin and end are kept as strings with no unit stated, and nothing in this class parses
	 * them.
	 */
	@SerializedName("begin")
	private String begin;
	@SerializedName("end")
	private String end;
	@SerializedName("fluency")
	private String fluency;		//流畅度
	@SerializedName("integrity")
	private String integrity;	//完整度
	@SerializedName("pronunciation")
	private String pronunciation;	//标准度

	@SerializedName("sample")
	private String sample;
	@SerializedName("score")
	private String score;	//歌词总评分
	@SerializedName("speeding")
	private String speeding;
	@SerializedName("standardScore")
	private String standardScore;	//字音评分
	@SerializedName("usertext")
	private String usertext;
	@SerializedName("voiceSpeed")
	private String voiceSpeed;
	@SerializedName("words")
	private ArrayList<WordsBean> words;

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

	public String getFluency() {
		return fluency;
	}

	public void setFluency(String fluency) {
		this.fluency = fluency;
	}

	public String getIntegrity() {
		return integrity;
	}

	public void setIntegrity(String integrity) {
		this.integrity = integrity;
	}

	public String getPronunciation() {
		return pronunciation;
	}

	public void setPronunciation(String pronunciation) {
		this.pronunciation = pronunciation;
	}

	public String getSample() {
		return sample;
	}

	public void setSample(String sample) {
		this.sample = sample;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public String getSpeeding() {
		return speeding;
	}

	public void setSpeeding(String speeding) {
		this.speeding = speeding;
	}

	public String getStandardScore() {
		return standardScore;
	}

	public void setStandardScore(String standardScore) {
		this.standardScore = standardScore;
	}

	public String getUsertext() {
		return usertext;
	}

	public void setUsertext(String usertext) {
		this.usertext = usertext;
	}

	public String getVoiceSpeed() {
		return voiceSpeed;
	}

	public void setVoiceSpeed(String voiceSpeed) {
		this.voiceSpeed = voiceSpeed;
	}

	public ArrayList<WordsBean> getWords() {
		return words;
	}

	public void setWords(ArrayList<WordsBean> words) {
		this.words = words;
	}

	/**
	 * Rounds the score half-up to a whole number, so "59.5" gives "60" and "72.4" gives "72",
	 * while a null or empty score gives "0". A non-numeric score makes the BigDecimal constructor
	 * throw NumberFormatException.
	 */
	public String formatScore(){
		if (TextUtils.isEmpty(score)){
			return "0";
		}
		BigDecimal bigDecimal =new BigDecimal(score);
		return bigDecimal.setScale(0,BigDecimal.ROUND_HALF_UP).toPlainString();
	}

	/**
	 * Compares the rounded score rather than the raw one, so "59.5" passes because it rounds to
	 * 60, "59.4" fails at 59, and a missing score counts as 0 and fails.
	 */
	public boolean isPass(){
		return Double.valueOf(formatScore()) >= 60;
	}

	/**
	 * Only sample and usertext are quoted here, while the score fields print bare.
	 */
	@Override
	public String toString() {
		return "LinesBean{" +
				"begin=" + begin +
				", end=" + end +
				", fluency=" + fluency +
				", integrity=" + integrity +
				", pronunciation=" + pronunciation +
				", sample='" + sample + '\'' +
				", score=" + score +
				", speeding=" + speeding +
				", standardScore=" + standardScore +
				", usertext='" + usertext + '\'' +
				", voiceSpeed=" + voiceSpeed +
				", words=" + words +
				'}';
	}
}
