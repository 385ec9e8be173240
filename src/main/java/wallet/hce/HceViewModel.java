/*
 * View model behind the HCE wallet screens: it starts backend requests through enqueue2, each with
 * a callback class that writes results back into its LiveData fields or calls a listener.
 * loadHceDocument feeds hceDocument, deleteHceCard reports to a DeleteCardListener, and
 * authorizeCard hands off to CardAuthorizationCallback. Log messages go to SelriVo's logger.
 * showLoading and hideLoading share loadingCount, so overlapping requests keep loading TRUE until
 * the last one ends.
 */
package wallet.hce;

import androidx.lifecycle.MutableLiveData;

import app.viewmodel3.BaseViewModel2;

import io.codevo.selrivo.manager.SelriVoContainer;
import io.codevo.wallet.model.home.request.ProcessStatusRequest;
import io.codevo.wallet.model.home.response.StatusResponse;
import io.codevo.wallet.pay.mobilepayment.models.request.DeleteHceCardRequestDTO;
import io.codevo.wallet.pay.mobilepayment.models.response.HCEDocumentResponseDTO;

import okhttp3.ResponseBody;

public final class HceViewModel extends BaseViewModel2 {

    public static final int resultCode;

    /**
     * Set by PkCertificateCallback to the decoded certificate bytes, then read back from here to
     * generate the registration data.
     */
    public byte[] pkCertificate;

    public final MutableLiveData<Boolean> activationInProgress;

    public final MutableLiveData<String> activationMessage;

    public final MutableLiveData<Boolean> cardAdded;

    public final MutableLiveData<String> addCardMessage;

    public final MutableLiveData<Boolean> loading;

    public final MutableLiveData<Boolean> troyHceActive;

    public final MutableLiveData<Boolean> walletActiveChecked;

    public final MutableLiveData<Boolean> hasCards;

    public final MutableLiveData<String> thirdMessage;

    public final MutableLiveData<HCEDocumentResponseDTO> hceDocument;

    public final MutableLiveData<ResponseBody> documentBody;

    public final MutableLiveData<StatusResponse> statusResponse;

    /**
     * Number of requests currently shown as loading; changed only inside the synchronized
     * showLoading and hideLoading.
     */
    public int loadingCount;

    /**
     * Final and set true in the constructor, so log always forwards its message.
     */
    public final boolean loggingEnabled;

    /**
     * The activation chain (PkCertificateCallback, RegistrationRequestDataCallback,
     * ActivationCallback, ActivationCallbackHandler) reports its result through these two methods.
     */
    public interface ActivationResultListener {
        void onFailure();

        void onSuccess();
    }

    /**
     * Declares no methods; AddCardCallback only ever receives an AddCardAction through this type.
     */
    public interface AddCardListener2 {
    }

    public interface DeleteCardListener {
        void onFailure();

        void onSuccess();
    }

    public interface DigitizeListener {
    }

    static {
        resultCode = 0;
        HceViewModel.class.getName().concat("-WALLETHCE-ACTIVATION");
        HceViewModel.class.getName().concat("-WALLETHCE-ADD_CARD");
    }

    public HceViewModel() {
        this.activationInProgress = new MutableLiveData<>();
        this.activationMessage = new MutableLiveData<>();
        this.cardAdded = new MutableLiveData<>();
        this.addCardMessage = new MutableLiveData<>();
        this.loading = new MutableLiveData<>();
        this.troyHceActive = new MutableLiveData<>();
        this.walletActiveChecked = new MutableLiveData<>();
        this.hasCards = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.thirdMessage = new MutableLiveData<>();
        this.hceDocument = new MutableLiveData<>();
        this.documentBody = new MutableLiveData<>();
        this.statusResponse = new MutableLiveData<>();
        this.loadingCount = 0;
        this.loggingEnabled = true;
        // loading starts false and hasCards true, so observers get a defined value at once.
        this.loading.setValue(Boolean.FALSE);
        this.hasCards.setValue(Boolean.TRUE);
    }

    public final void deleteHceCard(String troyHceCardId, Integer selectedCardIndex, String walletInstanceId, DeleteCardListener listener) {
        // The request carries the HCE card id, the selected index and the wallet instance id, all
        // passed through unchanged, null included.
        DeleteHceCardRequestDTO deleteHceCardRequestDTO = new DeleteHceCardRequestDTO();
        deleteHceCardRequestDTO.setTroyHceCardId(troyHceCardId);
        deleteHceCardRequestDTO.setSelectedCardIndex(selectedCardIndex);
        deleteHceCardRequestDTO.setWalletInstanceId(walletInstanceId);
        log("Delete HCE Card Request for paymentAppInstanceId: " + walletInstanceId);
        enqueue2(this.storage.getOfferService().deleteHceCard(deleteHceCardRequestDTO), false, new DeleteCardCallback(this, listener));
    }

    /**
     * The wallet agreement was turned down or could not be shown: the activation switch goes back
     * off (its FALSE branch leaves a card without a SelriVo card alone).
     */
    public final void resetAgreement() {
        this.activationInProgress.setValue(Boolean.FALSE);
    }

    /**
     * Authorizes card use on this device (process 1290, status true), the request the QR payment
     * screens send for the same step; CardAuthorizationCallback goes on to the HCE document.
     */
    public final void authorizeCard() {
        ProcessStatusRequest request = new ProcessStatusRequest();
        request.setProcessId(1290);
        request.setStatus(true);
        enqueue2(this.storage.getOfferService().insertOrUpdateProcessDeviceRestriction(request), false, new CardAuthorizationCallback(this));
    }

    public final void loadHceDocument() {
        enqueue2(this.storage.getOfferService().getHCEDocument(), false, new HceDocumentCallback(this));
    }

    /* Decrements the pending request count and clears the loading flag once none remain. */
    public final synchronized void hideLoading() {
        // Example: with two requests pending, the first call leaves loadingCount at 1 and loading
        // TRUE; the second drops it to 0 and sets FALSE. A call at 0 keeps the count from going
        // negative and sets FALSE again.
        int count = this.loadingCount;
        if (count > 0) {
            this.loadingCount = count - 1;
        }
        if (this.loadingCount == 0) {
            this.loading.setValue(Boolean.FALSE);
        }
    }

    public final void log(String message) {
        if (this.loggingEnabled) {
            // Every message gets a "WM " prefix in the SelriVo log.
            SelriVoContainer.log("WM " + message);
        }
    }

    public final synchronized void showLoading() {
        // Only the move from 0 to 1 publishes TRUE, so nested calls don't notify observers again.
        if (this.loadingCount == 0) {
            this.loading.setValue(Boolean.TRUE);
        }
        this.loadingCount++;
    }
}
