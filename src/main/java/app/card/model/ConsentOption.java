/*
 * Consent keys and answer values, each holding the string that getValue returns.
 */
package app.card.model;

public enum ConsentOption {
    MARKETINGPERMISSION_KEY("marketingPermission"),
    /**
     * The YES and NO values repeat for both keys, so a value string alone can't identify its
     * constant.
     */
    MARKETINGPERMISSION_VALUE_YES("EVET"),
    MARKETINGPERMISSION_VALUE_NO("HAYIR"),
    OFFTAX_KEY("offTax"),
    OFFTAX_VALUE_YES("EVET"),
    OFFTAX_VALUE_NO("HAYIR");
    
    private final String value;

    private ConsentOption(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
