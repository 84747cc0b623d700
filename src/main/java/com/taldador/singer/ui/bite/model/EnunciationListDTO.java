/*
 * Holds one Gson-mapped enunciation entry: the text, a read type, paired sub-text and
 * standard-score strings for initial, vowel and tone, and total, fluency, integrity and
 * pronunciation scores. It is the element type of the enunciation lists in ReportData and
 * PartBody.SentenceListDTO, and it has only accessors and a toString.
 */
package com.taldador.singer.ui.bite.model;

import com.google.gson.annotations.SerializedName;

public class EnunciationListDTO {

	@SerializedName("text")
	private String text;
	@SerializedName("readType")
	private String readType;
	@SerializedName("initialSubtext")
	private String initialSubtext;
	/**
	 * Every score arrives and stays a String, and this class never parses them, unlike ResultBean.
	 * A blank or non-numeric value therefore passes through unchanged to whoever reads it.
	 */
	@SerializedName("initialStandardScore")
	private String initialStandardScore;
	@SerializedName("vowelSubtext")
	private String vowelSubtext;
	@SerializedName("vowelStandardScore")
	private String vowelStandardScore;
	@SerializedName("toneSubtext")
	private String toneSubtext;
	/**
	 * The key toneOfphone must keep its exact spelling, because Gson matches keys
	 * case-sensitively, and changing it here alone would leave the field null after parsing.
	 */
	@SerializedName("toneOfphone")
	private String toneOfphone;
	@SerializedName("totalScore")
	private String totalScore;
	@SerializedName("fluency")
	private String fluency;
	@SerializedName("integrity")
	private String integrity;
	@SerializedName("pronunciation")
	private String pronunciation;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getReadType() {
		return readType;
	}

	public void setReadType(String readType) {
		this.readType = readType;
	}

	public String getInitialSubtext() {
		return initialSubtext;
	}

	public void setInitialSubtext(String initialSubtext) {
		this.initialSubtext = initialSubtext;
	}

	public String getInitialStandardScore() {
		return initialStandardScore;
	}

	public void setInitialStandardScore(String initialStandardScore) {
		this.initialStandardScore = initialStandardScore;
	}

	public String getVowelSubtext() {
		return vowelSubtext;
	}

	public void setVowelSubtext(String vowelSubtext) {
		this.vowelSubtext = vowelSubtext;
	}

	public String getVowelStandardScore() {
		return vowelStandardScore;
	}

	public void setVowelStandardScore(String vowelStandardScore) {
		this.vowelStandardScore = vowelStandardScore;
	}

	public String getToneSubtext() {
		return toneSubtext;
	}

	public void setToneSubtext(String toneSubtext) {
		this.toneSubtext = toneSubtext;
	}

	public String getToneOfphone() {
		return toneOfphone;
	}

	public void setToneOfphone(String toneOfphone) {
		this.toneOfphone = toneOfphone;
	}

	public String getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(String totalScore) {
		this.totalScore = totalScore;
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

	/**
	 * Every value is quoted, so a null prints as 'null' and an empty string as '', which keeps the
	 * two apart in logs.
	 */
	@Override
	public String toString() {
		return "EnunciationListDTO{" +
				"text='" + text + '\'' +
				", readType='" + readType + '\'' +
				", initialSubtext='" + initialSubtext + '\'' +
				", initialStandardScore='" + initialStandardScore + '\'' +
				", vowelSubtext='" + vowelSubtext + '\'' +
				", vowelStandardScore='" + vowelStandardScore + '\'' +
				", toneSubtext='" + toneSubtext + '\'' +
				", toneOfphone='" + toneOfphone + '\'' +
				", totalScore='" + totalScore + '\'' +
				", fluency='" + fluency + '\'' +
				", integrity='" + integrity + '\'' +
				", pronunciation='" + pronunciation + '\'' +
				'}';
	}
}
