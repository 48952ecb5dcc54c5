/*
 * Hilt entry point in the fragment component that exposes member injection for a
 * TransactionsFragment; ViewComponentFragment.inject reaches it by casting its generated
 * component.
 */
package activity.format;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

import com.elverex.rogue.transactions.presentation.list.TransactionsFragment;

@EntryPoint
@InstallIn(FragmentComponent.class)
public interface TransactionsFragmentComponent {
    void injectTransactionsFragment(TransactionsFragment fragment);
}
