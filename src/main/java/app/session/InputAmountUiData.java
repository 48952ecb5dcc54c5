/*
 * Immutable value holding an amount typed by the user, the remaining amount and the number of
 * deposits left, with value-based equality, hashing and a readable toString.
 */
package app.session;

import kotlin.jvm.internal.Intrinsics;


import stringutil.StringAppender;
import unnamed.StringConcat;

public final class InputAmountUiData {
    public final double remainingAmount;
    public final int remainingNumberOfDeposits;
    public final double userInputAmount;

    public InputAmountUiData(double userInputAmount, double remainingAmount, int remainingNumberOfDeposits) {
        this.userInputAmount = userInputAmount;
        this.remainingAmount = remainingAmount;
        this.remainingNumberOfDeposits = remainingNumberOfDeposits;
    }

    public double getUserInputAmount() {
        return userInputAmount;
    }

    public double getRemainingAmount() {
        return remainingAmount;
    }

    public int getRemainingNumberOfDeposits() {
        return remainingNumberOfDeposits;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputAmountUiData)) {
            return false;
        }
        InputAmountUiData inputAmountUiData = (InputAmountUiData) other;
        // Boxing to Double makes areEqual use Double.equals, which compares bit patterns. So two
        // NaN amounts count as equal, while 0.0 and -0.0 do not.
        if (!Intrinsics.areEqual(Double.valueOf(this.userInputAmount), Double.valueOf(inputAmountUiData.userInputAmount))) {
            return false;
        }
        if (!Intrinsics.areEqual(Double.valueOf(this.remainingAmount), Double.valueOf(inputAmountUiData.remainingAmount))) {
            return false;
        }
        return this.remainingNumberOfDeposits == inputAmountUiData.remainingNumberOfDeposits;
    }

    @Override
    public int hashCode() {
        // Hashes each double from its bit pattern, matching the bit-based equals above. For
        // example, amounts 0.0 and 0.0 with 3 deposits give (0 * 31 + 0) * 31 + 3 = 3.
        long userInputBits = Double.doubleToLongBits(this.userInputAmount);
        long remainingBits = Double.doubleToLongBits(this.remainingAmount);
        return ((int) (userInputBits ^ userInputBits >>> 32) * 31
                + (int) (remainingBits ^ remainingBits >>> 32)) * 31 + this.remainingNumberOfDeposits;
    }

    @Override
    public String toString() {
        // Produces text such as InputAmountUiData(userInputAmount=10.0, remainingAmount=90.0,
        // remainingNumberOfDeposits=2).
        StringBuilder builder = StringConcat.builderOf("InputAmountUiData(userInputAmount=");
        builder.append(this.userInputAmount);
        builder.append(", remainingAmount=");
        builder.append(this.remainingAmount);
        builder.append(", remainingNumberOfDeposits=");
        return StringAppender.appendAndClose(builder, this.remainingNumberOfDeposits, ')');
    }
}
