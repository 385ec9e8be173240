/*
 * When a captcha reply carries an image, publishes the image to the contact form and turns on
 * captcha validation through enableCaptchaInput. A reply with no image changes nothing, and
 * onError is not overridden here.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.model.home.response.CaptchaResponse;

public final class CaptchaResponseCallback extends BaseViewModel2.BaseCallback<CaptchaResponse> {
    public final ContactFormViewModel owner;

    public CaptchaResponseCallback(ContactFormViewModel owner) {
        owner.super();
        this.owner = owner;
    }

    @Override
    public void onSuccess(CaptchaResponse data) {
        if (data.getCaptchaImage() != null) {
            owner.captchaImage.setValue(data.getCaptchaImage());
            ContactFormViewModel.enableCaptchaInput(owner);
        }
    }
}
