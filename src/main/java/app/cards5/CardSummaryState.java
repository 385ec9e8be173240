package app.cards5;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;

import java.math.BigDecimal;

/**
 * Card summary fields. None is initialized, so each getter returns null until assigned.
 */
public final class CardSummaryState extends BaseViewModel2 {

    /**
     * Kartın nömrəsi.
     */
    public MutableLiveData<String> cardNumber;

    /**
     * Etibarlılıq müddəti.
     */
    public MutableLiveData<String> expiry;

    /**
     * limit is a BigDecimal, while cardNumber and expiry stay Strings.
     */
    public MutableLiveData<BigDecimal> limit;

    /**
     * Üləgəçinin ad və soyadı.
     */
    public MutableLiveData<String> holder;

    /**
     * Kartın nömrəsi.
     *
     * @return Kartın nömrəsi.
     */
    public final MutableLiveData<String> getCardNumber() {
        return cardNumber;
    }

    /**
     * Etibarlılıq müddəti.
     *
     * @return Etibarlılıq müddəti.
     */
    public final MutableLiveData<String> getExpiry() {
        return expiry;
    }

    public final MutableLiveData<BigDecimal> getLimit() {
        return limit;
    }

    /**
     * Üləgəçinin ad və soyadı.
     *
     * @return Üləgəçinin ad və soyadı.
     */
    public final MutableLiveData<String> getHolder() {
        return holder;
    }

}
