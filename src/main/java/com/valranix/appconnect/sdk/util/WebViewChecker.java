/*
 * Reports whether a WebView can be used by touching CookieManager, which needs the WebView
 * implementation to load. On API 20 and above the probe runs only when the package manager
 * declares the WebView feature; below API 20 the feature flag is not consulted. Nothing is cached,
 * so each call repeats the check.
 */
package com.valranix.appconnect.sdk.util;

import android.content.pm.PackageManager;
import android.webkit.CookieManager;

import com.valranix.appconnect.sdk.ApplicationContextProvider;

/**
 * Implements {@link SystemFeatureChecker} for webview.
 */
public class WebViewChecker implements SystemFeatureChecker {

    private final BuildInfoProvider buildInfoProvider;
    private final ApplicationContextProvider contextProvider;

    /**
     * Constructs an instance of {@link WebViewChecker}
     *
     * @param contextProvider  {@link ApplicationContextProvider} instance.
     * @param buildInfoProvider {@link BuildInfoProvider}
     */
    public WebViewChecker(
            final ApplicationContextProvider contextProvider,
            final BuildInfoProvider buildInfoProvider) {

        this.contextProvider = contextProvider;
        this.buildInfoProvider = buildInfoProvider;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasWebView() {
        final boolean atLeastApi20 = buildInfoProvider.isAtLeastApi20();
        final PackageManager pm = contextProvider.getContext().getPackageManager();
        if (!atLeastApi20 || pm.hasSystemFeature(PackageManager.FEATURE_WEBVIEW)) {
            try {
                // If WebView cannot be loaded, getInstance throws, and any exception maps to
                // false.
                CookieManager.getInstance();
                return true;
            } catch (final Exception ignored) {
                return false;
            }
        } else {
            return false;
        }
    }
}
