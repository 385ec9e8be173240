package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.network.models.InAppMessage;
import com.valranix.appconnect.sdk.network.models.InAppMessageCustomContent;

import java.util.Locale;

/**
 * Picks the custom content of an in-app message for the device language, as InAppMessageDisplayTask
 * picks the standard content: the content in the device language, else the one in the message's
 * default language.
 */
final class InAppMessageContentResolver {

    private InAppMessageContentResolver() {
    }

    /**
     * @return the localized custom content, or null when the message has none for the language.
     */
    static InAppMessageCustomContent resolveCustomContent(final InAppMessage message, final String language) {
        if (message == null || message.getCustomContents() == null) {
            return null;
        }
        final String defaultLanguage = message.getDefaultLanguage();
        InAppMessageCustomContent content = null;
        for (final InAppMessageCustomContent candidate : message.getCustomContents()) {
            if (candidate == null || candidate.getLanguage() == null) {
                continue;
            }
            final String candidateLanguage = new Locale(candidate.getLanguage()).getLanguage();
            if (candidateLanguage.equals(language)) {
                return candidate;
            }
            if (defaultLanguage != null && new Locale(defaultLanguage).getLanguage().equals(candidateLanguage)) {
                content = candidate;
            }
        }
        return content;
    }
}
