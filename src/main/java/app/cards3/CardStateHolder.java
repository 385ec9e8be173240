/*
 * Per-card view model with plain display fields and a status LiveData that
 * ActivationStatusCallback sets to READY or FAILED.
 */
package app.cards3;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;

import model4.LoadState;

public final class CardStateHolder extends BaseViewModel2 {
    public String cardAlias;
    public String cardNumber;
    public Boolean isDefault;
    public final MutableLiveData<LoadState> status = new MutableLiveData<>();
    public Integer position;
}
