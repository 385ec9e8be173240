/*
 * Holds a card address change: the masked card number, old and new addresses, a
 * permanent-or-temporary address choice with an info message for each option, and whether the card
 * is already with the courier. No method here assigns a field, and every reference getter may
 * return null.
 */
package app.card.address;

import androidx.annotation.Nullable;

import model4.VersionedModel;

public final class AddressChangeInfo extends VersionedModel {
    @Nullable
    private String maskedCardNo;
    @Nullable
    private String newAddress;
    @Nullable
    private String oldAddress;
    @Nullable
    private Boolean permanentAddressChoice;
    @Nullable
    private String permanentAddressChoiceInfoMessage;
    private boolean cardInCourier;
    @Nullable
    private String temporaryAddressChoiceInfoMessage;
    
    @Nullable
    public final String getNewAddress() {
        return this.newAddress;
    }

    @Nullable
    public final String getOldAddress() {
        return this.oldAddress;
    }

    /**
     * Boxed Boolean, so null means no choice is held, which is distinct from false; unboxing it
     * directly would throw.
     */
    @Nullable
    public final Boolean getPermanentAddressChoice() {
        return this.permanentAddressChoice;
    }

    @Nullable
    public final String getPermanentAddressChoiceInfoMessage() {
        return this.permanentAddressChoiceInfoMessage;
    }

    /**
     * Primitive, so it reads false when unset, unlike the nullable choice above.
     */
    public final boolean isCardInCourier() {
        return this.cardInCourier;
    }

    @Nullable
    public final String getTemporaryAddressChoiceInfoMessage() {
        return this.temporaryAddressChoiceInfoMessage;
    }
}
