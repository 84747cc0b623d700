package com.taldador.singer.ui.learnsing.model

import java.io.Serializable

/**
 * Implements Serializable, so any field added must also be serializable.
 */
data class DataBean(
    // 章节id
    var chapterId: String? = null,
    // 0未完成 1已完成
    var status: Int = 0,
    // 课程分类
    var type:Int = 0,
    // 课程描述
    var typeName:String? = null,
    // 是否显示脚印
    var isVisible:Boolean? = true,
) : Serializable
