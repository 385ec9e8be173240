/*
 * Holds tokens, a SingleEventLiveData that AccountCallback fills with the response message.
 */
package app.home.viewmodel;

import app.livedata.SingleEventLiveData;
import app.viewmodel3.BaseViewModel2;

public final class TokenViewModel extends BaseViewModel2 {
    public final SingleEventLiveData<String> tokens = new SingleEventLiveData<>();
}
