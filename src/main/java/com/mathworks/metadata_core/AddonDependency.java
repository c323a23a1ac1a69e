/*
 * Holds one add-on dependency as plain Java values: a name, an identifier and an allowed version
 * range fixed at construction, plus an optional download URL, checksum and version set afterwards
 * through setters. Equality and hashing use only the identifier.
 */
package com.mathworks.metadata_core;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public class AddonDependency {

    private String fName;
    private String fIdentifier;
    private String fEarliestVersion;
    private String fLatestVersion;
    private String fDownloadURL;
    private String fDownloadChecksum;
    private String fDownloadVersion;

    /**
     * The download fields stay null until their setters are called, and
     * AddonDependencyMetadataImpl.addDependency forwards them even when they are null.
     */
    public AddonDependency(@NotNull String name, @NotNull String identifier, @NotNull String earliestVersion,
                           @NotNull String latestVersion) {
        fName = name;
        fIdentifier = identifier;
        fEarliestVersion = earliestVersion;
        fLatestVersion = latestVersion;
    }

    private AddonDependency() {
    }

    public String getName() {
        return fName;
    }

    public String getIdentifier() {
        return fIdentifier;
    }

    public String getEarliestVersion() {
        return fEarliestVersion;
    }

    public String getLatestVersion() {
        return fLatestVersion;
    }

    public void setDownloadURL(@NotNull String downloadURL) {
        fDownloadURL = downloadURL;
    }

    public String getDownloadURL() {
        return fDownloadURL;
    }

    public void setDownloadChecksum(@NotNull String checksum) {
        fDownloadChecksum = checksum;
    }

    public String getDownloadChecksum() {
        return fDownloadChecksum;
    }

    public void setDownloadVersion(@NotNull String downloadVersion) {
        fDownloadVersion = downloadVersion;
    }

    public String getDownloadVersion() {
        return fDownloadVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AddonDependency)) {
            return false;
        }
        AddonDependency dependency = (AddonDependency) o;
        // Two dependencies with the same identifier but different names or version ranges are
        // equal, so a HashSet holding both keeps only the first one added.
        return Objects.equals(getIdentifier(), dependency.getIdentifier());
    }

    @Override
    public int hashCode() {
        // Hashes only the identifier to stay consistent with equals; a null identifier hashes to
        // 31, since Objects.hash of a single null gives 31 * 1 + 0.
        return Objects.hash(getIdentifier());
    }
}
