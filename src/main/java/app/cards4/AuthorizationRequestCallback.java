/*
 * Runs when the user confirms a dialog. It builds a ProcessStatusRequest with process id 10657 and
 * status true, sends it to the digital card service's insertOrUpdateProcessDeviceRestriction call
 * and queues that call on the owner's authorization view model.
 */
package app.cards4;

import io.codevo.wallet.common.util.DialogUtils;

import app.deeplink.CardNavigationRoutes;

import app.cards5.ActionViewModel;
import app.cards5.BodyObserver;

import io.codevo.wallet.model.home.request.ProcessStatusRequest;

public final class AuthorizationRequestCallback implements DialogUtils.ConfirmListener
{
    public final CardListFragment.AuthorizationHandler handler;
    
    public AuthorizationRequestCallback(final CardListFragment.AuthorizationHandler handler) {
        this.handler = handler;
    }
    
    @
    Override
    public final void onConfirm() {
        final ActionViewModel authorizationViewModel = this.handler.owner.authorizationViewModel;
        final CardNavigationRoutes.ScreenId screenId = CardNavigationRoutes.ScreenId.CARD_AUTHORIZATION;
        final ProcessStatusRequest processStatusRequest = new ProcessStatusRequest();
        processStatusRequest.setProcessId(10657);
        processStatusRequest.setStatus(true);
        // enqueue2 gets the service call, the flag false and a BodyObserver built with this same
        // view model.
        authorizationViewModel.enqueue2(authorizationViewModel.storage.getDigitalCardService().insertOrUpdateProcessDeviceRestriction(processStatusRequest), false, new BodyObserver(authorizationViewModel));
    }
}
