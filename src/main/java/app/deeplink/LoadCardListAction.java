/*
 * A flow step that turns on loading in a HomeActivity and asks the account service to prepare a
 * card for password change, handing the response to ApiClientHolder tagged 5.
 */
package app.deeplink;

import api.services.ServiceManager2;
import accounts.ApiClientHolder;
import io.codevo.wallet.home.activity.HomeActivity;

public final class LoadCardListAction extends BaseAction {

    @Override
    public final void execute(Object input) {
        final HomeActivity activity = (HomeActivity) input;
        activity.loadingState.setValue(Boolean.TRUE);
        ServiceManager2.getInstance().getAccountServiceV2().prepareCardForPasswordChange().enqueue(new ApiClientHolder(this, activity, 5));
    }
}
