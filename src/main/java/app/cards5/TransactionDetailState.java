/*
 * Holds one history entry's display values as LiveData: title, amount with its RoofLimitInfo
 * currency, and date, category and note as plain strings. Each value is read through a getter that
 * returns the same holder.
 */
package app.cards5;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;
import app.card.RoofLimitInfo;

import java.math.BigDecimal;

public final class TransactionDetailState extends BaseViewModel2 {

    /**
     * Tarixçənin başlığı.
     */
    public MutableLiveData<String> title;

    /**
     * Məbləğ.
     */
    public MutableLiveData<BigDecimal> amount;

    /**
     * The currency travels as RoofLimitInfo beside the BigDecimal amount, as in CardBalanceState.
     */
    public MutableLiveData<RoofLimitInfo> currency;

    /**
     * The date is a String, so any parsing or formatting happens outside this class.
     */
    public MutableLiveData<String> date;

    public MutableLiveData<String> category;

    public MutableLiveData<String> note;

    /**
     * Tarixçənin başlığı.
     *
     * @return Tarixçənin başlığı.
     */
    public final MutableLiveData<String> getTitle() {
        return title;
    }

    /**
     * Məbləğ.
     *
     * @return Məbləğ.
     */
    public final MutableLiveData<BigDecimal> getAmount() {
        return amount;
    }

    public final MutableLiveData<RoofLimitInfo> getCurrency() {
        return currency;
    }

    public final MutableLiveData<String> getCategory() {
        return category;
    }

    public final MutableLiveData<String> getDate() {
        return date;
    }

    /**
     * Qeyd.
     *
     * @return Qeyd.
     */
    public final MutableLiveData<String> getNote() {
        return note;
    }
}
