package app.masterpass.callback;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.home.ui.CardAction;
import app.home.ui.HomeCardListener;
import io.codevo.wallet.arlocation.fragments.ARLocationFragment;
import io.codevo.wallet.model.home.PointOfInterestLite;

/**
 * The AR location screen's listener on a point's summary card (HomeCardView): directions open the
 * route, campaigns and brands raise the details sheet on the first or second tab, close hides it.
 */
public final class CallbackAdapter implements HomeCardListener {
    public final ARLocationFragment fragment;

    public CallbackAdapter(ARLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCardAction(PointOfInterestLite item, CardAction action) {
        switch (action) {
            case GET_DIRECTIONS:
                fragment.openDirections(item.getLocation().getLatitude(), item.getLocation().getLongitude());
                break;
            case CAMPAIGNS:
                fragment.showCampaignDetails(item, 0);
                break;
            case BRANDS:
                fragment.showCampaignDetails(item, 1);
                break;
            case CLOSE:
                ARLocationFragment.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                ARLocationFragment.detailsShown = false;
                break;
        }
    }
}
