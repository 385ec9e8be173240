package app.card.application;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;

public final class PlaceholderViewModel extends BaseViewModel2 {
    /**
     * Exposes nothing, so there is no state to observe or reset.
     */
    public PlaceholderViewModel() {
        // Olusturulan live data hicbir yerde tutulmuyor.
        new MutableLiveData<>();
    }
}
