/*
 * Holds the inputs of an identity check, the tckn, date of birth, captcha text and mobile phone
 * number, as unvalidated strings; only setters exist, so nothing here reads them back.
 */
package identity;

public final class IdentityVerificationRequest {

    private String tckn;

    private String dateOfBirth;

    private String captchaText;

    private String mobilePhoneNumber;

    public final void setCaptchaText(String captchaText) {
        this.captchaText = captchaText;
    }

    public final void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public final void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }

    public final void setTckn(String tckn) {
        this.tckn = tckn;
    }

}
