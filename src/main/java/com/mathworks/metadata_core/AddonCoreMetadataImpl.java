/*
 * Implements the core metadata contract by forwarding each accessor to a native object through
 * JNI; the class declares no fields of its own. Every public method calls the inherited validate()
 * first and then the matching private native method. Files go in as absolute path strings and come
 * back as File objects or IconData lists built by native code. The native object is created and
 * released through the allocateNew and disposeOf overrides, and dispose() is inherited from
 * NativeObjectContainer.
 */
package com.mathworks.metadata_core;

import com.mathworks.jniutils_java.NativeObjectContainer;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AddonCoreMetadataImpl extends NativeObjectContainer implements AddonCoreMetadata {

    static {
        // Runs once when the class is initialized, so the JNI library is loaded before any native
        // method here is reached; the loader only prints a load failure, and native calls then
        // throw UnsatisfiedLinkError.
        MetadataCoreLoader.loadJNILibrary();
    }

    @Override
    public String getLabel() {
        // Every public method here calls the inherited validate() before touching the native
        // object; new accessors should keep that order.
        validate();
        return getLabel_Native();
    }

    @Override
    public void setLabel(final String label) {
        validate();
        setLabel_Native(label);
    }

    @Override
    public String getIdentifier() {
        validate();
        return getIdentifier_Native();
    }

    @Override
    public void setIdentifier(final String identifier) {
        validate();
        setIdentifier_Native(identifier);
    }

    @Override
    public String getVersion() {
        validate();
        return getVersion_Native();
    }

    @Override
    public void setVersion(final String version) {
        validate();
        setVersion_Native(version);
    }

    @Override
    public String getAddOnType() {
        validate();
        return getAddOnType_Native();
    }

    @Override
    public void setAddOnType(final String type) {
        validate();
        setAddOnType_Native(type);
    }

    @Override
    public String getPackagedByVersion() {
        validate();
        return getPackagedByVersion_Native();
    }

    @Override
    public void setPackagedByVersion(final String version) {
        validate();
        setPackagedByVersion_Native(version);
    }

    @Override
    public String getSummary() {
        validate();
        return getSummary_Native();
    }

    @Override
    public void setSummary(final String summary) {
        validate();
        setSummary_Native(summary);
    }

    @Override
    public String getDescription() {
        validate();
        return getDescription_Native();
    }

    @Override
    public void setDescription(final String description) {
        validate();
        setDescription_Native(description);
    }

    @Override
    public String getCreatedByName() {
        validate();
        return getCreatedByName_Native();
    }

    @Override
    public void setCreatedByName(final String name) {
        validate();
        setCreatedByName_Native(name);
    }

    @Override
    public String getCreatedByCompany() {
        validate();
        return getCreatedByCompany_Native();
    }

    @Override
    public void setCreatedByCompany(final String company) {
        validate();
        setCreatedByCompany_Native(company);
    }

    @Override
    public String getCreatedByEmail() {
        validate();
        return getCreatedByEmail_Native();
    }

    @Override
    public void setCreatedByEmail(final String email) {
        validate();
        setCreatedByEmail_Native(email);
    }

    @Override
    public @Nullable File getImageFile() {
        validate();
        return getImageFile_Native();
    }

    @Override
    public void setImageFile(@Nullable File file) {
        validate();
        // Starts as an empty string so a null File reaches the native setter as "" rather than as
        // a null reference.
        String filePath = "";
        if (null != file) {
            // getAbsolutePath resolves a relative File against the JVM working directory at call
            // time, so the stored string no longer depends on the current directory.
            filePath = file.getAbsolutePath();
        }

        setImageFile_Native(filePath);
    }

    @Override
    public void addIconFile(@NotNull IconData iconData) {
        validate();
        // Sends the tag and the absolute path as separate arguments; the public IconData
        // constructor rejects a null file, which is what lets getAbsolutePath be called here
        // without a check.
        addIconFile_Native(iconData.getIconTag(), iconData.getIconFile().getAbsolutePath());
    }

    @Override
    public void removeIconFile(@NotNull IconData iconData) {
        validate();
        // Sends the same tag and absolute-path pair that addIconFile sends, so an IconData equal
        // to the one added produces identical native arguments.
        removeIconFile_Native(iconData.getIconTag(), iconData.getIconFile().getAbsolutePath());
    }

    @Override
    public @Nullable List<IconData> getIconFiles() {
        validate();
        // The list and its IconData entries are built by native code, and the interface allows the
        // result to be null.
        return getIconFiles_Native();
    }

    @Override
    public void setIconFiles(@Nullable List<IconData> iconsData) {
        validate();
        // Clearing comes first, so the call replaces the icon list rather than merging into it; a
        // null argument therefore leaves the list empty.
        clearIconFiles_Native();
        if (null != iconsData) {
            for (IconData iconData : iconsData) {
                // Goes through addIconFile, so each entry repeats validate() and the path
                // conversion, in list order; an entry that fails to convert throws after the
                // earlier entries have already been added.
                addIconFile(iconData);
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
        // Supplies the handle created by the static native allocator to the NativeObjectContainer
        // base.
        return allocateNew_Native();
    }

    @Override
    protected void disposeOf(long thisCPointer) {
        // The pointer is passed in explicitly because the native disposer is static and does not
        // read it from the instance.
        dispose_Native(thisCPointer);
    }

    private static native long allocateNew_Native();

    private static native void dispose_Native(long thisCPointer);

    private native String getLabel_Native();

    private native void setLabel_Native(final String label);

    private native String getIdentifier_Native();

    private native void setIdentifier_Native(final String identifier);

    private native String getVersion_Native();

    private native void setVersion_Native(final String version);

    private native String getAddOnType_Native();

    private native void setAddOnType_Native(final String type);

    private native String getPackagedByVersion_Native();

    private native void setPackagedByVersion_Native(final String version);

    private native String getSummary_Native();

    private native void setSummary_Native(final String summary);

    private native String getDescription_Native();

    private native void setDescription_Native(final String description);

    private native String getCreatedByName_Native();

    private native void setCreatedByName_Native(final String name);

    private native String getCreatedByCompany_Native();

    private native void setCreatedByCompany_Native(final String company);

    private native String getCreatedByEmail_Native();

    private native void setCreatedByEmail_Native(final String email);

    private native File getImageFile_Native();

    private native void setImageFile_Native(final String filePath);

    /**
     * The icon tag crosses as a long, matching the IconData field, and the file crosses only as
     * its path string.
     */
    private native void addIconFile_Native(final long iconTag, final String filepath);

    private native void removeIconFile_Native(final long iconTag, final String filepath);

    private native List<IconData> getIconFiles_Native();

    private native void clearIconFiles_Native();

    private native void reset_Native();

}
