package com.taldador.singer.course.model

import java.io.Serializable

//直播信息
data class LiveStreamingChapterBean(
    val courseId: Long = 0,
    val classId: Long = 0,
    val chapterId: Long = 0,
    val liveStatus: Long = 0,
    val liveStatusStr: String? = null,
    val chapterTitle: String? = null,
    val startTime: String? = null,
    val endTime: String? = null
) : Serializable
