package app.zaltenia;

import com.elverex.rogue.onboarding.presentation.zalteNia.ZalteNiaFragment;

/**
 * Hilt component view that ZalteNiaFragmentBase casts its generated component to.
 */
public interface ZalteNiaFragmentInjector {
    void injectZalteNiaFragment(ZalteNiaFragment zalteNiaFragment);
}
