/*
 * Holds the three strings of a registration request, fixed at construction, and renders them one
 * per line for toString.
 */
package app.wallet.config;

import app.creditcard.application.UiHelper;
import app.wallet.model.SerializableBase;

public final class RegistrationRequestData extends SerializableBase {
    public final String mobilePin;
    public final String registrationKey;
    public final String certificateFingerprint;

    public RegistrationRequestData(String mobilePin, String registrationKey, String certificateFingerprint) {
        this.mobilePin = mobilePin;
        this.registrationKey = registrationKey;
        this.certificateFingerprint = certificateFingerprint;
    }

    @Override
    public String toString() {
        // The builder's header and the first two fields are passed with the fingerprint and a
        // newline to UiHelper.appendAll. The registration key is printed under the label "rgk".
        return UiHelper.appendAll(
                new StringBuilder("RegistrationRequestData {\n")
                        .append("  mobilePin=").append(mobilePin).append('\n')
                        .append("  rgk=").append(registrationKey).append('\n')
                        .append("  certificateFingerprint="),
                certificateFingerprint,
                "\n"
        ).toString();
    }
}
