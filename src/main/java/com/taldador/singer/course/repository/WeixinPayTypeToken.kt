/*
 * Captures TzBaseModel<WeChatData> so Gson can deserialize the nested data type.
 */
package com.taldador.singer.course.repository

import com.google.gson.reflect.TypeToken
import com.taldador.singer.course.viewModel.WeChatData
import com.tz.tzbaselib.impl.TzBaseModel

class WeixinPayTypeToken : TypeToken<TzBaseModel<WeChatData>>()
