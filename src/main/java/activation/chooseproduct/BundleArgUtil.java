package activation.chooseproduct;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

public final class BundleArgUtil {
    // Checks the bundle, sets the class loader for reading its values and tells whether the key is present.
    public static boolean containsArgument(Bundle bundle, String str, Class<?> cls, String str2) {
        // str is only the name reported when bundle is null. str2 is the key that is looked up.
        Intrinsics.checkNotNullParameter(bundle, str);
        bundle.setClassLoader(cls.getClassLoader());
        return bundle.containsKey(str2);
    }

    /** The same check under the name the address screen's args use. */
    public static boolean containsKey(Bundle bundle, String str, Class<?> cls, String str2) {
        return containsArgument(bundle, str, cls, str2);
    }
}
