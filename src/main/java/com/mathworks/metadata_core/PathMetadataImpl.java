/*
 * Stores a list of file paths in a native object through JNI, calling validate() before each
 * native call. Paths go in as absolute strings and come back as a File list built by native code.
 * setPaths is built on reset() followed by direct native adds.
 */
package com.mathworks.metadata_core;

import com.mathworks.jniutils_java.NativeObjectContainer;

import java.io.File;
import java.util.List;

public class PathMetadataImpl extends NativeObjectContainer implements PathMetadata {

    static {
        MetadataCoreLoader.loadJNILibrary();
    }

    @Override
    public void addPath(File path) {
        validate();
        // The path must be non-null, and it is made absolute so that the add and remove calls send
        // comparable strings.
        addPath_Native(path.getAbsolutePath());
    }

    @Override
    public void removePath(File path) {
        validate();
        removePath_Native(path.getAbsolutePath());
    }

    @Override
    public List<File> getPaths() {
        validate();
        return getPaths_Native();
    }

    @Override
    public void setPaths(List<File> paths) {
        validate();
        // Uses reset() to empty the list, since this class has no separate clear call; reset()
        // also repeats validate().
        reset();
        // A null or empty list leaves the object in its reset state.
        if (null != paths && !paths.isEmpty()) {
            for (File path : paths) {
                // Calls the native add directly instead of addPath, which skips a validate() per
                // entry that was already done at the top of the method.
                addPath_Native(path.getAbsolutePath());
            }
        }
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

    private native void addPath_Native(final String path);

    private native void removePath_Native(final String path);

    private native List<File> getPaths_Native();

    private native void reset_Native();

}
