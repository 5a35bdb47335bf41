// Stand-in for org.freedesktop.gstreamer.GStreamer, the class GStreamer's Android NDK build generates.
// init(Context) loads the native stand-in libgstreamer_android (stubs/native) and hands it the context.
package org.freedesktop.gstreamer;

import android.content.Context;

public class GStreamer {
    private static native void nativeInit(Context context) throws Exception;

    public static void init(Context context) throws Exception {
        System.loadLibrary("gstreamer_android");
        nativeInit(context);
    }
}
