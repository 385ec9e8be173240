package com.valranix.appconnect.sdk.iamessaging;

import com.valranix.appconnect.sdk.util.UrlUtils;

/**
 * The rule for the custom content of in-app messages: an HTML file with content (only HTML content
 * is downloaded, InAppMessagingManager.loadCustomContent).
 */
final class InAppFileValidationRule implements FileValidationRule {

    @Override
    public boolean isValid(final String fileName, final byte[] content) {
        return fileName != null && UrlUtils.isHtml(fileName) && content != null && content.length > 0;
    }
}
