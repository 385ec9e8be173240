/*
 * Carries a single card detail result as LiveData; ActivationObserver sets it on success.
 */
package viewmodel2;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.SmsViewModel;

import statementdefer.CardDetailData;

public final class ResultViewModel extends SmsViewModel {

    public final MutableLiveData<CardDetailData> result = new MutableLiveData<>();
}
