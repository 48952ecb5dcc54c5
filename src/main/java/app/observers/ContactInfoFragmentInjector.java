/*
 * Hilt entry point in the fragment component; ContactInfoFragmentBase casts its generated
 * component to it to inject ContactInfoFragment's members.
 */
package app.observers;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.onboarding.presentation.contactInfo.ContactInfoFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ContactInfoFragmentInjector {
    void injectFragment(ContactInfoFragment contactInfoFragment);
}
