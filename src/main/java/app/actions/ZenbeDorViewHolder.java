/*
 * Row holder for a ZenbeDor campaign view. CampaignClickDispatcher with kind 0 reads its
 * clickHandler and reports this holder's adapter position on a debounced tap.
 */
package app.actions;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.common.SelectionCallback;
import io.codevo.wallet.home.view.zenbedor.ZenbeDorCampaignView;
import io.codevo.wallet.model.home.Campaign;

public final class ZenbeDorViewHolder extends RecyclerView.ViewHolder {

    public ZenbeDorCampaignView scratchView;
    public SelectionCallback clickHandler;
    public Campaign campaign;

    public ZenbeDorViewHolder(View view) {
        super(view);
    }
}
