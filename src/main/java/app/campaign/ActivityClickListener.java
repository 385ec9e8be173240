/*
 * Handles a click by first passing the view to collectButtonClickEvent. Then, only if the fragment
 * has a map and that map's c() result is not null, it calls searchAt with that result's a field
 * and true.
 */
package app.campaign;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class ActivityClickListener implements View.OnClickListener {

    public final CampaignMapFragment fragment;

    public ActivityClickListener(CampaignMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        AppConnectInternal.collectButtonClickEvent(v);
        if (fragment.map != null) {
            if (fragment.map.c() != null) {
                fragment.searchAt(fragment.map.c().a, true);
            }
        }
    }
}
