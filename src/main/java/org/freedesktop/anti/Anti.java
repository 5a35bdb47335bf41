/*
 * Loads the native anti library and lets Java register a callback for native code.
 */
package org.freedesktop.anti;

public class Anti {
    static {
        System.loadLibrary("anti");
    }

    public interface Callback {
        void onAnti();
    }

    // 注册由原生层回调的接口
    public static native void init(Callback callback);
}
