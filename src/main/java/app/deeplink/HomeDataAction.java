/*
 * A flow step that turns on loading in a HomeActivity and requests push parameters from the card
 * control service, leaving the response to HomeDataCallback.
 */
package app.deeplink;

import api.services.ServiceManager2;
import homedata.HomeDataCallback;
import io.codevo.wallet.home.activity.HomeActivity;

public final class HomeDataAction extends BaseAction {

    @Override
    public final void execute(Object input) {
        final HomeActivity activity = (HomeActivity) input;
        activity.loadingState.setValue(Boolean.TRUE);
        ServiceManager2.getInstance().getCardControlService().getPushParameters().enqueue(new HomeDataCallback(this, activity));
    }
}
