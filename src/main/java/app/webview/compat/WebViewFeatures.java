/*
 * Holds the feature names the WebView provider factory reports, built once at class
 * initialization.
 */
package app.webview.compat;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class WebViewFeatures {
    public static final Set<String> supportedFeatures = new HashSet<>(Arrays.asList(WebViewProviderLoader.ProviderFactoryHolder.factory.getSupportedFeatures()));
}
