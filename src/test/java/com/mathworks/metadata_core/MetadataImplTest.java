/*
 * Checks each add-on metadata class through the same cycle: set or add values, read them back,
 * remove one, replace the whole list, then reset and dispose. The list-holding classes are
 * expected to keep insertion order and to treat an item equal to one already held as the same
 * entry, using the key-only equality that ValueClassesTest covers. After reset, the label and
 * earliest version read as empty strings, lists read as empty, Linux support reads as false and
 * the info.xml path reads as null.
 */
package com.mathworks.metadata_core;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.Test;

class MetadataImplTest {

    @Test
    void addonCoreMetadata() {
        AddonCoreMetadataImpl metadata = new AddonCoreMetadataImpl();
        metadata.setLabel("Signal Toolbox");
        metadata.setIdentifier("signal-id");
        metadata.setVersion("1.2");
        metadata.setAddOnType("toolbox");
        metadata.setPackagedByVersion("R2024a");
        metadata.setSummary("Filters");
        metadata.setDescription("Filters for signals");
        metadata.setCreatedByName("Ann");
        metadata.setCreatedByCompany("Acme");
        metadata.setCreatedByEmail("ann@acme.example");
        metadata.setImageFile(new File("/addon/image.png"));
        // Comparing two lists checks all ten string getters in one assertion. A mismatch reports
        // both lists, so the position shows which field failed.
        assertEquals(Arrays.asList("Signal Toolbox", "signal-id", "1.2", "toolbox", "R2024a", "Filters",
                "Filters for signals", "Ann", "Acme", "ann@acme.example"),
                Arrays.asList(metadata.getLabel(), metadata.getIdentifier(), metadata.getVersion(),
                        metadata.getAddOnType(), metadata.getPackagedByVersion(), metadata.getSummary(),
                        metadata.getDescription(), metadata.getCreatedByName(), metadata.getCreatedByCompany(),
                        metadata.getCreatedByEmail()));
        assertEquals(new File("/addon/image.png"), metadata.getImageFile());

        IconData small = new IconData(16, new File("/addon/small.png"));
        IconData large = new IconData(32, new File("/addon/large.png"));
        metadata.addIconFile(small);
        metadata.addIconFile(large);
        // This third IconData equals small in both tag and file. The list must still hold only
        // small and large, so an equal icon is never stored twice.
        metadata.addIconFile(new IconData(16, new File("/addon/small.png")));
        assertEquals(Arrays.asList(small, large), metadata.getIconFiles());
        metadata.removeIconFile(small);
        assertEquals(Collections.singletonList(large), metadata.getIconFiles());
        // setIconFiles replaces the whole list rather than appending to it, so large is gone
        // afterwards.
        metadata.setIconFiles(Collections.singletonList(small));
        assertEquals(Collections.singletonList(small), metadata.getIconFiles());

        // The image file accepts null, which clears it.
        metadata.setImageFile(null);
        assertNull(metadata.getImageFile());
        // reset puts the string fields back to empty strings, not null, and empties the icon list.
        metadata.reset();
        assertEquals("", metadata.getLabel());
        assertTrue(metadata.getIconFiles().isEmpty());
        metadata.dispose();
    }

    @Test
    void compatibilityMetadata() {
        CompatibilityMetadataImpl metadata = new CompatibilityMetadataImpl();
        ProductRequirement signal = new ProductRequirement("Signal", "9.0", "SP");
        ProductRequirement oldSignal = new ProductRequirement("Signal", "8.0", "SP");
        metadata.addRequiredProduct(signal);
        metadata.addRequiredProduct(oldSignal);
        // oldSignal differs from signal in version, so both are kept. This third product has
        // signal's version and code but a new label, so it equals signal. The list keeps two
        // entries, yet the entry at index 0 must now carry the new label: an equal add replaces
        // the held item in place.
        metadata.addRequiredProduct(new ProductRequirement("Signal Processing", "9.0", "SP"));
        List<ProductRequirement> products = metadata.getRequiredProducts();
        assertEquals(Arrays.asList(signal, oldSignal), products);
        assertEquals("Signal Processing", products.get(0).getLabel());
        metadata.removeRequiredProduct(signal);
        assertEquals(Collections.singletonList(oldSignal), metadata.getRequiredProducts());
        metadata.setRequiredProducts(Collections.singletonList(signal));
        assertEquals(Collections.singletonList(signal), metadata.getRequiredProducts());

        metadata.setEarliestMatlabVersion("R2020a");
        metadata.setLatestMatlabVersion("R2024b");
        metadata.setSupport_WindowsPlatform(true);
        metadata.setSupport_LinuxPlatform(true);
        metadata.setSupport_MacOSPlatform(false);
        metadata.setSupport_MatlabOnline(true);
        assertEquals("R2020a", metadata.getEarliestMatlabVersion());
        assertEquals("R2024b", metadata.getLatestMatlabVersion());
        // Mixing true and false across the four flags catches a getter wired to the wrong field,
        // which setting all four to true would miss.
        assertEquals(Arrays.asList(true, true, false, true),
                Arrays.asList(metadata.getSupport_WindowsPlatform(), metadata.getSupport_LinuxPlatform(),
                        metadata.getSupport_MacOSPlatform(), metadata.getSupport_MatlabOnline()));

        metadata.reset();
        assertTrue(metadata.getRequiredProducts().isEmpty());
        assertEquals("", metadata.getEarliestMatlabVersion());
        // Linux support was set to true above, so reading false here shows that reset cleared the
        // flag.
        assertFalse(metadata.getSupport_LinuxPlatform());
        metadata.dispose();
    }

