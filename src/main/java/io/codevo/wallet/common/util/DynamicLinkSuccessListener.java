package io.codevo.wallet.common.util;

import app.campaign.BringBuddyDetailFragment;
import app.campaign.ShareResultCallback;

import android.net.Uri;

public final class DynamicLinkSuccessListener implements y3.e_2 {
    public final DynamicLinkUtils.DynamicLinkListener callback;

    public DynamicLinkSuccessListener(ShareResultCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        Uri link = ((V4.c_2) result).f();
        // The constructor accepts only a ShareResultCallback, so this cast always holds.
        ShareResultCallback shareCallback = (ShareResultCallback) this.callback;
        // A null link leaves the fragment untouched; otherwise the link is stored in the view
        // model before it is handled.
        if (link != null) {
            BringBuddyDetailFragment fragment = shareCallback.fragment;
            fragment.viewModel.dynamicLinkData.l(link.toString());
            fragment.handleDynamicLink(link.toString());
        }

    }
}
