@file:JvmName("DimenUtil")

package com.tz.common

/** dp to px */
fun getDp(dp: Int): Int = dp.dp
