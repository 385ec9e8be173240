/*
 * Records the tap for analytics, then asks the owning fragment's activity to handle Back as if the
 * system Back key had been pressed.
 */
package app.campaign;

import android.view.View;

import com.valranix.appconnect.sdk.AppConnectInternal;

public final class BackClickListener implements View.OnClickListener {

    public final CampaignSearchFragment owner;

    public BackClickListener(CampaignSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {

        AppConnectInternal.collectButtonClickEvent(view);
        this.owner.getActivity().onBackPressed();
    }
}
