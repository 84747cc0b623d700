/*
 * Holds the fields of one payment request; only orderId has no default.
 */
package com.taldador.singer.course.repository

data class PayPutData(
    val keyCode: String = "YOUR_KEY_CODE",
    val payType: String = "1709",
    val orderId: String,
    val orderChannel: String = "1",
    val projectId: String = ""
)
