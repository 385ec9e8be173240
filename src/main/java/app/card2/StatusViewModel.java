/*
 * Base view model exposing a single observable CardInfo value, statusLiveData.
 */
package app.card2;

import androidx.lifecycle.MutableLiveData;

import app.cardinfo2.CardInfo;
import app.viewmodel3.BaseViewModel2;

public final class StatusViewModel extends BaseViewModel2 {
    public final MutableLiveData<CardInfo> statusLiveData = new MutableLiveData<>();
}
