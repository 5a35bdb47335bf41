/*
 * Stand-in for libgstreamer_video.so, the natives of org.freedesktop.gstreamer.GStreamerVideo.
 * A renderer stand-in: it keeps the pipeline description and the surface it is given, decodes and
 * draws nothing, and reports its state through the Java methods the class marks as called from
 * native code: onGStreamerInitialized() once both the pipeline and the surface are there, then
 * setMessage("State changed to PLAYING") (a live udpsrc pipeline plays without waiting for data).
 */
#include <jni.h>
#include <stdlib.h>
#include <stdint.h>

typedef struct {
    jobject app;            /* global ref to the GStreamerVideo object */
    int has_pipeline;
    jobject surface;        /* global ref to the Surface, or NULL */
    int initialized;        /* onGStreamerInitialized already sent */
} CustomData;

static jfieldID custom_data_field_id;
static jmethodID set_message_method_id;
static jmethodID on_gstreamer_initialized_method_id;

static CustomData *get_data(JNIEnv *env, jobject thiz)
{
    return (CustomData *) (intptr_t) (*env)->GetLongField(env, thiz, custom_data_field_id);
}

static void set_message(JNIEnv *env, CustomData *data, const char *text)
{
    jstring message = (*env)->NewStringUTF(env, text);
    (*env)->CallVoidMethod(env, data->app, set_message_method_id, message);
    (*env)->DeleteLocalRef(env, message);
}

static void check_initialization_complete(JNIEnv *env, CustomData *data)
{
    if (data->initialized || !data->has_pipeline || data->surface == NULL)
        return;
    data->initialized = 1;
    (*env)->CallVoidMethod(env, data->app, on_gstreamer_initialized_method_id);
    if ((*env)->ExceptionCheck(env))
        return;
    set_message(env, data, "State changed to PLAYING");
}

JNIEXPORT jboolean JNICALL
Java_org_freedesktop_gstreamer_GStreamerVideo_nativeClassInit(JNIEnv *env, jclass klass)
{
    custom_data_field_id = (*env)->GetFieldID(env, klass, "native_custom_data", "J");
    set_message_method_id = (*env)->GetMethodID(env, klass, "setMessage", "(Ljava/lang/String;)V");
    on_gstreamer_initialized_method_id = (*env)->GetMethodID(env, klass, "onGStreamerInitialized", "()V");
    return custom_data_field_id && set_message_method_id && on_gstreamer_initialized_method_id
           ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT void JNICALL
Java_org_freedesktop_gstreamer_GStreamerVideo_nativeInit(JNIEnv *env, jobject thiz, jstring pipeline)
{
    (void) pipeline;
    CustomData *data = get_data(env, thiz);
    if (data == NULL) {
        data = calloc(1, sizeof(CustomData));
        if (data == NULL)
            return;
        data->app = (*env)->NewGlobalRef(env, thiz);
        (*env)->SetLongField(env, thiz, custom_data_field_id, (jlong) (intptr_t) data);
    }
    data->has_pipeline = 1;
    data->initialized = 0;
    set_message(env, data, "State changed to READY");
    check_initialization_complete(env, data);
}

JNIEXPORT void JNICALL
Java_org_freedesktop_gstreamer_GStreamerVideo_nativeFinalize(JNIEnv *env, jobject thiz)
{
    CustomData *data = get_data(env, thiz);
    if (data == NULL)
        return;
    /* The surface outlives the pipeline: it stays until nativeSurfaceFinalize. */
    data->has_pipeline = 0;
    data->initialized = 0;
}

JNIEXPORT void JNICALL
Java_org_freedesktop_gstreamer_GStreamerVideo_nativePlay(JNIEnv *env, jobject thiz)
{
    CustomData *data = get_data(env, thiz);
    if (data != NULL && data->has_pipeline)
        set_message(env, data, "State changed to PLAYING");
}

JNIEXPORT void JNICALL
Java_org_freedesktop_gstreamer_GStreamerVideo_nativePause(JNIEnv *env, jobject thiz)
{
    CustomData *data = get_data(env, thiz);
    if (data != NULL && data->has_pipeline)
        set_message(env, data, "State changed to PAUSED");
}

JNIEXPORT void JNICALL
Java_org_freedesktop_gstreamer_GStreamerVideo_nativeSurfaceInit(JNIEnv *env, jobject thiz, jobject surface)
{
    CustomData *data = get_data(env, thiz);
    if (data == NULL)
        return;
    if (data->surface != NULL)
        (*env)->DeleteGlobalRef(env, data->surface);
    data->surface = surface != NULL ? (*env)->NewGlobalRef(env, surface) : NULL;
    check_initialization_complete(env, data);
}

JNIEXPORT void JNICALL
Java_org_freedesktop_gstreamer_GStreamerVideo_nativeSurfaceFinalize(JNIEnv *env, jobject thiz)
{
    CustomData *data = get_data(env, thiz);
    if (data == NULL || data->surface == NULL)
        return;
    (*env)->DeleteGlobalRef(env, data->surface);
    data->surface = NULL;
}
