/*
 * Stand-in: the host build of the app's native library bsjni, for org.ct.jni.BsdiffJNI.
 * It hands the work on to Debian's bsdiff and bspatch programs (package bsdiff), run with
 * posix_spawnp and waited for. Each function returns the path of the file it wrote when the
 * program succeeded, and null when it failed.
 */
#include <jni.h>
#include <spawn.h>
#include <sys/types.h>
#include <sys/wait.h>

extern char **environ;

/* Runs "program old new patch", the argument order of both programs. */
static jstring run(JNIEnv *env, const char *program, jstring oldFile, jstring newFile,
		jstring patchFile, jstring written)
{
	const char *oldPath = (*env)->GetStringUTFChars(env, oldFile, NULL);
	const char *newPath = (*env)->GetStringUTFChars(env, newFile, NULL);
	const char *patchPath = (*env)->GetStringUTFChars(env, patchFile, NULL);
	char *argv[] = { (char *) program, (char *) oldPath, (char *) newPath, (char *) patchPath, NULL };
	pid_t pid;
	int status;
	int ok = posix_spawnp(&pid, program, NULL, NULL, argv, environ) == 0
		&& waitpid(pid, &status, 0) == pid && WIFEXITED(status) && WEXITSTATUS(status) == 0;
	(*env)->ReleaseStringUTFChars(env, oldFile, oldPath);
	(*env)->ReleaseStringUTFChars(env, newFile, newPath);
	(*env)->ReleaseStringUTFChars(env, patchFile, patchPath);
	return ok ? written : NULL;
}

JNIEXPORT jstring JNICALL Java_org_ct_jni_BsdiffJNI_bsdiff(JNIEnv *env, jclass cls,
		jstring oldApk, jstring newApk, jstring patchApk)
{
	return run(env, "bsdiff", oldApk, newApk, patchApk, patchApk);
}

JNIEXPORT jstring JNICALL Java_org_ct_jni_BsdiffJNI_bspatch(JNIEnv *env, jclass cls,
		jstring oldApk, jstring patchApk, jstring newApk)
{
	return run(env, "bspatch", oldApk, newApk, patchApk, newApk);
}
