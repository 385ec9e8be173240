/*
 * Holds the LiveData results of registration steps, each filled by its own callback.
 * CustomerInfoCallback fills customerInfo, ValidateApplicationCallback fills validatedApplication,
 * DocumentCallback fills documentInfo, UploadSucceededCallback fills uploadSucceeded and
 * ConfirmSucceededCallback fills confirmSucceeded.
 */
package app.registration2;

import io.codevo.wallet.R;

import androidx.lifecycle.MutableLiveData;

import app.validation.annotations.ValueAnnotation;
import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.ralnozo.models.response.RalnoZoCustomerInfoResponseModel;
import io.codevo.wallet.ralnozo.models.response.RalnoZoDocumentResponseModel;
import io.codevo.wallet.ralnozo.models.response.RalnoZoValidateApplicationResponseDTO;

import validation4.NotBlank;
import validation4.Valid;

public final class RalnoZoRegistrationViewModel extends BaseViewModel2 {
    public final MutableLiveData<RalnoZoCustomerInfoResponseModel> customerInfo = new MutableLiveData<>();
    public final MutableLiveData<RalnoZoValidateApplicationResponseDTO> validatedApplication = new MutableLiveData<>();
    public final MutableLiveData<RalnoZoDocumentResponseModel> documentInfo = new MutableLiveData<>();
    public final MutableLiveData<Boolean> uploadSucceeded = new MutableLiveData<>();
    public final MutableLiveData<Boolean> confirmSucceeded = new MutableLiveData<>();
    /**
     * Holds the PDP contract consent. Both annotations carry the must-accept message resource, and
     * the field is reached only through getHasPDPPermission.
     */
    @ValueAnnotation("pdpContract")
    @Valid(messageResId = R.string.you_must_accept_pdp_contract)
    @NotBlank(messageResId = R.string.you_must_accept_pdp_contract)
    private MutableLiveData<Boolean> hasPDPPermission;

    /**
     * Starts with no value, so getValue returns null until the consent is set.
     */
    public RalnoZoRegistrationViewModel() {
        this.hasPDPPermission = new MutableLiveData<>();
    }

    public final MutableLiveData<Boolean> getHasPDPPermission() {
        return this.hasPDPPermission;
    }
}
