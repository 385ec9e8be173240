/*
 * Maps a DigitalCardRequest into display fields. The masked main card number, available limit and
 * requested digital card limit are copied unchanged. A null physical-card flag becomes false, and
 * a null account number becomes "-".
 */
package app.limits.ui;

import java.math.BigDecimal;

import app.models.card.DigitalCardRequest;
import app.viewmodel3.SmsViewModel;

public final class SettingsViewModel extends SmsViewModel {

    public final BigDecimal amount;
    public final String label;
    public final String name;
    public final BigDecimal limit;
    public final Boolean enabled;

    public SettingsViewModel(DigitalCardRequest digitalCardRequest) {
        this.name = digitalCardRequest.getMaskedMainCardNo();
        this.amount = digitalCardRequest.getAvailableLimit();
        this.limit = digitalCardRequest.getRequestedDigitalCardLimit();
        this.enabled = digitalCardRequest.getHasPhysicalCard() != null ? digitalCardRequest.getHasPhysicalCard() : false;
        this.label = digitalCardRequest.getAccountNo() != null ? digitalCardRequest.getAccountNo() : "-";
    }
}
