package app.card.application;

import androidx.lifecycle.t_2;

import app.viewmodel3.BaseViewModel2;

public final class FlagViewModel extends BaseViewModel2 {

    /**
     * Unlike ResultViewModel, no flag here is given an initial value.
     */
    public final t_2<Boolean> isLoading = new t_2<Boolean>();
    public final t_2<Boolean> isError = new t_2<Boolean>();
    public final t_2<Boolean> isSuccess = new t_2<Boolean>();
}
