// Stand-in for the Braze (Appboy) SDK (not served by any registry): a message with a dark theme.
package com.appboy.models;

public interface IInAppMessageThemeable {
    void enableDarkTheme();
}
