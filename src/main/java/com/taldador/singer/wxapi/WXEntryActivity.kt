/*
 * Receives WeChat's callback for a login request: onCreate hands the launching intent to the
 * shared API object from Constants, which calls back into onReq or onResp. A successful SendAuth
 * response has its code forwarded to the rest of the app over EventBus, and every outcome of
 * onResp then closes the activity. WXHelp.wake must have run in the same process first, since it
 * is what assigns that API object.
 */
package com.taldador.singer.wxapi

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.taldador.common.evenbus.EventConstant
import com.taldador.common.evenbus.MessageEvent
import com.taldador.common.util.MLog
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.greenrobot.eventbus.EventBus

//微信登录回调重写类
class WXEntryActivity : ComponentActivity(), IWXAPIEventHandler {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Relies on WXHelp.wake having set wx_api in this process; otherwise the activity just closes.
        try {
            Constants.wx_api.handleIntent(intent, this)
        } catch (e: UninitializedPropertyAccessException) {
            MLog.d("wx_api not initialized")
            finish()
        }
    }

    /**
     * Requests from WeChat are ignored.
     */
    override fun onReq(baseReq: BaseReq) {
    }
    override fun onResp(resp: BaseResp) {
        when (resp.errCode) {
             BaseResp.ErrCode.ERR_OK ->  {//发送成功
                 if (resp is SendAuth.Resp) {
                     val code = resp.code
                     // 将微信登录返回的 code 发送给登录界面
                     EventBus.getDefault().postSticky(MessageEvent(code, EventConstant.WX_LOGIN_CODE))
                     MLog.d("code = $code")
                 }
             }
             BaseResp.ErrCode.ERR_AUTH_DENIED -> {//发送被拒绝
                 MLog.d("ERR_AUTH_DENIED")
             }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {//取消发送
                MLog.d("ERR_USER_CANCEL")
            }
            else -> {
                MLog.d("onResp default errCode " + resp.errCode)
            }
        }
        //结束Activity
        finish()
    }
}
