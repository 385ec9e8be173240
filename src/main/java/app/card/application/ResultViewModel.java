package app.card.application;

import androidx.lifecycle.MutableLiveData;

import app.creditcard.application2.MainCardListResponse;

import app.viewmodel3.BaseViewModel2;

public final class ResultViewModel extends BaseViewModel2 {

    public final MutableLiveData<MainCardListResponse> summaryResult = new MutableLiveData<>();
    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    /** Shows the error card with errorMessage (the list had no card to show). */
    public final MutableLiveData<Boolean> visible = new MutableLiveData<>();
    /**
     * Only this field is given an initial value, FALSE.
     */
    public final MutableLiveData<Boolean> isLoading = new MutableLiveData<>(Boolean.FALSE);

}
