package app.screens;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.settings.view.HelpFragment;

/**
 * Component that injects a {@link HelpFragment}.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface HelpFragmentInjector {
    /**
     * Injects the given fragment.
     */
    void showHelp(HelpFragment focusResultFragment);
}
