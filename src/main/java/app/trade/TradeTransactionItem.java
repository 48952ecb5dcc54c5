/*
 * Mutable holder for two BigDecimal amounts, the raw input text, the recurring pairs on offer and
 * three feature flags. The bit-mask constructor fills omitted arguments with defaults before its
 * null checks, and the no-argument constructor uses it to build an all-default instance. The three
 * amount fields have setters, and the other fields are public. equals, hashCode and toString cover
 * all seven fields in the same order, so two items are equal only when every field matches.
 */
package app.trade;

import stringutil.StringAppender;

import app.math.DecimalHash;
import hashing.HashCombiner;

import com.elverex.rogue.trade.domain.model.RecurringPair;

import java.math.BigDecimal;
import java.util.List;

import unnamed.StringConcat;

public final class TradeTransactionItem {
  public BigDecimal targetAmount;
  public BigDecimal sourceAmount;
  public String inputAmount;
  public List<RecurringPair> availableRecurringPairs;
  public boolean recurringEnabled;
  public boolean tradingDisclaimerEnabled;
  public boolean achTradingEnabled;

  // Each set bit of defaults replaces the matching parameter with its default value
  public TradeTransactionItem(BigDecimal targetAmount, BigDecimal sourceAmount, String inputAmount, List availableRecurringPairs, boolean recurringEnabled, boolean tradingDisclaimerEnabled, boolean achTradingEnabled, int defaults) {
    List<RecurringPair> pairs;
    // Bit 1 is targetAmount, 2 sourceAmount, 4 inputAmount, 8 availableRecurringPairs and 16, 32,
    // 64 the three flags; for example, defaults 5 sets targetAmount to ZERO and inputAmount to
    // empty but keeps sourceAmount and the list as passed.
    if ((defaults & 1) != 0) {
      targetAmount = BigDecimal.ZERO;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(targetAmount, "ZERO");
    }
    if ((defaults & 2) != 0) {
      sourceAmount = BigDecimal.ZERO;
      kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(sourceAmount, "ZERO");
    }
    String empty = "";
    if ((defaults & 4) != 0) {
      inputAmount = empty;
    }
    if ((defaults & 8) != 0) {
      // Collections.emptyList is immutable, so a defaulted item's list cannot be added to; callers
      // must assign a new list to the field instead.
      pairs = java.util.Collections.emptyList();
    } else {
      pairs = availableRecurringPairs;
    }
    // These null checks run only after defaulting, so a null argument is accepted only when its
    // bit is set; otherwise the check throws, naming the parameter.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(targetAmount, "targetAmount");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sourceAmount, "sourceAmount");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inputAmount, "inputAmount");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pairs, "availableRecurringPairs");
    this.targetAmount = targetAmount;
    this.sourceAmount = sourceAmount;
    this.inputAmount = inputAmount;
    this.availableRecurringPairs = pairs;
    // The flags have no null check; a set bit forces false, and otherwise the argument is kept.
    this.recurringEnabled = (defaults & 16) != 0 ? false : recurringEnabled;
    this.tradingDisclaimerEnabled = (defaults & 32) != 0 ? false : tradingDisclaimerEnabled;
    this.achTradingEnabled = (defaults & 64) != 0 ? false : achTradingEnabled;
  }

  /**
   * Stores the value with no null check, unlike the two amount setters below.
   */
  public final void setInputAmount(String str) {
    this.inputAmount = str;
  }

  public final void setSourceAmount(BigDecimal bigDecimal) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bigDecimal, "<set-?>");
    this.sourceAmount = bigDecimal;
  }

  public final void setTargetAmount(BigDecimal bigDecimal) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bigDecimal, "<set-?>");
    this.targetAmount = bigDecimal;
  }

  public TradeTransactionItem() {
    // 127 sets all seven bits (1+2+4+8+16+32+64), so every null argument is replaced, giving ZERO
    // amounts, empty input text, an empty list and all flags false.
    this(null, null, null, null, false, false, false, 127);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TradeTransactionItem)) {
      return false;
    }
    TradeTransactionItem tradeTransactionItem = (TradeTransactionItem) obj;
    // areEqual falls through to BigDecimal.equals, which also compares scale, so amounts 1.0 and
    // 1.00 make two items unequal.
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.targetAmount, tradeTransactionItem.targetAmount)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.sourceAmount, tradeTransactionItem.sourceAmount)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.inputAmount, tradeTransactionItem.inputAmount)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.availableRecurringPairs, tradeTransactionItem.availableRecurringPairs)) {
      return false;
    }
    if (this.recurringEnabled != tradeTransactionItem.recurringEnabled) {
      return false;
    }
    if (this.tradingDisclaimerEnabled != tradeTransactionItem.tradingDisclaimerEnabled) {
      return false;
    }
    return this.achTradingEnabled == tradeTransactionItem.achTradingEnabled;
  }

  @Override
  public int hashCode() {
    // Starts from targetAmount's hash times 31 and threads the running value through the helpers
    // in the same order as equals, passing 31 each time. Each flag then adds 1 or 0 before the
    // next multiply by 31, so reordering fields changes every hash.
    int hash = this.targetAmount.hashCode() * 31;
    int sourceHash = DecimalHash.combineHash(this.sourceAmount, hash, 31);
    int inputHash = HashCombiner.combineString(this.inputAmount, sourceHash, 31);
    int pairsHash = HashCombiner.combine(this.availableRecurringPairs, inputHash, 31);
    int withRecurring = (pairsHash + (this.recurringEnabled ? 1 : 0)) * 31;
    int withDisclaimer = (withRecurring + (this.tradingDisclaimerEnabled ? 1 : 0)) * 31;
    return withDisclaimer + (this.achTradingEnabled ? 1 : 0);
  }

  @Override
  public String toString() {
    StringBuilder sb = StringConcat.builder("TradeTransactionItem(targetAmount=");
    sb.append(this.targetAmount);
    sb.append(", sourceAmount=");
    sb.append(this.sourceAmount);
    sb.append(", inputAmount=");
    sb.append(this.inputAmount);
    sb.append(", availableRecurringPairs=");
    sb.append(this.availableRecurringPairs);
    sb.append(", recurringEnabled=");
    sb.append(this.recurringEnabled);
    sb.append(", tradingDisclaimerEnabled=");
    sb.append(this.tradingDisclaimerEnabled);
    sb.append(", achTradingEnabled=");
    return StringAppender.appendAndBuild(sb, this.achTradingEnabled, ')');
  }
}
