package app.viewmodels;

import androidx.lifecycle.t_2;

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
    public final AnnotationScanner validator = new AnnotationScanner.Builder()
            .build();
    public final t_2<LoadState> accountOptionsLiveData = new t_2<>();
    public final t_2<Boolean> loadingLiveData = new t_2<>();
    public final t_2<EtisanActiveCardResponseModel> activeCardLiveData = new t_2<>();
    public final t_2<GetCardAndAccountResponseModel> cardAndAccountLiveData = new t_2<>();
    public final t_2<EtisanAccountCardResponseModel> accountCardLiveData = new t_2<>();
    public final t_2<EtisanContractResponseModel> contractLiveData = new t_2<>();
    public final t_2<EtisanDetailResponseModel> detailLiveData = new t_2<>();
    public final t_2<Integer> stepLiveData = new t_2<>();
    public final t_2<Boolean> digitalEnabledLiveData = new t_2<>();
    public final t_2<Boolean> cardSelectedLiveData = new t_2<>();
    public final t_2<String> cardTypeLiveData = new t_2<>();

    /**
     * These field names and ValueAnnotation values equal the literals that checkErrors compares
     * against, so change them together.
     */
    @ValueAnnotation("selectedDestinationCard")
    @NotBlank(messageResId = R.string.err_message)
    private t_2<PaymentQRDestinationDTO> selectedDestinationCard;

    @ValueAnnotation("selectedDestinationAccount")
    @NotNull(messageResId = R.string.err_message)
    private t_2<PaymentQRDestinationDTO> selectedDestinationAccount;


    @ValueAnnotation("termsOfUseContract")
    @Valid
    private t_2<Boolean> termsOfUseContractEnabled;

    public CardManagementViewModel() {
        // created and discarded
        new t_2<>();

        // These must be assigned before the l(false) call on termsOfUseContractEnabled below, or
        // that call throws NullPointerException.
        selectedDestinationCard = new t_2<>();
        selectedDestinationAccount = new t_2<>();
        termsOfUseContractEnabled = new t_2<>();

        loadingLiveData.l(false);
        termsOfUseContractEnabled.l(false);
    }

    @Override
    public final boolean validate() {
        return checkErrors(new Object[0], this);
    }

    @Override
    public final boolean checkErrors(Object[] objects, final Object object) {

        ArrayList<BindingItem> errorList = validator.scanAnnotations(object);
        int stepValue;

        // a single error on the destination the current step does not use is ignored
        if (errorList.size() == 1 && selectedDestinationAccount != null && stepLiveData.d() != null) {
            // The step value is unboxed into int only after the null check. For example, at step 1
            // a lone error on selectedDestinationCard returns true.
            stepValue = stepLiveData.d();
            if (stepValue == 1 && errorList.get(0).fieldName.equalsIgnoreCase("selectedDestinationCard")) {
                // This early return skips scanning objects and leaves validationState.errors
                // holding its earlier value.
                return true;
            }
        }

        if (errorList.size() == 1 && selectedDestinationCard != null && stepLiveData.d() != null) {
            stepValue = stepLiveData.d();
            // At step 0 a lone selectedDestinationAccount error passes. With two errors, or on any
            // other step, both checks fall through.
            if (stepValue == 0 && errorList.get(0).fieldName.equalsIgnoreCase("selectedDestinationAccount")) {
                return true;
            }
        }

        // Errors from the extra objects are appended after this view model's own, so validation
        // passes only when every scan finds nothing.
        for (Object item : objects) {
            ArrayList<BindingItem> itemList = validator.scanAnnotations(item);
            errorList.addAll(itemList);
        }

        validationState.errors.l(errorList);
        return errorList.isEmpty();
    }

    public final t_2<PaymentQRDestinationDTO> getSelectedDestinationAccount() {
        return selectedDestinationAccount;
    }

    public final t_2<PaymentQRDestinationDTO> getSelectedDestinationCard() {
        return selectedDestinationCard;
    }

    public final t_2<Boolean> getTermsOfUseContractEnabled() {
        return termsOfUseContractEnabled;
    }
}
