package app.screens;

/**
 * Actions that the settings screen can trigger.
 */
public interface SettingsActions {
    /**
     * One no-argument callback per settings entry.
     */
    void onProfileClicked();

    void onSecurityClicked();

    void onInterestPrefsClicked();

    void onHelpClicked();

    void onLogoutClicked();

    void onBankAccountsClicked();
}
