/*
 * Immutable value holding a list of bank account items together with the customer's first and last
 * names. Equality, hashing and the string form are all built from these three fields.
 */
package app.bankaccount.ui;

import com.elverex.rogue.common.model.BankAccountItem;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;
import stringutil.StringAppender;
import unnamed.StringConcat;

import java.util.List;

public final class BankAccountData2 {
    public final List<BankAccountItem> bankAccountItems;
    public final String customerFirstName;
    public final String customerLastName;

    /**
     * The list is stored without a copy, so later changes to the caller's list show through this
     * object.
     */
    public BankAccountData2(List<? extends BankAccountItem> list, String str, String str2) {
        this.bankAccountItems = (List<BankAccountItem>) list;
        this.customerFirstName = str;
        this.customerLastName = str2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BankAccountData2)) {
            return false;
        }
        BankAccountData2 bankAccountData2 = (BankAccountData2) obj;
        // Fields are compared in turn with null-aware equality, and the first difference ends the
        // comparison.
        if (!Intrinsics.areEqual(this.bankAccountItems, bankAccountData2.bankAccountItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerFirstName, bankAccountData2.customerFirstName)) {
            return false;
        }
        return Intrinsics.areEqual(this.customerLastName, bankAccountData2.customerLastName);
    }

    @Override
    public int hashCode() {
        // Calls hashCode directly on customerLastName and bankAccountItems, so both must be
        // non-null. customerFirstName is passed to HashCombiner.combine together with the items'
        // hash times 31.
        return this.customerLastName.hashCode() + HashCombiner.combine(this.customerFirstName, this.bankAccountItems.hashCode() * 31, 31);
    }

    @Override
    public String toString() {
        // Produces a string of the form BankAccountData(bankAccountItems=...,
        // customerFirstName=..., customerLastName=...).
        return StringAppender.appendWithSuffix(StringConcat.newBuilder("BankAccountData(bankAccountItems=").append(this.bankAccountItems).append(", customerFirstName=").append(this.customerFirstName).append(", customerLastName="), this.customerLastName, ')');
    }
}
