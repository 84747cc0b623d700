/*
 * Counts down on a TextView like CountDownTimerView, but adds state for text color and an optional
 * per-tick listener. mTicking is set by onTick and cleared by onFinish. mStatusEnabled comes from
 * setStatusEnabled. updateTextColor combines the two flags, but only setStatusEnabled calls it, so
 * after finishing the color stays as the tick color until the caller sets the status again.
 */
package com.taldador.singer.login.widget

import android.graphics.Color
import android.os.CountDownTimer
import android.widget.TextView

class CountDownTimerView2(
    tv: TextView,
    millisInFuture: Long,
    countDownInterval: Long,
    callBack: CountDownTimerView.FinishCallBack?
) : CountDownTimer(millisInFuture, countDownInterval) {
    private val mTextView: TextView =  tv
    private val callBack: CountDownTimerView.FinishCallBack?
    private var mTicking = false
    private var mStatusEnabled = false
    private var onTickCallBack : OnTickCallBack? = null

    interface OnTickCallBack {
        fun onTick(millisUntilFinished: Long)
    }

    fun setOnTickCallBack(onTickCallBack: OnTickCallBack?) {
        this.onTickCallBack = onTickCallBack
    }

    fun setStatusEnabled(enabled: Boolean) {
        mStatusEnabled = enabled
        updateTextColor()
    }

    /**
     * Ticking wins: setStatusEnabled(true) during a countdown still picks the first color, and
     * only an idle, enabled view gets the other one.
     */
    private fun updateTextColor() {
        if (mTicking) {
            mTextView.setTextColor(Color.parseColor("#FFA1A1A3"))
        } else if (mStatusEnabled) {
            mTextView.setTextColor(Color.parseColor("#303943"))
        } else {
            mTextView.setTextColor(Color.parseColor("#FFA1A1A3"))
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        mTicking = true
        mTextView.isClickable = false //设置不可点击
        mTextView.setText("重新获取 " + millisUntilFinished / 1000 + "s") //设置倒计时时间
        mTextView.isPressed = true
        // The listener runs before the tick color is applied, so any color it sets on this view is
        // overwritten on the next line.
        onTickCallBack?.onTick(millisUntilFinished)
        mTextView.setTextColor(Color.parseColor("#FFA1A1A3")) //设置按钮为灰色，这时是不能点击的
    }

    override fun onFinish() { //倒计时完毕时被调用
        mTicking = false
        mTextView.isClickable = true
        mTextView.isPressed = false
        callBack?.onFinish()
        // Reporting 0 after the finish callback lets a tick listener treat completion as a final
        // tick.
        onTickCallBack?.onTick(0)
    }

    init {
        this.callBack = callBack
    }
}
