package app.home.viewmodel;

import java.util.List;

import common.HashCombiner;
import app.viewmodel3.BaseViewModel2.BaseCallback;
import io.codevo.wallet.model.common.datasharingpermissions.response.DataSharingPermissionsResponse;
import io.codevo.wallet.model.home.DocumentInfo;

/**
 * Passes the data-sharing permission documents from the response into holder.banners, which is
 * cleared on failure.
 */
public final class CampaignListCallback extends BaseCallback {

    public final HomeBannerViewModel holder;

    public CampaignListCallback(final HomeBannerViewModel holder) {
        holder.super();
        this.holder = holder;
    }

    @Override
    public final void onSuccess(final Object response) {
        final DataSharingPermissionsResponse bannersResponse = (DataSharingPermissionsResponse) response;
        final List<DocumentInfo> banners = bannersResponse.getDataSharingPermissionsList();
        this.holder.banners.l(banners);
        this.holder.banners.l(bannersResponse.getDataSharingPermissionsList());
    }

    @Override
    public final void onFailure(final Throwable cause) {
        HashCombiner.clear(this.holder.banners);
    }

}
