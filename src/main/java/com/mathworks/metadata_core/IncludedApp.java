/*
 * Represents an app included in an add-on by label and identifier, both of which the public
 * constructor requires to be non-null. Equality and hashing use only the identifier.
 */
package com.mathworks.metadata_core;

import java.util.Objects;

public class IncludedApp {

    private String fLabel;
    private String fIdentifier;

    public IncludedApp(String label, String identifier) {
        if (null == label) {
            throw new NullPointerException("Label String reference cannot be null!");
        }
        if (null == identifier) {
            throw new NullPointerException("Identifier String reference cannot be null!");
        }
        fLabel = label;
        fIdentifier = identifier;
    }

    public String getLabel() {
        return fLabel;
    }

    public String getIdentifier() {
        return fIdentifier;
    }

    private IncludedApp() {
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IncludedApp)) {
            return false;
        }
        IncludedApp includedApp = (IncludedApp) o;
        // Apps that share an identifier are equal whatever their labels, so a HashSet given two
        // apps labelled "A" and "B" with one identifier holds a single entry.
        return Objects.equals(getIdentifier(), includedApp.getIdentifier());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getIdentifier());
    }

}
