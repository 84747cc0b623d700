package com.taldador.singer.course.view

import com.taldador.singer.course.viewModel.OrderData
import com.taldador.singer.help.dialog.ClickOrderPay
import com.taldador.singer.help.dialog.WeChatBuyDialog

const val COURSE_ID = "CourseId"

/**
 * The activity must implement ClickOrderPay, or this cast throws ClassCastException.
 */
private fun CourseDetailActivity.getFunction(): (OrderData) -> Unit =
    { WeChatBuyDialog(this, this as ClickOrderPay, it).show() }
