package app.entry;

import com.elverex.rogue.entry.presentation.TransitionLoadingFragment;

/**
 * Implemented to inject dependencies into a TransitionLoadingFragment instance.
 */
public interface TransitionFragmentInjector {
    void injectFragment(TransitionLoadingFragment fragment);
}
