package app.registration2;

import app.util.EmptyChecker;
import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.common.util.StringUtils;
import io.codevo.wallet.ralnozo.models.response.RalnoZoAddUserResponseDTO;

import java.util.Locale;

/** Publishes the new user's id to the RalnoZoApplicationViewModel or RegistrationViewModel it was built for. */
public final class AddUserCallback extends BaseViewModel2.BaseCallback {
    public final RalnoZoApplicationViewModel viewModel;

    public final RegistrationViewModel registrationViewModel;

    public AddUserCallback(RalnoZoApplicationViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
        this.registrationViewModel = null;
    }

    public AddUserCallback(final RegistrationViewModel viewModel) {
        viewModel.super();
        this.viewModel = null;
        this.registrationViewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object result) {
        RalnoZoAddUserResponseDTO response = (RalnoZoAddUserResponseDTO) result;
        // userId is published only for a non-null response with a non-empty id. Otherwise
        // observers get no update, and an empty id keeps the previous value.
        if (response != null) {
            String userId = response.getUserId();
            Locale locale = StringUtils.TURKISH_LOCALE;
            if (EmptyChecker.isNotEmpty(userId)) {
                if (viewModel != null) {
                    viewModel.userId.setValue(response.getUserId());
                } else {
                    registrationViewModel.userId.setValue(response.getUserId());
                }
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
