/*
 * Subclassing TypeToken keeps TzBaseModel<CourseDetail> readable by Gson at runtime.
 */
package com.taldador.singer.course.repository

import com.google.gson.reflect.TypeToken
import com.taldador.singer.course.viewModel.CourseDetail
import com.tz.tzbaselib.impl.TzBaseModel

class GetDetailTypeToken : TypeToken<TzBaseModel<CourseDetail>>()
