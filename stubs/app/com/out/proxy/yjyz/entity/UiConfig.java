/* Part of the YJYZ stand-in (see YJYZ): the look of the one-key page, as far as the plain page draws it (dp values). */
package com.out.proxy.yjyz.entity;

public class UiConfig {
    int phoneTopMargin;
    int loginBtnTopMargin;
    boolean checkboxHidden;
    boolean checkboxDefaultState;
    int privacyLeftMargin;
    int privacyBottomMargin;

    public int getPhoneTopMargin() { return phoneTopMargin; }
    public int getLoginBtnTopMargin() { return loginBtnTopMargin; }
    public boolean isCheckboxHidden() { return checkboxHidden; }
    public boolean getCheckboxDefaultState() { return checkboxDefaultState; }
    public int getPrivacyLeftMargin() { return privacyLeftMargin; }
    public int getPrivacyBottomMargin() { return privacyBottomMargin; }
}
