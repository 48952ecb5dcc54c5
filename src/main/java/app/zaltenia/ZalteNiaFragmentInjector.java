package app.zaltenia;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.onboarding.presentation.zalteNia.ZalteNiaFragment;

/**
 * Hilt component view that ZalteNiaFragmentBase casts its generated component to.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ZalteNiaFragmentInjector {
    void injectZalteNiaFragment(ZalteNiaFragment zalteNiaFragment);
}
