/*
 * Declares add, remove, get, replace and reset operations over a list of IncludedApp entries, plus
 * dispose().
 */
package com.mathworks.metadata_core;

import java.util.List;

public interface IncludedAppsMetadata {
    void dispose();
    void addIncludedApp(IncludedApp includedApp);
    void removeIncludedApp(IncludedApp includedApp);
    List<IncludedApp> getIncludedApps();
    void setIncludedApps(List<IncludedApp> includedApps);
    void reset();
}
