/*
 * Declares operations over a list of File paths: add, remove, get, replace, reset and dispose().
 */
package com.mathworks.metadata_core;

import java.io.File;
import java.util.List;

public interface PathMetadata {

    void dispose();
    void addPath(File path);
    void removePath(File path);
    List<File> getPaths();
    void setPaths(List<File> paths);
    void reset();

}
