/*
 * Lists the campaign list tabs, and Gson maps each lowercase serialized name, such as "joined", to
 * its constant. Each constant also carries a numeric value and two labels, and both labels are
 * identical for every constant shown.
 */
package io.codevo.wallet.model.home;

import com.google.gson.annotations.SerializedName;

public enum CampaignTab {
    @SerializedName("all")
    ALL(0, "KAMPANYALAR", "KAMPANYALAR"),
    @SerializedName("joined")
    JOINED(1, "TAKİBİMDEKİLER", "TAKİBİMDEKİLER"),
    @SerializedName("corporate")
    CORPORATE_CAMPAIGNS(2, "TİCARİ", "TİCARİ"),
    @SerializedName("horeca")
    RESTAURANT(3, "RESTORAN İNDİRİMLERİ", "RESTORAN İNDİRİMLERİ"),
    /**
     * Shares value 3 with RESTAURANT, so the numeric value does not identify a tab uniquely.
     */
    @SerializedName("special")
    SPECIAL(3, "BANA ÖZEL", "BANA ÖZEL"),
    @SerializedName("preview")
    PREVIEW(4, "ÖNİZLEME", "ÖNİZLEME"),
    @SerializedName("kocailem")
    KOCAILEM(5, "KOÇAİLEM", "KOÇAİLEM"),
    /**
     * Shares value 5 with KOCAILEM.
     */
    @SerializedName("harita")
    MAP(5, "HARİTA", "HARİTA");

    /**
     * Has no getter, and the constructor is the only code that reads its argument.
     */
    private final int value;
    private final String text;
    private final String titleText;

    CampaignTab(int value, String text, String titleText) {
        this.value = value;
        this.text = text;
        this.titleText = titleText;
    }

    public final String getText() {
        return this.text;
    }

    public final String getTitleText() {
        return this.titleText;
    }
}
