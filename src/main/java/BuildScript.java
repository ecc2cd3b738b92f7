/*
 * Runs a Gradle project script through Groovy dynamic call sites: run sets group and version,
 * configures repositories on all projects through a closure, applies the Android library and
 * Kotlin Android plugins, then configures the android and dependencies blocks through closures.
 * Each CallSite index in run maps to the name stored at that index by $createCallSiteArray_1. The
 * call-site array is shared per class through a soft reference and is built lazily.
 */
import groovy.lang.MetaClass;

import java.lang.ref.SoftReference;

import org.codehaus.groovy.reflection.ClassInfo;
import org.codehaus.groovy.runtime.ScriptBytecodeAdapter;
import org.codehaus.groovy.runtime.callsite.CallSite;
import org.codehaus.groovy.runtime.callsite.CallSiteArray;
import org.gradle.api.internal.project.ProjectScript;
import org.gradle.internal.UncheckedException;
import org.gradle.internal.classpath.Instrumented;
import org.gradle.internal.scripts.ScriptOrigin;

public class BuildScript extends ProjectScript implements ScriptOrigin  {
    private static final String       __originalClassName = "_BuildScript_";
    private static final String       __signature         = "6f111ab43c38111189a0318ac724525a";
    private static       ClassInfo    $staticClassInfo;
    public static        transient boolean __$stMC             = false;
    private static       SoftReference $callSiteArray;

    @Override
    public String getOriginalClassName() {
        return __originalClassName;
    }

    @Override
    public String getContentHash() {
        return __signature;
    }

    public BuildScript() {
        super();
        // Warms the shared call-site cache so the first run finds it built.
        $getCallSiteArray();
    }

    public Object run() {
        try {
            CallSite[] sites = $getCallSiteArray();
            // Site 0 is "group" and site 1 is "version", so these set the project coordinates;
            // reordering either list here or in $createCallSiteArray_1 breaks the mapping.
            sites[0].callCurrent(this, "com.example.open_document");
            sites[1].callCurrent(this, "1.0-SNAPSHOT");
            // Site 3 reads rootProject, and site 2 calls allprojects on it with the closure that
            // sets repositories.
            sites[2].call(sites[3].callGroovyObjectGetProperty(this), new BuildScriptRunClosure1(this, this));
            sites[4].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"plugin", "com.android.library"}));
            sites[5].callCurrent(this, ScriptBytecodeAdapter.createMap(new Object[]{"plugin", "kotlin-android"}));
            sites[6].callCurrent(this, new BuildScriptRunClosure2(this, this));
            // The result of the dependencies call is what run returns.
            return sites[7].callCurrent(this, new BuildScriptRunClosure3(this, this));
        } catch (Throwable t) {
            // Any Throwable, checked ones included, leaves run unchecked.
            throw UncheckedException.throwAsUncheckedException(t);
        }
    }

    protected MetaClass $getStaticMetaClass() {
        // Only this exact class uses the cached ClassInfo; subclasses take the general
        // initMetaClass path.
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

    private static void $createCallSiteArray_1(String[] ss) {
        ss[0] = "group";
        ss[1] = "version";
        ss[2] = "allprojects";
        ss[3] = "rootProject";
        ss[4] = "apply";
        ss[5] = "apply";
        ss[6] = "android";
        ss[7] = "dependencies";
    }

    private static CallSiteArray $createCallSiteArray() {
        // The length 8 must cover every index run uses, sites 0 through 7.
        String[] ss = new String[8];
        $createCallSiteArray_1(ss);
        return new CallSiteArray(BuildScript.class, ss);
    }

    // Rebuilds the call sites when the soft reference has been cleared.
    private static CallSite[] $getCallSiteArray() {
        CallSiteArray array;
        // A null field on first use and a cleared reference both lead to a rebuild.
        if ($callSiteArray == null || (array = (CallSiteArray)$callSiteArray.get()) == null) {
            array = $instrumentedCallSiteArray();
            $callSiteArray = new SoftReference(array);
        }

        return array.array;
    }

    private static CallSiteArray $instrumentedCallSiteArray() {
        CallSiteArray array = $createCallSiteArray();
        // The array passes through Instrumented.groovyCallSites before it is cached, so later
        // lookups see that result.
        Instrumented.groovyCallSites(array);
        return array;
    }
}
