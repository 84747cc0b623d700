/*
 * Fills the caller's atlas with the eight activity routes of group "login", all with no parameter
 * types, priority -1 and an extra of Integer.MIN_VALUE. Two of them target distinct classes that
 * are both named LoginCodeActivity: one from the view package and one from the activity package.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldador.singer.help.agentweb.AgentWebActivity;
import com.taldador.singer.login.activity.AccountLoginActivity;
import com.taldador.singer.login.activity.LoginSecurityProtocolActivity;
import com.taldador.singer.login.activity.LoginSelectActivity;
import com.taldador.singer.login.activity.PhoneModifyActivity;
import com.taldador.singer.login.view.LoginActivity;
import com.taldador.singer.login.view.LoginCodeActivity;

import java.util.Map;

public class ARouter$$Group$$login implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key ends in a slash, so "/login" without the slash would be a different map key.
    atlas.put("/login/", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/", "login", null, -1, -2147483648));
    atlas.put("/login/code", RouteMeta.build(RouteType.ACTIVITY, LoginCodeActivity.class, "/login/code", "login", null, -1, -2147483648));
    atlas.put("/login/loginSelectActivity", RouteMeta.build(RouteType.ACTIVITY, LoginSelectActivity.class, "/login/loginselectactivity", "login", null, -1, -2147483648));
    // The class name is written in full because the imported simple name LoginCodeActivity already
    // refers to the view-package class used for "/login/code".
    atlas.put("/login/loginCodeActivity", RouteMeta.build(RouteType.ACTIVITY, com.taldador.singer.login.activity.LoginCodeActivity.class, "/login/logincodeactivity", "login", null, -1, -2147483648));
    atlas.put("/login/AccountLoginActivity", RouteMeta.build(RouteType.ACTIVITY, AccountLoginActivity.class, "/login/accountloginactivity", "login", null, -1, -2147483648));
    // AgentWebActivity comes from a help package but is reached only through this login group.
    atlas.put("/login/AgentWebActivity", RouteMeta.build(RouteType.ACTIVITY, AgentWebActivity.class, "/login/agentwebactivity", "login", null, -1, -2147483648));
    atlas.put("/login/securityProtocolActivity", RouteMeta.build(RouteType.ACTIVITY, LoginSecurityProtocolActivity.class, "/login/securityprotocolactivity", "login", null, -1, -2147483648));
    atlas.put("/login/phoneModifyActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneModifyActivity.class, "/login/phonemodifyactivity", "login", null, -1, -2147483648));
  }
}
