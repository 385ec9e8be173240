/*
 * Carries a single short URL string, null until setShortUrl is called.
 */
package io.codevo.wallet.model.home.request;

public final class ShortUrlRequest {
    private String shortUrl;

    public final void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }
}
