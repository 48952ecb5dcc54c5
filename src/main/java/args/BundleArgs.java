/*
 * Throws NullPointerException naming the parameter when bundle is null, then sets the args class's
 * loader before containsKey, so later reads can rebuild values of the app's own classes.
 */
package args;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

/**
 * The first step of a generated XxxArgs.fromBundle: checks the bundle, lets it load the args'
 * classes and tells whether it holds the key.
 */
public final class BundleArgs {
    private BundleArgs() {
    }

    public static boolean containsArgument(Bundle bundle, String name, Class<?> argsClass, String key) {
        Intrinsics.checkNotNullParameter(bundle, name);
        bundle.setClassLoader(argsClass.getClassLoader());
        return bundle.containsKey(key);
    }
}
