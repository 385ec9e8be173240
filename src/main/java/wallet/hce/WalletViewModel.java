package wallet.hce;

import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;

import app.viewmodel3.BaseViewModel2;

/**
 * Holds six texts, an amount and six flags. The constructor gives each its own holder and assigns
 * no initial values, so all of them start unset.
 */
public final class WalletViewModel extends BaseViewModel2 {

    public final MutableLiveData<String> firstText;

    public final MutableLiveData<String> secondText;

    public final MutableLiveData<BigDecimal> amount;

    public final MutableLiveData<String> thirdText;

    public final MutableLiveData<String> fourthText;

    public final MutableLiveData<String> fifthText;

    public final MutableLiveData<String> sixthText;

    public final MutableLiveData<Boolean> firstState;

    public final MutableLiveData<Boolean> secondState;

    public final MutableLiveData<Boolean> thirdState;

    public final MutableLiveData<Boolean> fourthState;

    public final MutableLiveData<Boolean> fifthState;

    public final MutableLiveData<Boolean> sixthState;

    public WalletViewModel() {
        this.firstText = new MutableLiveData<>();
        this.secondText = new MutableLiveData<>();
        this.amount = new MutableLiveData<>();
        this.thirdText = new MutableLiveData<>();
        this.fourthText = new MutableLiveData<>();
        this.fifthText = new MutableLiveData<>();
        this.sixthText = new MutableLiveData<>();
        new MutableLiveData<>();
        this.firstState = new MutableLiveData<>();
        this.secondState = new MutableLiveData<>();
        this.thirdState = new MutableLiveData<>();
        this.fourthState = new MutableLiveData<>();
        this.fifthState = new MutableLiveData<>();
        this.sixthState = new MutableLiveData<>();
    }
}
