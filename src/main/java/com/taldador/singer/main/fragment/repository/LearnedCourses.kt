package com.taldador.singer.main.fragment.repository

/**
 * LearnedCourses 学习过的课程的分页参数
 */
data class LearnedCourses(
    val pageIndex:Int,
    val pageSize:Int
)
