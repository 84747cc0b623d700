/*
 * Fills the caller's atlas with the nineteen activity routes of group "home", each keyed by a path
 * under "/home/". Every entry has no parameter types, priority -1 and an extra of
 * Integer.MIN_VALUE. Only the key, the target class and the stored path change from line to line.
 * The group string "home" must match the key under which the root registers this class, or none of
 * these routes is reached.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.taldador.singer.FlashActivity;
import com.taldador.singer.MainActivity;
import com.taldador.singer.course.CourseDetailActivity;
import com.taldador.singer.login.activity.ForgetPasswordActivity;
import com.taldador.singer.login.activity.SitePasswordActivity;
import com.taldador.singer.main.view.SplashActivity;
import com.taldador.singer.ui.activity.AccountActivity;
import com.taldador.singer.ui.activity.AccountSwitchActivity;
import com.taldador.singer.ui.activity.FeedBackActivity;
import com.taldador.singer.ui.activity.SettingsActivity;
import com.taldador.singer.ui.bite.BiteActivity;
import com.taldador.singer.ui.bite.BiteParagraphResultActivity;
import com.taldador.singer.ui.bite.BiteResultActivity;
import com.taldador.singer.ui.bite.BiteSentenceResultActivity;
import com.taldador.singer.ui.learnsing.LearnSingStepsActivity;
import com.taldador.singer.ui.learnsing.coursereplay.CourseReplayActivity;
import com.taldador.singer.ui.learnsing.lyrics.LyricAppreciationActivity;
import com.taldador.singer.ui.learnsing.lyrics.LyricReadActivity;
import com.taldador.singer.ui.learnsing.lyrics.ThoughtsActivity;

import java.util.Map;

/**
 * The class holds no state, and loadInto only writes into the map it is given, so a second call
 * puts the same nineteen keys again and replaces their values.
 */
public class ARouter$$Group$$home implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Splash is the only "/home" key with no capital letters, so its key and stored path are the
    // same string.
    atlas.put("/home/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/home/splash", "home", null, -1, -2147483648));
    // From here on the map key keeps its capitals while the stored path is lower-cased, for
    // example key "/home/mainActivity" with path "/home/mainactivity". Map keys match exactly, so
    // the two spellings are different keys. This MainActivity is the class in com.taldador.singer,
    // not the one registered under "/main/".
    atlas.put("/home/mainActivity", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/home/mainactivity", "home", null, -1, -2147483648));
    // This CourseDetailActivity comes from com.taldador.singer.course, a different class from the
    // view-package one that "/course/detail" opens.
    atlas.put("/home/courseDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CourseDetailActivity.class, "/home/coursedetailactivity", "home", null, -1, -2147483648));
    atlas.put("/home/learnSingStepsActivity", RouteMeta.build(RouteType.ACTIVITY, LearnSingStepsActivity.class, "/home/learnsingstepsactivity", "home", null, -1, -2147483648));
    atlas.put("/home/LyricAppreciationActivity", RouteMeta.build(RouteType.ACTIVITY, LyricAppreciationActivity.class, "/home/lyricappreciationactivity", "home", null, -1, -2147483648));
    atlas.put("/home/ThoughtsActivity", RouteMeta.build(RouteType.ACTIVITY, ThoughtsActivity.class, "/home/thoughtsactivity", "home", null, -1, -2147483648));
    // This entry and the next three send bite paths to four separate classes, so each result
    // screen needs its own key.
    atlas.put("/home/BiteActivity", RouteMeta.build(RouteType.ACTIVITY, BiteActivity.class, "/home/biteactivity", "home", null, -1, -2147483648));
    atlas.put("/home/BiteResultActivity", RouteMeta.build(RouteType.ACTIVITY, BiteResultActivity.class, "/home/biteresultactivity", "home", null, -1, -2147483648));
    atlas.put("/home/BiteSentenceResultActivity", RouteMeta.build(RouteType.ACTIVITY, BiteSentenceResultActivity.class, "/home/bitesentenceresultactivity", "home", null, -1, -2147483648));
    atlas.put("/home/BiteParagraphResultActivity", RouteMeta.build(RouteType.ACTIVITY, BiteParagraphResultActivity.class, "/home/biteparagraphresultactivity", "home", null, -1, -2147483648));
    atlas.put("/home/settingsActivity", RouteMeta.build(RouteType.ACTIVITY, SettingsActivity.class, "/home/settingsactivity", "home", null, -1, -2147483648));
    atlas.put("/home/AccountActivity", RouteMeta.build(RouteType.ACTIVITY, AccountActivity.class, "/home/accountactivity", "home", null, -1, -2147483648));
    atlas.put("/home/AccountSwitchActivity", RouteMeta.build(RouteType.ACTIVITY, AccountSwitchActivity.class, "/home/accountswitchactivity", "home", null, -1, -2147483648));
    // ForgetPasswordActivity and SitePasswordActivity are imported from the login package but are
    // registered in group "home", so they load with this group rather than with "login".
    atlas.put("/home/ForgetPasswordActivity", RouteMeta.build(RouteType.ACTIVITY, ForgetPasswordActivity.class, "/home/forgetpasswordactivity", "home", null, -1, -2147483648));
    atlas.put("/home/SitePasswordActivity", RouteMeta.build(RouteType.ACTIVITY, SitePasswordActivity.class, "/home/sitepasswordactivity", "home", null, -1, -2147483648));
    atlas.put("/home/CourseReplayActivity", RouteMeta.build(RouteType.ACTIVITY, CourseReplayActivity.class, "/home/coursereplayactivity", "home", null, -1, -2147483648));
    // Key capitalisation is not uniform ("flashActivity" here, "FeedBackActivity" next), so each
    // caller must copy the exact spelling.
    atlas.put("/home/flashActivity", RouteMeta.build(RouteType.ACTIVITY, FlashActivity.class, "/home/flashactivity", "home", null, -1, -2147483648));
    atlas.put("/home/FeedBackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedBackActivity.class, "/home/feedbackactivity", "home", null, -1, -2147483648));
    atlas.put("/home/LyricReadActivity", RouteMeta.build(RouteType.ACTIVITY, LyricReadActivity.class, "/home/lyricreadactivity", "home", null, -1, -2147483648));
  }
}
