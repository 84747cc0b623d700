/*
 * Adds the single route of group "h5": the path "/h5/web" opens WebViewActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldador.singer.h5.WebViewActivity;

import java.util.Map;

public class ARouter$$Group$$h5 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The route has no parameter types (null), priority -1 and an extra of Integer.MIN_VALUE, the
    // same values every route in these groups uses.
    atlas.put("/h5/web", RouteMeta.build(RouteType.ACTIVITY, WebViewActivity.class, "/h5/web", "h5", null, -1, -2147483648));
  }
}
