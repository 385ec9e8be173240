/*
 * Applies an IncomeOccupationInfo response to ProfileViewModel. It resets the chosen occupation
 * and the income value, then shows or hides the occupation and income inputs, and marks them
 * required or optional, according to the response. Errors are ignored and leave the form as it
 * was.
 */
package app.loan;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bootstrap.SelectionOptionUtils;
import app.installment.IncomeOccupationInfo;
import model4.ValueSelectionItem;
import app.viewmodel3.BaseViewModel2;

import java.util.List;

public final class BalanceLoadCallback extends BaseViewModel2.BaseCallback<IncomeOccupationInfo> {
    public final ProfileViewModel viewModel;

    public BalanceLoadCallback(ProfileViewModel profileViewModel) {
        profileViewModel.super();
        this.viewModel = profileViewModel;
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onError(Throwable th) {
    }

    @Override // app.viewmodel3.BaseViewModel2.BaseCallback
    public void onSuccess(IncomeOccupationInfo incomeOccupationInfo) {
        ProfileViewModel profileViewModel = this.viewModel;
        // The previous occupation choice is cleared first, because the option list below may be
        // replaced.
        profileViewModel.setOccupation(null);
        List<ValueSelectionItem> occupationList = incomeOccupationInfo.getOccupationList();
        MutableLiveData liveData = profileViewModel.occupationVisible;
        // A null occupation list hides the field and makes it optional; an empty but non-null list
        // still shows it and makes it required.
        if (occupationList != null) {
            profileViewModel.occupationOptions = SelectionOptionUtils.wrapAllIterating(incomeOccupationInfo.getOccupationList());
            Boolean bool = Boolean.TRUE;
            liveData.setValue(bool);
            profileViewModel.getOccupationRequired().setValue(bool);
        } else {
            Boolean bool2 = Boolean.FALSE;
            liveData.setValue(bool2);
            profileViewModel.getOccupationRequired().setValue(bool2);
        }
        profileViewModel.getIncomeInfoValue().setValue(null);
        MutableLiveData liveData2 = profileViewModel.incomeInfoVisible;
        Boolean bool3 = Boolean.TRUE;
        // Boolean.TRUE.equals treats a null visibility value as false, so income is hidden and
        // optional unless the response says TRUE.
        liveData2.setValue(bool3.equals(incomeOccupationInfo.getIsIncomeVisible()));
        if (bool3.equals(liveData2.getValue())) {
            profileViewModel.getIncomeInfoRequired().setValue(bool3);
        } else {
            profileViewModel.getIncomeInfoRequired().setValue(Boolean.FALSE);
        }
    }
}
