/*
 * Lists the campaign sort options, each pairing a Turkish display label with a lowercase code;
 * getCode gives the code and getDescription gives the label.
 */
package io.codevo.wallet.model.home;

public enum CampaignSortOrder {
    SUGGESTED("Önerilen", "suggested"),
    NEWEST("En Yeni", "newest"),
    CLOSEST_END_DATE("Bitiş Tarihi En Yakın", "closest_end_date"),
    HIGHEST_POINT("En Yüksek Puan", "highest_point"),
    HIGHEST_DISCOUNT("En Yüksek İndirim", "highest_discount");

    /**
     * Not final, but the constructor is the only code that assigns these fields.
     */
    private String description;
    private String code;

    CampaignSortOrder(String description, String code) {
        this.description = description;
        this.code = code;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDescription() {
        return this.description;
    }
}
