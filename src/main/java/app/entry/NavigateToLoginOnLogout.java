/*
 * Runs with activity navigator extras when a logout attempt fails. It shows an error toast built
 * from the failed resource's status and message, then navigates from the fragment to the login
 * activity and passes the extras along.
 */
package app.entry;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.ActivityNavigator;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.util.ToastUtils;

import com.elverex.mobile.R;
import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.api.cerebro.IdentityInfo;
import com.elverex.rogue.entry.presentation.TransitionLoadingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToLoginOnLogout extends Lambda<Unit> implements Function1<ActivityNavigator.Extras, Unit> {
    public final TransitionLoadingFragment fragment;
    public final Resource<IdentityInfo> resource;

    public NavigateToLoginOnLogout(TransitionLoadingFragment transitionLoadingFragment, Resource<IdentityInfo> resource) {
        super(1);
        this.fragment = transitionLoadingFragment;
        this.resource = resource;
    }

    @Override
    public Unit invoke(ActivityNavigator.Extras obj) {
        ActivityNavigator.Extras extras = obj;
        Intrinsics.checkNotNullParameter(extras, "it");
        // requireActivity throws when the fragment is not attached, so this must run while it is.
        FragmentActivity activity = this.fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        // The status is inserted by its enum constant name, and the message as it is, into the
        // logout_error string's placeholders.
        String string = this.fragment.getString(R.string.logout_error, this.resource.getStatus().name(), this.resource.getMessage());
        Intrinsics.checkNotNullExpressionValue(string, "getString(\n            R.string.logout_error,\n            resource.status.name, resource.message\n          )");
        ToastUtils.showErrorToast(activity, string, 0, null, 6);
        // The extras are forwarded to the navigator, and the empty Bundle means the login activity
        // gets no arguments.
        NavHostFragment.findNavController(this.fragment).navigate(R.id.navigate_to_loginActivity, new Bundle(), null, extras);
        return Unit.INSTANCE;
    }
}
