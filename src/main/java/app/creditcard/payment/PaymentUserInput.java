/*
 * Holds one payment's entered amount, method, date and schedule type in final fields, with
 * value-based equality, hashing and a readable text form. Two instances are equal only when all
 * four fields match.
 */
package app.creditcard.payment;

import com.elverex.rogue.creditCard.payments.data.PaymentMethod;
import com.elverex.rogue.creditCard.payments.data.PaymentScheduleType;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Objects;

public final class PaymentUserInput {

    public final BigDecimal amount;

    public final PaymentMethod paymentMethod;

    public final Date paymentDate;

    public final PaymentScheduleType paymentType;

    public PaymentUserInput(BigDecimal bigDecimal, PaymentMethod paymentMethod, Date date, PaymentScheduleType paymentScheduleType) {
        this.amount = bigDecimal;
        this.paymentMethod = paymentMethod;
        this.paymentDate = date;
        this.paymentType = paymentScheduleType;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof PaymentUserInput)) {
            return false;
        } else {
            PaymentUserInput paymentUserInput = (PaymentUserInput) obj;

            // Objects.equals compares the first three and tolerates nulls; the enum is compared by
            // identity, which works because each constant is a single instance; BigDecimal.equals
            // is scale-sensitive, so amounts 1.0 and 1.00 are unequal.
            return Objects.equals(this.amount, paymentUserInput.amount) && Objects.equals(this.paymentMethod, paymentUserInput.paymentMethod) && Objects.equals(this.paymentDate, paymentUserInput.paymentDate) && this.paymentType == paymentUserInput.paymentType;
        }
    }

    public int hashCode() {
        // Combines with multiplier 31 from amount through type: field hashes a, b, c, d give
        // ((a*31+b)*31+c)*31+d, wrapping on int overflow; each field is dereferenced, so all four
        // must be non-null.
        return this.paymentType.hashCode() + ((this.paymentDate.hashCode() + ((this.paymentMethod.hashCode() + (this.amount.hashCode() * 31)) * 31)) * 31);
    }

    public String toString() {
        // Yields text such as PaymentUserInput(amount=10, paymentMethod=..., paymentDate=...,
        // paymentType=...).
        StringBuilder builder = new StringBuilder("PaymentUserInput(amount=");
        builder.append(this.amount);
        builder.append(", paymentMethod=");
        builder.append(this.paymentMethod);
        builder.append(", paymentDate=");
        builder.append(this.paymentDate);
        builder.append(", paymentType=");
        builder.append(this.paymentType);
        builder.append(')');
        return builder.toString();
    }
}
