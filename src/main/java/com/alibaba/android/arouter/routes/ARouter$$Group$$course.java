/*
 * Adds the single route of group "course": the path "/course/detail" opens CourseDetailActivity in
 * the caller's atlas map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldador.singer.course.view.CourseDetailActivity;

import java.util.Map;

public class ARouter$$Group$$course implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and stored path are the same string, and "course" must equal this group's key in the
    // root map.
    atlas.put("/course/detail", RouteMeta.build(RouteType.ACTIVITY, CourseDetailActivity.class, "/course/detail", "course", null, -1, -2147483648));
  }
}
