package com.taldador.singer;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taldador.singer.databinding.LoginPhoneCodeActvityBindingImpl;
import com.taldador.singer.databinding.MainActivityBindingImpl;
import com.taldador.singer.databinding.SettingsModifyPhoneBindingImpl;
import com.taldador.singer.databinding.SettingsPhoneModifyActvityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps four layouts to their generated binding classes. Other layouts are left to the mappers from
 * collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LOGINPHONECODEACTVITY = 1;

  private static final int LAYOUT_MAINACTIVITY = 2;

  private static final int LAYOUT_SETTINGSMODIFYPHONE = 3;

  private static final int LAYOUT_SETTINGSPHONEMODIFYACTVITY = 4;

  /**
   * Maps global R.layout ids to the local constants 1 to 4. An id that is not listed reads as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_phone_code_actvity, LAYOUT_LOGINPHONECODEACTVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_modify_phone, LAYOUT_SETTINGSMODIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.settings_phone_modify_actvity, LAYOUT_SETTINGSPHONEMODIFYACTVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero means this mapper does not handle the layout, and null is returned.
    if(localizedLayoutId > 0) {
      // The root view's tag, "layout/<name>_0", must match exactly, or the call throws.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOGINPHONECODEACTVITY: {
          if("layout/login_phone_code_actvity_0".equals(tag)) {
            return new LoginPhoneCodeActvityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_phone_code_actvity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSMODIFYPHONE: {
          if("layout/settings_modify_phone_0".equals(tag)) {
            return new SettingsModifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_modify_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGSPHONEMODIFYACTVITY: {
          if("layout/settings_phone_modify_actvity_0".equals(tag)) {
            return new SettingsPhoneModifyActvityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for settings_phone_modify_actvity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No multi-root layouts are registered, so after the tag check this always returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag gives 0, the same "not handled" value used above.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids outside 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys must equal the BR constants.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bottomModule");
      sKeys.put(2, "click");
      sKeys.put(3, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings checked in getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/login_phone_code_actvity_0", R.layout.login_phone_code_actvity);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/settings_modify_phone_0", R.layout.settings_modify_phone);
      sKeys.put("layout/settings_phone_modify_actvity_0", R.layout.settings_phone_modify_actvity);
    }
  }
}
