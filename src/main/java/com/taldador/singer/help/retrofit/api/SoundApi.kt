/*
 * Declares the Retrofit endpoints for the app's toolbox backend: user sync and profile, course and
 * homework queries, training data saving, likes, phone and WeChat binding, push registration,
 * version checks, feedback and logout. Each method returns an unexecuted Call and takes its
 * headers per call as a HashMap. GET methods carry their arguments as query parameters. POST
 * methods send a RequestBody that the caller builds, so the caller also sets its content type.
 * Depending on the endpoint, the response is typed as a bare model or as TzBaseModel wrapping the
 * payload.
 */
package com.taldador.singer.help.retrofit.api

import com.taldador.singer.course.model.BaseCourseBean
import com.taldador.singer.course.model.CourseDetailData
import com.taldador.singer.course.model.UserBean
import com.taldador.singer.help.retrofit.bean.QueryVersionBean
import com.taldador.singer.login.model.TzBaseModel
import com.taldador.singer.login.model.UserModel
import com.taldador.singer.ui.learnsing.lyrics.model.LyricDate
import com.taldador.singer.ui.learnsing.model.LearnDetailData
import java.util.ArrayList
import java.util.HashMap
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Kotlin fills in default values before calling through the interface, so Retrofit always receives
 * a concrete argument. An empty-string default is still sent: chapterId="" produces chapterId= in
 * the query, whereas Retrofit leaves out a null value. Where a defaulted parameter comes before
 * headers, a Kotlin caller must name the headers argument to use the default. Paths with a leading
 * slash resolve from the host root, while logOut, saveEnunciationParagraph and submitWor lack it
 * and resolve against the base URL's path.
 */
interface SoundApi {

    /**
     * 获取用户信息
     */
    @GET("/api/toolbox/system/app/getUser")
    fun getUser(@HeaderMap headers: HashMap<String, String>): Call<UserBean>

    /**
     * 获取课程详情
     */
    @GET("/api/toolbox/main/mini/studentSite/course/getCourseClassInfo")
    fun getCourseClassInfo(
        @Query("showType") showType: String = "1",
        @HeaderMap headers: HashMap<String, String>
    ): Call<CourseDetailData>

    /**
     * 获取点评列表
     */
    @GET("/api/toolbox/main/mini/musicCommon/listHomeworkStatus")
    fun getListHomeworkStatus(
        @HeaderMap headers: HashMap<String, String>,
        @Query("chapterId") chapterId: String = "", @Query("type") type: String = "", @Query(
            "subType"
        ) subType: String = "", @Query("quyType") quyType: String = ""
    ): Call<LearnDetailData>


    /**
     * 数独歌唱会调
     */
    @GET("/api/toolbox/system/app/syncUser")
    fun onSoundUdbLogin(@HeaderMap headers: HashMap<String, String>): Call<UserModel>


    /**
     * 申请注销用户
     */
    @GET("/api/toolbox/system/app/offUserAccount")
    fun offUserAccount(@HeaderMap headers: HashMap<String, String>): Call<TzBaseModel<Any>>

    /**
     * Sends id and type as query parameters with fixed defaults, so a call that passes only
     * headers still carries both values. Because headers comes first here, the defaults can be
     * dropped positionally. The response is parsed as UserBean.
     */
    @GET("/api/toolbox/main/app/test")
    fun test(
        @HeaderMap headers: HashMap<String, String>,
        @Query("id") id: String = "198938068",
        @Query("type") type: String = "1"
    ): Call<UserBean>

    /**
     * The text default comes before headers, so a caller relying on it must pass headers by name;
     * when text is omitted, the request carries text= with an empty value. Retrofit URL-encodes
     * the text value, so spaces or non-ASCII characters reach the server encoded. The result is a
     * TzBaseModel whose payload is a String.
     */
    @GET("/api/toolbox/main/mini/unisound/getDemonstrationUrl")
    fun getDemonstrationUrl(
        @Query("text") text: String = "",
        @HeaderMap headers: HashMap<String, String>
    ): Call<TzBaseModel<String>>

    /**
     * 数独-音符训练 保存数据
     */
    @POST("/api/toolbox/main/mini/enunciation/saveEnunciation")
    fun saveEnunciation(
        @Body body: RequestBody,
        @HeaderMap headers: HashMap<String, String>
    ): Call<TzBaseModel<Any>>


    /**
     * 数独-音符训练 检测是否有数据
     */
    @GET("/api/toolbox/main/mini/musicCommon/isEmptyData")
    fun getSteps(
        @HeaderMap headers: HashMap<String, String>,
        @Query("chapterId") chapterId: String = ""
    ): Call<TzBaseModel<ArrayList<Int>>>


