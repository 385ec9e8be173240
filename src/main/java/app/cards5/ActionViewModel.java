/*
 * Holds two outputs that observers fill: a fetched response body and a completion flag.
 */
package app.cards5;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;

import okhttp3.ResponseBody;

public final class ActionViewModel extends BaseViewModel2 {
    public final MutableLiveData<ResponseBody> responseBody = new MutableLiveData<>();
    public final MutableLiveData<Boolean> completed = new MutableLiveData<>();
}
