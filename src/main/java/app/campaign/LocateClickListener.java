/*
 * Handles the search-here button. It returns without action when the map has no camera position or
 * the sheet is expanded; otherwise it hides the sheet. It then compares the visible map diagonal
 * with a distance limit taken from the user's settings. Within the limit it requests nearby
 * campaigns around the camera target; outside it, a toast is shown.
 */
package app.campaign;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import app.campaign.util.HuaweiMapHelper;
import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.LatLng;
import io.codevo.wallet.common.util.ToastUtils;
import io.codevo.wallet.model.home.DistanceSettings;

/**
 * Search-here click: hides the bottom sheet and loads nearby results around the camera
 * target if the visible area is within the distance limit; otherwise shows a toast below
 * the bottom panel.
 */
public final class LocateClickListener implements View.OnClickListener {

    public final MapFragment host;

    public LocateClickListener(MapFragment host) {
        super();
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        AppConnectInternal.collectButtonClickEvent(view);
        MapFragment fragment = host;
        HuaweiMap map = fragment.map;
        if (map == null || map.getCameraPosition() == null) return;

        LatLng targetLatLng = fragment.map.getCameraPosition().target;
        boolean sheetExpanded = fragment.bottomSheet.getState() == BottomSheetBehavior.STATE_EXPANDED;
        // Both checks return before the sheet is hidden, so an expanded sheet stays open and
        // nothing is fetched.
        if (sheetExpanded) return;

        fragment.bottomSheet.setState(BottomSheetBehavior.STATE_HIDDEN);

        HuaweiMap huaweiMap = fragment.map;
        if (huaweiMap != null) {
            double visibleDiameter = HuaweiMapHelper.getVisibleDiagonalKm(huaweiMap);
            DistanceSettings settings = fragment.userSession;
            Double distanceLimitKm = null;
            if (settings != null) {
                // With a selected campaign the detail-campaign distance applies, otherwise the
                // default one. Metres become kilometres, so 5000 gives 5.0.
                Long defaultMetres = (fragment.selectedCampaign == null)
                        ? settings.getDefaultDistance()
                        : settings.getDetailCampaignDistance();
                if (defaultMetres != null) {
                    distanceLimitKm = ((double) defaultMetres) / 1000.0;
                }
            }
            if (distanceLimitKm == null) {
                // This fallback covers missing settings or a null distance. The bare numbers are
                // already in kilometres.
                distanceLimitKm = (fragment.selectedCampaign == null) ? 2500.0 : 7500.0;
            }
            // A diagonal exactly equal to the limit still fetches. Larger ones, or a null map at
            // the second check, fall through to the toast.
            if (visibleDiameter <= distanceLimitKm) {
                fragment.mapViewModel.fetchNearbyCampaignsHuawei(targetLatLng,
                        HuaweiMapHelper.getVisibleDiagonalKm(fragment.map), fragment.filterViewModel);
                return;
            }
        }
        Context context = fragment.getContext();
        Toast toast = ToastUtils.makeToast(context, context.getString(2131820727));
        // The toast's top offset is the bottom edge of bottomPanel, truncated to int. For example,
        // Y 100.0 plus height 250.0 gives 350.
        int verticalGravity = Float.valueOf(
                fragment.binding.bottomPanel.getY() + fragment.binding.bottomPanel.getHeight()
        ).intValue();
        toast.setGravity(Gravity.TOP, 0, verticalGravity);
        toast.show();
    }
}
