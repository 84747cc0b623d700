/*
 * Wraps the course, chapter, permission, order and payment HTTP endpoints as suspend functions
 * that each return the data field of a TzBaseModel envelope. Every method sends a GET with a query
 * map or a POST with a body object through the inherited get or post. It then parses the returned
 * string with a fresh Gson and a TypeToken, and unwraps data. A null at any step becomes a null
 * result, so callers cannot tell a failed request, an empty body and a null data field apart. The
 * class holds no state, so its methods can be called in any order.
 */
package com.taldador.singer.course.repository

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.taldador.singer.config.getMiniUrl
import com.taldador.singer.config.getUdbUrl
import com.taldador.singer.course.viewModel.AliData
import com.taldador.singer.course.viewModel.CourseChapterDetail
import com.taldador.singer.course.viewModel.CourseDetail
import com.taldador.singer.course.viewModel.OrderData
import com.taldador.singer.course.viewModel.WeChatData
import com.tz.log.TzLogApi
import com.tz.network.api.TzNetworkApi
import com.tz.tzbaselib.impl.TzBaseModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * get and post are members inherited from TzNetworkApi, which is why each call goes through this.
 */
class CourseDetailRepository : TzNetworkApi, TzLogApi {
    /**
     * 获取课程详情
     */
    suspend fun getDetail(courseId: Int): CourseDetail? {
        // The response comes back as a nullable string, and a null skips parsing so the method
        // returns null.
        return this.get(
            getMiniUrl("api/miniCourse/mc-course/getDetail"),
            mutableMapOf("courseId" to courseId)
        )?.let {
            // The anonymous TypeToken subclass keeps the generic argument CourseDetail at runtime,
            // which a plain class literal would lose to erasure. Gson returns null for an empty
            // body, which the following ?.let passes on as null.
            Gson().fromJson<TzBaseModel<CourseDetail>>(
                it,
                object : TypeToken<TzBaseModel<CourseDetail>>() {}.type
            )?.let { bm ->
                withContext(Dispatchers.IO) {
                    bm.data
                }
            }
        }
    }

    /**
     * 查询章节列表
     */
    suspend fun getListChapters(courseId: Int): List<CourseChapterDetail>? {
        return this.get(
            getMiniUrl("api/miniCourse/mc-course/listChapters"),
            mutableMapOf("courseId" to courseId)
        )?.let {
            // Parsing with a List type token makes Gson build CourseChapterDetail elements rather
            // than untyped maps.
            Gson().fromJson<TzBaseModel<List<CourseChapterDetail>>>(
                it,
                object : TypeToken<TzBaseModel<List<CourseChapterDetail>>>() {}.type
            )?.let { bm ->
                withContext(Dispatchers.IO) {
                    bm.data
                }
            }
        }
    }

    /**
     * 章节权限
     */
    suspend fun checkChapterPermission(chapterId: Int, courseId: Int): Boolean? {
        // Both ids travel as query parameters; mutableMapOf keeps insertion order, so courseId
        // comes before chapterId.
        return this.get(
            getMiniUrl("api/miniCourse/permission/checkChapterPermission"),
            mutableMapOf("courseId" to courseId, "chapterId" to chapterId)
        )?.let {
            // The result has three states: true, false, or null when the response, body or data
            // field is missing.
            Gson().fromJson<TzBaseModel<Boolean>>(
                it,
                object : TypeToken<TzBaseModel<Boolean>>() {}.type
            )?.let { bm ->
                withContext(Dispatchers.IO) {
                    bm.data
                }
            }
        }
    }

    /**
     * 课程观看时段
     */
    suspend fun editUserLearningTime(
        chapterId: Int,
        courseId: Int,
        lastLearningTime: Int,
        videoId: Int
    ): Any? {
        // LearningTime takes its arguments by position as chapterId, courseId, lastLearningTime,
        // videoId, so a change to either parameter list must keep the two aligned.
        return this.post(
            getMiniUrl("api/miniCourse/mc-course/editUserLearningTime"),
            LearningTime(chapterId, courseId, lastLearningTime, videoId)
        )?.let {
            // With Any as the type argument, Gson fills data with its default mapping, for example
            // a Double for a JSON number or a map for a JSON object, so no typed value comes back.
            Gson().fromJson<TzBaseModel<Any>>(
                it,
                object : TypeToken<TzBaseModel<Any>>() {}.type
            )?.let { bm ->
                withContext(Dispatchers.IO) {
                    bm.data
                }
            }
        }
    }

