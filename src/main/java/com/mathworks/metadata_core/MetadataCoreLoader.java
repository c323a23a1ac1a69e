/*
 * Loads the metadata_core_jni native library for the JNI-backed metadata classes, printing any
 * failure instead of rethrowing it, so callers carry on even when loading fails.
 */
package com.mathworks.metadata_core;

public final class MetadataCoreLoader {

    public static void loadJNILibrary() {
        try {
            System.loadLibrary("metadata_core_jni");
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private MetadataCoreLoader() {
    }

}
