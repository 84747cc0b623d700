/*
 * Gson-mapped body carrying a dataId, overall fluency, integrity, pronunciation and total scores,
 * a voice URL and duration, course, class and chapter identifiers, and a list of sentences. Each
 * sentence holds its own enunciation entries. The fields are public and there are no accessors, so
 * callers fill them directly.
 */
package com.taldador.singer.ui.bite.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class PartBody {

	@SerializedName("dataId")
	public String dataId;
	@SerializedName("fluency")
	public String fluency;
	@SerializedName("integrity")
	public String integrity;
	@SerializedName("pronunciation")
	public String pronunciation;
	@SerializedName("totalScore")
	public String totalScore;
	@SerializedName("voiceUrl")
	public String voiceUrl;
	@SerializedName("duration")
	public String duration;
	@SerializedName("chapterNum")
	public String chapterNum;
	@SerializedName("courseId")
	public String courseId;
	@SerializedName("classId")
	public String classId;
	@SerializedName("chapterId")
	public String chapterId;
	/**
	 * Enunciation entries are nested per sentence here, whereas ReportData keeps one flat
	 * enunciation list.
	 */
	@SerializedName("sentenceList")
	public ArrayList<SentenceListDTO> sentenceList;

	@Override
	public String toString() {
		return "PartBody{" +
				"dataId='" + dataId + '\'' +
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
				", sentenceList=" + sentenceList +
				'}';
	}

	/**
	 * The class is static and nested, so Gson can build it without an enclosing PartBody instance.
	 */
	public static class SentenceListDTO {
		@SerializedName("sentenceText")
		public String sentenceText;
		@SerializedName("enunciationList")
		public ArrayList<EnunciationListDTO> enunciationList;

		@Override
		public String toString() {
			return "SentenceListDTO{" +
					"sentenceText='" + sentenceText + '\'' +
					", enunciationList=" + enunciationList +
					'}';
		}

	}
}
