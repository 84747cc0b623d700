/*
 * Handles JPush broadcasts by action: registration is only logged, custom messages and arriving
 * notifications have their bundle fields read and logged, and opened notifications have their
 * extra JSON parsed. The notification manager is looked up once and cached in a field for later
 * calls on the same receiver instance. Every handler expects a non-null extras bundle, as each
 * dereferences it with !!.
 */
package com.taldador.thirdlib.push

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.taldador.common.util.MLog
import org.json.JSONObject

class JGPushNotificationReceiver : BroadcastReceiver() {

    companion object {
        private const val TAG = "JiGuangPushReceiver"
    }

    private var nm: NotificationManager? = null

    // 进入上课
    private val JOIN_CLASS = 1
    // 作业已批改
    private val HOMEWORK_CORRECT = 2


    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override fun onReceive(context: Context, intent: Intent) {
        // Lazily fetched on the first broadcast handled by this instance.
        if (null == nm) {
            nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        }
        val extras: Bundle? = intent.getExtras()
        /********************** 用户注册成功 */
        if ("cn.jpush.android.intent.REGISTRATION" == intent.action) {
            MLog.d("JPush 用户注册成功")
            /********************** 接收到推送下来的自定义消息 */
        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED" == intent.action) {
            MLog.d("接受到推送下来的自定义消息")
            processCustomMessage(context, extras)
            /********************** 接收到推送下来的通知 */
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED" == intent.action) {
            MLog.d("接受到推送下来的通知")
            receivingNotification(context, extras)
            /********************** 用户点击打开了通知 */
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED" == intent.action) {
            MLog.d("用户点击打开了通知")
            openNotification(context, extras)
        } else {
            // Any other action is only logged.
            MLog.d("Unhandled intent - " + intent.action)
        }
    }

    private fun receivingNotification(context: Context, bundle: Bundle?) {
        // Missing keys give null values, which are logged as text.
        val title = bundle!!.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE")
        MLog.d(" title : $title")
        val message = bundle.getString("cn.jpush.android.ALERT")
        MLog.d("message : $message")
        val extras = bundle.getString("cn.jpush.android.EXTRA")
        MLog.d("extras : $extras")
    }

    // 用户点击打开通知
    private fun openNotification(context: Context, bundle: Bundle?) {
        // A null bundle throws here; parse errors below are caught and dropped.
        val extras = bundle!!.getString("cn.jpush.android.EXTRA")
        try {
            JSONObject(extras).optInt("myKey")
        } catch (e: Exception) {
        }
    }

    // 处理消息
    private fun processCustomMessage(context: Context, bundle: Bundle?) {
        val cusTitle = bundle!!.getString("cn.jpush.android.TITLE")
        bundle.getString("cn.jpush.android.MESSAGE")
        // Without a title the message is dropped before its extra JSON is parsed.
        if (cusTitle == null) {
            MLog.d("Unexpected: empty title (friend). Give up")
            return
        }
        val extras = bundle.getString("cn.jpush.android.EXTRA")
        try {
            // Any exception from parsing, including malformed or null JSON, is caught silently.
            JSONObject(extras)
        } catch (e: Exception) {
        }
    }

}
