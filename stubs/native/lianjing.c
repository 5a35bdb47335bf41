/*
 * Stand-in for liblianjing.so, the natives of org.freedesktop.lianjing.Lianjing.
 * The real library holds hidden values; this one decodes none and holds none:
 * method01/method02 hand back their input unchanged, method11..method16 return an empty string.
 */
#include <jni.h>

JNIEXPORT jstring JNICALL
Java_org_freedesktop_lianjing_Lianjing_method01(JNIEnv *env, jclass clazz, jstring str)
{
    (void) env;
    (void) clazz;
    return str;
}

JNIEXPORT jstring JNICALL
Java_org_freedesktop_lianjing_Lianjing_method02(JNIEnv *env, jclass clazz, jstring str)
{
    (void) env;
    (void) clazz;
    return str;
}

#define EMPTY_VALUE(name) \
    JNIEXPORT jstring JNICALL \
    Java_org_freedesktop_lianjing_Lianjing_##name(JNIEnv *env, jclass clazz) \
    { \
        (void) clazz; \
        return (*env)->NewStringUTF(env, ""); \
    }

EMPTY_VALUE(method11)
EMPTY_VALUE(method12)
EMPTY_VALUE(method13)
EMPTY_VALUE(method14)
EMPTY_VALUE(method15)
EMPTY_VALUE(method16)
