/*
 * Keeps two documentation file paths in a native object through JNI, calling validate() before
 * each native call. Files are sent as absolute path strings, with null sent as an empty string,
 * and are returned as File objects created by native code.
 */
package com.mathworks.metadata_core;

import com.mathworks.jniutils_java.NativeObjectContainer;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public class DocumentationMetadataImpl extends NativeObjectContainer implements DocumentationMetadata {

    static {
        MetadataCoreLoader.loadJNILibrary();
    }

    @Override
    public @Nullable File getInfoXMLPath() {
        validate();
        return getInfoXMLPath_Native();
    }

    @Override
    public void setInfoXMLPath(@Nullable File infoXMLPath) {
        validate();
        // Starts as an empty string so a null File reaches native code as "" rather than as null;
        // the guide setter below follows the same rule.
        String filePath = "";
        if (null != infoXMLPath) {
            filePath = infoXMLPath.getAbsolutePath();
        }

        setInfoXMLPath_Native(filePath);
    }

    @Override
    public @Nullable File getGettingStartedGuidePath() {
        validate();
        // Returns whatever File native code builds, which the interface allows to be null.
        return getGettingStartedGuidePath_Native();
    }

    @Override
    public void setGettingStartedGuidePath(@Nullable File gettingStartedPath) {
        validate();
        String filePath = "";
        if (null != gettingStartedPath) {
            filePath = gettingStartedPath.getAbsolutePath();
        }

        setGettingStartedGuidePath_Native(filePath);
    }

    @Override
    public void reset() {
        validate();
        reset_Native();
    }

    @Override
    protected long allocateNew() {
        return allocateNew_Native();
    }

    @Override
    protected void disposeOf(long thisCPointer) {
        dispose_Native(thisCPointer);
    }

    private static native long allocateNew_Native();

    private static native void dispose_Native(long thisCPointer);

    private native File getInfoXMLPath_Native();

    private native void setInfoXMLPath_Native(final String filePath);

    private native File getGettingStartedGuidePath_Native();

    private native void setGettingStartedGuidePath_Native(final String filePath);

    private native void reset_Native();

}
