@file:JvmName("WeChatBuyDialogKt")

package com.taldador.singer.help.dialog

/**
 * Payment type codes stored in WeChatBuyDialog.selectType.
 */
const val WECHATPAY = "1001" //微信支付

const val ALIPAY = "1002" //支付宝支付

/** The buyer's choice of payment: WECHATPAY or ALIPAY. */
interface ClickOrderPay {
    fun onSelectPayType(type: String)
}
