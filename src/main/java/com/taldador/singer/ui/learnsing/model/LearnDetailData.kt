/*
 * Serializable envelope pairing a nullable DataBean list with msg, platform, traceId and a status
 * defaulting to 0.
 */
package com.taldador.singer.ui.learnsing.model

import java.io.Serializable
import java.util.ArrayList

data class LearnDetailData(
    val `data`: ArrayList<DataBean>? = null,
    val msg: String? = null,
    val platform: String? = null,
    val status: Int = 0,
    val traceId: String? = null,
) : Serializable
