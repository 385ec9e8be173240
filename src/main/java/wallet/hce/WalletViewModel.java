/*
 * Plain state container: it starts no requests and has no methods of its own, so every value comes
 * from code that writes into these public LiveData fields.
 */
package wallet.hce;

import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;

import app.viewmodel3.BaseViewModel2;

/**
 * Holds seven texts, an amount and six flags (the fields activity_mobile_payment_state and
 * credit_card_hce_transaction bind). The constructor gives each its own holder and assigns
 * no initial values, so all of them start unset.
 */
public final class WalletViewModel extends BaseViewModel2 {

    /**
     * Each holder is final and public: the holder object never changes, but any caller can set its
     * value.
     */
    public final MutableLiveData<String> title;

    public final MutableLiveData<String> currency;

    /**
     * amount is a BigDecimal, so decimal values are held exactly; currency is held apart from it
     * as text.
     */
    public final MutableLiveData<BigDecimal> amount;

    public final MutableLiveData<String> dateText;

    public final MutableLiveData<String> memoText;

    public final MutableLiveData<String> feeText;

    public final MutableLiveData<String> statusText;

    public final MutableLiveData<String> errorMessage;

    /**
     * The six Boolean holders start unset, not FALSE, so observers receive nothing until a value
     * is set and getValue() returns null until then.
     */
    public final MutableLiveData<Boolean> dateVisible;

    public final MutableLiveData<Boolean> detailsVisible;

    public final MutableLiveData<Boolean> actionVisible;

    public final MutableLiveData<Boolean> amountVisible;

    public final MutableLiveData<Boolean> memoVisible;

    public final MutableLiveData<Boolean> feeVisible;

    public WalletViewModel() {
        this.title = new MutableLiveData<>();
        this.currency = new MutableLiveData<>();
        this.amount = new MutableLiveData<>();
        this.dateText = new MutableLiveData<>();
        this.memoText = new MutableLiveData<>();
        this.feeText = new MutableLiveData<>();
        this.statusText = new MutableLiveData<>();
        this.errorMessage = new MutableLiveData<>();
        this.dateVisible = new MutableLiveData<>();
        this.detailsVisible = new MutableLiveData<>();
        this.actionVisible = new MutableLiveData<>();
        this.amountVisible = new MutableLiveData<>();
        this.memoVisible = new MutableLiveData<>();
        this.feeVisible = new MutableLiveData<>();
    }
}
