/*
 * Loads a course's detail and chapter list, checks permissions, creates orders and runs payments,
 * publishing every result through LiveData that the detail activity observes. initData turns the
 * chapters into flat rows (one title per chapter, then its videos, then the introduction) and
 * records the introduction's index and a default video. createOrder stores the order id and the
 * payment data; paymentByZfb later uses that id to pay by WeChat or Alipay, and Alipay success is
 * published through paySuccess. Each server call runs inside the base class's network block.
 */
package com.taldador.singer.course.viewModel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import com.alipay.sdk.app.PayTask
import com.taldador.singer.MyApp
import com.taldador.singer.course.item.CourseChapterModel
import com.taldador.singer.course.item.CourseChapterTitleModel
import com.taldador.singer.course.item.CourseContentModel
import com.taldador.singer.course.repository.CourseDetailRepository
import com.taldador.singer.help.user.UserInfoHelper
import com.taldador.singer.wxapi.WXHelp
import com.tz.tzbaselib.TzViewModel
import com.tz.tzbaselib.impl.network

class CourseDetailViewModel : TzViewModel() {


    private val courseDetailRepository: CourseDetailRepository by lazy {
        CourseDetailRepository()
    }

    /**
     * The selected tab, posted by the activity's onChangeCourse.
     */
    val tabIndex: MutableLiveData<Int> by lazy {
        MutableLiveData(0)
    }

    //目录的index
    val itemIndex: MutableLiveData<Int> by lazy {
        MutableLiveData(0)
    }

    //查看章节信息
    val checkChapterModel: MutableLiveData<CourseChapterModel> by lazy {
        MutableLiveData<CourseChapterModel>()
    }

    //章节信息
    val itemContents: MutableLiveData<List<Any>> by lazy {
        MutableLiveData(arrayListOf())
    }
    //课程详情Model
    val courseDetailModel: MutableLiveData<CourseDetail> by lazy {
        MutableLiveData<CourseDetail>()
    }

    //订单号
    val orderId: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    //支付带入数据
    val orderData: MutableLiveData<OrderData> by lazy {
        MutableLiveData<OrderData>()
    }

