package app.mfa.extras;

import io.codevo.sealmfa.RequestParams;
import io.codevo.sealmfa.Keep2;

/**
 * Two-string extras with chainable setters. It has no addExtras, so map entries can only be set
 * through the inherited RequestParams.
 */
@Keep2
public class PairExtras extends RequestParams {

    /**
     * Islem ile ilgili bir değer mesaj gibi, isim gibi bir değer içerir
     */
    private String primary;

    /**
     * Islem ile ilgili bir değer mesaj gibi, isim gibi bir değer içerir
     */
    private String secondary;

    /**
     * The explicit nulls match the field defaults.
     */
    public PairExtras() {
        this.primary = null;
        this.secondary = null;
    }

    public PairExtras(String primary, String secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public String getSecondary() {
        return secondary;
    }

    public String getPrimary() {
        return primary;
    }

    public PairExtras setSecondary(String secondary) {
        this.secondary = secondary;
        return this;
    }

    public PairExtras setPrimary(String primary) {
        this.primary = primary;
        return this;
    }
}
