/*
 * Tests run the library build script through BuildScriptRunner and read back what it configured.
 * The project built once in the setup with no root ext values is shared by the tests that check
 * defaults. Tests that set values build their own project from parsed key=value arguments. Two
 * helpers read the android extension and the implementation dependencies.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.android.build.gradle.LibraryExtension;
import com.android.build.gradle.internal.dsl.BuildType;

import groovy.lang.MissingMethodException;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.gradle.api.Project;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

public class BuildScriptTest {
    /**
     * Built only once for the whole class, so tests only read it and never change it.
     */
    private static Project defaults;

    @BeforeAll
    static void runWithNoExt() throws Exception {
        // An empty map sets nothing on the root ext, so every value comes from the script's own
        // defaults.
        defaults = BuildScriptRunner.configure(Collections.emptyMap());
    }

    private static LibraryExtension android(Project project) {
        return (LibraryExtension) project.getExtensions().getByName("android");
    }

    /**
     * Each dependency becomes one group:name:version string, for example
     * com.facebook.react:react-native:+ for the default.
     */
    private static List<String> implementation(Project project) {
        return project.getConfigurations().getByName("implementation").getDependencies().stream()
                .map(d -> d.getGroup() + ":" + d.getName() + ":" + d.getVersion()).collect(Collectors.toList());
    }

    @Test
    void appliesTheAndroidLibraryPlugin() {
        assertTrue(defaults.getPlugins().hasPlugin("com.android.library"));
        assertInstanceOf(LibraryExtension.class, defaults.getExtensions().getByName("android"));
    }

    @Test
    void declaresMavenCentralJCenterAndGoogleInOrder() {
        // The names are compared as a list, so the test fails if the repositories are declared in
        // another order.
        assertEquals(List.of("MavenRepo", "BintrayJCenter", "Google"), defaults.getRepositories().stream().map(r -> r.getName()).collect(Collectors.toList()));
    }

    @Test
    void configuresTheAndroidBlock() {
        LibraryExtension android = android(defaults);
        assertEquals("android-28", android.getCompileSdkVersion());
        assertEquals("28.0.3", android.getBuildToolsVersion());
        assertEquals(16, android.getDefaultConfig().getMinSdkVersion().getApiLevel());
        assertEquals(28, android.getDefaultConfig().getTargetSdkVersion().getApiLevel());
        assertEquals(1, android.getDefaultConfig().getVersionCode());
        assertEquals("1.0", android.getDefaultConfig().getVersionName());
        BuildType release = android.getBuildTypes().getByName("release");
        assertFalse(release.isMinifyEnabled());
        List<File> files = release.getProguardFiles();
        assertEquals(2, files.size());
        // Only the prefix of the first file name is checked, and its full path is shown if the
        // check fails.
        assertTrue(files.get(0).getName().startsWith("proguard-android.txt"), files.get(0).toString());
        // The second file is resolved against the library project's folder, so it must equal the
        // project's own file for that name.
        assertEquals(defaults.file("proguard-rules.pro"), files.get(1));
        assertTrue(android.getProductFlavors().isEmpty());
    }

    @Test
    void dependsOnReactNativeAtAnyVersionByDefault() {
        assertEquals(List.of("com.facebook.react:react-native:+"), implementation(defaults));
    }

    @Test
    void rootExtVersionsReplaceOnlyTheDefaultsTheySet() throws Exception {
        // parse turns "31" and "21" into Integers and keeps "0.71.0" a String because of its dots.
        // The last two assertions check that keys left unset keep their defaults.
        Project project = BuildScriptRunner.configure(BuildScriptRunner.parse(new String[]{
                "compileSdkVersion=31", "minSdkVersion=21", "reactNativeVersion=0.71.0"}));
        LibraryExtension android = android(project);
        assertEquals("android-31", android.getCompileSdkVersion());
        assertEquals(21, android.getDefaultConfig().getMinSdkVersion().getApiLevel());
        assertEquals(List.of("com.facebook.react:react-native:0.71.0"), implementation(project));
        assertEquals("28.0.3", android.getBuildToolsVersion());
        assertEquals(28, android.getDefaultConfig().getTargetSdkVersion().getApiLevel());
    }

    @Test
    void aRootExtValueFalseUnderGroovyTruthIsStillUsed() throws Exception {
        // "0" parses to Integer 0, which is false under Groovy truth; the script must still use it
        // rather than fall back to 16.
        Project project = BuildScriptRunner.configure(BuildScriptRunner.parse(new String[]{"minSdkVersion=0"}));
        assertEquals(0, android(project).getDefaultConfig().getMinSdkVersion().getApiLevel());
    }

    @Test
    void aFailureInTheScriptPassesOnUnwrapped() {
        // A build tools version that is no String fits no method of the android block.
        assertThrows(MissingMethodException.class, () -> BuildScriptRunner.configure(BuildScriptRunner.parse(new String[]{"buildToolsVersion=5"})));
    }
}