    //支付是否成功
    val paySuccess: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }

    /**
     * The default video: the first video of the first chapter that has any, set once and then kept
     * across reloads.
     */
    val courseChapterModel: MutableLiveData<CourseChapterModel> by lazy {
        MutableLiveData<CourseChapterModel>()
    }

    fun initData(courseId: Int) {
        complete()
        network {
            // Detail and chapters are fetched one after the other; the permission check is made
            // only for a logged-in user.
            val detail = courseDetailRepository.getDetail(courseId)
            val list = courseDetailRepository.getListChapters(courseId)

            if (UserInfoHelper.isLogin()) {
                val checkCoursePermission = courseDetailRepository.checkCoursePermission(courseId)
                // A null permission result counts as false; for guests the field keeps its default
                // false.
                detail?.coursePermission = checkCoursePermission ?: false
            }

            // Detail is posted even when the chapter list is null, so the header updates without
            // any rows.
            courseDetailModel.postValue(detail)
            if (detail != null && list != null) {
                val list1 = arrayListOf<Any>();
                // Starts true once a default exists, so a reload never replaces the first chosen
                // video.
                var hasDefaultChapter = courseChapterModel.value != null
                list.forEachIndexed { index, bean ->
                    list1.add(CourseChapterTitleModel("第${index + 1}节:   ${bean.title}"))
                    bean.videoVOs.forEachIndexed { childIndex, chapterModel ->
                        if (!hasDefaultChapter) {
                            //保存一个默认的第一个
                            courseChapterModel.postValue(chapterModel)
                            hasDefaultChapter = true
                        }
                        // Each video gets a 1-based videoIndex, its chapter id and the course id
                        // before it is added, so later permission checks, play counts and
                        // learning-time reports carry these ids.
                        chapterModel.apply {
                            videoIndex = childIndex + 1
                            chapterId = bean.id
                            this.courseId = courseId
                            list1.add(this)
                        }
                    }
                }
                list1.add(CourseContentModel(detail.content))
                // Two chapters with 3 and 2 videos give 2 titles plus 5 videos in rows 0 to 6, the
                // introduction at row 7, and itemIndex 7.
                itemIndex.postValue(list1.lastIndex)
                itemContents.postValue(list1)
            }

        }
    }

    fun createOrder(courseId: Int, orderPrice: Double) {
        network {
            //检查订单状态
            val checkOrderStatus = courseDetailRepository.checkOrderStatus(courseId, false)
            // True means the course is already bought, false creates an order, and a null status
            // does nothing.
            when (checkOrderStatus) {
                true -> {
                    toastMsg("已购买该课程!")
                    return@network
                }
                false -> {
                    //生产订单
                    val createCourseOrder =
                        courseDetailRepository.createCourseOrder(courseId, orderPrice)
                    val order = courseDetailRepository.confirmCourseOrder(courseId)
                    // Neither value is published unless the create and confirm calls both returned
                    // data; orderId is posted before orderData, which opens the dialog.
                    if (createCourseOrder != null && order != null) {
                        orderId.postValue(createCourseOrder)
                        this@CourseDetailViewModel.orderData.postValue(order)
                    }
                }
                null -> {}
            }


        }
    }

    //支付之后，检查订单状态
    fun onOrderSuccess(courseId: Int) {
        network {
            //检查订单状态
            courseDetailRepository.checkOrderStatus(courseId, true)
        }
    }

    //查看权限
    fun checkChapterPermission(chapterModel: CourseChapterModel) {
        network {
            // Guests are sent to login; a video with auditions equal to 1 plays without a server
            // check.
            if (!UserInfoHelper.isLogin()) {
                toActivity("/login/")
                return@network
            }
            if (1 == chapterModel.auditions) {
                checkChapterModel.postValue(chapterModel)
                return@network
            }
            val checkCoursePermission = courseDetailRepository.checkChapterPermission(
                chapterModel.chapterId,
                chapterModel.courseId
            )
            val auditions = checkCoursePermission ?: false

            val value = courseDetailModel.value;
            // Otherwise playback needs both course permission and a true chapter check; a null
            // server answer counts as false and nothing is posted.
            if (value != null && value.coursePermission && auditions) {
                checkChapterModel.postValue(chapterModel)
            }
        }
    }

    fun paymentByZfb(orderId: String, type: String, context: Activity) {
        network {
            // Only type "1002" takes the Alipay branch; any other type requests WeChat data, and a
            // null response from either request does nothing.
            if (!"1002".equals(type)) {
                val weChatData = courseDetailRepository.weixinPay(orderId)
                if (weChatData != null) {
                    payWechat(weChatData)
                }
            } else {
                //生成支付宝信息
                val weChatData = courseDetailRepository.alipay(orderId)
                if (weChatData != null) {
                    payAli(weChatData.sign, context)
                }
            }


        }
    }

    private fun payAli(orderInfo: String, context: Activity) {
        val payTask = PayTask(context)
        // payV2 blocks until the payment flow ends, so it runs inside the network block rather
        // than on the main thread.
        val payV2 = payTask.payV2(orderInfo, true)
        // "9000" is Alipay's success status; on failure the server memo is shown, or a generic
        // failure text when there is none.
        if ("9000" == payV2["resultStatus"]) {
            toastMsg("支付成功")
            paySuccess.postValue(1)
        } else {
            toastMsg(payV2["memo"] ?: "支付失败")
        }
    }

    /**
     * 用户播放进度数据
     */
    fun editUserLearningTime(
        chapterId: Int,
        courseId: Int,
        lastLearningTime: Int,
        videoId: Int
    ) {
        // The value is sent as given; checkFinish passes the player's duration.
        network {
            courseDetailRepository.editUserLearningTime(
                chapterId,
                courseId,
                lastLearningTime,
                videoId
            )
        }
    }

    /**
     * 播放量统计
     */
    fun increaseCourseVideoPlayCount(chapterId: Int, courseId: Int, videoId: Int) {
        network {
            // Runs each time the activity starts a video, with no result kept.
            courseDetailRepository.increaseCourseVideoPlayCount(chapterId, courseId, videoId)
        }
    }

    private fun payWechat(weChatData: WeChatData) {
        // Uses the application context; the activity listens for the outcome on Events.payWxEvent.
        WXHelp.pay(MyApp.app, weChatData)
    }

}

private const val SDK_PAY_FLAG = 1
