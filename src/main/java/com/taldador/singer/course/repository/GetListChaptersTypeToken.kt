/*
 * Captures the nested TzBaseModel<List<CourseChapterDetail>> type so Gson builds typed chapter
 * lists.
 */
package com.taldador.singer.course.repository

import com.google.gson.reflect.TypeToken
import com.taldador.singer.course.viewModel.CourseChapterDetail
import com.tz.tzbaselib.impl.TzBaseModel

class GetListChaptersTypeToken : TypeToken<TzBaseModel<List<CourseChapterDetail>>>()
