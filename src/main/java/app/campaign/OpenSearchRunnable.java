/*
 * Opens the brand search dialog for FollowedBrandsFragment, seeded with the current search text
 * and placed below the divider. The dialog goes on the back stack under the searchView tag, which
 * the fragments' handleBack pops. Results come back through SearchResultCallback, which reaches
 * the fragment through this runnable's touchListener.
 */
package app.campaign;

import android.graphics.Rect;

import com.sylatix.mpsdk.implementation.ParcelAndFragmentUtils;

import io.codevo.wallet.common.util.ViewUtils;

public final class OpenSearchRunnable implements Runnable {

    public final SearchTouchListener touchListener;

    public OpenSearchRunnable(SearchTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public final void run() {
        Rect rect = ViewUtils.getViewBounds(touchListener.fragment.binding.divider);
        SearchDialogFragment searchFragment = new SearchDialogFragment();
        searchFragment.query = touchListener.text.getText().toString();
        // The dialog's top is placed at the divider's bottom edge in the bounds from ViewUtils.
        searchFragment.topOffset = rect.bottom;
        searchFragment.searchType = FilterType.BRAND;
        searchFragment.searchPath = "#SECURETYPE#/campaign/search/list";
        searchFragment.listener = new SearchResultCallback(this);
        ParcelAndFragmentUtils.addFragmentWithBackStack(touchListener.fragment.getActivity().getSupportFragmentManager(), searchFragment, "searchView");
    }
}
