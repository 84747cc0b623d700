/*
 * Shared WeChat app id and the API handle that login assigns.
 */
package com.taldador.singer.wxapi

import com.tencent.mm.opensdk.openapi.IWXAPI

class Constants {
    companion object {
        // 微信开发平台申请获取的 APP_AUT
        const val APP_ID = "YOUR_WECHAT_APP_ID"
        lateinit var wx_api: IWXAPI
    }
}
