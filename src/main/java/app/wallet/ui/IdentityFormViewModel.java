package app.wallet.ui;

import androidx.lifecycle.MutableLiveData;

import app.model.AttestationChallenge;
import app.viewmodel3.BaseViewModel2;

/**
 * The non-secure card application trace: the attestation challenge (nonce and timeout) that the
 * sign-up start returns.
 */
public final class IdentityFormViewModel extends BaseViewModel2 {
    public final MutableLiveData<AttestationChallenge> submitResult = new MutableLiveData<>();
}
