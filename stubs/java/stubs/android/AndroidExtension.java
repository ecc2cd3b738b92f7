// Stand-in for the Android plugin's `android` extension: only the blocks and values the build script sets,
// each stored so that it can be read back. Gradle decorates this type so that closures configure it.
package stubs.android;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.gradle.api.Action;
import org.gradle.api.NamedDomainObjectContainer;
import org.gradle.api.Project;
import org.gradle.api.file.SourceDirectorySet;

public class AndroidExtension {
    private final NamedDomainObjectContainer<SourceSet> sourceSets;
    private final DefaultConfig defaultConfig = new DefaultConfig();
    private final LintOptions lintOptions = new LintOptions();
    private int compileSdkVersion;

    public AndroidExtension(Project project) {
        sourceSets = project.container(SourceSet.class, name -> new SourceSet(name, project));
        // Only main is created here; the Android plugin also creates test, androidTest and
        // build-type source sets.
        sourceSets.create("main");
    }

    public void compileSdkVersion(int version) {
        compileSdkVersion = version;
    }

    public int getCompileSdkVersion() {
        // Returns the bare int; the Android plugin's getter returns a string such as "android-28"
        // instead.
        return compileSdkVersion;
    }

    public void sourceSets(Action<? super NamedDomainObjectContainer<SourceSet>> action) {
        action.execute(sourceSets);
    }

    public NamedDomainObjectContainer<SourceSet> getSourceSets() {
        return sourceSets;
    }

    public void defaultConfig(Action<? super DefaultConfig> action) {
        action.execute(defaultConfig);
    }

    public DefaultConfig getDefaultConfig() {
        return defaultConfig;
    }

    public void lintOptions(Action<? super LintOptions> action) {
        action.execute(lintOptions);
    }

    public LintOptions getLintOptions() {
        return lintOptions;
    }

    /** A source set; its java directories start at src/<name>/java and resolve against the project directory. */
    public static class SourceSet {
        private final String name;
        private final SourceDirectorySet java;

        public SourceSet(String name, Project project) {
            this.name = name;
            java = project.getObjects().sourceDirectorySet(name, name + " java source");
            java.srcDir("src/" + name + "/java");
        }

        public String getName() {
            return name;
        }

        public SourceDirectorySet getJava() {
            return java;
        }
    }

    public static class DefaultConfig {
        private int minSdkVersion;

        public void minSdkVersion(int version) {
            minSdkVersion = version;
        }

        public int getMinSdkVersion() {
            return minSdkVersion;
        }
    }

    public static class LintOptions {
        private final List<String> disabled = new ArrayList<>();

        public void disable(String... ids) {
            disabled.addAll(Arrays.asList(ids));
        }

        public List<String> getDisabled() {
            return disabled;
        }
    }
}
