/*
 * Read-only holder for account-opening screen data: a captcha image string, a FileData response, a
 * date-of-birth view flag and a minimum and maximum date. Each getter returns its field as stored,
 * possibly null, so getDisplayDateOfBirthView needs a null check before unboxing.
 */
package app.onboarding;

import app.statement.FileData;

import java.util.Date;

public final class AccountOpeningConfig {
    private String captchaImage;
    private FileData dataResponseDTO;
    private Boolean displayDateOfBirthView;
    private String kvkkAgreementHeader;
    private String kvkkAgreementText;
    private Date maxDate;
    private Date minDate;

    public final String getCaptchaImage() {
        return this.captchaImage;
    }

    public final FileData getDataResponseDTO() {
        return this.dataResponseDTO;
    }

    public final Boolean getDisplayDateOfBirthView() {
        return this.displayDateOfBirthView;
    }

    public final Date getMaxDate() {
        return this.maxDate;
    }

    public final Date getMinDate() {
        return this.minDate;
    }
}
