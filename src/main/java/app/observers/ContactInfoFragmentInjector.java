package app.observers;

import com.elverex.rogue.onboarding.presentation.contactInfo.ContactInfoFragment;

public interface ContactInfoFragmentInjector {
    /**
     * Called once per fragment instance from ContactInfoFragmentBase.inject, behind its injected
     * flag.
     */
    void injectFragment(ContactInfoFragment contactInfoFragment);
}
