/*
 * Declares the compatibility contract for an add-on: a list of required products, earliest and
 * latest supported version strings, and four boolean platform or environment support flags, each
 * with a getter and a setter. reset() and dispose() complete the lifecycle.
 */
package com.mathworks.metadata_core;

import java.util.List;

public interface CompatibilityMetadata {

    void dispose();

    void addRequiredProduct(ProductRequirement product);
    void removeRequiredProduct(ProductRequirement product);
    List<ProductRequirement> getRequiredProducts();
    void setRequiredProducts(List<ProductRequirement> products);
    String getEarliestMatlabVersion();
    void setEarliestMatlabVersion(final String version);
    String getLatestMatlabVersion();
    void setLatestMatlabVersion(final String version);
    boolean getSupport_WindowsPlatform();
    void setSupport_WindowsPlatform(final boolean value);
    boolean getSupport_LinuxPlatform();
    void setSupport_LinuxPlatform(final boolean value);
    boolean getSupport_MacOSPlatform();
    void setSupport_MacOSPlatform(final boolean value);
    boolean getSupport_MatlabOnline();
    void setSupport_MatlabOnline(final boolean value);
    void reset();

}
