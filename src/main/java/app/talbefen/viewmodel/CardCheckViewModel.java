/*
 * Holds the card check screen's observable state: error and success texts plus the card-existence
 * response, which CardCheckResultCallback fills on success.
 */
package app.talbefen.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.talbefen.models.response.CheckCardExistenceResponseDTO;

public final class CardCheckViewModel extends BaseViewModel2 {

    public final MutableLiveData<String> errorMessage = new MutableLiveData<>();
    public final MutableLiveData<String> successMessage = new MutableLiveData<>();

    public final MutableLiveData<CheckCardExistenceResponseDTO> cardExistence = new MutableLiveData<>();

}