    /**
     * 数独-按照type来进行查询
     */
    @POST("/api/toolbox/main/mini/musicCommon/pageList")
    fun getDataBasedOnType(
        @Body body: RequestBody,
        @HeaderMap headers: HashMap<String, String>
    ): Call<TzBaseModel<LyricDate>>

    /**
     * 数独-保存视唱词作业
     */
    @POST("/api/toolbox/main/mini/musicCommon/saveHomework")
    fun saveHomework(
        @Body body: RequestBody,
        @HeaderMap headers: HashMap<String, String>
    ): Call<TzBaseModel<Any>>

    /**
     * 数独-后台运营后台已点赞数
     */
    @POST("/api/toolbox/main/mini/musicCommon/isLike")
    fun isLike(
        @Body body: RequestBody,
        @HeaderMap headers: HashMap<String, String>
    ): Call<TzBaseModel<Any>>

    /**
     * 更新绑定手机号
     */
    @POST("/api/toolbox/system/app/updatePhoneNumber")
    fun updatePhoneNumber(
        @Body body: RequestBody,
        @HeaderMap headers: HashMap<String, String>
    ): Call<TzBaseModel<Any>>

    /**
     * 退出登陆
     */
    @GET("api/toolbox/system/app/logOut")
    fun logOut(
        @Query("token") dataId: String = "",
        @HeaderMap headers: HashMap<String, String>
    ): Call<TzBaseModel<Any?>>

    /**
     * 查询是否有新版本升级
     */
    @POST("/api/toolbox/main/app/queryVersion")
    fun queryVersion(
        @Body body: RequestBody,
        @HeaderMap headers: HashMap<String, String>
    ): Call<QueryVersionBean>
    /**
     * 升级提醒
     */
    @POST("/api/toolbox/main/app/checkAppVersion")
    fun checkAppVersion(
        @Body body: RequestBody,
        @HeaderMap headers: HashMap<String, String>
    ): Call<QueryVersionBean>
    /**
     * 微信登陆
     */
    @GET("/api/toolbox/system/app/wxLogin")
    fun wxLogin(@Query("code") code: String, @HeaderMap headers: HashMap<String, String>): Call<UserModel>

    /**
     * 微信发送验证码
     */
    @GET("/api/toolbox/main/app/sendCheckCode")
    fun wxCode(
        @Query("phoneNumber") phoneNumber: String,
        @HeaderMap headers: HashMap<String, String>
    ): Call<UserModel>

    /**
     * 微信绑定手机号
     */
    @POST("/api/toolbox/system/app/bindingPhone")
    fun wxBindPhone(
        @Body body: RequestBody,
        @HeaderMap headers: HashMap<String, String>
    ): Call<UserModel>

    /**
     * 关联极光推送
     */
    @GET("/api/toolbox/main/app/relationJPush")
    fun relationJPush(
        @Query("jPushId") jPushId: String,
        @HeaderMap headers: HashMap<String, String>
    ): Call<UserModel>
    /**
     * 一健登陸
     */
    @GET("/api/toolbox/system/app/oneClickLogin")
    fun oneClickLogin(
        @QueryMap opt: HashMap<String, String>,
        @HeaderMap headers: HashMap<String, String>
    ): Call<UserModel>

    /**
     * 直播课
     */
    @GET("/api/toolbox/main/app/getLiveCourseUrl")
    fun getLiveClassInfo(
        @Query("courseId") courseId: Long,
        @Query("classId") classId: Long,
        @HeaderMap headers: HashMap<String, String>
    ): Call<BaseCourseBean>

    /**
     * 保存意见反馈
     */
    @POST("/api/toolbox/main/app/feedback/saveProblemFeedback")
    fun saveProblemFeedback(
        @Body body: RequestBody,
        @HeaderMap headers: HashMap<String, String>
    ): Call<TzBaseModel<Any>>

    /**
     * 数独-音素训练接口
     */
    @POST("api/toolbox/main/mini/enunciation/saveEnunciationParagraph")
    fun saveEnunciationParagraph(
        @Body body: RequestBody,
        @HeaderMap headers: HashMap<String, String>
    ): Call<TzBaseModel<Any>>

    /**
     * 修改按钮接口
     */
    @POST("/api/toolbox/main/app/buttonSwitch")
    fun buttonSwitch(
        @Body body: RequestBody,
        @HeaderMap headers: HashMap<String, String>
    ): Call<TzBaseModel<String>>

    /**
     * 学案提交数据
     */
    @GET("api/toolbox/main/mini/enunciation/submitWork")
    fun submitWor(@Query("dataId") dataId: String = "", @HeaderMap headers: HashMap<String, String>): Call<TzBaseModel<Any>>

}
