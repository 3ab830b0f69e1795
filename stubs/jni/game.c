/* Stand-in for the game's native engine (libgame.so), which is not rebuilt here: it only
   receives the APK path from AticBoomActivity.nativeSetPaths and writes it to stderr. */
#include <jni.h>
#include <stdio.h>

JNIEXPORT void JNICALL Java_com_taldalia_clumsypirates_AticBoomActivity_nativeSetPaths(JNIEnv *env, jclass cls, jstring apkPath)
{
	const char *path = (*env)->GetStringUTFChars(env, apkPath, NULL);
	fprintf(stderr, "game engine stand-in: APK path %s\n", path);
	(*env)->ReleaseStringUTFChars(env, apkPath, path);
}
