/*
 * Callback for the card details request of CardDetailsViewModel. A success stores the response in
 * cardDetails. A failure stores a message in errorMessage: the first error's message for an
 * ErrorException, otherwise an empty string.
 */
package carddetails;

import io.codevo.wallet.arboost.models.response.ARBoostGetCardDetailsResponseDTO;
import io.codevo.wallet.common.network.exception.ErrorException;
import io.codevo.wallet.model.common.network.ErrorItem;

import java.util.List;

import app.viewmodel3.BaseViewModel2;

public final class CardDetailsCallback extends BaseViewModel2.BaseCallback {

    private final CardDetailsViewModel viewModel;

    public CardDetailsCallback(final CardDetailsViewModel viewModel) {

        // BaseCallback is an inner class of BaseViewModel2, so it is bound to the given view model
        // as its enclosing instance.
        viewModel.super();
        this.viewModel = viewModel;

    }

    @Override
    public void onError(Throwable t) {

        // Stays empty for other throwables, an empty error list or a null first error.
        String errorMessage = "";
        if (t instanceof ErrorException) {

            // Only the first error of the response is shown.
            ErrorException exception = (ErrorException) t;
            List<ErrorItem> errors = exception.errors;
            if (errors != null && !errors.isEmpty()) {

                ErrorItem error = exception.errors.get(0);
                if (error != null) {

                    errorMessage = error.getMessage();

                }

            }

        }
        viewModel.errorMessage.setValue(errorMessage);

    }

    @Override
    public void onSuccess(Object responseBody) {

        // The body must be an ARBoostGetCardDetailsResponseDTO, or the cast throws.
        viewModel.cardDetails.setValue((ARBoostGetCardDetailsResponseDTO) responseBody);

    }

}
