// Stand-in for the Kotlin Android plugin (id kotlin-android), whose real one cannot apply without the Android
// plugin's own classes: being applied is all that the build script needs of it.
package stubs.kotlin;

import org.gradle.api.Plugin;
import org.gradle.api.Project;

public class KotlinAndroidPlugin implements Plugin<Project> {
    @Override
    public void apply(Project project) {
    }
}
