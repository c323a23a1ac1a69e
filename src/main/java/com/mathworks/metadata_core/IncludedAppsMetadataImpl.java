/*
 * Keeps the list of included apps in a native object reached through JNI, calling validate()
 * before each native call. Apps are sent as label and identifier strings and read back as
 * IncludedApp objects built by native code, and setIncludedApps clears the list before re-adding.
 */
package com.mathworks.metadata_core;

import com.mathworks.jniutils_java.NativeObjectContainer;

import java.util.List;

public class IncludedAppsMetadataImpl extends NativeObjectContainer implements IncludedAppsMetadata {

    static {
        MetadataCoreLoader.loadJNILibrary();
    }

    public IncludedAppsMetadataImpl() {
    }

    @Override
    protected long allocateNew() {
        return allocateNew_Native();
    }

    @Override
    protected void disposeOf(long thisCPointer) {
        dispose_Native(thisCPointer);
    }

    @Override
    public void addIncludedApp(IncludedApp includedApp) {
        validate();
        // Label goes before identifier; both are Strings, so swapping them would still compile and
        // would send the wrong values.
        addIncludedApp_Native(includedApp.getLabel(), includedApp.getIdentifier());
    }

    @Override
    public void removeIncludedApp(IncludedApp includedApp) {
        validate();
        // Removal sends the label as well as the identifier, although IncludedApp.equals compares
        // only the identifier.
        removeIncludedApp_Native(includedApp.getLabel(), includedApp.getIdentifier());
    }

    @Override
    public List<IncludedApp> getIncludedApps() {
        validate();
        return getIncludedApps_Native();
    }

    @Override
    public void setIncludedApps(List<IncludedApp> includedApps) {
        validate();
        // Clearing first makes the call a replacement; the argument must be non-null, and entries
        // are added through addIncludedApp in list order.
        clearIncludedApps_Native();
        for(IncludedApp includedApp : includedApps) {
            addIncludedApp(includedApp);
        }
    }

    @Override
    public void reset() {
        validate();
        reset_Native();
    }

    /**
     * Delegates to the inherited dispose(); the throws clause matches the shape of
     * AutoCloseable.close.
     */
    public void close() throws Exception {
        dispose();
    }

    private static native long allocateNew_Native();

    private static native void dispose_Native(long thisCPointer);

    private native void addIncludedApp_Native(final String label, final String identifier);

    private native void removeIncludedApp_Native(final String label, final String identifier);

    private native List<IncludedApp> getIncludedApps_Native();

    private native void clearIncludedApps_Native();

    private native void reset_Native();

}
