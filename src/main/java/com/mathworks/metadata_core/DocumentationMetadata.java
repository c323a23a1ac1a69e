/*
 * Declares the documentation contract: two nullable file paths, one for an info XML file and one
 * for a getting-started guide, plus reset() and dispose().
 */
package com.mathworks.metadata_core;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public interface DocumentationMetadata {

    void dispose();

    @Nullable File getInfoXMLPath();
    void setInfoXMLPath(@Nullable File infoXMLPath);
    @Nullable File getGettingStartedGuidePath();
    void setGettingStartedGuidePath(@Nullable File gettingStartedPath);
    void reset();

}
