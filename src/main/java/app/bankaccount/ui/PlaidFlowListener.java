package app.bankaccount.ui;

public interface PlaidFlowListener {
    void onSuccess();

    void onExit();
}
