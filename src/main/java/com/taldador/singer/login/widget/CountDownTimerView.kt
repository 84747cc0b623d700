/*
 * Drives a Button through a verification-code countdown. The inherited CountDownTimer calls onTick
 * each interval, which keeps the button unclickable, pressed and in the tick color while it shows
 * the seconds left. onFinish restores clicking and the color, then notifies the optional
 * FinishCallBack. Nothing runs until the caller invokes the inherited start().
 */
package com.taldador.singer.login.widget

import android.graphics.Color
import android.os.CountDownTimer
import android.widget.Button
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils
import com.taldador.singer.R

/*************************************************************
 * Description: 验证码时钟
 *************************************************************/
class CountDownTimerView(
    tv: Button,
    millisInFuture: Long,
    countDownInterval: Long,
    callBack: FinishCallBack?
) : CountDownTimer(millisInFuture, countDownInterval) {
    private val mTextView: Button =  tv
    private val callBack: FinishCallBack?

    interface FinishCallBack {
        fun onFinish()
    }

    fun setText(str: String?) {
        mTextView.setText(str)
    }

    override fun onTick(millisUntilFinished: Long) {
        mTextView.isClickable = false //设置不可点击
        // Integer division truncates, so 59999 ms left shows 59.
        mTextView.setText("重新获取" + millisUntilFinished / 1000 + "S") //设置倒计时时间
         mTextView.setTextColor(Color.parseColor("#BCBCBC")) //设置按钮为灰色，这时是不能点击的
        mTextView.isPressed = true
        mTextView.setBackgroundResource(R.drawable.bg_code_sms)
    }

    override fun onFinish() { //倒计时完毕时被调用
        mTextView.text = "重新获取"
        mTextView.isClickable = true //重新获得点击
        mTextView.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.green)) //还原文字颜色
        mTextView.setBackgroundResource(R.drawable.bg_code_sms)
        mTextView.isPressed = false
        // The callback runs last, so a listener already sees the button clickable again.
        callBack?.onFinish()
    }

    init {
        this.callBack = callBack
    }
}
