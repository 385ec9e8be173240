package app.talbefen.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.session2.SessionState;
import app.viewmodel3.SmsViewModel;

import io.codevo.wallet.talbefen.models.response.RemoveValneVelConfirmResponseDTO;

public final class RemoveValneVelConfirmViewModel extends SmsViewModel {

    public final MutableLiveData<SessionState> valneVelResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> isSubmitting = new MutableLiveData<>();
    /** TRUE once the dual-SIM (in-transaction) path has finished: the screen then shows the success dialog at home. */
    public final MutableLiveData<Boolean> showDialog = new MutableLiveData<>();

    public final String gsmNumber;
    public final Boolean isDualSim;

    /**
     * response must be non-null, and gsmNumber is read from it once here. isDualSim is stored as
     * given and may be null.
     */
    public RemoveValneVelConfirmViewModel(RemoveValneVelConfirmResponseDTO response, Boolean isDualSim) {
        isSubmitting.setValue(false);
        gsmNumber = response.getGsmNumber();
        this.isDualSim = isDualSim;
    }

    /**
     * The dual-SIM path ends here without a server step: the user is already logged in, so only
     * the success dialog remains to be shown.
     */
    public final void finishConfirmation() {
        showDialog.setValue(Boolean.TRUE);
    }

}
