package com.taldador.singer.course.repository

/*增加播放次数*/

data class IncreasePlayCount(
        val chapterId: Int,
        val courseId: Int,
        val videoId: Int/*视频id*/)
