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
    public void addIncludedApp(IncludedApp product) {
        validate();
        addIncludedApp_Native(product.getLabel(), product.getIdentifier());
    }

    @Override
    public void removeIncludedApp(IncludedApp product) {
        validate();
        removeIncludedApp_Native(product.getLabel(), product.getIdentifier());
    }

    @Override
    public List<IncludedApp> getIncludedApps() {
        validate();
        return getIncludedApps_Native();
    }

    @Override
    public void setIncludedApps(List<IncludedApp> products) {
        validate();
        clearIncludedApps_Native();
        for(IncludedApp product : products) {
            addIncludedApp(product);
        }
    }

    @Override
    public void reset() {
        validate();
        reset_Native();
    }

    public void close() throws Exception {
        dispose();
    }

    private static native long allocateNew_Native();

    private static native void dispose_Native(long thisCPointer);

    private native void addIncludedApp_Native(final String label, final String productID);

    private native void removeIncludedApp_Native(final String label, final String productID);

    private native List<IncludedApp> getIncludedApps_Native();

    private native void clearIncludedApps_Native();

    private native void reset_Native();

}
