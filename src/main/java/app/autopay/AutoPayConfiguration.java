/*
 * Immutable value describing an autopay setup: amount, enabled flag, frequency text and
 * PaymentType. Equality and hashing cover all four fields, so two configurations with the same
 * values behave as one key in maps and sets.
 */
package app.autopay;

import kotlin.jvm.internal.Intrinsics;


import java.math.BigDecimal;

import unnamed.StringConcat;

public final class AutoPayConfiguration {
    public final BigDecimal amount;
    public final boolean enabled;
    public final String frequency;
    public final PaymentType paymentType;

    public AutoPayConfiguration(BigDecimal amount, boolean enabled, String frequency, PaymentType paymentType) {
        this.amount = amount;
        this.enabled = enabled;
        this.frequency = frequency;
        this.paymentType = paymentType;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AutoPayConfiguration)) {
            return false;
        }
        AutoPayConfiguration object2 = (AutoPayConfiguration) object;
        // Amounts compare with BigDecimal.equals, so 1.0 and 1.00 count as unequal; the enum is
        // compared by identity.
        return Intrinsics.areEqual(this.amount, object2.amount) && this.enabled == object2.enabled && Intrinsics.areEqual(this.frequency, object2.frequency) && this.paymentType == object2.paymentType;
    }

    @Override
    public int hashCode() {
        BigDecimal bigDecimal = this.amount;
        int n2 = bigDecimal == null ? 0 : bigDecimal.hashCode();
        String frequency = this.frequency;
        // A null amount or frequency contributes 0, but paymentType is dereferenced, so hashing
        // requires it non-null.
        return ((n2 * 31 + (this.enabled ? 1 : 0)) * 31 + (frequency != null ? frequency.hashCode() : 0)) * 31 + this.paymentType.hashCode();
    }

    @Override
    public String toString() {
        return StringConcat.builder("AutoPayConfiguration(amount=").append(this.amount).append(", enabled=").append(this.enabled).append(", frequency=")
                .append(this.frequency).append(", paymentType=").append(this.paymentType).append(')').toString();
    }
}
