/*
 * Stand-in for libgstreamer_audio.so, the natives of org.freedesktop.gstreamer.GStreamerAudio.
 * A renderer stand-in: it keeps the pipeline description, decodes and plays nothing, and reports
 * its state through the Java methods the class marks as called from native code:
 * onGStreamerInitialized() once the pipeline is set up, setMessage("State changed to ...") on
 * play and pause.
 */
#include <jni.h>
#include <stdlib.h>
#include <stdint.h>

typedef struct {
    jobject app;            /* global ref to the GStreamerAudio object */
    int has_pipeline;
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

JNIEXPORT jboolean JNICALL
Java_org_freedesktop_gstreamer_GStreamerAudio_nativeClassInit(JNIEnv *env, jclass klass)
{
    custom_data_field_id = (*env)->GetFieldID(env, klass, "native_custom_data", "J");
    set_message_method_id = (*env)->GetMethodID(env, klass, "setMessage", "(Ljava/lang/String;)V");
    on_gstreamer_initialized_method_id = (*env)->GetMethodID(env, klass, "onGStreamerInitialized", "()V");
    return custom_data_field_id && set_message_method_id && on_gstreamer_initialized_method_id
           ? JNI_TRUE : JNI_FALSE;
}

JNIEXPORT void JNICALL
Java_org_freedesktop_gstreamer_GStreamerAudio_nativeInit(JNIEnv *env, jobject thiz, jstring pipeline)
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
    set_message(env, data, "State changed to READY");
    if ((*env)->ExceptionCheck(env))
        return;
    (*env)->CallVoidMethod(env, data->app, on_gstreamer_initialized_method_id);
}

JNIEXPORT void JNICALL
Java_org_freedesktop_gstreamer_GStreamerAudio_nativeFinalize(JNIEnv *env, jobject thiz)
{
    CustomData *data = get_data(env, thiz);
    if (data == NULL)
        return;
    data->has_pipeline = 0;
}

JNIEXPORT void JNICALL
Java_org_freedesktop_gstreamer_GStreamerAudio_nativePlay(JNIEnv *env, jobject thiz)
{
    CustomData *data = get_data(env, thiz);
    if (data != NULL && data->has_pipeline)
        set_message(env, data, "State changed to PLAYING");
}

JNIEXPORT void JNICALL
Java_org_freedesktop_gstreamer_GStreamerAudio_nativePause(JNIEnv *env, jobject thiz)
{
    CustomData *data = get_data(env, thiz);
    if (data != NULL && data->has_pipeline)
        set_message(env, data, "State changed to PAUSED");
}
