// Stand-in for the Braze (Appboy) UI SDK (not served by any registry): told when an HTML message has loaded.
package com.appboy.ui.inappmessage.listeners;

public interface IWebViewClientStateListener {
    void onPageFinished();
}
