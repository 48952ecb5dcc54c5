/*
 * Immutable value for one interest account row: three nullable display strings, the bar chart's
 * data list and the account type. A second constructor takes a bit mask whose set bits swap
 * arguments for defaults, and the no-argument form sets all five bits. equals and hashCode cover
 * the same five fields, so equal objects always hash alike; the adapter's content diff relies on
 * that equals.
 */
package app.ui2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elverex.rogue.common.view.BarChartLayout;
import com.elverex.rogue.wallet.domain.model.ProductAccount;

import java.util.List;

import unnamed.StringConcat;

public final class InterestAccountData {
  @Nullable
  public final String accountBalance;
  @Nullable
  public final String accruedInterest;
  @Nullable
  public final String totalInterestPaid;
  @NonNull
  public final List<BarChartLayout.BarData> barChartData;
  @NonNull
  public final ProductAccount accountType;

  public InterestAccountData(@Nullable String accountBalance, @Nullable String accruedInterest, @Nullable String totalInterestPaid, @NonNull List<BarChartLayout.BarData> barChartData, @NonNull ProductAccount accountType) {
    this.accountBalance = accountBalance;
    this.accruedInterest = accruedInterest;
    this.totalInterestPaid = totalInterestPaid;
    this.barChartData = barChartData;
    this.accountType = accountType;
  }

  // Each bit set in the mask replaces the matching argument with its default.
  public InterestAccountData(String accountBalance, String accruedInterest, String totalInterestPaid, List barChartData, ProductAccount accountType, int i) {
    // Bits 1, 2, 4, 8 and 16 map to the five arguments in order. Example: mask 5 (1 + 4) sets
    // balance and total interest to "0.00" and keeps the passed accrued interest, chart list and
    // account type.
    this((i & 1) != 0 ? "0.00" : accountBalance, (i & 2) != 0 ? "0.00" : accruedInterest,
        (i & 4) != 0 ? "0.00" : totalInterestPaid,
        (i & 8) != 0 ? kotlin.collections.EmptyList.INSTANCE : barChartData, (i & 16) != 0 ? ProductAccount.WALLET : accountType);
  }

  /**
   * Mask 31 sets all five bits, so every field takes its default and the null arguments are
   * ignored.
   */
  public InterestAccountData() {
    this(null, null, null, null, null,31);
  }

  @NonNull
  @Override public String toString() {
    StringBuilder sb = StringConcat.newBuilder("InterestAccountData(accountBalance=");
    sb.append(accountBalance);
    sb.append(", accruedInterest=");
    sb.append(accruedInterest);
    sb.append(", totalInterestPaid=");
    sb.append(totalInterestPaid);
    sb.append(", barChartData=");
    sb.append(barChartData);
    sb.append(", accountType=");
    sb.append(accountType);
    sb.append(')');
    return sb.toString();
  }

  /**
   * Folds the fields in constructor order with multiplier 31, a null string counting as 0:
   * ((((balance*31 + accrued)*31 + total)*31 + chart)*31 + type). Example: three null strings
   * leave chart*31 + type.
   */
  @Override public int hashCode() {
    int hashCode = accountBalance == null ? 0 : accountBalance.hashCode();
    int i2 = hashCode * 31;
    String str2 = this.accruedInterest;
    int hashCode2 = str2 == null ? 0 : str2.hashCode();
    int i3 = (i2 + hashCode2) * 31;
    String str3 = this.totalInterestPaid;
    return this.accountType.hashCode() + ((i3 + (str3 != null ? str3.hashCode() : 0)) * 31 + java.util.Objects.hashCode(this.barChartData)) * 31;
  }

  @Override public boolean equals(@Nullable Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof InterestAccountData)) {
      return false;
    }
    InterestAccountData interestAccountData = (InterestAccountData) obj;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.accountBalance, interestAccountData.accountBalance)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.accruedInterest, interestAccountData.accruedInterest)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.totalInterestPaid, interestAccountData.totalInterestPaid)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.barChartData, interestAccountData.barChartData)) {
      return false;
    }
    // accountType is an enum, so reference comparison is equality.
    if (!(this.accountType == interestAccountData.accountType)) {
      return false;
    }
    return true;
  }
}
