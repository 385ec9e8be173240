/*
 * Observable state for the card-existence check: an error text and the response that
 * CheckCardExistenceCallback sets on success.
 */
package app.talbefen.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.talbefen.models.response.CheckCardExistenceResponseDTO;

public final class CheckCardExistenceViewModel extends BaseViewModel2 {

    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();

    public final MutableLiveData<CheckCardExistenceResponseDTO> cardExistence = new MutableLiveData<>();

}
