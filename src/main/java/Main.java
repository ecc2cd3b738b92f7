/*
 * Builds a Gradle project in memory for a directory (the first argument, or the working directory
 * if none is given), loads that directory's gradle.properties as extra properties, runs
 * BuildScript against it and prints what the script set up. evaluate must finish before main reads
 * anything from the project. runBuildScript can also be called alone on a project made another
 * way, as the tests do. A RuntimeException during evaluation prints only its message and exits
 * with status 1.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Properties;
import java.util.stream.Collectors;

import org.gradle.api.Project;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.testfixtures.ProjectBuilder;

import stubs.android.AndroidExtension;

/** The host's part: makes the project for a directory, as Gradle does, and runs the build script against it. */
public class Main {
    public static void main(String[] args) throws IOException {
        Project project;
        try {
            project = evaluate(new File(args.length > 0 ? args[0] : ".").getAbsoluteFile());
        } catch (RuntimeException e) {
            System.err.println(e.getMessage());
            System.exit(1);
            // Needed because the compiler does not know System.exit never returns; without it,
            // project would not be definitely assigned below.
            return;
        }
        System.out.println("group: " + project.getGroup());
        System.out.println("version: " + project.getVersion());
        // Walks the root and every subproject, not just the evaluated one, since the script can
        // add repositories beyond its own project.
        for (Project each : project.getRootProject().getAllprojects()) {
            System.out.println("repositories of " + each.getPath() + ": " + each.getRepositories().stream()
                    .map(ArtifactRepository::getName).collect(Collectors.joining(", ")));
        }
        System.out.println("plugins: " + project.getPlugins().stream()
                .map(plugin -> plugin.getClass().getName()).collect(Collectors.joining(", ")));
        // getByType throws if no android extension exists, i.e. if the library plugin was not
        // applied; this is outside the try, so it fails with a stack trace rather than exit status
        // 1.
        AndroidExtension android = project.getExtensions().getByType(AndroidExtension.class);
        System.out.println("compileSdkVersion: " + android.getCompileSdkVersion());
        System.out.println("minSdkVersion: " + android.getDefaultConfig().getMinSdkVersion());
        System.out.println("main java srcDirs: " + android.getSourceSets().getByName("main").getJava().getSrcDirs());
        System.out.println("lint disabled: " + android.getLintOptions().getDisabled());
        // getByName throws if the script never got an implementation configuration.
        for (Dependency dependency : project.getConfigurations().getByName("implementation").getDependencies()) {
            System.out.println("implementation: " + dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion());
        }
    }

    /** Makes the project for the directory, sets its gradle.properties as project properties and runs BuildScript. */
    static Project evaluate(File projectDir) throws IOException {
        Project project = ProjectBuilder.builder()
                .withProjectDir(projectDir)
                .withGradleUserHomeDir(new File(System.getProperty("user.home"), ".gradle"))
                .build();
        File gradleProperties = new File(projectDir, "gradle.properties");
        if (gradleProperties.isFile()) {
            Properties properties = new Properties();
            try (InputStream in = Files.newInputStream(gradleProperties.toPath())) {
                properties.load(in);
            }
            // Values load as strings, so kotlin_version=1.9.20 becomes the extra property
            // kotlin_version with value "1.9.20" for the script to read; with no file, nothing is
            // set here.
            properties.forEach((name, value) -> project.getExtensions().getExtraProperties().set((String) name, value));
        }
        runBuildScript(project);
        return project;
    }

    /** Runs BuildScript against the project, as Gradle runs a compiled build script. */
    static void runBuildScript(Project project) {
        BuildScript script = new BuildScript();
        // The cast reaches the project's service registry, which init needs; init must come before
        // run.
        script.init(project, ((ProjectInternal) project).getServices());
        script.run();
    }
}
