/*
 * Holds LiveData for a form screen: the loaded form state, a card-opening response, an error text
 * and loading, submitting and success flags. It declares no methods, so callers set and observe
 * these fields directly.
 */
package app.card.application;

import androidx.lifecycle.MutableLiveData;

import app.creditcard.application2.ApplicationFormState;
import app.creditcard.application2.CardOpeningResponse;
import app.viewmodel3.BaseViewModel2;

/**
 * View model holding the application form state, its options and flags.
 */
public final class EnlightenmentFormViewModel extends BaseViewModel2 {
    public final MutableLiveData<ApplicationFormState> enlightenmentDetails = new MutableLiveData<>();
    /**
     * Carries a CardOpeningResponse, not a list of options.
     */
    public final MutableLiveData<CardOpeningResponse> options = new MutableLiveData<>();
    public final MutableLiveData<String> errorText = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isFormLoading = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isSubmitting = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isSubmitSuccessful = new MutableLiveData<>();
}
