// Stand-in for XBanner's BaseBannerInfo: the type of the models a banner shows. The app's banner beans
// implement it; the app draws each model itself through XBanner.XBannerAdapter, so it needs no members.
package com.stx.xhb.androidx.entity;

public interface BaseBannerInfo {
}
