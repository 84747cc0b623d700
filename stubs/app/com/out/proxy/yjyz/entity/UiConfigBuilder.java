/* Part of the YJYZ stand-in (see YJYZ): builds a UiConfig, keeping the values the plain page draws. */
package com.out.proxy.yjyz.entity;

public class UiConfigBuilder {
    private final UiConfig config = new UiConfig();

    /**
     * Setters that only return this drop their value, so the page keeps just the margins and the
     * checkbox state; the SDK's builder applies these settings to its auth page.
     */
    public UiConfigBuilder setBackgroundImgDrawable(android.graphics.drawable.Drawable value) { return this; }
    public UiConfigBuilder setNavHidden(boolean value) { return this; }
    public UiConfigBuilder setLogoImgDrawable(android.graphics.drawable.Drawable value) { return this; }
    public UiConfigBuilder setLogoTopMargin(int value) { return this; }
    public UiConfigBuilder setSwitchAccHidden(boolean value) { return this; }
    public UiConfigBuilder setLoginBtnImgDrawable(android.graphics.drawable.Drawable value) { return this; }
    public UiConfigBuilder setLoginBtnText(String value) { return this; }
    public UiConfigBuilder setLoginBtnTextBold(boolean value) { return this; }
    public UiConfigBuilder setLoginBtnTextSize(int value) { return this; }
    public UiConfigBuilder setStatusBarTransparent(boolean value) { return this; }
    public UiConfigBuilder setStatusBarBlackMode(boolean value) { return this; }
    public UiConfigBuilder setLoginBtnTextColor(int value) { return this; }
    public UiConfigBuilder setLogoHidden(boolean value) { return this; }
    public UiConfigBuilder setLoginBtnWidth(int value) { return this; }
    public UiConfigBuilder setLoginBtnTopMargin(int value) { config.loginBtnTopMargin = value; return this; }
    public UiConfigBuilder setCheckboxHidden(boolean value) { config.checkboxHidden = value; return this; }
    public UiConfigBuilder setCheckboxDefaultState(boolean value) { config.checkboxDefaultState = value; return this; }
    public UiConfigBuilder setCheckboxImgDrawable(android.graphics.drawable.Drawable value) { return this; }
    public UiConfigBuilder setSloganHidden(boolean value) { return this; }
    public UiConfigBuilder setSloganTopMargin(int value) { return this; }
    public UiConfigBuilder setPrivacyBottomMargin(int value) { config.privacyBottomMargin = value; return this; }
    public UiConfigBuilder setPrivacyColor(int value) { return this; }
    public UiConfigBuilder setCusPrivacyNameOne(String value) { return this; }
    public UiConfigBuilder setCusPrivacyColorOne(int value) { return this; }
    public UiConfigBuilder setCusPrivacyUrlOne(String value) { return this; }
    public UiConfigBuilder setCusPrivacyNameTwo(String value) { return this; }
    public UiConfigBuilder setCusPrivacyColorTwo(int value) { return this; }
    public UiConfigBuilder setCusPrivacyUrlTwo(String value) { return this; }
    public UiConfigBuilder setPrivacyTextStart(String value) { return this; }
    public UiConfigBuilder setPrivacyTextAndOne(String value) { return this; }
    public UiConfigBuilder setPrivacyTextAndTwo(String value) { return this; }
    public UiConfigBuilder setPrivacyTextEnd(String value) { return this; }
    public UiConfigBuilder setPrivacyCmccText(String value) { return this; }
    public UiConfigBuilder setPrivacyCuccText(String value) { return this; }
    public UiConfigBuilder setPrivacyCtccText(String value) { return this; }
    public UiConfigBuilder setPrivacyLeftMargin(int value) { config.privacyLeftMargin = value; return this; }
    public UiConfigBuilder setPrivacyRightMargin(int value) { return this; }
    public UiConfigBuilder setPrivacyGravityLeft(boolean value) { return this; }
    public UiConfigBuilder setPrivacyBaseTextColor(int value) { return this; }
    public UiConfigBuilder setPrivacyTextSize(int value) { return this; }
    public UiConfigBuilder setFullScreen(boolean value) { return this; }
    public UiConfigBuilder setPhoneSize(int value) { return this; }
    public UiConfigBuilder setPhoneTopMargin(int value) { config.phoneTopMargin = value; return this; }
    public UiConfigBuilder setPhoneColor(int value) { return this; }
    public UiConfigBuilder setStartActivityAnim(int enter, int exit) { return this; }
    public UiConfigBuilder setFinishActivityAnim(int enter, int exit) { return this; }

    public UiConfig build() {
        return config;
    }
}
