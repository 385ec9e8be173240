/*
 * View model for card management. The AccountCard, ActiveCard, CardAndAccount, Contract and Detail
 * callbacks write their responses into its public LiveData fields. It also holds the step and the
 * flags. checkErrors scans this object with an AnnotationScanner, lets a single error on the
 * destination that the current step does not use pass, and posts the remaining errors to
 * messageQueue.
 */
package app.viewmodels;

import androidx.lifecycle.MutableLiveData;
import io.codevo.wallet.R;

import io.codevo.wallet.pay.alrivan.models.response.EtisanAccountCardResponseModel;
import io.codevo.wallet.pay.alrivan.models.response.EtisanActiveCardResponseModel;
import io.codevo.wallet.pay.alrivan.models.response.EtisanContractResponseModel;
import io.codevo.wallet.pay.alrivan.models.response.EtisanDetailResponseModel;
import io.codevo.wallet.pay.alrivan.models.response.GetCardAndAccountResponseModel;
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO;

import java.util.ArrayList;

import app.binding2.AnnotationScanner;
import app.binding2.BindingItem;
import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.BaseViewModel2;
import model4.LoadState;
import validation4.NotBlank;
import validation4.NotNull;
import validation4.Valid;

public final class CardManagementViewModel extends BaseViewModel2 {
    /**
     * Built with no extra builder settings. checkErrors runs it on this view model and then on
     * each extra object it is given.
     */
    public final AnnotationScanner validator = new AnnotationScanner.Builder()
            .build();
    public final MutableLiveData<LoadState> accountOptionsLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public final MutableLiveData<EtisanActiveCardResponseModel> activeCardLiveData = new MutableLiveData<>();
    public final MutableLiveData<GetCardAndAccountResponseModel> cardAndAccountLiveData = new MutableLiveData<>();
    public final MutableLiveData<EtisanAccountCardResponseModel> accountCardLiveData = new MutableLiveData<>();
    public final MutableLiveData<EtisanContractResponseModel> contractLiveData = new MutableLiveData<>();
    public final MutableLiveData<EtisanDetailResponseModel> detailLiveData = new MutableLiveData<>();
    /**
     * checkErrors gives special meaning only to 0 and 1. A null step turns off both per-step
     * shortcuts.
     */
    public final MutableLiveData<Integer> stepLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> digitalEnabledLiveData = new MutableLiveData<>();
    public final MutableLiveData<Boolean> cardSelectedLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> cardTypeLiveData = new MutableLiveData<>();

    /**
     * The fieldName values that checkErrors compares, ignoring case, are these two names. Renaming
     * the field or its ValueAnnotation value can stop the step shortcuts from matching.
     */
    @ValueAnnotation("selectedDestinationCard")
    @NotBlank(messageResId = R.string.err_message)
    private MutableLiveData<PaymentQRDestinationDTO> selectedDestinationCard;

    @ValueAnnotation("selectedDestinationAccount")
    @NotNull(messageResId = R.string.err_message)
    private MutableLiveData<PaymentQRDestinationDTO> selectedDestinationAccount;


    /**
     * Its ValueAnnotation key, termsOfUseContract, is not the same as the field name.
     */
    @ValueAnnotation("termsOfUseContract")
    @Valid
    private MutableLiveData<Boolean> termsOfUseContractEnabled;

    public CardManagementViewModel() {
        // created and discarded
        new MutableLiveData<>();

        // These private fields are assigned only here, so their getters return non-null holders
        // once construction ends.
        selectedDestinationCard = new MutableLiveData<>();
        selectedDestinationAccount = new MutableLiveData<>();
        termsOfUseContractEnabled = new MutableLiveData<>();

        // Loading starts false; CardAndAccountCallback later sets it to true.
        loadingLiveData.setValue(false);
        termsOfUseContractEnabled.setValue(false);
    }

    /**
     * Validates only this view model. With an empty array, the extra-object loop in checkErrors
     * does nothing.
     */
    @Override
    public final boolean validate() {
        return checkErrors(new Object[0], this);
    }

    /**
     * Returns true when no errors remain. Example: with step 1 and only selectedDestinationCard
     * reported, the messages are cleared and true is returned; step 0 with only
     * selectedDestinationAccount does the same. With two errors or a null step, both checks are
     * skipped, the extra objects' errors are appended, the list is posted, and false is returned.
     */
    @Override
    public final boolean checkErrors(Object[] objects, final Object object) {

        ArrayList<BindingItem> errorList = validator.scanAnnotations(object);
        int stepValue;

        // a single error on the destination the current step does not use is ignored
        if (errorList.size() == 1 && selectedDestinationAccount != null && stepLiveData.getValue() != null) {
            stepValue = stepLiveData.getValue();
            if (stepValue == 1 && errorList.get(0).fieldName.equalsIgnoreCase("selectedDestinationCard")) {
                // This early return skips scanning objects and clears the displayed errors.
                messageQueue.items.setValue(new ArrayList<>());
                return true;
            }
        }

        if (errorList.size() == 1 && selectedDestinationCard != null && stepLiveData.getValue() != null) {
            stepValue = stepLiveData.getValue();
            if (stepValue == 0 && errorList.get(0).fieldName.equalsIgnoreCase("selectedDestinationAccount")) {
                messageQueue.items.setValue(new ArrayList<>());
                return true;
            }
        }

        for (Object item : objects) {
            ArrayList<BindingItem> itemList = validator.scanAnnotations(item);
            errorList.addAll(itemList);
        }

        // An empty list is posted too, which clears the errors shown earlier.
        messageQueue.items.setValue(errorList);
        return errorList.isEmpty();
    }

    public final MutableLiveData<PaymentQRDestinationDTO> getSelectedDestinationAccount() {
        return selectedDestinationAccount;
    }

    public final MutableLiveData<PaymentQRDestinationDTO> getSelectedDestinationCard() {
        return selectedDestinationCard;
    }

    public final MutableLiveData<Boolean> getTermsOfUseContractEnabled() {
        return termsOfUseContractEnabled;
    }
}
