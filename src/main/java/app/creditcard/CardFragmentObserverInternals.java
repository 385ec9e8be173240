package app.creditcard;

import android.provider.Settings;

import androidx.lifecycle.Observer;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.StringUtils;
import io.codevo.sealmfa.CipherOps;
import app.mfa.extras.ExtrasMapHolder;
import app.campaign.ActionCallbackAdapter;
import app.campaign.ViewActionDispatcher;
import app.campaign.PasswordChangeConfirmFragment;
import app.platform2.DeviceIdentifier;
import app.state.SessionManager;
import app.util5.CommonUtilities;
import app.bootstrap.CommonUtils;

import java.util.HashMap;
import java.util.Locale;

/**
 * Kind 1 of the R8-merged CardFragmentObserver (the secure password change confirmation of
 * PasswordChangeConfirmFragment, a screen of another version): no app code builds the observer
 * with kind 1. Moved here verbatim; this file stays out of the build.
 */
public final class CardFragmentObserverInternals implements Observer {
    public final int kind;
    public final NavigableFragment fragment;

    public CardFragmentObserverInternals(NavigableFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        NavigableFragment target = this.fragment;
        switch (this.kind) {
            // kind 1, PasswordChangeConfirmFragment. A true value builds and sends the secure
            // password change request.
            case 1: {
                Boolean confirmed = (Boolean) value;
                PasswordChangeConfirmFragment confirmFragment = (PasswordChangeConfirmFragment) target;
                if (Boolean.TRUE.equals(confirmed)) {
                    ExtrasMapHolder extras = new ExtrasMapHolder();
                    HashMap<String, String> params = new HashMap<>();
                    String channelToggle = CommonUtils.rsaEncrypt(String.valueOf(confirmFragment.userInfo.getChannelToggle()));
                    String deviceId = CommonUtils.rsaEncrypt(DeviceIdentifier.getDeviceUniqueId(confirmFragment.getContext()));
                    String language = CommonUtils.rsaEncrypt(SessionManager.getInstance(confirmFragment.getContext()).getLanguage());
                    String worldMobileLogin = CommonUtils.rsaEncrypt("true");
                    String securePassChange = CommonUtils.rsaEncrypt("true");
                    // The Android ID goes under the "imei" key and only when it has a value; every
                    // other parameter is always sent.
                    String androidId = Settings.Secure.getString(confirmFragment.getContext().getContentResolver(), "android_id");
                    Locale locale = StringUtils.TURKISH_LOCALE;
                    if (CommonUtilities.isNotEmpty(androidId)) {
                        params.put("imei", CommonUtils.rsaEncrypt(androidId));
                    }

                    params.put("newEnc", CommonUtils.rsaEncrypt("true"));
                    params.put("deviceId", deviceId);
                    params.put("channelToggleSelected", channelToggle);
                    params.put("language", language);
                    params.put("isWorldMobileLogin", worldMobileLogin);
                    params.put("securePassChange", securePassChange);
                    extras.setExtras(params);
                    // Loading is switched on before send, so progress shows while the request
                    // runs.
                    confirmFragment.viewModel.loading.setValue(Boolean.TRUE);
                    CipherOps.getInstance().send(extras, new ActionCallbackAdapter(confirmFragment, 0),
                            new ViewActionDispatcher(0, confirmFragment));
                }
                return;
            }
            default:
                return;
        }
    }
}
