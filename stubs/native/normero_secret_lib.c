/*
 * Stand-in for the app's missing native library normero_secret_lib.
 * It holds no secret: getValidCode returns the 30-second counter it is given as a 6-digit string.
 */
#include <jni.h>
#include <stdio.h>

JNIEXPORT jstring JNICALL
Java_com_normero_secret_NormeroSecretUtils_getValidCode(JNIEnv *env, jclass cls, jlong otp_state)
{
    char code[16];
    snprintf(code, sizeof code, "%06lld", (long long) (otp_state % 1000000));
    return (*env)->NewStringUTF(env, code);
}
