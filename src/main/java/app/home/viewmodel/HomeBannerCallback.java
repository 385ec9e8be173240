/*
 * Posts the content list from a banner reply into BannerViewModel.banners.
 */
package app.home.viewmodel;

import app.viewmodel3.BaseViewModel2.BaseCallback;
import io.codevo.wallet.model.home.response.ContentListResponse;

public final class HomeBannerCallback extends BaseCallback {
    public final BannerViewModel viewModel;

    public HomeBannerCallback(BannerViewModel viewModel) {
        viewModel.super();
        this.viewModel = viewModel;
    }

    @Override
    public final void onSuccess(Object e) {
        ContentListResponse response = (ContentListResponse) e;
        // A null reply leaves the earlier banners in place, while a reply with a null list posts
        // null.
        if (response != null) {
            viewModel.banners.setValue(response.getContentList());
        }
    }
}
