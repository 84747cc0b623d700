/*
 * Adds the two activity routes of group "main": "/main/" opens the main.view MainActivity and
 * "/main/search" opens SearchActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldador.singer.main.view.MainActivity;
import com.taldador.singer.main.view.SearchActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key has a trailing slash, and it opens a different MainActivity class from the one under
    // "/home/mainActivity".
    atlas.put("/main/", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/", "main", null, -1, -2147483648));
    atlas.put("/main/search", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/main/search", "main", null, -1, -2147483648));
  }
}
