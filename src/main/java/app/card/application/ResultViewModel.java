package app.card.application;

import androidx.lifecycle.t_2;

import app.creditcard.application2.MainCardListResponse;

import app.viewmodel3.BaseViewModel2;

public final class ResultViewModel extends BaseViewModel2 {

    public final t_2<MainCardListResponse> summaryResult = new t_2<>();
    public final t_2<String> errorMessage = new t_2<>();
    /**
     * Only this field is given an initial value, FALSE.
     */
    public final t_2<Boolean> isLoading = new t_2<>(Boolean.FALSE);

}
