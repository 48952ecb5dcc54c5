package app.entry;

import android.os.Bundle;

import app.support2.AppExtensionsKt;
import app.ui.util.ToastUtils;

import com.elverex.mobile.R;
import com.elverex.rogue.common.api.Resource;
import com.elverex.rogue.common.api.cerebro.IdentityInfo;
import com.elverex.rogue.entry.presentation.TransitionLoadingFragment;

public final class NavigateToLoginOnLogout extends ij.k_2 implements hj.l_2 {
    public final TransitionLoadingFragment fragment;
    public final Resource<IdentityInfo> resource;

    public NavigateToLoginOnLogout(TransitionLoadingFragment transitionLoadingFragment, Resource<IdentityInfo> resource) {
        super(1);
        this.fragment = transitionLoadingFragment;
        this.resource = resource;
    }

    @Override
    public Object invoke(Object obj) {
        androidx.navigation.a_2.b_2 extras = (androidx.navigation.a_2.b_2) obj;
        g0.f_2.e(extras, "it");
        // requireActivity throws IllegalStateException if the fragment is not attached.
        a2.f_2 activity = this.fragment.requireActivity();
        g0.f_2.d(activity, "requireActivity()");
        // The toast shows the resource's status name and message.
        String string = this.fragment.getString(R.string.logout_error, this.resource.getStatus().name(), this.resource.getMessage());
        g0.f_2.d(string, "getString(\n            R.string.logout_error,\n            resource.status.name, resource.message\n          )");
        ToastUtils.showErrorToast(activity, string, 0, null, 6);
        // Navigation runs after the toast, with an empty Bundle and the extras passed in.
        AppExtensionsKt.findNavController(this.fragment).g(R.id.navigate_to_loginActivity, new Bundle(), null, extras);
        return vi.p_2.a;
    }
}
