package com.taldador.singer.course.repository

import com.google.gson.reflect.TypeToken
import com.tz.tzbaselib.impl.TzBaseModel

//查询课程权限 Repository
class CheckCoursePermissionEntityToken: TypeToken<TzBaseModel<Boolean>>()
