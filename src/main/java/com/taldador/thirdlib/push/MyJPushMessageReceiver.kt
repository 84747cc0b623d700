/*
 * Routes JPush events through ARouter: a custom message or opened notification whose extra JSON
 * has type "1" opens the home screen, and an opened notification with type "2" opens the web
 * activity at the homework page. Other events are only logged.
 */
package com.taldador.thirdlib.push

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.CustomMessage
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.alibaba.android.arouter.launcher.ARouter
import com.taldador.common.util.MLog
import com.taldador.thirdlib.mmkv.SPUtil
import org.json.JSONException
import org.json.JSONObject

class MyJPushMessageReceiver : JPushMessageReceiver() {

    //    自定义消息推送
    @Throws(JSONException::class)
    override fun onMessage(context: Context, customMessage: CustomMessage) {
        MLog.d("[onMessage] =  $customMessage")
        // Malformed extra JSON throws JSONException out of this callback, as declared.
        val JsonObj = JSONObject(customMessage.extra)
        val type = JsonObj.optString("type")
        if (type == "1") {
            // 跳转到首页
            ARouter.getInstance().build("/home/mainActivity").navigation()
            // The message text is kept in SPUtil under showCourseContent; a null message is not
            // written.
            SPUtil.put("showCourseContent",customMessage.message)
        }
    }

    //    推送点击
    @Throws(JSONException::class)
    override fun onNotifyMessageOpened(context: Context, message: NotificationMessage) {
        MLog.d("[onNotifyMessageOpened] $message")
        val notificationExtras = message.notificationExtras
        val JsonObj = JSONObject(notificationExtras)
        // optString yields an empty string for a missing type, so such notifications open nothing.
        if (JsonObj.optString("type") == "1") {
            ARouter.getInstance().build("/home/mainActivity").navigation()
        } else if (JsonObj.optString("type") == "2") {
            // 首页跳转作业
            ARouter.getInstance().build("/login/AgentWebActivity").withString("web_url", "/pages/homework/index/index").navigation()
        }
    }

    override fun onMultiActionClicked(context: Context?, intent: Intent) {
        MLog.d("[onMultiActionClicked] 用户点击了通知栏按钮")
        // Requires intent extras; when present the action extra is only null-checked, with no
        // further action taken.
        val nActionExtra = intent.extras!!.getString("cn.jpush.android.NOTIFIACATION_ACTION_EXTRA")

        //开发者根据不同 Action 携带的 extra 字段来分配不同的动作。
        if (nActionExtra == null) {
            MLog.d("ACTION_NOTIFICATION_CLICK_ACTION nActionExtra is null")
            return
        }
    }

    override fun onNotifyMessageArrived(context: Context?, message: NotificationMessage) {
        MLog.d("[onNotifyMessageArrived] $message")
    }


}
