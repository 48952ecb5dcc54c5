/*
 * Hilt entry point on the fragment component whose inject method BaseHiltFragment calls.
 */
package app.creditcard.payment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface ReviewAutoPayComponent {
  void inject(BankAccountLinkActivity arg0);
}
