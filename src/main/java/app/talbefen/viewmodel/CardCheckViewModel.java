package app.talbefen.viewmodel;

import androidx.lifecycle.t_2;

import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.talbefen.models.response.CheckCardExistenceResponseDTO;

public final class CardCheckViewModel extends BaseViewModel2 {

    public final t_2<String> errorMessage = new t_2<>();
    public final t_2<String> successMessage = new t_2<>();

    /**
     * CardCheckResultCallback passes each successful response here and leaves both message holders
     * untouched.
     */
    public final t_2<CheckCardExistenceResponseDTO> cardExistence = new t_2<>();

}
