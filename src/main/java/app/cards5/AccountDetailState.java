/*
 * Holds an account's details as LiveData for binding, each read through a getter that returns the
 * same holder object. The fields are public, not final and not created in this class, so each
 * getter returns null until a LiveData has been assigned to it.
 */
package app.cards5;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;

import java.math.BigDecimal;

public final class AccountDetailState extends BaseViewModel2 {

    /**
     * Ad.
     */
    public MutableLiveData<String> name;

    /**
     * The IBAN is held as a plain String; nothing here formats or checks it.
     */
    public MutableLiveData<String> iban;

    /**
     * Status.
     */
    public MutableLiveData<String> status;

    /**
     * Balans.
     */
    public MutableLiveData<BigDecimal> balance;

    /**
     * BIC.
     */
    public MutableLiveData<String> bic;

    /**
     * The owner is a plain String, with no getter documentation of its own.
     */
    public MutableLiveData<String> owner;

    /**
     * Ad.
     *
     * @return Ad.
     */
    public final MutableLiveData<String> getName() {
        return name;
    }

    public final MutableLiveData<String> getIban() {
        return iban;
    }

    /**
     * Status.
     *
     * @return Status.
     */
    public final MutableLiveData<String> getStatus() {
        return status;
    }

    /**
     * Balans.
     *
     * @return Balans.
     */
    public final MutableLiveData<BigDecimal> getBalance() {
        return balance;
    }

    /**
     * BIC.
     *
     * @return BIC.
     */
    public final MutableLiveData<String> getBic() {
        return bic;
    }

    public final MutableLiveData<String> getOwner() {
        return owner;
    }
}
