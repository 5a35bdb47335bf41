/*
 * Stand-in for libgstreamer_android.so, the GStreamer runtime that GStreamer.init(Context) sets up.
 * It renders and decodes nothing; GStreamer.nativeInit accepts the call and has nothing to set up.
 */
#include <jni.h>

JNIEXPORT void JNICALL
Java_org_freedesktop_gstreamer_GStreamer_nativeInit(JNIEnv *env, jclass clazz, jobject context)
{
    (void) env;
    (void) clazz;
    (void) context;
}
