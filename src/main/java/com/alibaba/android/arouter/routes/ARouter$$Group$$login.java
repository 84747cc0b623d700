package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldador.singer.login.view.LoginActivity;
import com.taldador.singer.login.view.LoginCodeActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path keeps its trailing slash, so callers must use "/login/" exactly; "/login" is a
    // different key.
    atlas.put("/login/", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/", "login", null, -1, -2147483648));
    // Same group, so both routes load together.
    atlas.put("/login/code", RouteMeta.build(RouteType.ACTIVITY, LoginCodeActivity.class, "/login/code", "login", null, -1, -2147483648));
  }
}
