/*
 * Holds one debit account's values as LiveData fields that start null. CardResponseCallback's
 * debit branch creates each field before use, then fills the account name, the branch name as
 * accountTitle, the formatted IBAN as accountNumber, the current and usable balances, and the
 * currency code in status.
 */
package app.cards5;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;

import java.math.BigDecimal;

public final class AccountDetailViewModel extends BaseViewModel2 {

    public MutableLiveData<String> accountName;
    public MutableLiveData<String> accountTitle;
    public MutableLiveData<String> accountNumber;
    public MutableLiveData<BigDecimal> balance;
    public MutableLiveData<BigDecimal> availableBalance;
    public MutableLiveData<String> status;

    public final MutableLiveData<BigDecimal> getAvailableBalance() {
        return availableBalance;
    }

    public final MutableLiveData<String> getAccountTitle() {
        return accountTitle;
    }

    public final MutableLiveData<String> getStatus() {
        return status;
    }

    public final MutableLiveData<BigDecimal> getBalance() {
        return balance;
    }

    public final MutableLiveData<String> getAccountNumber() {
        return accountNumber;
    }

    public final MutableLiveData<String> getAccountName() {
        return accountName;
    }
}
