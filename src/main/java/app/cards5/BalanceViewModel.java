/*
 * Holds a balance and a name as LiveData fields that start null; CardResponseCallback's prepaid
 * branch fills balance from the card limit and name from the decrypted expiry date.
 */
package app.cards5;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;

import java.math.BigDecimal;

public final class BalanceViewModel extends BaseViewModel2 {

    public MutableLiveData<String> name;
    public MutableLiveData<BigDecimal> balance;

    public final MutableLiveData<String> getName() {
        return name;
    }

    public final MutableLiveData<BigDecimal> getBalance() {
        return balance;
    }
}
