/*
 * Declares the contract for an add-on's core descriptive metadata: string fields such as label,
 * identifier, version and creator details, one optional image file and a list of tagged icon
 * files. Callers read and write each field through a paired getter and setter, and call dispose()
 * to release an instance.
 */
package com.mathworks.metadata_core;

import java.io.File;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AddonCoreMetadata {

    void dispose();

    String getLabel();
    void setLabel(final String label);
    String getIdentifier();
    void setIdentifier(final String identifier);
    String getVersion();
    void setVersion(final String version);
    String getAddOnType();
    void setAddOnType(final String type);
    String getPackagedByVersion();
    void setPackagedByVersion(final String version);
    String getSummary();
    void setSummary(final String summary);
    String getDescription();
    void setDescription(final String description);
    String getCreatedByName();
    void setCreatedByName(final String name);
    String getCreatedByCompany();
    void setCreatedByCompany(final String company);
    String getCreatedByEmail();
    void setCreatedByEmail(final String email);
    /**
     * The image and icon-list accessors are nullable, so callers must handle a missing image or a
     * null icon list.
     */
    @Nullable File getImageFile();
    void setImageFile(@Nullable File file);
    void addIconFile(@NotNull IconData iconData);
    void removeIconFile(@NotNull IconData iconData);
    @Nullable List<IconData> getIconFiles();
    void setIconFiles(@Nullable List<IconData> iconsData);
    void reset();

}
