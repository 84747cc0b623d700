/*
 * Gson-mapped report record with the same identifier, score, voice and chapter fields as PartBody
 * plus a type string. Unlike PartBody, it has one flat enunciation list instead of per-sentence
 * groups, and private fields behind getters and setters. All values are strings, so nothing here
 * checks or converts the scores.
 */
package com.taldador.singer.ui.bite.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ReportData {

	@SerializedName("dataId")
	private String dataId;
	/**
	 * type is the one field that PartBody lacks, and this class does not interpret its values.
	 */
	@SerializedName("type")
	private String type;
	@SerializedName("fluency")
	private String fluency;
	@SerializedName("integrity")
	private String integrity;
	@SerializedName("pronunciation")
	private String pronunciation;
	@SerializedName("totalScore")
	private String totalScore;
	@SerializedName("voiceUrl")
	private String voiceUrl;
	@SerializedName("duration")
	private String duration;
	@SerializedName("chapterNum")
	private String chapterNum;
	@SerializedName("courseId")
	private String courseId;
	@SerializedName("classId")
	private String classId;
	@SerializedName("chapterId")
	private String chapterId;
	/**
	 * Holds whatever list Gson parsed, or null when the key is absent. getEnunciationList returns
	 * this same list, so changes a caller makes to it show up in this object.
	 */
	@SerializedName("enunciationList")
	private ArrayList<EnunciationListDTO> enunciationList;

	public String getDataId() {
		return dataId;
	}

	public void setDataId(String dataId) {
		this.dataId = dataId;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public ArrayList<EnunciationListDTO> getEnunciationList() {
		return enunciationList;
	}

	public void setEnunciationList(ArrayList<EnunciationListDTO> enunciationList) {
		this.enunciationList = enunciationList;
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

	public String getTotalScore() {
		return totalScore;
	}

	public void setTotalScore(String totalScore) {
		this.totalScore = totalScore;
	}

	public String getVoiceUrl() {
		return voiceUrl;
	}

	public void setVoiceUrl(String voiceUrl) {
		this.voiceUrl = voiceUrl;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public String getChapterNum() {
		return chapterNum;
	}

	public void setChapterNum(String chapterNum) {
		this.chapterNum = chapterNum;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getChapterId() {
		return chapterId;
	}

	public void setChapterId(String chapterId) {
		this.chapterId = chapterId;
	}

	/**
	 * enunciationList prints third, right after type, rather than in field order, and each element
	 * prints through EnunciationListDTO.toString.
	 */
	@Override
	public String toString() {
		return "ReportData{" +
				"dataId='" + dataId + '\'' +
				", type='" + type + '\'' +
				", enunciationList=" + enunciationList +
				", fluency='" + fluency + '\'' +
				", integrity='" + integrity + '\'' +
				", pronunciation='" + pronunciation + '\'' +
				", totalScore='" + totalScore + '\'' +
				", voiceUrl='" + voiceUrl + '\'' +
				", duration='" + duration + '\'' +
				", chapterNum='" + chapterNum + '\'' +
				", courseId='" + courseId + '\'' +
				", classId='" + classId + '\'' +
				", chapterId='" + chapterId + '\'' +
				'}';
	}

}
