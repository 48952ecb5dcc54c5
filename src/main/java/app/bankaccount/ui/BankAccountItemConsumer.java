/*
 * Callback that accepts a single bank account item.
 */
package app.bankaccount.ui;

import com.elverex.rogue.settings.bankaccounts.model.BankAccountItem;

public interface BankAccountItemConsumer {
    void accept(BankAccountItem bankAccountItem);
}
