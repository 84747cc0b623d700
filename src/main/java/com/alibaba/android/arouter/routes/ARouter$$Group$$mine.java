/*
 * Adds the two activity routes of group "mine", for AboutMineActivity and SetActivity, with null
 * parameters, priority -1 and an extra of Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldador.singer.main.view.AboutMineActivity;
import com.taldador.singer.main.view.SetActivity;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key "/mine/aboutMine" keeps its capital M, while the stored path is "/mine/aboutmine".
    atlas.put("/mine/aboutMine", RouteMeta.build(RouteType.ACTIVITY, AboutMineActivity.class, "/mine/aboutmine", "mine", null, -1, -2147483648));
    atlas.put("/mine/set", RouteMeta.build(RouteType.ACTIVITY, SetActivity.class, "/mine/set", "mine", null, -1, -2147483648));
  }
}
