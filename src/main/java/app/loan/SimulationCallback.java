/*
 * Handles the PersonalInfoForm request of ProfileViewModel. On success it either ends the flow for
 * manual assessment, submits the profile at once when none of the four extra sections is visible,
 * or fills the form. On failure it ends loading, raises the generic failure flags, and then
 * refines them from the first server error's OnlineBikErrorType value.
 */
package app.loan;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.installment.PersonalInfoForm;
import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.common.network.exception.ErrorException;
import io.codevo.wallet.model.common.network.ErrorItem;

import java.util.List;

public final class SimulationCallback extends BaseViewModel2.BaseCallback<PersonalInfoForm> {
    public final ProfileViewModel viewModel;

    public SimulationCallback(ProfileViewModel profileViewModel) {
        profileViewModel.super();
        this.viewModel = profileViewModel;
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onError(Throwable th) {
        ProfileViewModel profileViewModel = this.viewModel;
        MutableLiveData liveData = profileViewModel.loading;
        // Every failure first sets loading and loaded3 to FALSE and requestFailed and unknownError
        // to TRUE, before any error detail is read.
        Boolean bool = Boolean.FALSE;
        liveData.setValue(bool);
        MutableLiveData liveData2 = profileViewModel.requestFailed;
        Boolean bool2 = Boolean.TRUE;
        liveData2.setValue(bool2);
        profileViewModel.loaded3.setValue(bool);
        profileViewModel.unknownError.setValue(bool2);
        if (th instanceof ErrorException) {
            ErrorException errorException = (ErrorException) th;
            List<ErrorItem> list = errorException.errors;
            if (list == null || list.isEmpty()) {
                return;
            }
            ErrorItem errorItem = errorException.errors.get(0);
            // The three checked values exclude each other. PHONE_ERROR and EVALUATION_FOUND both
            // post the message and raise phoneError, EVALUATION_FOUND also sets evaluationFound,
            // and WAITING_DOCUMENT raises waitingDocument instead; any other value leaves only the
            // generic flags.
            if (errorItem.getAdditionalData() != null && "PHONE_ERROR".equals(errorItem.getAdditionalData().get("OnlineBikErrorType"))) {
                profileViewModel.errorMessage.setValue(errorItem.getMessage());
                profileViewModel.phoneError.setValue(bool2);
            } else if (errorItem.getAdditionalData() != null && "EVALUATION_FOUND".equals(errorItem.getAdditionalData().get("OnlineBikErrorType"))) {
                profileViewModel.evaluationFound.setValue(bool2);
                profileViewModel.errorMessage.setValue(errorItem.getMessage());
                profileViewModel.phoneError.setValue(bool2);
            } else if (errorItem.getAdditionalData() != null && "WAITING_DOCUMENT".equals(errorItem.getAdditionalData().get("OnlineBikErrorType"))) {
                profileViewModel.errorMessage.setValue(errorItem.getMessage());
                profileViewModel.waitingDocument.setValue(bool2);
            }
        }
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onSuccess(PersonalInfoForm personalInfoForm) {
        // booleanValue() unboxes the flag, so the form must carry a non-null manual-assessment
        // value.
        boolean booleanValue = personalInfoForm.getIsManuelAssessment().booleanValue();
        ProfileViewModel profileViewModel = this.viewModel;
        if (booleanValue) {
            profileViewModel.finishedEvent.setValue(Boolean.TRUE);
            return;
        }
        Boolean bool = Boolean.FALSE;
        // submitProfile runs only when all four visibility flags are FALSE; any TRUE sends the
        // form to applyProfileData instead. equals is called on every flag the condition reaches,
        // so those flags must be non-null.
        if (personalInfoForm.getIsEducationVisible().equals(bool) && personalInfoForm.getIsIncomeVisible().equals(bool) && personalInfoForm.getIsWorkingAreaVisible().equals(bool) && personalInfoForm.getIsOccupationVisible().equals(bool)) {
            profileViewModel.submitProfile();
        } else {
            profileViewModel.applyProfileData(personalInfoForm);
        }
    }
}
