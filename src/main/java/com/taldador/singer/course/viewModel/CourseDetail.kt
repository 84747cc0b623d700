package com.taldador.singer.course.viewModel

/*当前课程的详情*/
data class CourseDetail(
    var coursePermission: Boolean = false,/*是否有权限*/
    val auditions: Int,/*试听权限*/
    val authType: Int,/*授权类型*/
    val content: String,/*课程简介*/
    val courseFormat: Int,/*课程形式*/
    val cover: String,/*课程封面路径*/
    val enrollNum: Int,/*报名人数*/
    val expireDays: Int,/*有效期时长*/
    val floorPrice: String,/*划线价格*/
    val id: Int,/*课程id*/
    val isVipFreeCourse: Boolean,/*会员是否免费听课*/
    val originalPrice: String,/*原价*/
    val playCount: Int,/*播放量*/

    val price: Double,/*售卖价格*/
    val title: String,/*课程标题*/
    val unshelve: Int, /*课程上下架标识*/
    val vipPrice: String /*会员价格*/
)
