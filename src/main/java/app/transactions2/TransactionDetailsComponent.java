package app.transactions2;

import com.elverex.rogue.transactions.presentation.details.TransactionDetailsFragment;

/**
 * The transaction details base fragment casts its component to this injector before field
 * injection.
 */
public interface TransactionDetailsComponent {
  void injectFragment(TransactionDetailsFragment fragment);
}
