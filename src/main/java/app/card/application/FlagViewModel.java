/*
 * Exposes three observable Boolean flags for loading, error and success; each starts without a
 * value until it is set.
 */
package app.card.application;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;

public final class FlagViewModel extends BaseViewModel2 {

    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<Boolean>();
    public final MutableLiveData<Boolean> isError = new MutableLiveData<Boolean>();
    public final MutableLiveData<Boolean> isSuccess = new MutableLiveData<Boolean>();
}
