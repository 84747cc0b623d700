/*
 * Starts WeChat flows: wake builds an API client for the fixed app id, publishes it in Constants
 * and sends a login request, whose reply arrives in WXEntryActivity; pay builds a separate client
 * from the server-supplied app id and sends a payment request.
 */
package com.taldador.singer.wxapi

import android.content.Context
import com.taldador.singer.course.viewModel.WeChatData
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXHelp {
    companion object {
        fun wake(context: Context) {
            val wxApi = WXAPIFactory.createWXAPI(context, Constants.APP_ID, true)
            // Must be assigned before sendReq, because the callback activity reads it from
            // Constants.
            Constants.wx_api = wxApi
            Constants.wx_api.registerApp(Constants.APP_ID)
            val authReq = SendAuth.Req()
            authReq.scope = "snsapi_userinfo"
            authReq.state = "wechat_sdk_demo_test"
            Constants.wx_api.sendReq(authReq)
        }

        /**
         * 微信支付：把服务端返回的支付参数交给微信
         */
        fun pay(context: Context, weChatData: WeChatData) {
            // This client is not stored in Constants.
            val wxApi = WXAPIFactory.createWXAPI(context, weChatData.appId, true)
            wxApi.registerApp(weChatData.appId)
            val req = PayReq()
            req.appId = weChatData.appId
            req.partnerId = weChatData.mchId
            req.prepayId = weChatData.prepayId
            req.packageValue = weChatData.packageAttr
            req.nonceStr = weChatData.nonceStr
            req.timeStamp = weChatData.timeStamp
            req.sign = weChatData.sign
            wxApi.sendReq(req)
        }
    }
}
