/*
 * Takes a built short dynamic link and hands it to the BringBuddyDetailFragment held by a
 * ShareResultCallback. It stores the URL in the fragment's view model before calling
 * handleDynamicLink.
 */
package io.codevo.wallet.common.util;

import app.campaign.BringBuddyDetailFragment;
import app.campaign.ShareResultCallback;

import android.net.Uri;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

public final class DynamicLinkSuccessListener implements OnSuccessListener<Object> {
    public final DynamicLinkUtils.DynamicLinkListener callback;

    public DynamicLinkSuccessListener(ShareResultCallback callback) {
        super();
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        Uri link = ((ShortDynamicLink) result).getShortLink();
        // The cast always holds, because the constructor accepts only a ShareResultCallback.
        ShareResultCallback shareCallback = (ShareResultCallback) this.callback;
        // A null short link leaves the fragment untouched.
        if (link != null) {
            BringBuddyDetailFragment fragment = shareCallback.fragment;
            fragment.viewModel.campaignUrl.setValue(link.toString());
            fragment.handleDynamicLink(link.toString());
        }

    }
}
