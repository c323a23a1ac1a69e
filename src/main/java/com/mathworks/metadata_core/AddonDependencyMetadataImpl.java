/*
 * Keeps an add-on's dependency list in a native object reached through JNI, with each public
 * method calling validate() before its native counterpart. Dependencies go in field by field as
 * strings and come back as AddonDependency objects built by native code. Removal sends only the
 * identifier, the same key that AddonDependency.equals compares.
 */
package com.mathworks.metadata_core;

import com.mathworks.jniutils_java.NativeObjectContainer;

import java.util.List;

public class AddonDependencyMetadataImpl extends NativeObjectContainer implements AddonDependencyMetadata {

    static {
        MetadataCoreLoader.loadJNILibrary();
    }

    public AddonDependencyMetadataImpl() {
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
    public void addDependency(AddonDependency dependency) {
        validate();
        // All seven fields are passed, including the download fields, which are null unless their
        // setters were called.
        addDependency_Native(dependency.getName(), dependency.getIdentifier(), dependency.getEarliestVersion(),
                dependency.getLatestVersion(), dependency.getDownloadURL(), dependency.getDownloadChecksum(),
                dependency.getDownloadVersion());
    }

    @Override
    public void removeDependency(AddonDependency dependency) {
        validate();
        // Only the identifier is sent, so the dependency's name and version fields play no part in
        // the removal call.
        removeDependency_Native(dependency.getIdentifier());
    }

    @Override
    public List<AddonDependency> getDependencies() {
        validate();
        return getDependencies_Native();
    }

    @Override
    public void setDependencies(List<AddonDependency> dependencies) {
        validate();
        // Clearing comes first, so the call replaces the list; the argument must be non-null, and
        // entries are re-added through addDependency in list order.
        clearDependencies_Native();
        for(AddonDependency dependency : dependencies) {
            addDependency(dependency);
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

    private native void addDependency_Native(final String name, final String identifier,
                                             final String earliestVersion, final String latestVersion,
                                             final String downloadURL, final String downloadChecksum,
                                             final String downloadVersion);

    private native void removeDependency_Native(final String identifier);

    private native List<AddonDependency> getDependencies_Native();

    private native void clearDependencies_Native();

    private native void reset_Native();
}
