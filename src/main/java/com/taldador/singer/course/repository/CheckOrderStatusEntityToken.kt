/*
 * Gson type token carrying TzBaseModel of Boolean with its generic argument.
 */
package com.taldador.singer.course.repository

import com.google.gson.reflect.TypeToken
import com.tz.tzbaselib.impl.TzBaseModel

class CheckOrderStatusEntityToken: TypeToken<TzBaseModel<Boolean>>()
