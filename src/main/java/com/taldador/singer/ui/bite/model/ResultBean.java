/*
 * Overall scoring result as parsed by Gson, holding total, standard, fluency, integrity and
 * pronunciation values as strings, along with per-line LinesBean entries and counts. The format
 * methods turn those strings into display text: the score is rounded to a whole number, and the
 * three sub-scores keep two decimals unless both are zero. isPass reuses formatScore, so the pass
 * line of 60 applies to the rounded score, the same rule LinesBean uses.
 */
package com.taldador.singer.ui.bite.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ResultBean implements Serializable {

	@SerializedName("fluency")
	private String fluency;
	@SerializedName("integrity")
	private String integrity;
	/**
	 * Each entry carries its own score and formatScore, so per-line and overall results are
	 * rounded the same way.
	 */
	@SerializedName("lines")
	private List<LinesBean> lines;
	@SerializedName("longPauseCount")
	private String longPauseCount;
	@SerializedName("pronunciation")
	private String pronunciation;
	@SerializedName("repCount")
	private String repCount;
	@SerializedName("score")
	private String score;		//评分
	@SerializedName("speeding")
	private String speeding;
	@SerializedName("standardScore")
	private String standardScore;		//标准分
	@SerializedName("version")
	private String version;
	@SerializedName("voiceSpeed")
	private String voiceSpeed;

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

	public List<LinesBean> getLines() {
		return lines;
	}

	public void setLines(List<LinesBean> lines) {
		this.lines = lines;
	}

	public String getLongPauseCount() {
		return longPauseCount;
	}

	public void setLongPauseCount(String longPauseCount) {
		this.longPauseCount = longPauseCount;
	}

	public String getPronunciation() {
		return pronunciation;
	}

	public void setPronunciation(String pronunciation) {
		this.pronunciation = pronunciation;
	}

	public String getRepCount() {
		return repCount;
	}

	public void setRepCount(String repCount) {
		this.repCount = repCount;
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

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getVoiceSpeed() {
		return voiceSpeed;
	}

	public void setVoiceSpeed(String voiceSpeed) {
		this.voiceSpeed = voiceSpeed;
	}

	/**
	 * Rounds half-up to a whole number, so "85.5" gives "86" and "85.4" gives "85". A null or
	 * empty score gives "0", and a non-numeric string throws NumberFormatException from
	 * BigDecimal.
	 */
	public String formatScore(){
		if (TextUtils.isEmpty(score)){
			return "0";
		}
		BigDecimal bigDecimal =new BigDecimal(score);
		return bigDecimal.setScale(0,BigDecimal.ROUND_HALF_UP).toPlainString();
	}

	public String formatPronunciation(){
		if (TextUtils.isEmpty(pronunciation)){
			return "0";
		}
		BigDecimal bigDecimal =new BigDecimal(pronunciation);
		// Rounds half-up to two decimals, so "85.456" becomes "85.46" and "90" becomes "90.00".
		String result = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
		// Drops a ".00" tail so whole values show bare: "90.00" becomes "90", and "89.996" rounds
		// to "90.00" and then becomes "90". "90.50" keeps both decimals.
		if (result.endsWith(".00")){
			result = result.substring(0,result.indexOf("."));
		}
		return result;
	}

	/**
	 * Applies the same two-decimal rounding and ".00" trimming as formatPronunciation, here to
	 * integrity.
	 */
	public String formatIntegrity(){
		if (TextUtils.isEmpty(integrity)){
			return "0";
		}
		BigDecimal bigDecimal =new BigDecimal(integrity);
		String result = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
		if (result.endsWith(".00")){
			result = result.substring(0,result.indexOf("."));
		}
		return result;
	}

	/**
	 * Applies the same rule to fluency, and a null or empty value yields "0".
	 */
	public String formatFluency(){
		if (TextUtils.isEmpty(fluency)){
			return "0";
		}
		BigDecimal bigDecimal =new BigDecimal(fluency);
		String result = bigDecimal.setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString();
		if (result.endsWith(".00")){
		    result = result.substring(0,result.indexOf("."));
        }
        return result;
	}

	/**
	 * Compares the rounded score with 60, so "59.5" passes and "59.4" fails.
	 */
	public boolean isPass(){
		return Double.valueOf(formatScore()) >= 60;
	}

	@Override
	public String toString() {
		return "ResultBean{" +
				"fluency=" + fluency +
				", integrity=" + integrity +
				", lines=" + lines +
				", longPauseCount=" + longPauseCount +
				", pronunciation=" + pronunciation +
				", repCount=" + repCount +
				", score=" + score +
				", speeding=" + speeding +
				", standardScore=" + standardScore +
				", version='" + version + '\'' +
				", voiceSpeed=" + voiceSpeed +
				'}';
	}
}
