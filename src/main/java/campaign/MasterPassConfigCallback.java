/*
 * Stores the MasterPass config on the view model on success. On an ErrorException whose first
 * error has additional data, it publishes that data's "type" entry to errorType and saves its
 * "phoneNumber" entry to MasterPassRequireValue; other failures are dropped.
 */
package campaign;

import io.codevo.wallet.common.network.exception.ErrorException;
import io.codevo.wallet.pay.masterpass.general.MasterPassRequireValue;
import io.codevo.wallet.pay.paydashboard.models.response.masterpass.MasterPassConfigResponseModel;

import java.util.Objects;

import app.viewmodel3.BaseViewModel2;

public final class MasterPassConfigCallback extends BaseViewModel2.BaseCallback<MasterPassConfigResponseModel> {
    public final CampaignViewModel outer;

    public MasterPassConfigCallback(CampaignViewModel outer) {
        outer.super();
        this.outer = outer;
    }

    @Override
    public final void onSuccess(MasterPassConfigResponseModel model) {
        outer.masterPassConfig.setValue(model);
    }

    @Override
    public final void onError(Throwable throwable) {
        if (throwable instanceof ErrorException){
            ErrorException errorException = (ErrorException)throwable;
            // These checks guard get(0) and the map lookups, so a null or empty error list or data
            // map skips the whole block.
            if (errorException.errors != null &&
                    !errorException.errors.isEmpty() &&
                    errorException.errors.get(0).getAdditionalData() != null &&
                    !errorException.errors.get(0).getAdditionalData().isEmpty()) {
                outer.errorType.setValue((String) errorException.errors.get(0).getAdditionalData().get("type"));
                // requireNonNull throws when phoneNumber is missing, after errorType has already
                // been set.
                MasterPassRequireValue.phoneNumber = Objects.requireNonNull((String) errorException.errors.get(0).getAdditionalData().get("phoneNumber"));
            }
        }
    }
}
