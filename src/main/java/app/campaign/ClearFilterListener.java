package app.campaign;

import io.codevo.wallet.common.util.DialogUtils;

/**
 * "Clear filter" button of the Huawei map screen's no-campaigns dialog: clears the filter
 * selections; the screen's filtersApplied observer then fetches the points again unfiltered.
 */
public final class ClearFilterListener implements DialogUtils.CancelListener {

    public final MapFragment fragment;

    public ClearFilterListener(MapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCancel() {
        fragment.filterViewModel.applyFilters();
    }
}
