package app.talbefen.viewmodel;

import androidx.lifecycle.t_2;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.talbefen.models.response.CheckCardExistenceResponseDTO;

public final class CheckCardExistenceViewModel extends BaseViewModel2 {

    public final t_2<String> errorMessage = new t_2<>();

    /**
     * CheckCardExistenceCallback passes each successful response to this holder.
     */
    public final t_2<CheckCardExistenceResponseDTO> cardExistence = new t_2<>();

}
