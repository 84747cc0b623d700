package com.taldador.singer.course.repository

/*记录学习时间*/

data class LearningTime(
        val chapterId: Int,
        val courseId: Int,
        val lastLearningTime: Int,
        val videoId: Int/*视频id*/)
