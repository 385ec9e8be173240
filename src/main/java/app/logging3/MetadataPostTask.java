/*
 * Sends a single POST through HttpPoster, using the given URL and SSL socket factory provider,
 * with the bundle identifier and log id as X-Device headers. Any exception, including a failed
 * post, is swallowed, so the caller gets no result or error.
 */
package app.logging3;

import java.net.URL;

public final class MetadataPostTask implements Runnable {
    public final URL url;
    public final ValueProvider sslSocketFactoryProvider;
    public final String bundleIdentifier;
    public final String logId;

    public MetadataPostTask(URL url, ValueProvider sslSocketFactoryProvider, String bundleIdentifier, String logId) {
        this.url = url;
        this.sslSocketFactoryProvider = sslSocketFactoryProvider;
        this.bundleIdentifier = bundleIdentifier;
        this.logId = logId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        URL url = this.url;
        ValueProvider valueProvider = this.sslSocketFactoryProvider;
        String bundleIdentifier = this.bundleIdentifier;
        String logId = this.logId;
        try {
            HttpPoster httpPoster = new HttpPoster(url, valueProvider);
            httpPoster.headers.put("X-Device-BundleIdentifier", bundleIdentifier);
            httpPoster.headers.put("X-Device-LogId", logId);
            httpPoster.post();
        } catch (Exception e) {
        }
    }
}
