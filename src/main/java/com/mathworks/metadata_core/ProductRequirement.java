package com.mathworks.metadata_core;

import java.util.Objects;

public class ProductRequirement {

    /*
    Fields
     */
    private String fLabel;
    private String fVersion;
    private String fIdentifier;

    /**
     * Constructor for a ProductRequirement
     * @param label The label String of the Product Requirement
     * @param version The version String of the Product Requirement
     * @param identifier The identifier String of the Product Requirement
     * @throws NullPointerException If any of the inputs are null
     */
    public ProductRequirement(String label, String version, String identifier) throws NullPointerException {

        // Check for null cases
        if (null == label) {
            // Checks run label, version, identifier in that order, so when several inputs are null
            // the message names the first.
            throw new NullPointerException("Label String reference cannot be null!");
        }
        if (null == version) {
            throw new NullPointerException("Version String reference cannot be null!");
        }
        if (null == identifier) {
            throw new NullPointerException("Identifier String reference cannot be null!");
        }

        // Getters never return null for instances built through this constructor.
        fLabel = label;
        fVersion = version;
        fIdentifier = identifier;
    }

    /**
     * Getter method for fLabel
     * @return label
     */
    public String getLabel() {
        return fLabel;
    }

    /**
     * Getter method for fVersion
     * @return version
     */
    public String getVersion() {
        return fVersion;
    }

    /**
     * Getter method for fIdentifier
     * @return identifier
     */
    public String getIdentifier() {
        return fIdentifier;
    }

    /*
    Hide the no-argument Product Requirement constructor
     */
    private ProductRequirement() { }

    /*
    Equality and hash code are based on the identifier and version only
     */
    @Override
    public boolean equals(Object obj) {

        // Check for instance identity
        if(obj == this) {
            return true;
        }

        // Ensure input is a ProductRequirement
        if(!(obj instanceof ProductRequirement)) {
            // Past this check, requirements that differ only in label still compare equal.
            return false;
        }

        // Cast Object to ProductRequirement
        ProductRequirement other = (ProductRequirement) obj;

        // Check for equality on identifier and version fields
        return Objects.equals(this.getIdentifier(),other.getIdentifier()) &&
                Objects.equals(this.getVersion(), other.getVersion());
    }

    /**
     * Hashes the same identifier and version that equals compares, so equal requirements share a
     * hash code. Adding label to one method without the other breaks HashSet and HashMap lookups.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.getIdentifier(),this.getVersion());
    }
}
