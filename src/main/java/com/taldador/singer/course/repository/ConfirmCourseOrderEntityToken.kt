/*
 * Gson type token for TzBaseModel of OrderData, so the OrderData argument survives erasure.
 */
package com.taldador.singer.course.repository

import com.google.gson.reflect.TypeToken
import com.taldador.singer.course.viewModel.OrderData
import com.tz.tzbaselib.impl.TzBaseModel

class ConfirmCourseOrderEntityToken: TypeToken<TzBaseModel<OrderData>>()
