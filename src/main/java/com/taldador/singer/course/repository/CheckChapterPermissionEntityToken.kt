/*
 * Gson type token holding the generic type TzBaseModel of Boolean.
 */
package com.taldador.singer.course.repository

import com.google.gson.reflect.TypeToken
import com.tz.tzbaselib.impl.TzBaseModel

class CheckChapterPermissionEntityToken: TypeToken<TzBaseModel<Boolean>>()
