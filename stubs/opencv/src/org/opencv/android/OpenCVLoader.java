/*
 * Stand-in for OpenCV's Android loader (org.opencv.android.OpenCVLoader), which Debian's OpenCV
 * for Java (libopencv-java, libopencv*-jni) does not have. initDebug loads that package's native
 * library: by name from java.library.path, else from Debian's JNI folder /usr/lib/jni.
 */
package org.opencv.android;

import org.opencv.core.Core;

import java.io.File;

public class OpenCVLoader {

    private static boolean sLoaded;

    public static synchronized boolean initDebug() {
        if (sLoaded) return true;
        try {
            System.loadLibrary(Core.NATIVE_LIBRARY_NAME);
            sLoaded = true;
        } catch (Throwable byName) {
            File lib = new File("/usr/lib/jni", System.mapLibraryName(Core.NATIVE_LIBRARY_NAME));
            try {
                System.load(lib.getAbsolutePath());
                sLoaded = true;
            } catch (Throwable byPath) {
                sLoaded = false;
            }
        }
        return sLoaded;
    }
}
