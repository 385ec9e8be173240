/*
 * Holds the values of an amount entry on a card as LiveData: the amount and its RoofLimitInfo
 * currency, the fee, lower and upper bounds, a total, a title and an active flag. Each getter
 * returns the held object. Nothing is computed or checked here, and the fields are not created in
 * this class, so a getter returns null until its LiveData is assigned.
 */
package app.cards5;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;
import app.card.RoofLimitInfo;

import java.math.BigDecimal;

public final class CardBalanceState extends BaseViewModel2 {

    /**
     * Nothing in this class checks the amount against minAmount or maxAmount.
     */
    public MutableLiveData<BigDecimal> amount;

    public MutableLiveData<RoofLimitInfo> currency;

    /**
     * Komissiya.
     */
    public MutableLiveData<BigDecimal> fee;

    /**
     * Minimum məbləğ.
     */
    public MutableLiveData<BigDecimal> minAmount;

    /**
     * Maksimum məbləğ.
     */
    public MutableLiveData<BigDecimal> maxAmount;

    /**
     * The total is stored on its own and is not derived here from amount and fee.
     */
    public MutableLiveData<BigDecimal> total;

    /**
     * Başlıq.
     */
    public MutableLiveData<String> title;

    /**
     * Fəal seçim.
     */
    public MutableLiveData<Boolean> active;

    public final MutableLiveData<BigDecimal> getAmount() {
        return amount;
    }

    public final MutableLiveData<BigDecimal> getTotal() {
        return total;
    }

    /**
     * Minimum məbləğ.
     *
     * @return Minimum məbləğ.
     */
    public final MutableLiveData<BigDecimal> getMinAmount() {
        return minAmount;
    }

    /**
     * Maksimum məbləğ.
     *
     * @return Maksimum məbləğ.
     */
    public final MutableLiveData<BigDecimal> getMaxAmount() {
        return maxAmount;
    }

    /**
     * Aktivlik.
     *
     * @return Aktivlik.
     */
    public final MutableLiveData<Boolean> getActive() {
        return active;
    }

    /**
     * Başlıq.
     *
     * @return Başlıq.
     */
    public final MutableLiveData<String> getTitle() {
        return title;
    }

    public final MutableLiveData<RoofLimitInfo> getCurrency() {
        return currency;
    }

    /**
     * Komissiya.
     *
     * @return Komissiya.
     */
    public final MutableLiveData<BigDecimal> getFee() {
        return fee;
    }
}
