/*
 * Captures TzBaseModel<Any> as a runtime type for Gson deserialization.
 */
package com.taldador.singer.course.repository

import com.google.gson.reflect.TypeToken
import com.tz.tzbaselib.impl.TzBaseModel

class IncreaseCourseVideoPlayCountTypeToken : TypeToken<TzBaseModel<Any>>()
