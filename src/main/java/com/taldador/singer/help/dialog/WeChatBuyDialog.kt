/*
 * Presents a bottom-aligned, full-width purchase sheet for one order, showing its cover, price and
 * course name and letting the buyer pick a payment type. selectType holds the current choice,
 * which the two payment rows change through updateUi. The submit button passes that choice to
 * callback without dismissing the dialog.
 */
package com.taldador.singer.help.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.taldador.singer.R
import com.taldador.singer.course.viewModel.OrderData
import com.taldador.singer.help.Utils
import com.tz.image.GlideImageApi

open class WeChatBuyDialog(
    override val ctx: Context,
    val callback: ClickOrderPay,
    val orderData: OrderData
) : Dialog(ctx, R.style.CustomDialog), GlideImageApi {

    /**
     * Starts equal to ALIPAY, so submitting without tapping a row reports Alipay.
     */
    var selectType = "1002"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.dialog_wechat_buy)

        val window = window
        if (window != null) {
            val d = window.windowManager.defaultDisplay
            val p = window.attributes
            p.width = d.width
            window.attributes = p
            window.setGravity(Gravity.BOTTOM)
        }

        // Cover paths are joined to a fixed host with exactly one slash between them, so
        // "img/a.png" and "/img/a.png" both yield host + "/img/a.png".
        val image = if (orderData.cover.startsWith("/")) {
            "https://res.shop.example" + orderData.cover
        } else {
            "https://res.shop.example/" + orderData.cover
        }
        val ivCover: ImageView = findViewById(R.id.iv_course_cover)
        loadImage(ivCover, image)

        var tvPrice: TextView = findViewById(R.id.tv_course_price)
        Utils.setTextMiddlePrice(
            "¥" + orderData.orderPrice,
            tvPrice
        )
        // The same variable is reused for the second price view, so both views show the same order
        // price, each formatted by a different helper.
        tvPrice = findViewById(R.id.tv_order_price)
        Utils.setTextPriceDetail(
            "¥" + orderData.orderPrice,
            tvPrice
        )
        val tvTitle: TextView = findViewById(R.id.tv_course_title)
        tvTitle.text = orderData.courseName

        val tvOrder: TextView = findViewById(R.id.tv_submit)
        tvOrder.setOnClickListener {
            callback.onSelectPayType(selectType)
        }


        val llZfb: RelativeLayout = findViewById(R.id.ll_zfb)
        llZfb.setOnClickListener {
            updateUi(ALIPAY)
        }
        val llWx: RelativeLayout = findViewById(R.id.ll_wx)
        llWx.setOnClickListener {
            updateUi(WECHATPAY)
        }
    }

    /**
     * Any type other than WECHATPAY falls into the Alipay branch. This keeps selectType equal to
     * one of the two constants and ensures only one check icon is shown as selected.
     */
    fun updateUi(type: String) {
        if (type == WECHATPAY) {
            selectType = WECHATPAY
            val ivZfb: ImageView = findViewById(R.id.iv_zfb)
            ivZfb.setImageResource(R.mipmap.fuxuan_uncheck_icon)
            val ivWx: ImageView = findViewById(R.id.iv_wx)
            ivWx.setImageResource(R.mipmap.play_click)
        } else {
            selectType = ALIPAY
            val ivZfb: ImageView = findViewById(R.id.iv_zfb)
            ivZfb.setImageResource(R.mipmap.play_click)
            val ivWx: ImageView = findViewById(R.id.iv_wx)
            ivWx.setImageResource(R.mipmap.fuxuan_uncheck_icon)
        }
    }

}
