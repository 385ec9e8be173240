/*
 * Handles the primary button of FollowedBrandSectorFragment. In the settings flow it submits the
 * selection directly. In the onboarding flow it first moves from the sectors tab to the brands
 * tab. On the brands tab it submits only when both flags are true; otherwise it shows a warning,
 * and ConfirmDialogCallback handles the confirmation.
 */
package app.campaign;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.R;
import io.codevo.wallet.common.util.DialogUtils;

public final class SearchButtonClickListener implements View.OnClickListener {

    public final FollowedBrandSectorFragment fragment;

    public SearchButtonClickListener(FollowedBrandSectorFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {

        String dialogText;
        boolean showDialog;
        boolean hasAnySelected;
        boolean hasSelectedItem;

        AppConnectInternal.collectButtonClickEvent(view);

        if (fragment.tabsEnabled) {
            if (fragment.selectedTab != 1) {
                fragment.binding.pager.setCurrentItem(1, true);
                return;
            }

            hasAnySelected = fragment.viewModel.hasAnySelected();
            hasSelectedItem = fragment.viewModel.hasSelectedItem();

            // The message depends on the case: preferences_first when both flags are false,
            // select_a_brand when only hasAnySelected is false, and select_a_sector when only
            // hasSelectedItem is false.
            if (!hasAnySelected && !hasSelectedItem) {
                dialogText = fragment.getString(R.string.preferences_first);
                showDialog = true;
            } else if (!hasAnySelected) {
                dialogText = fragment.getString(R.string.select_a_brand);
                showDialog = true;
            } else if (!hasSelectedItem) {
                dialogText = fragment.getString(R.string.select_a_sector);
                showDialog = true;
            } else {
                fragment.viewModel.submitSelection();
                dialogText = "";
                showDialog = false;
            }

        } else {
            fragment.viewModel.submitSelection();
            return;
        }

        if (showDialog) {
            // Both flags are passed on so the confirmation can still submit when only one of them
            // is true.
            DialogUtils.showDefaultDialog(fragment.getContext(), dialogText,
                    new ConfirmDialogCallback(this, hasAnySelected, hasSelectedItem), null);
        }
    }
}
