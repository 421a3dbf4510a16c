import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;

import java.io.File;
import java.util.Collections;

/**
 * java -cp 'target/jetifier/*' scripts/Jetify.java IN.aar OUT.aar
 * Rewrites the android.support references of one library (classes, manifest, resources) to their
 * androidx names with the jetifier's default mapping, as the Android Gradle plugin does with
 * android.enableJetifier. Run by android-resources.sh.
 */
public class Jetify {
    public static void main(String[] args) {
        Processor processor = Processor.Companion.createProcessor3(
                ConfigParser.INSTANCE.loadDefaultConfig(),
                false,   // reversedMode: support -> androidx, not back
                false,   // rewritingSupportLib: the input is a user of the support library
                true,    // useFallbackIfTypeIsMissing
                false,   // allowAmbiguousPackages
                false,   // stripSignatures
                null);   // dataBindingVersion
        // copyUnmodifiedLibsAlso: OUT is written even when nothing needed rewriting
        processor.transform2(Collections.singleton(new FileMapping(new File(args[0]), new File(args[1]))), true, false);
    }
}