    /**
     * 观看自增
     */
    suspend fun increaseCourseVideoPlayCount(
        chapterId: Int,
        courseId: Int,
        videoId: Int
    ): Any? {
        // IncreasePlayCount also takes its arguments by position, here chapterId, courseId,
        // videoId.
        return this.post(
            getMiniUrl("api/miniCourse/mc-course/increaseCourseVideoPlayCount"),
            IncreasePlayCount(chapterId, courseId, videoId)
        )?.let {
            Gson().fromJson<TzBaseModel<Any>>(
                it,
                object : TypeToken<TzBaseModel<Any>>() {}.type
            )?.let { bm ->
                withContext(Dispatchers.IO) {
                    bm.data
                }
            }
        }
    }

    /**
     * 课程权限
     */
    suspend fun checkCoursePermission(courseId: Int): Boolean? {
        // Unlike checkChapterPermission, this check sends only courseId.
        return this.get(
            getMiniUrl("api/miniCourse/permission/checkCoursePermission"),
            mutableMapOf("courseId" to courseId)
        )?.let {
            Gson().fromJson<TzBaseModel<Boolean>>(
                it,
                object : TypeToken<TzBaseModel<Boolean>>() {}.type
            )?.let { bm ->
                withContext(Dispatchers.IO) {
                    bm.data
                }
            }
        }
    }

    /**
     * 订单结果
     */
    suspend fun checkOrderStatus(courseId: Int, set: Boolean): Boolean? {
        // The set flag is sent unchanged as a second query parameter next to courseId.
        return this.get(
            getMiniUrl("api/miniCourse/order/checkOrderStatus"),
            mutableMapOf("courseId" to courseId, "set" to set)
        )?.let {
            Gson().fromJson<TzBaseModel<Boolean>>(
                it,
                object : TypeToken<TzBaseModel<Boolean>>() {}.type
            )?.let { bm ->
                withContext(Dispatchers.IO) {
                    bm.data
                }
            }
        }
    }

    /**
     * 创建课程订单
     */
    suspend fun createCourseOrder(courseId: Int, orderPrice: Double): String? {
        // The price is sent as Double.toString output, so 9.9 becomes "9.9", 10.0 becomes "10.0"
        // and 10,000,000 or more becomes scientific notation such as "1.0E7".
        return this.post(
            getMiniUrl("api/miniCourse/order/createCourseOrder"),
            CourseOrderData(courseId, orderPrice.toString())
        )?.let {
            // The returned String is whatever the data field holds, and it is null when that field
            // is absent.
            Gson().fromJson<TzBaseModel<String>>(
                it,
                object : TypeToken<TzBaseModel<String>>() {}.type
            )?.let { bm ->
                withContext(Dispatchers.IO) {
                    bm.data
                }
            }
        }
    }

    /**
     * 确认课程订单
     */
    suspend fun confirmCourseOrder(courseId: Int): OrderData? {
        return this.get(
            getMiniUrl("api/miniCourse/order/confirmCourseOrder"),
            mutableMapOf("courseId" to courseId)
        )?.let {
            Gson().fromJson<TzBaseModel<OrderData>>(
                it,
                object : TypeToken<TzBaseModel<OrderData>>() {}.type
            )?.let { bm ->
                withContext(Dispatchers.IO) {
                    bm.data
                }
            }
        }
    }

    /**
     * 支付宝
     */
    suspend fun alipay(orderId: String): AliData? {
        // Payment calls build their URL with getUdbUrl, a different base from the course
        // endpoints, and this one sends a fixed projectId string along with the order id.
        return this.post(
            getUdbUrl("payapi/app/alipay"),
            PayPutData(projectId = "1707", orderId = orderId)
        )?.let {
            Gson().fromJson<TzBaseModel<AliData>>(
                it,
                object : TypeToken<TzBaseModel<AliData>>() {}.type
            )?.let { bm ->
                withContext(Dispatchers.IO) {
                    bm.data
                }
            }
        }
    }

    /**
     * 微信
     */
    suspend fun weixinPay(orderId: String): WeChatData? {
        // Unlike alipay, this call omits projectId, so PayPutData's default for that parameter
        // applies.
        return this.post(
            getUdbUrl("payapi/app/weixin/pay"),
            PayPutData(orderId = orderId)
        )?.let {
            Gson().fromJson<TzBaseModel<WeChatData>>(
                it,
                object : TypeToken<TzBaseModel<WeChatData>>() {}.type
            )?.let { bm ->
                withContext(Dispatchers.IO) {
                    bm.data
                }
            }
        }
    }
}
