/*
 * Exposes native binary diff and patch calls from the bsjni library, which is loaded when the
 * class first initializes.
 */
package org.ct.jni;

import android.util.Log;

public class BsdiffJNI {

    static {

        Log.d("BsdiffJNI","init");
        System.loadLibrary("bsjni");
    }

    public static native String bspatch(String oldApk, String patchApk, String newApk);
    /**
     * Argument order differs from bspatch: the patch path comes last here.
     */
    public static native String bsdiff(String oldApk, String newApk, String patchApk);
}
