package app.card.application;

import androidx.lifecycle.t_2;

import app.creditcard.application2.ApplicationFormState;
import app.creditcard.application2.CardOpeningResponse;
import app.viewmodel3.BaseViewModel2;

/**
 * View model holding the application form state, its options and flags.
 */
public final class EnlightenmentFormViewModel extends BaseViewModel2 {
    /**
     * Holds no logic. Every field is written by callers; none is set here.
     */
    public final t_2<ApplicationFormState> enlightenmentDetails = new t_2<>();
    public final t_2<CardOpeningResponse> options = new t_2<>();
    public final t_2<String> errorText = new t_2<>();
    public final t_2<Boolean> isFormLoading = new t_2<>();
    public final t_2<Boolean> isSubmitting = new t_2<>();
    public final t_2<Boolean> isSubmitSuccessful = new t_2<>();
}
