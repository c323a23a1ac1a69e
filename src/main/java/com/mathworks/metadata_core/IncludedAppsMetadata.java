package com.mathworks.metadata_core;

import java.util.List;

public interface IncludedAppsMetadata {
    void dispose();
    void addIncludedApp(IncludedApp product);
    void removeIncludedApp(IncludedApp product);
    List<IncludedApp> getIncludedApps();
    void setIncludedApps(List<IncludedApp> products);
    void reset();
}
