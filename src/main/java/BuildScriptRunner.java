import com.android.build.gradle.LibraryExtension;
import com.android.build.gradle.internal.dsl.BuildType;
import com.android.build.gradle.internal.dsl.DefaultConfig;

import java.io.File;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.gradle.api.Project;
import org.gradle.api.artifacts.Dependency;
import org.gradle.api.artifacts.repositories.ArtifactRepository;
import org.gradle.api.artifacts.repositories.MavenArtifactRepository;
import org.gradle.api.internal.project.ProjectInternal;
import org.gradle.api.plugins.ExtraPropertiesExtension;
import org.gradle.testfixtures.ProjectBuilder;

/**
 * The host's part of running the build script, as Gradle's script runner does it: a root project
 * whose ext holds the given versions, the library project beneath it, then init and run.
 */
public class BuildScriptRunner {

    // Builds the projects in a fresh folder, sets each ext value on the root and runs the script on the library.
    public static Project configure(Map<String, Object> ext) throws Exception {
        // Each run gets its own temporary folder, so projects from earlier runs or other tests
        // never share a directory.
        File dir = Files.createTempDirectory("build-script").toFile();
        Project root = ProjectBuilder.builder().withProjectDir(dir).withName("root").build();
        ExtraPropertiesExtension rootExt = root.getExtensions().getExtraProperties();
        // The ext values must be on the root before the library project exists and its script
        // runs. Map order is the order of the arguments.
        ext.forEach(rootExt::set);
        // The parent link is what lets the library's script find the root's ext values.
        Project project = ProjectBuilder.builder().withParent(root).withProjectDir(new File(dir, "library")).withName("library").build();
        BuildScript script = new BuildScript();
        // init must come before run, as the script takes its project and services from it.
        script.init(project, ((ProjectInternal) project).getServices());
        script.run();
        return project;
    }

    // A value made of digits is an Integer, as in a root build.gradle's ext block; anything else a String.
    static Map<String, Object> parse(String[] args) {
        Map<String, Object> ext = new LinkedHashMap<>();
        for (String arg : args) {
            // Splitting happens at the first '=', so a value may itself hold '='. An argument with
            // no '=' gives -1 here, and substring(0, -1) then throws.
            int eq = arg.indexOf('=');
            String value = arg.substring(eq + 1);
            // For example, "minSdkVersion=21" gives Integer 21, while "0.71.0" and an empty value
            // stay Strings. Digits past the int range throw NumberFormatException. A repeated key
            // keeps its last value.
            ext.put(arg.substring(0, eq), value.matches("\\d+") ? Integer.valueOf(value) : value);
        }
        return ext;
    }

    public static void main(String[] args) {
        int status = 0;
        try {
            print(configure(parse(args)));
        } catch (Throwable t) {
            t.printStackTrace();
            status = 1;
        }
        // Gradle leaves non-daemon threads running.
        System.exit(status);
    }

    // Prints what the script configured, read back from the project.
    static void print(Project project) {
        // getByName throws if the script applied no plugin that adds the android extension.
        Object android = project.getExtensions().getByName("android");
        System.out.println("android extension: " + android.getClass().getName());
        System.out.println("repositories:");
        for (ArtifactRepository repository : project.getRepositories()) {
            // The cast needs every declared repository to be a Maven one, or it throws
            // ClassCastException.
            System.out.println("  " + repository.getName() + " " + ((MavenArtifactRepository) repository).getUrl());
        }
        LibraryExtension library = (LibraryExtension) android;
        System.out.println("compileSdkVersion: " + library.getCompileSdkVersion());
        System.out.println("buildToolsVersion: " + library.getBuildToolsVersion());
        DefaultConfig config = library.getDefaultConfig();
        System.out.println("defaultConfig: minSdkVersion " + config.getMinSdkVersion().getApiLevel()
                + ", targetSdkVersion " + config.getTargetSdkVersion().getApiLevel()
                + ", versionCode " + config.getVersionCode() + ", versionName " + config.getVersionName());
        for (BuildType type : library.getBuildTypes()) {
            System.out.println("buildType " + type.getName() + ": minifyEnabled " + type.isMinifyEnabled()
                    + ", proguardFiles " + type.getProguardFiles());
        }
        System.out.println("productFlavors: " + library.getProductFlavors().getNames());
        for (Dependency dependency : project.getConfigurations().getByName("implementation").getDependencies()) {
            System.out.println("implementation " + dependency.getGroup() + ":" + dependency.getName() + ":" + dependency.getVersion());
        }
    }
}
