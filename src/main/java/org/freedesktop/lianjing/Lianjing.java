/*
 * Loads the crypto and lianjing native libraries and exposes their string functions. getRequest
 * runs a request through method01 and strips every newline from the result.
 */
package org.freedesktop.lianjing;

public class Lianjing {

    static {
        System.loadLibrary("crypto");
        System.loadLibrary("lianjing");
    }

    public static String getRequest(String request) {
        // Removes every "\n", e.g. "ab\ncd\n" becomes "abcd".
        return method01(request).replace("\n", "");
    }

    private static native String method01(String str);

    public static native String method02(String str);

    public static native String method11();

    public static native String method12();

    public static native String method13();

    public static native String method14();

    public static native String method15();

    public static native String method16();
}
