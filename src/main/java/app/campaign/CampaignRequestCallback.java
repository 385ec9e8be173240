package app.campaign;

import model4.VersionedModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reply of a campaign's interested / not-interested request from a list row's menu: once the
 * server took it, the list is fetched again so the row shows the campaign's new state.
 */
public final class CampaignRequestCallback implements Callback<VersionedModel> {

    public final CampaignItemClickListener listener;
    public final int position;

    public CampaignRequestCallback(CampaignItemClickListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onResponse(Call<VersionedModel> call, Response<VersionedModel> response) {
        if (response.isSuccessful() && listener.fragment.getContext() != null) {
            listener.fragment.requestCampaigns();
        }
    }

    @Override
    public void onFailure(Call<VersionedModel> call, Throwable error) {
        // The row keeps its state; the user may try again from the menu.
    }
}
