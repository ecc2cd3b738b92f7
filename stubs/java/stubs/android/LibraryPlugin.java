// Stand-in for the Android library plugin (id com.android.library), which no registry reachable here serves:
// it adds only what the build script uses, the `android` extension and the `implementation` configuration.
package stubs.android;

import org.gradle.api.Plugin;
import org.gradle.api.Project;

public class LibraryPlugin implements Plugin<Project> {
    @Override
    public void apply(Project project) {
        // The real plugin also adds tasks; this adds none.
        project.getExtensions().create("android", AndroidExtension.class, project);
        project.getConfigurations().create("implementation");
    }
}
