package app.creditcard;

import androidx.lifecycle.Observer;

import app.alrivan.ActiveCardFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.pay.alrivan.models.response.EtisanEndActivationResponseModel;

/**
 * Observer of the campus payment end-activation reply (kind 8: ActiveCardFragment, built by
 * ViewActionHandler kind 15 once the customer confirms ending the activation). Result code 0 closes
 * the campus payment screen (the active card screen is its root, with no back stack under it);
 * another code shows its description. A failure arrives as null
 * (EndActivationCallback.onError) and its error is already shown by the callback.
 */
public final class DeviceIdentityProvider implements Observer<EtisanEndActivationResponseModel> {
    public final int kind;
    public final Object target;

    public DeviceIdentityProvider(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(EtisanEndActivationResponseModel model) {
        ActiveCardFragment fragment = (ActiveCardFragment) target;
        if (model == null) {
            return;
        }
        if (Integer.valueOf(0).equals(model.getResultCode())) {
            fragment.requireActivity().finish();
        } else if (model.getResultDescription() != null && !model.getResultDescription().isEmpty()) {
            DialogUtils.showInfoDialog(fragment.requireContext(), model.getResultDescription(), null);
        }
    }
}
