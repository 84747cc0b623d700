/*
 * Serializable popup settings with text, target course, class and chapter ids, and a chapter list;
 * every field defaults to zero or null.
 */
package com.taldador.singer.course.model

import java.io.Serializable

data class DataBean(
    val isPopUps: Long = 0,
    val popUpsContents: String? = null, //推送弹窗内容
    val popUpsCourseId: Long = 0, //生效课程
    val popUpsClassId: Long = 0, //生效班型
    val popUpsChapterId: Long = 0,  //生效章节
    val courseClassChapter: List<CourseClassChapterBean>? = null
) : Serializable
