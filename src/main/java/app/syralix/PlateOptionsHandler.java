/*
 * Maps a choice from the plate options sheet to its action. The sheet omits its first entry for
 * plates whose status is not "2", so positions are shifted by one to fit a fixed order: 0 requests
 * payment info, 1 opens the plate change screen, 2 asks to confirm deletion.
 */
package app.syralix;

import android.content.Context;

import com.sylatix.mpsdk.implementation.ParcelAndFragmentUtils;

import io.codevo.wallet.common.util.DialogUtils;

import java.util.List;

import app.R;
import app.pay.cards.VehicleTransactionInfo;

public final class PlateOptionsHandler implements DialogUtils.SelectionListener {
    public final PlateSelectionCallback parent;

    public PlateOptionsHandler(PlateSelectionCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onItemSelected(int position) {
        PlateListFragment parentFragment = parent.fragment;
        List<VehicleTransactionInfo> plateList = parent.fragment.plateViewModel.plateList.getValue();

        int selection = parentFragment.selectedIndex;
        VehicleTransactionInfo vehicleTransactionInfo = plateList.get(selection);

        // The first option is only offered for status "2" plates
        if (!"2".equals(vehicleTransactionInfo.getStatus())) {
            // Example: for a plate of another status the sheet shows change and delete; tapping
            // delete gives position 1, shifted to 2.
            position += 1;
        }

        if (position == 0) {
            parentFragment.loadNearbyPlates();
        } else if (position == 1) {
            // Clears earlier change results so the update screen's observer, which ignores null,
            // does not react to a stale status.
            parentFragment.paymentViewModel.plateResult.setValue(null);
            parentFragment.paymentViewModel.getNewPlateNumber().setValue(null);

            int index = parentFragment.selectedIndex;

            PlateUpdateFragment fragment = new PlateUpdateFragment();
            fragment.selectedIndex = index;
            fragment.listFragment = parentFragment;

            ParcelAndFragmentUtils.addFragmentWithBackStack(parentFragment.getActivity().getSupportFragmentManager(), fragment, null);
        } else if (position == 2) {
            Context context = parentFragment.getContext();

            DialogUtils.showConfirmDialog(context,
                    context.getString(2131821364),
                    context.getString(R.string.remove_plate_message),
                    context.getString(R.string.cancel), context.getString(R.string.confirm), new DialogUtils.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // Confirming deletes the selected plate with the spinner shown;
                            // cancelling re-enables reloads and refreshes the list.
                            parentFragment.binding.setLoading(true);
                            parentFragment.plateViewModel.deletePlate(parentFragment.selectedIndex);
                        }
                    }, new DialogUtils.CancelListener() {
                        @Override
                        public void onCancel() {
                            parentFragment.resumed = true;
                            parentFragment.setLoading(false);
                        }
                    });
        }
    }
}
