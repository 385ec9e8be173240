/*
 * Reward types that Gson maps from lowercase serialized names, such as "discount". Each constant
 * carries a Turkish label, an uppercase type code, and the names of an icon drawable and a
 * background drawable.
 */
package io.codevo.wallet.model.home;

import com.google.gson.annotations.SerializedName;

public enum RewardType {
    @SerializedName("point")
    POINT("Puan", "POINT", "ic_puan", "puan_bg"),
    @SerializedName("discount")
    DISCOUNT("İndirim", "DISCOUNT", "ic_indirim", "indirim_bg"),
    @SerializedName("installment")
    INSTALLMENT("Taksit", "INSTALLMENT", "ic_taksit", "taksit_bg"),
    @SerializedName("other")
    OTHER("Diğer", "OTHER", "", "");

    private final String text;
    private final String type;
    /**
     * Not final, but the constructor is the only code that assigns it.
     */
    private String backgroundDrawableName;
    private String iconDrawableName;

    /**
     * The third argument is the icon name and the fourth is the background name, the reverse of
     * the field declaration order.
     */
    RewardType(String text, String type, String icon, String bgDrawable) {
        this.text = text;
        this.type = type;
        this.iconDrawableName = icon;
        this.backgroundDrawableName = bgDrawable;
    }

    public final String getBackgroundDrawableName() {
        return this.backgroundDrawableName;
    }

    public final String getIconDrawableName() {
        return this.iconDrawableName;
    }

    public final String getText() {
        return this.text;
    }

    public final String getType() {
        return this.type;
    }
}
