/*
 * Holds the two navigation arguments of the searchable list screen: the strings to list and the
 * search box hint. fromBundle rebuilds them from a Bundle. It requires both keys and rejects a
 * null value for either, so an instance it returns has a non-null list and hint. equals, hashCode
 * and toString work on those two fields.
 */
package app.search.screens;

import android.os.Bundle;

import activation.chooseproduct.BundleArgUtil;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringConcat;
import stringutil.StringAppender;

import java.util.Arrays;

public final class SearchableRecyclerViewArgs implements NavArgs {
    public final String[] list;
    public final String queryHint;

    public SearchableRecyclerViewArgs(String[] strArr, String str) {
        this.list = strArr;
        this.queryHint = str;
    }

    public static final SearchableRecyclerViewArgs fromBundle(Bundle bundle) {
        // The list is checked first, so when both arguments are absent the exception names list,
        // not queryHint.
        if (!BundleArgUtil.containsArgument(bundle, "bundle", SearchableRecyclerViewArgs.class, "list")) {
            throw new IllegalArgumentException("Required argument \"list\" is missing and does not have an android:defaultValue");
        }
        String[] stringArray = bundle.getStringArray("list");
        if (stringArray == null) {
            throw new IllegalArgumentException("Argument \"list\" is marked as non-null but was passed a null value.");
        } else if (bundle.containsKey("queryHint")) {
            String string = bundle.getString("queryHint");
            if (string != null) {
                return new SearchableRecyclerViewArgs(stringArray, string);
            }
            throw new IllegalArgumentException("Argument \"queryHint\" is marked as non-null but was passed a null value.");
        } else {
            throw new IllegalArgumentException("Required argument \"queryHint\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchableRecyclerViewArgs)) {
            return false;
        }
        SearchableRecyclerViewArgs searchableRecyclerViewArgs = (SearchableRecyclerViewArgs) obj;
        // Intrinsics.areEqual on arrays falls back to Object.equals, so the lists match only when
        // both args hold the same array instance.
        if (!Intrinsics.areEqual(this.list, searchableRecyclerViewArgs.list)) {
            return false;
        }
        return Intrinsics.areEqual(this.queryHint, searchableRecyclerViewArgs.queryHint);
    }

    @Override
    public int hashCode() {
        // Adds the hint's hash to 31 times the array's content hash. For example, the list ["a"]
        // has an array hash of 31 + 97 = 128, which contributes 3968.
        return this.queryHint.hashCode() + (Arrays.hashCode(this.list) * 31);
    }

    @Override
    public String toString() {
        // The printed prefix names SearchableRecyclerViewFragmentArgs rather than this class, and
        // the list is printed element by element through Arrays.toString.
        return StringAppender.appendWithSuffix(StringConcat.start("SearchableRecyclerViewFragmentArgs(list=").append(Arrays.toString(this.list)).append(", queryHint="), this.queryHint, ')');
    }
}
