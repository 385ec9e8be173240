package app.registration2;

import app.util5.CommonUtilities;
import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.common.util.LocaleConstants;
import io.codevo.wallet.ralnozo.models.response.RalnoZoAddUserResponseDTO;

import java.util.Locale;

public final class AddUserCallback extends BaseViewModel2.BaseCallback {
    public final RalnoZoApplicationViewModel viewModel;

    public AddUserCallback(RalnoZoApplicationViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object result) {
        RalnoZoAddUserResponseDTO response = (RalnoZoAddUserResponseDTO) result;
        // userId is published only for a non-null response with a non-empty id. Otherwise
        // observers get no update.
        if (response != null) {
            String userId = response.getUserId();
            Locale locale = LocaleConstants.TURKISH_LOCALE;
            if (CommonUtilities.isNotEmpty(userId)) {
                viewModel.userId.l(response.getUserId());
            }
        }
    }

    /**
     * On error nothing is published, so userId observers receive no update.
     */
    @Override
    public final void onError(Throwable throwable) {
    }
}
