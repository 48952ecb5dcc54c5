/*
 * Navigation arguments for the review trade screen: three booleans read from a Bundle, each false
 * when its key is absent. Value equality and hashing cover all three.
 */
package app.trade.review;

import android.os.Bundle;

import activation.chooseproduct.BundleArgUtil;

import stringutil.StringAppender;

import unnamed.StringConcat;

public final class ReviewTradeFragmentArgs implements androidx.navigation.NavArgs {
    public final boolean availableRecurringPairs;
    public final boolean recurringEnabled;
    public final boolean tradingDisclaimerEnabled;

    public static final ReviewTradeFragmentArgs fromBundle(Bundle bundle0) {
        // Only tradingDisclaimerEnabled is checked through BundleArgUtil.containsArgument; the
        // other two use Bundle.containsKey. A missing key yields false.
        return new ReviewTradeFragmentArgs((BundleArgUtil.containsArgument(bundle0, "bundle", ReviewTradeFragmentArgs.class, "tradingDisclaimerEnabled") ?
                bundle0.getBoolean("tradingDisclaimerEnabled") : false), bundle0.containsKey("recurringEnabled") ? bundle0.getBoolean("recurringEnabled") : false,
                bundle0.containsKey("availableRecurringPairs") ? bundle0.getBoolean("availableRecurringPairs") : false);
    }

    /**
     * Argument order is disclaimer, recurring, then recurring pairs; the third parameter fills
     * availableRecurringPairs.
     */
    public ReviewTradeFragmentArgs(boolean tradingDisclaimerEnabled, boolean recurringEnabled, boolean recurringEnabledPairs) {
        this.tradingDisclaimerEnabled = tradingDisclaimerEnabled;
        this.recurringEnabled = recurringEnabled;
        this.availableRecurringPairs = recurringEnabledPairs;
    }

    public ReviewTradeFragmentArgs()
    {
        // Equivalent to reading a bundle that has none of the keys.
        this(false, false, false);
    }

    @Override
    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(!(o instanceof ReviewTradeFragmentArgs)) {
            return false;
        }
        // True only when all three flags match; the first mismatch short-circuits.
        return this.tradingDisclaimerEnabled == ((ReviewTradeFragmentArgs)o).tradingDisclaimerEnabled ? this.recurringEnabled == ((ReviewTradeFragmentArgs)o).recurringEnabled && this.availableRecurringPairs == ((
                ReviewTradeFragmentArgs)o).availableRecurringPairs : false;
    }

    @Override
    public int hashCode() {
        // Example: (true, false, true) hashes to (1*31+0)*31+1 = 962.
        return ((this.tradingDisclaimerEnabled ? 1 : 0) * 31 + (this.recurringEnabled ? 1 : 0)) * 31 + (this.availableRecurringPairs ? 1 : 0);
    }

    @Override
    public String toString() {
        return StringAppender.appendAndBuild(StringConcat.builder("ReviewTradeFragmentArgs(tradingDisclaimerEnabled=").append(this.tradingDisclaimerEnabled).append(", recurringEnabled=")
                .append(this.recurringEnabled).append(", availableRecurringPairs="), this.availableRecurringPairs, ')');
    }
}
