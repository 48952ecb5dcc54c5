package app.screens;

import com.elverex.rogue.settings.view.HelpFragment;

/**
 * Component that injects a {@link HelpFragment}.
 */
public interface HelpFragmentInjector {
    /**
     * Injects the given fragment.
     */
    void showHelp(HelpFragment focusResultFragment);
}
