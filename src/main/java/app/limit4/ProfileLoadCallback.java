/*
 * Applies the field-of-work details fetched by refreshSelections to IncomeProfileViewModel. It
 * clears the chosen occupation, replaces the occupation list with its visibility and required
 * flags, and updates the income flags unless showLksLimitInformation is on. Failures go to the
 * inherited BaseCallback handling.
 */
package app.limit4;

import app.limit.OccupationSettings;

import app.bootstrap.SelectionOptionUtils;

import app.viewmodel3.BaseViewModel2;

public final class ProfileLoadCallback extends BaseViewModel2.BaseCallback {
    public final IncomeProfileViewModel viewModel;

    public ProfileLoadCallback(final IncomeProfileViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(final Object o) {
        final OccupationSettings occupationInfo = (OccupationSettings) o;
        // Cleared first so that an option from the previous list is not kept, even when the
        // response has no occupation list.
        this.viewModel.setSelectedOccupation(null);
        if (occupationInfo.getOccupationList() != null) {
            this.viewModel.occupationItems = SelectionOptionUtils.wrapAllItems(occupationInfo.getOccupationList().getItemList());
            this.viewModel.occupationStatusOptions.setValue(Boolean.TRUE.equals(occupationInfo.getOccupationList().isVisible()));
            if (Boolean.TRUE.equals(this.viewModel.occupationStatusOptions.getValue())) {
                IncomeProfileViewModel.occupationRequiredOf(this.viewModel).setValue(Boolean.TRUE.equals(occupationInfo.getIsOccupationRequired()));
            } else {
                IncomeProfileViewModel.occupationRequiredOf(this.viewModel).setValue(false);
            }
        }
        // With showLksLimitInformation on, income stays hidden and not required, as the
        // constructor left it.
        if (!this.viewModel.showLksLimitInformation) {
            this.viewModel.incomeInfoVisible.setValue(Boolean.TRUE.equals(occupationInfo.getIsIncomeVisible()));
            if (Boolean.TRUE.equals(this.viewModel.incomeInfoVisible.getValue())) {
                IncomeProfileViewModel.incomeInfoRequiredOf(this.viewModel).setValue(Boolean.TRUE.equals(occupationInfo.getIsIncomeRequired()));
                // Returns so that the required flag just set is not overwritten with false.
                return;
            }
            IncomeProfileViewModel.incomeInfoRequiredOf(this.viewModel).setValue(false);
        }
    }
}
