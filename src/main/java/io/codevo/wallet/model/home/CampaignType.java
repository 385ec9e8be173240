/*
 * Campaign types whose serialized names, such as "SSW", map to constants through Gson. getType
 * returns that same wire string, so it can be sent back unchanged.
 */
package io.codevo.wallet.model.home;

import com.google.gson.annotations.SerializedName;

public enum CampaignType {
    @SerializedName("KISIYE_OZEL")
    KISIYE_OZEL("Bana Özel", "KISIYE_OZEL"),
    /**
     * The constant name differs from its wire value "HORECA".
     */
    @SerializedName("HORECA")
    RESTAURANT("Restoran İndirimleri", "HORECA"),
    @SerializedName("SSW")
    SELF_SERVIS_WORLD("Self Servis Kampanyaları", "SSW");

    private final String text;
    private final String type;

    CampaignType(String text, String type) {
        this.text = text;
        this.type = type;
    }

    public final String getText() {
        return this.text;
    }

    public final String getType() {
        return this.type;
    }
}
