/*
 * Two company kinds, each with a numeric code and a display name. The code is not the ordinal:
 * Person has ordinal 0 and code 1.
 */
package app.companytype;

public enum CompanyType {

    Person(1, "Şahıs Şirketi"),
    Corp(0, "Tüzel Şirket");

    public final int code;
    public final String displayName;

    CompanyType(int code, String displayName) {
        this.code = code;
        this.displayName = displayName;
    }
}
