/*
 * Groups twelve string fields for one WeChat payment; data class equality compares all twelve.
 */
package com.taldador.singer.course.viewModel

data class WeChatData(
	val mchId: String,
	val sign: String,
	val outOrderNo: String,
	val nonceStr: String,
	val timeStamp: String,
	val payNo: String,
	val payMoney: String,
	val packageAttr: String,
	val appId: String,
	val prepayId: String,
	val attr: String,
	val tradeType: String
)
