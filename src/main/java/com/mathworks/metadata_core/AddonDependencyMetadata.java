/*
 * Declares add, remove, get, replace and reset operations over a list of AddonDependency entries,
 * plus dispose().
 */
package com.mathworks.metadata_core;

import java.util.List;

public interface AddonDependencyMetadata {
    void dispose();
    void addDependency(AddonDependency dependency);
    void removeDependency(AddonDependency dependency);
    List<AddonDependency> getDependencies();
    void setDependencies(List<AddonDependency> dependencies);
    void reset();
}
