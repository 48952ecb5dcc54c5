package app.bankaccount.ui;

/**
 * The actions of a linked bank account row (BankAccountListAdapter): the primary action removes
 * the selected account, the secondary one links it again through the bank-link SDK.
 */
public interface PlaidFlowListener {
    void onPrimaryAction();

    void onSecondaryAction();
}
