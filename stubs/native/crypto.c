/*
 * Stand-in for libcrypto.so as org.freedesktop.lianjing.Lianjing loads it (before liblianjing).
 * No Java class declares natives in it; it only has to load.
 */
#include <jni.h>

JNIEXPORT jint JNICALL
JNI_OnLoad(JavaVM *vm, void *reserved)
{
    (void) vm;
    (void) reserved;
    return JNI_VERSION_1_6;
}
