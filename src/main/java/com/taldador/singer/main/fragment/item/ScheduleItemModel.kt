package com.taldador.singer.main.fragment.item

/**
 * Progress displays learnedChapterNum out of chapterNum; chapterNum may be 0.
 */
class ScheduleItemModel(
        val chapterNum: Int,//课程小节数量
        val cover: String,//课程封面
        val id: Int,//课程id
        val learnedChapterNum: Int,//已学习小节数量
        val expireDays: Int,//到期天数
        val mcAuthType: Int,
        val status: Int,//课程状态
        val title: String//课程标题
)
