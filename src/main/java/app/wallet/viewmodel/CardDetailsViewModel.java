/*
 * Holds observable state for a card details screen as LiveData fields: holder name, card number,
 * balance, fee, and flags for validity, loading, saving and fee visibility. CardLoadCallback sets
 * isSaved to true when its request succeeds.
 */
package app.wallet.viewmodel;

import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;

import app.viewmodel3.BaseViewModel2;

public final class CardDetailsViewModel extends BaseViewModel2 {
    public final MutableLiveData<String> holderName = new MutableLiveData<>();
    public final MutableLiveData<String> cardNumber = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> balance = new MutableLiveData<>();
    public final MutableLiveData<BigDecimal> fee = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isValid = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isSaved = new MutableLiveData<>();
    /** Shows the fee row of the point transfer confirmation (WalletDetailBinding). */
    public final MutableLiveData<Boolean> isFeeVisible = new MutableLiveData<>();
}
