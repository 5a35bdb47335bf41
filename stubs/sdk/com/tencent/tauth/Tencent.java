// Stand-in for the QQ Connect SDK (com.tencent.tauth.Tencent): only the privacy-consent switch is used.
package com.tencent.tauth;

public class Tencent {
    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
