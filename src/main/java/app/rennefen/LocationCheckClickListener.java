package app.rennefen;

import android.Manifest;
import android.content.Context;
import android.view.View;

import com.google.android.gms.location.LocationServices;
import com.valranix.appconnect.sdk.AppConnectInternal;

import app.garlezo.RenneFenViewModel;
import app.network3.PendingCallback;
import io.codevo.wallet.common.util.PermissionUtil;

/**
 * Join button of a new fan game: the game is joined where the user stands, so the last known
 * location goes to createGamer (PendingCallback kind 2). Without the location permission it is
 * asked for first; a failed lookup is published as GENERIC_LOCATION_ERROR.
 */
public final class LocationCheckClickListener implements View.OnClickListener {
    static final int LOCATION_REQUEST_CODE = 1001;

    public final RenneFenFragment fragment;

    public LocationCheckClickListener(RenneFenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppConnectInternal.collectButtonClickEvent(v);
        Context context = fragment.requireContext();
        if (!PermissionUtil.hasLocationPermission(context)) {
            fragment.requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, LOCATION_REQUEST_CODE);
            return;
        }
        RenneFenViewModel viewModel = fragment.viewModel;
        LocationServices.getFusedLocationProviderClient(context).getLastLocation()
                .addOnSuccessListener(new PendingCallback(viewModel, 2, context))
                .addOnFailureListener(e -> viewModel.errorMessage.setValue("GENERIC_LOCATION_ERROR"));
    }
}
