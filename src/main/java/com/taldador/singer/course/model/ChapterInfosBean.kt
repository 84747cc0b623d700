/*
 * Describes one chapter. Each field has a default, so missing values read as 0 or null, and
 * Serializable lets it travel in intent extras.
 */
package com.taldador.singer.course.model

import java.io.Serializable

data class ChapterInfosBean(
    val courseId:Long=0,
    val classId:Long=0,
    val status:Long=0,
    val chapterId:Long=0,
    val liveStatus:Long=0,
    val liveStatusStr:String?=null,
    val chapterTitle:String?=null,
    val startTime:String?=null,
    val endTime:String?=null,
):Serializable
