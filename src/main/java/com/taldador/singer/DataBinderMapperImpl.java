/*
 * Turns a layout resource id and a root view into that layout's generated binding object, and maps
 * tags and binding ids back to layout ids and names. A lookup first turns the resource id into a
 * local number from 1 to 24. The root view's tag must then equal "layout/<name>_0", or an
 * exception is thrown. Layouts missing from the lookup yield null, and collectDependencies
 * supplies the mappers of two libraries. The single-view path covers all 24 layouts, while the
 * multi-view path never returns a binding.
 */
package com.taldador.singer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldador.singer.databinding.ActivityAboutMineBindingImpl;
import com.taldador.singer.databinding.ActivityCourseDetailBindingImpl;
import com.taldador.singer.databinding.ActivityLoginBindingImpl;
import com.taldador.singer.databinding.ActivityLoginCodeBindingImpl;
import com.taldador.singer.databinding.ActivityMainBindingImpl;
import com.taldador.singer.databinding.ActivitySearchBindingImpl;
import com.taldador.singer.databinding.ActivitySetBindingImpl;
import com.taldador.singer.databinding.FragmentHomeBindingImpl;
import com.taldador.singer.databinding.FragmentMineBindingImpl;
import com.taldador.singer.databinding.FragmentRankingBindingImpl;
import com.taldador.singer.databinding.FragmentScheduleBindingImpl;
import com.taldador.singer.databinding.ItemCourseBottomBarBindingImpl;
import com.taldador.singer.databinding.ItemCourseChapterBindingImpl;
import com.taldador.singer.databinding.ItemCourseChapterTitleBindingImpl;
import com.taldador.singer.databinding.ItemCourseContentBindingImpl;
import com.taldador.singer.databinding.ItemHomeCourseBindingImpl;
import com.taldador.singer.databinding.ItemRankingItemBindingImpl;
import com.taldador.singer.databinding.ItemRankingPageBindingImpl;
import com.taldador.singer.databinding.ItemScheduleItemBindingImpl;
import com.taldador.singer.databinding.ItemSearchTopBindingImpl;
import com.taldador.singer.databinding.LoginPhoneCodeActvityBindingImpl;
import com.taldador.singer.databinding.MainActivityBindingImpl;
import com.taldador.singer.databinding.SettingsModifyPhoneBindingImpl;
import com.taldador.singer.databinding.SettingsPhoneModifyActvityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's data-binding layouts to their binding classes. Other layouts are left to the mappers from
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not listed here.
   */
  private static final int LAYOUT_LOGINPHONECODEACTVITY = 1;

  /**
   * main_activity is a different layout from activity_main (number 9), with its own tag and
   * binding class.
   */
  private static final int LAYOUT_MAINACTIVITY = 2;

  private static final int LAYOUT_SETTINGSMODIFYPHONE = 3;

  /**
   * Distinct from settings_modify_phone (number 3), since tags are compared whole.
   */
  private static final int LAYOUT_SETTINGSPHONEMODIFYACTVITY = 4;

  private static final int LAYOUT_ACTIVITYABOUTMINE = 5;

  private static final int LAYOUT_ACTIVITYCOURSEDETAIL = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  /**
   * Distinct from login_phone_code_actvity (number 1).
   */
  private static final int LAYOUT_ACTIVITYLOGINCODE = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYSEARCH = 10;

  private static final int LAYOUT_ACTIVITYSET = 11;

  private static final int LAYOUT_FRAGMENTHOME = 12;

  private static final int LAYOUT_FRAGMENTMINE = 13;

  private static final int LAYOUT_FRAGMENTRANKING = 14;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 15;

  private static final int LAYOUT_ITEMCOURSEBOTTOMBAR = 16;

  private static final int LAYOUT_ITEMCOURSECHAPTER = 17;

  /**
   * Number 18 is separate from item_course_chapter (17). The exact tag match keeps
   * "item_course_chapter_0" from matching the title layout.
   */
  private static final int LAYOUT_ITEMCOURSECHAPTERTITLE = 18;

  private static final int LAYOUT_ITEMCOURSECONTENT = 19;

  private static final int LAYOUT_ITEMHOMECOURSE = 20;

  private static final int LAYOUT_ITEMRANKINGITEM = 21;

  private static final int LAYOUT_ITEMRANKINGPAGE = 22;

  private static final int LAYOUT_ITEMSCHEDULEITEM = 23;

  /**
   * The highest number, 24, equals the entry count of each static table and the lookup's initial
   * capacity.
   */
  private static final int LAYOUT_ITEMSEARCHTOP = 24;

  /**
   * Maps global R.layout ids to the local constants above. An id that is not listed reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each entry pairs an R.layout id with its local number. A new layout needs an entry here, a
    // case in getDataBinder and a tag in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_phone_code_actvity, LAYOUT_LOGINPHONECODEACTVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_modify_phone, LAYOUT_SETTINGSMODIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_phone_modify_actvity, LAYOUT_SETTINGSPHONEMODIFYACTVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_mine, LAYOUT_ACTIVITYABOUTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_course_detail, LAYOUT_ACTIVITYCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_code, LAYOUT_ACTIVITYLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ranking, LAYOUT_FRAGMENTRANKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_bottom_bar, LAYOUT_ITEMCOURSEBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_chapter, LAYOUT_ITEMCOURSECHAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_chapter_title, LAYOUT_ITEMCOURSECHAPTERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_content, LAYOUT_ITEMCOURSECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_course, LAYOUT_ITEMHOMECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_item, LAYOUT_ITEMRANKINGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ranking_page, LAYOUT_ITEMRANKINGPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schedule_item, LAYOUT_ITEMSCHEDULEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_top, LAYOUT_ITEMSEARCHTOP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids from other modules miss the table and read as 0, which skips straight to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A listed layout must have a tagged root view. A null tag throws RuntimeException instead
      // of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case compares the tag with that layout's "_0" string, and a mismatch throws
      // IllegalArgumentException naming the received tag. For example, a fragment_home view tagged
      // "layout/fragment_mine_0" fails here.
      switch(localizedLayoutId) {
        // Number 1 accepts only "layout/login_phone_code_actvity_0" and builds
        // LoginPhoneCodeActvityBindingImpl.
        case  LAYOUT_LOGINPHONECODEACTVITY: {
          if("layout/login_phone_code_actvity_0".equals(tag)) {
            return new LoginPhoneCodeActvityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_phone_code_actvity is invalid. Received: " + tag);
        }
        // Number 2 requires "layout/main_activity_0". A view tagged "layout/activity_main_0"
        // throws here, even though it is valid for number 9.
        case  LAYOUT_MAINACTIVITY: {
          if("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        // Number 3 yields SettingsModifyPhoneBindingImpl for the tag
        // "layout/settings_modify_phone_0".
        case  LAYOUT_SETTINGSMODIFYPHONE: {
          if("layout/settings_modify_phone_0".equals(tag)) {
            return new SettingsModifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_modify_phone is invalid. Received: " + tag);
        }
        // Number 4 yields SettingsPhoneModifyActvityBindingImpl. Its tag is distinct from number
        // 3's despite the shared words.
        case  LAYOUT_SETTINGSPHONEMODIFYACTVITY: {
          if("layout/settings_phone_modify_actvity_0".equals(tag)) {
            return new SettingsPhoneModifyActvityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_phone_modify_actvity is invalid. Received: " + tag);
        }
        // Number 5 yields ActivityAboutMineBindingImpl when the tag is
        // "layout/activity_about_mine_0".
        case  LAYOUT_ACTIVITYABOUTMINE: {
          if("layout/activity_about_mine_0".equals(tag)) {
            return new ActivityAboutMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_about_mine is invalid. Received: " + tag);
        }
        // Number 6 yields ActivityCourseDetailBindingImpl; any other tag throws.
        case  LAYOUT_ACTIVITYCOURSEDETAIL: {
          if("layout/activity_course_detail_0".equals(tag)) {
            return new ActivityCourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_course_detail is invalid. Received: " + tag);
        }
        // Number 7 requires exactly "layout/activity_login_0", so a view of activity_login_code
        // (number 8) throws here.
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Number 8 yields ActivityLoginCodeBindingImpl for "layout/activity_login_code_0".
        case  LAYOUT_ACTIVITYLOGINCODE: {
          if("layout/activity_login_code_0".equals(tag)) {
            return new ActivityLoginCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_code is invalid. Received: " + tag);
        }
        // Number 9 yields ActivityMainBindingImpl. The tag of main_activity (number 2) throws
        // here.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Number 10 yields ActivitySearchBindingImpl for "layout/activity_search_0".
        case  LAYOUT_ACTIVITYSEARCH: {
          if("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        // Number 11 yields ActivitySetBindingImpl for "layout/activity_set_0".
        case  LAYOUT_ACTIVITYSET: {
          if("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        // Number 12 yields FragmentHomeBindingImpl for "layout/fragment_home_0".
        case  LAYOUT_FRAGMENTHOME: {
          if("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Number 13 yields FragmentMineBindingImpl for "layout/fragment_mine_0".
        case  LAYOUT_FRAGMENTMINE: {
          if("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        // Number 14 yields FragmentRankingBindingImpl for "layout/fragment_ranking_0".
        case  LAYOUT_FRAGMENTRANKING: {
          if("layout/fragment_ranking_0".equals(tag)) {
            return new FragmentRankingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ranking is invalid. Received: " + tag);
        }
        // Number 15 yields FragmentScheduleBindingImpl for "layout/fragment_schedule_0".
        case  LAYOUT_FRAGMENTSCHEDULE: {
          if("layout/fragment_schedule_0".equals(tag)) {
            return new FragmentScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
        }
        // Number 16 yields ItemCourseBottomBarBindingImpl for "layout/item_course_bottom_bar_0".
        case  LAYOUT_ITEMCOURSEBOTTOMBAR: {
          if("layout/item_course_bottom_bar_0".equals(tag)) {
            return new ItemCourseBottomBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_bottom_bar is invalid. Received: " + tag);
        }
        // Number 17 accepts only "layout/item_course_chapter_0", not the title layout's tag.
        case  LAYOUT_ITEMCOURSECHAPTER: {
          if("layout/item_course_chapter_0".equals(tag)) {
            return new ItemCourseChapterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_chapter is invalid. Received: " + tag);
        }
        // Number 18 yields ItemCourseChapterTitleBindingImpl for
        // "layout/item_course_chapter_title_0".
        case  LAYOUT_ITEMCOURSECHAPTERTITLE: {
          if("layout/item_course_chapter_title_0".equals(tag)) {
            return new ItemCourseChapterTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_chapter_title is invalid. Received: " + tag);
        }
        // Number 19 yields ItemCourseContentBindingImpl for "layout/item_course_content_0".
        case  LAYOUT_ITEMCOURSECONTENT: {
          if("layout/item_course_content_0".equals(tag)) {
            return new ItemCourseContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_course_content is invalid. Received: " + tag);
        }
        // Number 20 yields ItemHomeCourseBindingImpl for "layout/item_home_course_0".
        case  LAYOUT_ITEMHOMECOURSE: {
          if("layout/item_home_course_0".equals(tag)) {
            return new ItemHomeCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_course is invalid. Received: " + tag);
        }
        // Number 21 yields ItemRankingItemBindingImpl; item_ranking_page (number 22) has its own
        // tag.
        case  LAYOUT_ITEMRANKINGITEM: {
          if("layout/item_ranking_item_0".equals(tag)) {
            return new ItemRankingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_item is invalid. Received: " + tag);
        }
        // Number 22 yields ItemRankingPageBindingImpl for "layout/item_ranking_page_0".
        case  LAYOUT_ITEMRANKINGPAGE: {
          if("layout/item_ranking_page_0".equals(tag)) {
            return new ItemRankingPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ranking_page is invalid. Received: " + tag);
        }
        // Number 23 yields ItemScheduleItemBindingImpl for "layout/item_schedule_item_0".
        case  LAYOUT_ITEMSCHEDULEITEM: {
          if("layout/item_schedule_item_0".equals(tag)) {
            return new ItemScheduleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_schedule_item is invalid. Received: " + tag);
        }
        // Number 24, the last, yields ItemSearchTopBindingImpl for "layout/item_search_top_0".
        case  LAYOUT_ITEMSEARCHTOP: {
          if("layout/item_search_top_0".equals(tag)) {
            return new ItemSearchTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup, since every listed number has a case
    // that returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; a null tag throws just as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a listed layout with a tagged first view still falls through
      // to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // This is the reverse of the tag check: "layout/activity_set_0" gives R.layout.activity_set,
    // and any unlisted string gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns the BR field name for an id; for example, 3 gives "vm". Ids outside 0 to 4 give
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 fits the two library mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys 0 to 4 and their names match the constants in BR, so the two must change together.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bottomModule");
      sKeys.put(2, "click");
      sKeys.put(3, "vm");
      sKeys.put(4, "model");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings getDataBinder compares, so this table and the switch must list
     * the same layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      sKeys.put("layout/login_phone_code_actvity_0", R.layout.login_phone_code_actvity);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/settings_modify_phone_0", R.layout.settings_modify_phone);
      sKeys.put("layout/settings_phone_modify_actvity_0", R.layout.settings_phone_modify_actvity);
      sKeys.put("layout/activity_about_mine_0", R.layout.activity_about_mine);
      sKeys.put("layout/activity_course_detail_0", R.layout.activity_course_detail);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_code_0", R.layout.activity_login_code);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_set_0", R.layout.activity_set);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_ranking_0", R.layout.fragment_ranking);
      sKeys.put("layout/fragment_schedule_0", R.layout.fragment_schedule);
      sKeys.put("layout/item_course_bottom_bar_0", R.layout.item_course_bottom_bar);
      sKeys.put("layout/item_course_chapter_0", R.layout.item_course_chapter);
      sKeys.put("layout/item_course_chapter_title_0", R.layout.item_course_chapter_title);
      sKeys.put("layout/item_course_content_0", R.layout.item_course_content);
      sKeys.put("layout/item_home_course_0", R.layout.item_home_course);
      sKeys.put("layout/item_ranking_item_0", R.layout.item_ranking_item);
      sKeys.put("layout/item_ranking_page_0", R.layout.item_ranking_page);
      sKeys.put("layout/item_schedule_item_0", R.layout.item_schedule_item);
      sKeys.put("layout/item_search_top_0", R.layout.item_search_top);
    }
  }
}
