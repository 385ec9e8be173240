/*
 * Lists card products as enum constants. Each @SerializedName ties a constant to the exact
 * lowercase key Gson reads and writes in JSON, and the constructor argument is a separate label
 * returned by getDisplayName. So JSON "tl_card_play" maps to TL_CARD_PLAY, and writing
 * TL_CARD_PLAY emits "tl_card_play", not the constant name. A key that matches no constant leaves
 * the field null under Gson's default enum adapter.
 */
package app.cards6;

import com.google.gson.annotations.SerializedName;

public enum CardType2 {

    @SerializedName("adios")
    ADIOS("Adios"),

    @SerializedName("adios_premium")
    ADIOS_PREMIUM("Adios Premium"),

    @SerializedName("crystal")
    CRYSTAL("Crystal"),

    @SerializedName("verimli")
    VERIMLI("Verimli Kart"),

    @SerializedName("tl_card")
    TL_CARD("TL Card"),

    @SerializedName("tl_card_business")
    TL_CARD_BUSINESS("TL Business Card"),

    @SerializedName("tl_card_platinum")
    TL_CARD_PLATINUM("TL Platinum Card"),

    @SerializedName("tl_card_play")
    TL_CARD_PLAY("TL Play Card"),

    @SerializedName("tl_card_koc_ailem")
    TL_CARD_KOC_AILEM("TL Koc Ailem Card"),

    @SerializedName("tl_card_metro")
    TL_CARD_METRO("TL Card Metro"),

    @SerializedName("tl_card_verimli")
    TL_CARD_VERIMLI("TL Card Verimli"),

    @SerializedName("tl_card_tmo")
    TL_CARD_TMO("TL Card Tmo"),

    @SerializedName("tl_card_bizim")
    TL_CARD_BIZIM("TL Card Bizim"),

    @SerializedName("tl_card_trio")
    TL_CARD_TRIO("TL Card Trio"),

    @SerializedName("world_gold")
    WORLD_GOLD("World Gold"),

    /**
     * Keys match as whole strings, so "world" selects only WORLD and never WORLD_GOLD or
     * WORLD_EKO, despite the shared prefix.
     */
    @SerializedName("world")
    WORLD("WorldCard"),

    @SerializedName("world_eko")
    WORLD_EKO("World Eko"),

    @SerializedName("world_business")
    WORLD_BUSINESS("World Business"),

    @SerializedName("world_platinum")
    WORLD_PLATINUM("World Platinum"),

    @SerializedName("koc_ailem")
    KOC_AILEM("KoçAilem WorldCard"),

    @SerializedName("taksitci")
    TAKSITCI("Taksitçi"),

    @SerializedName("play")
    PLAY("Play"),

    @SerializedName("opet")
    OPET("Opet WorldCard"),

    @SerializedName("fenerbahce")
    FENERBAHCE("Fenerbahçe WorldCard"),

    @SerializedName("fenerclusive")
    FENERCLUSIVE("Fenerclusive"),

    @SerializedName("hepsiburada_worldcard")
    HEPSIBURADA_WORLD("Hepsiburada Worldcard"),

    @SerializedName("koctas_ustabilir")
    KOCTAS_USTABILIR("Koçtaş Ustabilir");

    private String displayName;

    CardType2(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Returns the constructor label. Enum.valueOf on this label finds no constant, since each
     * label differs from its constant name, and it also differs from the JSON key.
     */
    public final String getDisplayName() {
        return displayName;
    }
}
