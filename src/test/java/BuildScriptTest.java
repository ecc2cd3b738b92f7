/*
 * Checks the build script's effects through Main.evaluate: group and version, both plugins, the
 * android block, and the stdlib dependency taken from kotlin_version. It also checks that
 * evaluation fails when that property is missing. Each test gets its own temporary directory, so a
 * gradle.properties written by one test never reaches another. One test skips evaluate so it can
 * run the script on a subproject and see repositories reach the root as well.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.gradle.api.Project;
import org.gradle.api.artifacts.Dependency;
import org.gradle.testfixtures.ProjectBuilder;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.android.AndroidExtension;

class BuildScriptTest {
    @TempDir
    Path dir;

    private Project evaluateWithKotlin(String kotlinVersion) throws IOException {
        // Writes only kotlin_version; the same value later shows up as the stdlib dependency's
        // version.
        Files.writeString(dir.resolve("gradle.properties"), "kotlin_version=" + kotlinVersion + "\n");
        return Main.evaluate(dir.toFile());
    }

    @Test
    void setsGroupAndVersion() throws IOException {
        Project project = evaluateWithKotlin("1.9.20");
        assertEquals("com.example.open_document", project.getGroup());
        assertEquals("1.0-SNAPSHOT", project.getVersion());
    }

    @Test
    void addsRepositoriesToEveryProjectOfTheBuild() {
        // Builds a root and a child by hand; only the child is evaluated below.
        Project root = ProjectBuilder.builder().withProjectDir(dir.toFile()).build();
        Project module = ProjectBuilder.builder().withName("module").withParent(root)
                .withProjectDir(dir.resolve("module").toFile()).build();
        // Set directly because runBuildScript reads no gradle.properties.
        module.getExtensions().getExtraProperties().set("kotlin_version", "1.9.20");
        Main.runBuildScript(module);
        for (Project project : List.of(root, module)) {
            // getNames is a sorted set, so the expected list is in name order, not the order the
            // script added them; the project path is the failure message, naming which project
            // lacked them.
            assertEquals(List.of("Google", "MavenRepo"), List.copyOf(project.getRepositories().getNames()), project.getPath());
        }
    }

    @Test
    void appliesBothPlugins() throws IOException {
        Project project = evaluateWithKotlin("1.9.20");
        assertTrue(project.getPluginManager().hasPlugin("com.android.library"));
        assertTrue(project.getPluginManager().hasPlugin("kotlin-android"));
    }

    @Test
    void configuresTheAndroidBlock() throws IOException {
        AndroidExtension android = evaluateWithKotlin("1.9.20").getExtensions().getByType(AndroidExtension.class);
        assertEquals(28, android.getCompileSdkVersion());
        assertEquals(16, android.getDefaultConfig().getMinSdkVersion());
        assertEquals(List.of("InvalidPackage"), android.getLintOptions().getDisabled());
        // Source directories resolve against the project directory, so the expected files are
        // absolute under the temp dir: java from the source set's default, kotlin added by the
        // script.
        File main = dir.resolve("src/main").toFile();
        assertEquals(List.of(new File(main, "java"), new File(main, "kotlin")),
                List.copyOf(android.getSourceSets().getByName("main").getJava().getSrcDirs()));
    }

    @Test
    void dependsOnKotlinStdlibAtTheProjectsKotlinVersion() throws IOException {
        // Takes only the first dependency, which assumes the stdlib is the first one
        // implementation holds; 1.8.22 differs from the other tests' version, so a match shows the
        // value came from the property.
        Dependency dependency = evaluateWithKotlin("1.8.22").getConfigurations().getByName("implementation")
                .getDependencies().iterator().next();
        assertEquals("org.jetbrains.kotlin:kotlin-stdlib-jdk7:1.8.22",
                dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion());
    }

    @Test
    void failsNamingKotlinVersionWhenTheProjectHasNone() {
        // No gradle.properties is written here, so the script finds no kotlin_version.
        RuntimeException failure = assertThrows(RuntimeException.class, () -> Main.evaluate(dir.toFile()));
        // Passing the message as the assertion message shows the actual text if it does not name
        // the property.
        assertTrue(failure.getMessage().contains("kotlin_version"), failure.getMessage());
    }
}
