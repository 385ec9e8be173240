/*
 * Versioned response carrying the captcha image as a string, returned exactly as stored.
 */
package io.codevo.wallet.model.home.response;

import model4.VersionedModel;

public final class CaptchaResponse extends VersionedModel {
    private String captchaImage;

    public final String getCaptchaImage() {
        return this.captchaImage;
    }
}
