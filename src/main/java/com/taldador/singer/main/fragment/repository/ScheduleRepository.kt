/*
 * Posts a paged request for the user's learned courses and returns the response text unparsed.
 */
package com.taldador.singer.main.fragment.repository

import com.taldador.singer.config.getMiniUrl
import com.tz.log.TzLogApi
import com.tz.network.api.TzNetworkApi

class ScheduleRepository :
    TzNetworkApi,
    TzLogApi {

    // 获取已学习课程
    suspend fun getLearnedCourses(pageIndex: Int = 1, pageSize: Int = 10): String {
        // By default this asks for page 1 with 10 items, and both values go unchecked into the
        // LearnedCourses body.
        return post(
            getMiniUrl("api/miniCourse/mc-course/learnedCourses"),
            LearnedCourses(pageIndex, pageSize)
        )
    }
}
