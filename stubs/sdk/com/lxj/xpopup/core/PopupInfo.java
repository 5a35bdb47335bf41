// Stand-in for XPopup's PopupInfo: the options XPopup.Builder hands to a popup.
package com.lxj.xpopup.core;

import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public PopupPosition popupPosition = PopupPosition.Left;
    public boolean hasStatusBarShadow = false;
    public boolean dismissOnTouchOutside = true;
}
