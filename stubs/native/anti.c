/*
 * Stand-in for libanti.so, the native side of org.freedesktop.anti.Anti.
 * init() keeps the callback it is given (registered) and never calls it back:
 * no tamper check runs on the JVM host.
 */
#include <jni.h>

static jobject registered_callback;

JNIEXPORT void JNICALL
Java_org_freedesktop_anti_Anti_init(JNIEnv *env, jclass clazz, jobject callback)
{
    (void) clazz;
    if (registered_callback != NULL) {
        (*env)->DeleteGlobalRef(env, registered_callback);
        registered_callback = NULL;
    }
    if (callback != NULL)
        registered_callback = (*env)->NewGlobalRef(env, callback);
}
