/*
 * Captures TzBaseModel<String> as a runtime generic type for Gson parsing.
 */
package com.taldador.singer.course.repository

import com.google.gson.reflect.TypeToken
import com.tz.tzbaselib.impl.TzBaseModel

class CreateCourseOrderTypeToken : TypeToken<TzBaseModel<String>>()
