/*
 * Turns a parsed course detail response into view data: a list of progress items and the live
 * chapter to show.
 */
package com.taldador.singer.course.model

import com.taldador.singer.home.module.CourseProcessBean

object CourseDetailHelp {

    /**
     * Null data or a null chapter list gives an empty list; null counts print as "null", so
     * finished null of 8 gives "null/8".
     */
    fun courseDataToList(courseDetailData: CourseDetailData): java.util.ArrayList<CourseProcessBean> {
        val arrayList: java.util.ArrayList<CourseProcessBean> = ArrayList()
        courseDetailData.data?.courseClassChapter?.forEach {
            val courseProcessBean =
                CourseProcessBean(
                    "https://res.media.example${it.cover}",
                    it.courseTitle,
                    courseTeacherName = it.mainTeacher,
                    courseProcess = "${it.finishChapterNum}/${it.totalChapterNum}",
                    courseId = it.courseId,
                    classId = it.classId,
                    chapterId = 0
                )
            arrayList.add(courseProcessBean)
        }
        return arrayList
    }

    fun getLiveBean(courseDetailData: CourseDetailData): LiveStreamingChapterBean? {
        var liveChapterBean: LiveStreamingChapterBean? = null
        // Every chapter is scanned, so the last non-null live chapter wins; the result is null if
        // none has one.
        courseDetailData.data?.courseClassChapter?.forEach {
            if (it.liveStreamingChapter == null) return@forEach
            liveChapterBean = it.liveStreamingChapter
        }
        return liveChapterBean
    }
}
