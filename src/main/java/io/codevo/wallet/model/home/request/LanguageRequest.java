package io.codevo.wallet.model.home.request;

import model4.BaseRequest;

/**
 * The language field is package-private. After the setter runs, it only ever holds "tr".
 */
public final class LanguageRequest extends BaseRequest {
    String language;

    // The argument is ignored; the language is always set to "tr".
    public final void setLanguage(String language) {
        this.language = "tr";
    }
}
