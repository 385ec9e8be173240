/*
 * Read-only link item holding a header, a display text and a URL; each getter returns its stored
 * field, or null when unset.
 */
package io.codevo.wallet.model.home;

import model4.BaseInfoModel;

public final class ContentLink extends BaseInfoModel {

    private String header;
    private String text;
    private String url;

    public final String getHeader() {
        return this.header;
    }

    public final String getText() {
        return this.text;
    }

    public final String getUrl() {
        return this.url;
    }
}
