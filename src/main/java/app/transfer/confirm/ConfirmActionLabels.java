/*
 * Maps each ProductAccount to user-facing text. WALLET and CINDER_NIA share the wallet string,
 * INTEREST and BIA share the interest-account string, and resourceText looks up a string id
 * through the injected provider.
 */
package app.transfer.confirm;

import com.elverex.mobile.R;
import com.elverex.rogue.wallet.domain.model.ProductAccount;

import kotlin.NoWhenBranchMatchedException;

import app.text.StringProvider;

/**
 * Resolves display labels for product accounts from string resources.
 */
public final class ConfirmActionLabels {
  public final StringProvider resources;

  public ConfirmActionLabels(StringProvider resources) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resources, "resources");
    this.resources = resources;
  }

  public final String labelFor(ProductAccount account) {
    switch (account) {
      case WALLET:
      case CINDER_NIA: return resourceText(R.string.wallet);
      case INTEREST:
      case BIA: return resourceText(R.string.interest_account);
    }
    // Reached only for an enum constant not listed above.
    throw new NoWhenBranchMatchedException();
  }

  public final String resourceText(int resId) {
    return resources.getString(resId);
  }
}
