/*
 * Gson type token that keeps the full generic type TzBaseModel of AliData at runtime.
 */
package com.taldador.singer.course.repository

import com.google.gson.reflect.TypeToken
import com.taldador.singer.course.viewModel.AliData
import com.tz.tzbaselib.impl.TzBaseModel

class AlipayEntityToken: TypeToken<TzBaseModel<AliData>>()
