/*
 * Holds one chapter video's data for CourseChapterItem; videoIndex, chapterId and courseId can be
 * changed, and the rest are fixed at construction.
 */
package com.taldador.singer.course.item

class CourseChapterModel(
    var videoIndex: Int,
    val auditions: Int,
    val playCount: Int,
    val videoDuration: Double,
    val videoId: Int,
    val videoName: String,
    val videoOriginalPrice: String,
    val videoUrl: String,
    val polyvVid: String,
    val videoVipPrice: String,
    var chapterId: Int,
    var courseId: Int
)
