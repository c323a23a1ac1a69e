/*
 * Stores compatibility data in a native object reached through JNI, with every public method
 * calling validate() before its native counterpart. Product requirements are sent as label,
 * version and identifier strings and read back as a ProductRequirement list built by native code.
 * Version bounds are passed as strings and the support flags as booleans. setRequiredProducts
 * clears and then re-adds, and the native handle is created and released through the allocateNew
 * and disposeOf overrides.
 */
package com.mathworks.metadata_core;

import com.mathworks.jniutils_java.NativeObjectContainer;

import java.util.List;

public class CompatibilityMetadataImpl extends NativeObjectContainer implements CompatibilityMetadata {

    static {
        MetadataCoreLoader.loadJNILibrary();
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
    public void addRequiredProduct(ProductRequirement product) {
        validate();
        // The three fields go in label, version, identifier order; all three are Strings, so
        // swapping two of them would still compile and would silently send the wrong values.
        addRequiredProduct_Native(product.getLabel(), product.getVersion(), product.getIdentifier());
    }

    @Override
    public void removeRequiredProduct(ProductRequirement product) {
        validate();
        // Removal sends the same label, version and identifier triple that addRequiredProduct
        // sends.
        removeRequiredProduct_Native(product.getLabel(), product.getVersion(), product.getIdentifier());
    }

    @Override
    public List<ProductRequirement> getRequiredProducts() {
        validate();
        return getRequiredProducts_Native();
    }

    @Override
    public void setRequiredProducts(List<ProductRequirement> products) {
        validate();
        // Clearing first makes the call a replacement: an empty list leaves no required products,
        // and a null list must not be passed.
        clearRequiredProducts_Native();
        for (ProductRequirement product : products) {
            addRequiredProduct(product);
        }
    }

    @Override
    public String getEarliestMatlabVersion() {
        validate();
        // The version strings pass through unchanged; no format check and no ordering check
        // between earliest and latest is made on the Java side.
        return getEarliestMatlabVersion_Native();
    }

    @Override
    public void setEarliestMatlabVersion(final String version) {
        validate();
        setEarliestMatlabVersion_Native(version);
    }

    @Override
    public String getLatestMatlabVersion() {
        validate();
        return getLatestMatlabVersion_Native();
    }

    @Override
    public void setLatestMatlabVersion(final String version) {
        validate();
        setLatestMatlabVersion_Native(version);
    }

    @Override
    public boolean getSupport_WindowsPlatform() {
        validate();
        // Returns a primitive boolean, so the native side can only report true or false, never an
        // unset value.
        return getSupport_WindowsPlatform_Native();
    }

    @Override
    public void setSupport_WindowsPlatform(final boolean value) {
        validate();
        setSupport_WindowsPlatform_Native(value);
    }

    @Override
    public boolean getSupport_LinuxPlatform() {
        validate();
        return getSupport_LinuxPlatform_Native();
    }

    @Override
    public void setSupport_LinuxPlatform(final boolean value) {
        validate();
        setSupport_LinuxPlatform_Native(value);
    }

    @Override
    public boolean getSupport_MacOSPlatform() {
        validate();
        return getSupport_MacOSPlatform_Native();
    }

    @Override
    public void setSupport_MacOSPlatform(final boolean value) {
        validate();
        setSupport_MacOSPlatform_Native(value);
    }

    @Override
    public boolean getSupport_MatlabOnline() {
        validate();
        return getSupport_MatlabOnline_Native();
    }

    @Override
    public void setSupport_MatlabOnline(final boolean value) {
        validate();
        setSupport_MatlabOnline_Native(value);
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

    /**
     * Static because disposeOf hands it the pointer explicitly rather than letting it read the
     * pointer from the instance.
     */
    private static native void dispose_Native(long thisCPointer);

    private native void addRequiredProduct_Native(final String label, final String version, final String identifier);

    private native void removeRequiredProduct_Native(final String label, final String version, final String identifier);

    private native List<ProductRequirement> getRequiredProducts_Native();

    private native void clearRequiredProducts_Native();

    private native String getEarliestMatlabVersion_Native();

    private native void setEarliestMatlabVersion_Native(final String version);

    private native String getLatestMatlabVersion_Native();

    private native void setLatestMatlabVersion_Native(final String version);

    private native boolean getSupport_WindowsPlatform_Native();

    private native void setSupport_WindowsPlatform_Native(final boolean value);

    private native boolean getSupport_LinuxPlatform_Native();

    private native void setSupport_LinuxPlatform_Native(final boolean value);

    private native boolean getSupport_MacOSPlatform_Native();

    private native void setSupport_MacOSPlatform_Native(final boolean value);

    private native boolean getSupport_MatlabOnline_Native();

    private native void setSupport_MatlabOnline_Native(final boolean value);

    private native void reset_Native();
}
