/*
 * Phone record with area, country, number, extension and type fields; only the extension, number
 * and type have getters.
 */
package app.card.model;

public final class PhoneInfo {
    private String areaCode;
    private String countryCode;
    private int id;
    private String phoneExtension;
    private String phoneNumber;
    private String phoneType;

    public final String getPhoneExtension() {
        return this.phoneExtension;
    }

    public final String getPhoneNumber() {
        return this.phoneNumber;
    }

    public final String getPhoneType() {
        return this.phoneType;
    }
}
