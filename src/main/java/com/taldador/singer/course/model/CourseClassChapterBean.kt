/*
 * Serializable value for one course class: course identity, schedule, teacher, live room, an
 * optional live chapter, its chapters and finished/total chapter counts.
 */
package com.taldador.singer.course.model

import java.io.Serializable

/**
 * Every field has a default, so the class can be built with no arguments.
 */
data class CourseClassChapterBean(
    val courseId: Long = 0,
    val courseTitle: String? = null,
    val cover: String? = null,
    val classId: Long = 0,
    val classPeriod: Long = 0,
    val startTime: String? = null,
    val endTime: String? = null,
    val mainTeacher: String? = null,
    val liveRoomAddress: String? = null,
    val liveStreamingChapter: LiveStreamingChapterBean? = null,
    val chapterInfos: List<ChapterInfosBean>? = null,
    val finishChapterNum: Int? = null,
    val totalChapterNum: Int? = null
) : Serializable
