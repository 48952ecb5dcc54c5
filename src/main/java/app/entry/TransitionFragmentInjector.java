/*
 * Hilt entry point, installed in the fragment component, that lets TransitionLoadingFragment have
 * its dependencies injected on request.
 */
package app.entry;

import com.elverex.rogue.entry.presentation.TransitionLoadingFragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface TransitionFragmentInjector {
    void injectFragment(TransitionLoadingFragment fragment);
}
