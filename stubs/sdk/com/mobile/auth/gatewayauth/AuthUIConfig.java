// Stand-in for Aliyun Number Auth (carrier one-tap login) (com.mobile.auth.gatewayauth.AuthUIConfig): the auth page's look.
// The stand-in never shows the page; it keeps the settings by name.
package com.mobile.auth.gatewayauth;

import android.graphics.drawable.Drawable;

import java.util.HashMap;
import java.util.Map;

public class AuthUIConfig {
    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public Object get(String name) {
        return values.get(name);
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        public Builder setAppPrivacyColor(int baseColor, int clauseColor) {
            values.put("AppPrivacyColor", new Object[]{baseColor, clauseColor});
            return this;
        }

        public Builder setPrivacyBefore(String text) {
            values.put("PrivacyBefore", text);
            return this;
        }

        public Builder setPrivacyOffsetY_B(int dp) {
            values.put("PrivacyOffsetY_B", dp);
            return this;
        }

        public Builder setPrivacyTextSizeDp(int dp) {
            values.put("PrivacyTextSizeDp", dp);
            return this;
        }

        public Builder setCheckedImgDrawable(Drawable drawable) {
            values.put("CheckedImgDrawable", drawable);
            return this;
        }

        public Builder setUncheckedImgDrawable(Drawable drawable) {
            values.put("UncheckedImgDrawable", drawable);
            return this;
        }

        public Builder setCheckBoxWidth(int dp) {
            values.put("CheckBoxWidth", dp);
            return this;
        }

        public Builder setCheckBoxHeight(int dp) {
            values.put("CheckBoxHeight", dp);
            return this;
        }

        public Builder setNavHidden(boolean hidden) {
            values.put("NavHidden", hidden);
            return this;
        }

        public Builder setLogoHidden(boolean hidden) {
            values.put("LogoHidden", hidden);
            return this;
        }

        public Builder setSloganHidden(boolean hidden) {
            values.put("SloganHidden", hidden);
            return this;
        }

        public Builder setSloganTextSizeDp(int dp) {
            values.put("SloganTextSizeDp", dp);
            return this;
        }

        public Builder setSloganTextColor(int color) {
            values.put("SloganTextColor", color);
            return this;
        }

        public Builder setSloganOffsetY(int dp) {
            values.put("SloganOffsetY", dp);
            return this;
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            values.put("SwitchAccHidden", hidden);
            return this;
        }

        public Builder setLogBtnToastHidden(boolean hidden) {
            values.put("LogBtnToastHidden", hidden);
            return this;
        }

        public Builder setLightColor(boolean light) {
            values.put("LightColor", light);
            return this;
        }

        public Builder setStatusBarColor(int color) {
            values.put("StatusBarColor", color);
            return this;
        }

        public Builder setWebViewStatusBarColor(int color) {
            values.put("WebViewStatusBarColor", color);
            return this;
        }

        public Builder setWebNavColor(int color) {
            values.put("WebNavColor", color);
            return this;
        }

        public Builder setWebNavReturnImgPath(String path) {
            values.put("WebNavReturnImgPath", path);
            return this;
        }

        public Builder setWebNavTextSizeDp(int dp) {
            values.put("WebNavTextSizeDp", dp);
            return this;
        }

        public Builder setWebNavTextColor(int color) {
            values.put("WebNavTextColor", color);
            return this;
        }

        public Builder setNumberSizeDp(int dp) {
            values.put("NumberSizeDp", dp);
            return this;
        }

        public Builder setNumFieldOffsetY(int dp) {
            values.put("NumFieldOffsetY", dp);
            return this;
        }

        public Builder setNumberColor(int color) {
            values.put("NumberColor", color);
            return this;
        }

        public Builder setVendorPrivacyPrefix(String prefix) {
            values.put("VendorPrivacyPrefix", prefix);
            return this;
        }

        public Builder setVendorPrivacySuffix(String suffix) {
            values.put("VendorPrivacySuffix", suffix);
            return this;
        }

        public Builder setScreenOrientation(int orientation) {
            values.put("ScreenOrientation", orientation);
            return this;
        }

        public Builder setLogBtnText(String text) {
            values.put("LogBtnText", text);
            return this;
        }

        public Builder setLogBtnBackgroundPath(String path) {
            values.put("LogBtnBackgroundPath", path);
            return this;
        }

        public Builder setLogBtnTextSizeDp(int dp) {
            values.put("LogBtnTextSizeDp", dp);
            return this;
        }

        public Builder setLogBtnWidth(int dp) {
            values.put("LogBtnWidth", dp);
            return this;
        }

        public Builder setLogBtnOffsetY(int dp) {
            values.put("LogBtnOffsetY", dp);
            return this;
        }

        public Builder setLogBtnHeight(int dp) {
            values.put("LogBtnHeight", dp);
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(values));
        }
    }
}
