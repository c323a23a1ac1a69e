/*
 * Builds one of each add-on metadata object in turn, fills it through its setters or add methods,
 * prints what the getters return, and then disposes of it. Each object is read before its dispose
 * call, because a disposed object refuses further calls, as callAfterDisposeThrows shows for
 * paths. No object is shared between sections, so each block stands on its own.
 */
import com.mathworks.metadata_core.AddonCoreMetadataImpl;
import com.mathworks.metadata_core.AddonDependency;
import com.mathworks.metadata_core.AddonDependencyMetadataImpl;
import com.mathworks.metadata_core.CompatibilityMetadataImpl;
import com.mathworks.metadata_core.DocumentationMetadataImpl;
import com.mathworks.metadata_core.IconData;
import com.mathworks.metadata_core.IncludedApp;
import com.mathworks.metadata_core.IncludedAppsMetadataImpl;
import com.mathworks.metadata_core.PathMetadataImpl;
import com.mathworks.metadata_core.ProductRequirement;

import java.io.File;

// Fills each metadata object of an add-on, prints what it reads back and disposes of them
public class Example {

    public static void main(String[] args) {
        AddonCoreMetadataImpl core = new AddonCoreMetadataImpl();
        core.setLabel("Signal Toolbox");
        core.setIdentifier("signal-toolbox-id");
        core.setVersion("1.2.0");
        // The first IconData argument is what getIconTag returns, so the loop prints icons tagged
        // 16 and then 32. Adding an icon with the same tag and file again would not add a second
        // entry.
        core.addIconFile(new IconData(16, new File("/addon/icons/small.png")));
        core.addIconFile(new IconData(32, new File("/addon/icons/large.png")));
        System.out.println("Label: " + core.getLabel());
        System.out.println("Identifier: " + core.getIdentifier());
        System.out.println("Version: " + core.getVersion());
        for (IconData icon : core.getIconFiles()) {
            System.out.println("Icon " + icon.getIconTag() + ": " + icon.getIconFile());
        }
        core.dispose();

        CompatibilityMetadataImpl compatibility = new CompatibilityMetadataImpl();
        // Requirements are matched by version and code, not by label. A second product with
        // version 24.1 and code ML would therefore replace this entry rather than add another.
        compatibility.addRequiredProduct(new ProductRequirement("MATLAB", "24.1", "ML"));
        compatibility.addRequiredProduct(new ProductRequirement("Signal Processing Toolbox", "24.1", "SP"));
        compatibility.setEarliestMatlabVersion("R2022a");
        compatibility.setLatestMatlabVersion("R2024a");
        // Only Windows and Linux support are set here. The macOS and online flags are never set,
        // so the lines below print the values a new object starts with.
        compatibility.setSupport_WindowsPlatform(true);
        compatibility.setSupport_LinuxPlatform(true);
        for (ProductRequirement product : compatibility.getRequiredProducts()) {
            System.out.println("Required product: " + product.getLabel() + " " + product.getVersion());
        }
        System.out.println("MATLAB versions: " + compatibility.getEarliestMatlabVersion() + " to "
                + compatibility.getLatestMatlabVersion());
        System.out.println("Windows: " + compatibility.getSupport_WindowsPlatform());
        System.out.println("Linux: " + compatibility.getSupport_LinuxPlatform());
        System.out.println("macOS: " + compatibility.getSupport_MacOSPlatform());
        System.out.println("MATLAB Online: " + compatibility.getSupport_MatlabOnline());
        compatibility.dispose();

        AddonDependencyMetadataImpl dependencies = new AddonDependencyMetadataImpl();
        // The last two arguments are read back through getEarliestVersion and getLatestVersion.
        // The download URL is optional and reads as null until it is set.
        AddonDependency dependency = new AddonDependency("Plot Utilities", "plot-utilities-id", "2.0", "3.0");
        dependency.setDownloadURL("https://addons.example.com/plot-utilities.mltbx");
        dependencies.addDependency(dependency);
        for (AddonDependency held : dependencies.getDependencies()) {
            System.out.println("Dependency: " + held.getName() + " " + held.getEarliestVersion() + " to "
                    + held.getLatestVersion() + " from " + held.getDownloadURL());
        }
        dependencies.dispose();

        DocumentationMetadataImpl documentation = new DocumentationMetadataImpl();
        documentation.setInfoXMLPath(new File("/addon/doc/info.xml"));
        System.out.println("info.xml: " + documentation.getInfoXMLPath());
        documentation.dispose();

        IncludedAppsMetadataImpl apps = new IncludedAppsMetadataImpl();
        // Apps are keyed by their identifier, the second argument. An app with the same identifier
        // but another label counts as this same app.
        apps.addIncludedApp(new IncludedApp("Signal Viewer", "signal-viewer-id"));
        for (IncludedApp app : apps.getIncludedApps()) {
            System.out.println("Included app: " + app.getLabel() + " (" + app.getIdentifier() + ")");
        }
        apps.dispose();

        PathMetadataImpl paths = new PathMetadataImpl();
        // Paths keep the order in which they were added and ignore an equal path added again, so
        // the loop prints src and then lib.
        paths.addPath(new File("/addon/src"));
        paths.addPath(new File("/addon/lib"));
        for (File path : paths.getPaths()) {
            System.out.println("Path: " + path);
        }
        // Calling dispose again on this object does nothing, and any later getPaths call throws
        // IllegalStateException.
        paths.dispose();
    }

}
