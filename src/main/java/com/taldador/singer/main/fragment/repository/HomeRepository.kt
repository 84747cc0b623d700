/*
 * Fetches one page of home course search results through the mixed-in network get call and returns
 * the raw response string without parsing it.
 */
package com.taldador.singer.main.fragment.repository

import com.taldador.singer.config.getMiniUrl
import com.tz.log.TzLogApi
import com.tz.network.api.TzNetworkApi

/**
 * 首页数据仓库
 */
class HomeRepository :TzNetworkApi, TzLogApi {

    /**
     * 获取首页课程列表
     */
    suspend fun getHomeCourses(pageIndex:Int = 1, pageSize:Int = 10): String {
        // Defaults request page 1 with 10 items; both values go into the request as given.
        val params: MutableMap<String, Any> =
            mutableMapOf("pageIndex" to pageIndex,"pageSize" to pageSize)
        return get(getMiniUrl("api/mini-program/mooc/course/search"), params)
    }
}
