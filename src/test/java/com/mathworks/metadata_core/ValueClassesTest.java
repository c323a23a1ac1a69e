/*
 * Pins down equality and null handling for the value classes that the metadata lists rely on when
 * they add, replace and remove items. Equality is key-based: wherever the tests vary only a label
 * or name, the objects stay equal, while a change in any key makes them differ.
 */
package com.mathworks.metadata_core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.File;

import org.junit.jupiter.api.Test;

class ValueClassesTest {

    @Test
    void equalsLooksAtTheKeysOnly() {
        ProductRequirement product = new ProductRequirement("Signal", "9.0", "SP");
        // ProductRequirement compares only version and code. hashCode must agree as well, so
        // hash-based collections treat the two objects as one.
        assertEquals(product, new ProductRequirement("Signal Processing", "9.0", "SP"));
        assertEquals(product.hashCode(), new ProductRequirement("Signal Processing", "9.0", "SP").hashCode());
        assertNotEquals(product, new ProductRequirement("Signal", "8.0", "SP"));
        assertNotEquals(product, new ProductRequirement("Signal", "9.0", "DSP"));

        // IncludedApp compares by identifier only. AddonDependency below does the same and ignores
        // the name and both versions.
        assertEquals(new IncludedApp("Viewer", "app-id"), new IncludedApp("Editor", "app-id"));
        assertNotEquals(new IncludedApp("Viewer", "app-id"), new IncludedApp("Viewer", "other-id"));

        assertEquals(new AddonDependency("A", "dep-id", "1", "2"), new AddonDependency("B", "dep-id", "3", "4"));
        assertNotEquals(new AddonDependency("A", "dep-id", "1", "2"), new AddonDependency("A", "other", "1", "2"));

        // IconData needs both the tag and the file to match.
        assertEquals(new IconData(16, new File("/a.png")), new IconData(16, new File("/a.png")));
        assertNotEquals(new IconData(16, new File("/a.png")), new IconData(32, new File("/a.png")));
        assertNotEquals(new IconData(16, new File("/a.png")), new IconData(16, new File("/b.png")));
    }

    @Test
    void constructorsRefuseNull() {
        // Each constructor rejects null for the arguments tested here with NullPointerException.
        // For IconData only a null file is tested.
        assertThrows(NullPointerException.class, () -> new ProductRequirement(null, "9.0", "SP"));
        assertThrows(NullPointerException.class, () -> new ProductRequirement("Signal", null, "SP"));
        assertThrows(NullPointerException.class, () -> new ProductRequirement("Signal", "9.0", null));
        assertThrows(NullPointerException.class, () -> new IncludedApp(null, "app-id"));
        assertThrows(NullPointerException.class, () -> new IncludedApp("Viewer", null));
        assertThrows(NullPointerException.class, () -> new IconData(16, null));
    }

}
