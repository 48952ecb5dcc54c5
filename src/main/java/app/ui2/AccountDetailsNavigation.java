/*
 * Looks up the navigation controller that owns a fragment, with Kotlin-style null checks on the
 * input and on the result.
 */
package app.ui2;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.elverex.rogue.common.view.AccountDetailsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class AccountDetailsNavigation {
    public static NavController findController(AccountDetailsFragment f, String name,
            AccountDetailsFragment f1, String var) {
        // Only the first fragment is null-checked, and name is the parameter name reported on
        // failure; the controller is looked up from the second fragment, and var is the expression
        // text reported if that lookup returns null.
        Intrinsics.checkParameterIsNotNull(f, name);
        var result = NavHostFragment.findNavController(f1);
        Intrinsics.checkExpressionValueIsNotNull(result, var);
        return result;
    }
}
