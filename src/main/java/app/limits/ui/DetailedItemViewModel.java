/*
 * Maps DigitalCardDetails into display fields. The digital card number is decrypted with
 * AppUtils.decryptAes, null masked card and account numbers become "-", and a null physical-card
 * flag becomes false. The limits, the info text and its show flag are copied unchanged.
 */
package app.limits.ui;

import java.math.BigDecimal;

import app.models.card.DigitalCardDetails;
import app.viewmodel3.SmsViewModel;

public final class DetailedItemViewModel extends SmsViewModel {

    public final String title;
    public final BigDecimal amount;
    public final String date;
    public final String note;
    public final String subtitle;
    public final Boolean flagged;
    public final Boolean active;
    public final BigDecimal fee;

    public DetailedItemViewModel(DigitalCardDetails digitalCardDetails) {
        this.title = app.state.AppUtils.decryptAes(digitalCardDetails.getDigitalCardNo(), "YOUR_AES_KEY_16B");
        this.subtitle = digitalCardDetails.getMaskedMainCardNo() != null ? digitalCardDetails.getMaskedMainCardNo() : "-";
        this.amount = digitalCardDetails.getAvailableLimit();
        // fee holds the requested digital card limit, and date holds the info text.
        this.fee = digitalCardDetails.getRequestedDigitalCardLimit();
        this.date = digitalCardDetails.getInfoText();
        // flagged stays null when the source flag is null, unlike active.
        this.flagged = digitalCardDetails.getShowInfoText();
        this.active = digitalCardDetails.getHasPhysicalCard() != null ? digitalCardDetails.getHasPhysicalCard() : false;
        this.note = digitalCardDetails.getAccountNo() != null ? digitalCardDetails.getAccountNo() : "-";
    }
}
