/*
 * Runs a Gradle project build script: run() applies the Android library plugin, then hands
 * closures for repositories, android and dependencies to the project, in that order, through
 * Groovy call sites. safeExtGet reads a value from the root project's ext properties or falls back
 * to a default, and the nested closures call it by name for SDK and library versions. Dynamic
 * calls go through one call-site array per class, built from a fixed name table, passed to
 * Gradle's instrumentation and cached behind a soft reference.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.apache.groovy.internal.util.UncheckedThrow;
import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.codehaus.groovy.runtime.typehandling.DefaultTypeTransformation;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

/**
 * The build script as seen by Gradle.
 */
public class BuildScript extends ProjectScript implements ScriptOrigin {
    private static final String originalClassName = "_BuildScript_";
    private static final String signature = "10bb065b2af9a7cb7ad855531aaf16ac";
    private static ClassInfo $staticClassInfo;
    public static transient boolean __$stMC;
    private static SoftReference $callSiteArray;

    public String getOriginalClassName() {
        return originalClassName;
    }

    public String getContentHash() {
        return signature;
    }

    public BuildScript() {
        // Builds the call-site cache up front, so the first run() call finds it ready.
        getCallSiteArray();
    }

    public Object run() {
        CallSite[] sites = getCallSiteArray();
        try {
            // Applying the plugin must come before the android block below, which configures what
            // the plugin adds.
            sites[0].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"plugin", "com.android.library"}));
            sites[1].callCurrent(this, new RepositoriesClosure(this, this));
            sites[2].callCurrent(this, new AndroidClosure(this, this));
            return sites[3].callCurrent(this, new DependenciesClosure(this, this));
        } catch (Throwable t) {
            // Script.run() cannot declare Throwable: it passes on unchanged, as Groovy's bytecode does.
            UncheckedThrow.rethrow(t);
            // Only satisfies Java's return rule, since rethrow throws.
            return null;
        }
    }

    // Returns rootProject.ext[prop] when it is set, otherwise the given default.
    public Object safeExtGet(Object prop, Object defaultValue) throws Throwable {
        CallSite[] sites = getCallSiteArray();
        // For safeExtGet("compileSdkVersion", 28), sites 6, 5 and 4 evaluate
        // rootProject.ext.has("compileSdkVersion"); if that is true, sites 9, 8 and 7 return
        // rootProject.ext.get(...), otherwise 28.
        return DefaultTypeTransformation.booleanUnbox(sites[4].call(sites[5].callGetProperty(sites[6].callGroovyObjectGetProperty(this)), prop)) ? sites[7].call(sites[8].callGetProperty(sites[9].callGroovyObjectGetProperty(this)), prop) : defaultValue;
    }

    protected MetaClass $getStaticMetaClass() {
        // Subclasses get their metaclass from the runtime instead of the ClassInfo cached for this
        // exact class.
        if (this.getClass() != BuildScript.class) {
            return ScriptBytecodeAdapter.initMetaClass(this);
        } else {
            ClassInfo info = $staticClassInfo;
            if (info == null) {
                $staticClassInfo = info = ClassInfo.getClassInfo(this.getClass());
            }

            return info.getMetaClass();
        }
    }

    /**
     * Each index is the slot used by sites[i] in run() and safeExtGet, so reordering names
     * redirects calls.
     */
    private static void $createCallSiteArray_1(String[] names) {
        names[0] = "apply";
        names[1] = "repositories";
        names[2] = "android";
        names[3] = "dependencies";
        names[4] = "has";
        names[5] = "ext";
        names[6] = "rootProject";
        names[7] = "get";
        names[8] = "ext";
        names[9] = "rootProject";
    }

    private static CallSiteArray $createCallSiteArray() {
        String[] names = new String[10];
        $createCallSiteArray_1(names);
        return new CallSiteArray(BuildScript.class, names);
    }

    private static CallSite[] getCallSiteArray() {
        CallSiteArray array;
        // The array is rebuilt whenever none was built yet or the garbage collector cleared the
        // soft reference.
        if ($callSiteArray == null || (array = (CallSiteArray) $callSiteArray.get()) == null) {
            array = instrumentedCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }

        return array.array;
    }

    private static CallSiteArray instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        Instrumented.groovyCallSites(array);
        return array;
    }

}
