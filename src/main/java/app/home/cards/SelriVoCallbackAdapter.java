/*
 * Routes three SDK callback results back to app objects. A login result goes to a login view
 * model, a Seal check result sets remember-me and starts a key fetch, and a SelriVo activation
 * result leads to card provisioning or an error dialog on the card selection fragment. Which types
 * primary and secondary hold depends on the callback the instance was built for.
 */
package app.home.cards;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import app.home.viewmodel.SealCheckCallback;
import app.home.viewmodel.SealTokenListener;
import app.login2.LoginViewModel;
import loginmodel.LoginResult;
import app.seal.login.SealLoginState;

import android.content.Context;


import io.codevo.selrivo.manager.SelriVoActivationManager;
import io.codevo.selrivo.manager.SelriVoContainer;
import io.codevo.selrivo.model.SelriVoWalletScheme;
import io.codevo.wallet.login.utilities.ResultCallback;
import io.codevo.wallet.pay.mobilepayment.models.model.CardForHceDTO;


import seal.SealContainer;
import seal.SealRequestFactory;

/**
 * One adapter serves three callback interfaces (the AppConnect store and Seal socket-factory
 * members, copied SDK internals, are kept apart in a sibling file that stays out of the build). Each method casts primary and secondary to the
 * types it needs, so an instance works only for the callback it was built for. Any other call
 * throws ClassCastException.
 */
public final class SelriVoCallbackAdapter
        implements SealRequestFactory.UnregisterCallback,
        SelriVoActivationManager.SelriVoActivationCallback,
        ResultCallback {

    /**
     * Set once in the constructor: a LoginViewModel, a SealCheckCallback or a
     * CardSelectionFragment, matching the callback used.
     */
    public final Object primary;
    /**
     * Pairs with primary: a SealLoginState for login, a Context for the Seal check, a
     * CardForHceDTO for activation.
     */
    public final Object secondary;

    public SelriVoCallbackAdapter(Object primary, Object secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public void onResult(final LoginResult result) {
        final var fragment = (LoginViewModel) this.primary;
        // Null and successful results stop here; only a result whose success is false or null
        // reaches setRequestTag.
        if (result == null || Boolean.TRUE.equals(result.getSuccess()))
            return;
        final var message = result.getMessage();
        final var state = (SealLoginState) this.secondary;
        fragment.setRequestTag(state, message);
    }

    @Override
    public void onResult(final boolean success) {
        var callback = (SealCheckCallback) this.primary;
        var viewModel = callback.viewModel;

        // Remember-me is set only on success, yet the key fetch below runs in both cases.
        if (success) viewModel.rememberMe.setValue(Boolean.TRUE);

        var context = (Context) this.secondary;
        var container = SealContainer.getRequestFactory();
        // The listener keeps the same view model and context, so fetched keys return to this view
        // model.
        container.fetchKeys(new SealTokenListener(viewModel, context));
    }

    @Override
    public void activationComplete(
            final SelriVoWalletScheme selriVoWalletScheme,
            final boolean success,
            final String message
    ) {
        var card = (CardForHceDTO) this.secondary;
        var fragment = (CardSelectionFragment) this.primary;

        // On success the card is added under the TROY scheme; any exception is reported to
        // Crashlytics wrapped with the tag HCE_TROY and passed to the fragment's error handler.
        if (success) {
            try {
                var container = SelriVoContainer.getCardManager();
                container.addCard(fragment.getContext(), card.getCardRefId(), SelriVoWalletScheme.TROY);
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(new Exception("HCE_TROY", e));
                fragment.handleProvisionError();
            }

        } else {
            // On failure the card view is refreshed and loading is hidden before the error dialog
            // is shown.
            fragment.refreshSelectedCardView();
            fragment.cardViewModel.hideLoading();

            var errorText = fragment.getContext().getString(2131822956);
            fragment.showErrorDialog(errorText, false);
        }
    }
}