    @Test
    void addonDependencyMetadata() {
        AddonDependencyMetadataImpl metadata = new AddonDependencyMetadataImpl();
        AddonDependency plain = new AddonDependency("Plain", "plain-id", "1.0", "2.0");
        AddonDependency download = new AddonDependency("Download", "download-id", "3.0", "4.0");
        // Only the second dependency gets download details. The first one checks that these fields
        // stay null when unset.
        download.setDownloadURL("https://addons.example/download.mltbx");
        download.setDownloadChecksum("abc123");
        download.setDownloadVersion("3.5");
        metadata.addDependency(plain);
        metadata.addDependency(download);
        List<AddonDependency> dependencies = metadata.getDependencies();
        assertEquals(Arrays.asList(plain, download), dependencies);
        assertEquals(Arrays.asList("Plain", "1.0", "2.0"), Arrays.asList(dependencies.get(0).getName(),
                dependencies.get(0).getEarliestVersion(), dependencies.get(0).getLatestVersion()));
        assertNull(dependencies.get(0).getDownloadURL());
        assertEquals(Arrays.asList("https://addons.example/download.mltbx", "abc123", "3.5"),
                Arrays.asList(dependencies.get(1).getDownloadURL(), dependencies.get(1).getDownloadChecksum(),
                        dependencies.get(1).getDownloadVersion()));

        // The dependency passed here shares only its identifier with plain, yet plain is removed,
        // because AddonDependency equality looks at the identifier alone.
        metadata.removeDependency(new AddonDependency("Other name", "plain-id", "", ""));
        assertEquals(Collections.singletonList(download), metadata.getDependencies());
        metadata.setDependencies(Collections.singletonList(plain));
        assertEquals(Collections.singletonList(plain), metadata.getDependencies());
        metadata.reset();
        assertTrue(metadata.getDependencies().isEmpty());
        metadata.dispose();
    }

    @Test
    void documentationMetadata() {
        DocumentationMetadataImpl metadata = new DocumentationMetadataImpl();
        metadata.setInfoXMLPath(new File("/addon/info.xml"));
        metadata.setGettingStartedGuidePath(new File("/addon/doc/GettingStarted.mlx"));
        assertEquals(new File("/addon/info.xml"), metadata.getInfoXMLPath());
        assertEquals(new File("/addon/doc/GettingStarted.mlx"), metadata.getGettingStartedGuidePath());
        // Setting the guide path to null clears it.
        metadata.setGettingStartedGuidePath(null);
        assertNull(metadata.getGettingStartedGuidePath());
        // reset also clears the info.xml path, which then reads as null rather than as an empty
        // File.
        metadata.reset();
        assertNull(metadata.getInfoXMLPath());
        metadata.dispose();
    }

    @Test
    void includedAppsMetadata() {
        IncludedAppsMetadataImpl metadata = new IncludedAppsMetadataImpl();
        IncludedApp viewer = new IncludedApp("Viewer", "viewer-id");
        IncludedApp editor = new IncludedApp("Editor", "editor-id");
        metadata.addIncludedApp(viewer);
        metadata.addIncludedApp(editor);
        List<IncludedApp> apps = metadata.getIncludedApps();
        assertEquals(Arrays.asList(viewer, editor), apps);
        assertEquals("Editor", apps.get(1).getLabel());
        metadata.removeIncludedApp(viewer);
        assertEquals(Collections.singletonList(editor), metadata.getIncludedApps());
        // setIncludedApps replaces the current list with exactly the given one, in the given
        // order, without merging in the old entries.
        metadata.setIncludedApps(Arrays.asList(viewer, editor));
        assertEquals(Arrays.asList(viewer, editor), metadata.getIncludedApps());
        metadata.reset();
        assertTrue(metadata.getIncludedApps().isEmpty());
        metadata.dispose();
    }

    @Test
    void pathMetadata() {
        PathMetadataImpl metadata = new PathMetadataImpl();
        metadata.addPath(new File("/addon/src"));
        metadata.addPath(new File("/addon/lib"));
        // Adding src again leaves the list unchanged: the equal path is ignored, and src keeps its
        // first position.
        metadata.addPath(new File("/addon/src"));
        assertEquals(Arrays.asList(new File("/addon/src"), new File("/addon/lib")), metadata.getPaths());
        // removePath matches by File equality, so a new File for the same path removes the one
        // already held.
        metadata.removePath(new File("/addon/src"));
        assertEquals(Collections.singletonList(new File("/addon/lib")), metadata.getPaths());
        metadata.setPaths(Collections.singletonList(new File("/addon/bin")));
        assertEquals(Collections.singletonList(new File("/addon/bin")), metadata.getPaths());
        metadata.reset();
        assertTrue(metadata.getPaths().isEmpty());
        metadata.dispose();
    }

    @Test
    void callAfterDisposeThrows() {
        PathMetadataImpl metadata = new PathMetadataImpl();
        // A second dispose must not throw; only the later getter does.
        metadata.dispose();
        metadata.dispose();
        assertThrows(IllegalStateException.class, metadata::getPaths);
    }

}
