/*
 * Hilt entry point installed in the fragment component, through which the Hilt base fragment
 * injects TransactionDetailsFragment.
 */
package app.transactions2;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.transactions.presentation.details.TransactionDetailsFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface TransactionDetailsComponent {
  void injectFragment(TransactionDetailsFragment fragment);
}
