/*
 * Dynamic-link listener bound to a BringBuddyDetailFragment; the fragment hands it to
 * DynamicLinkSuccessListener for its short-link request.
 */
package app.campaign;

import io.codevo.wallet.common.util.DynamicLinkUtils;

public final class ShareResultCallback implements DynamicLinkUtils.DynamicLinkListener {

    public final BringBuddyDetailFragment fragment;

    public ShareResultCallback(BringBuddyDetailFragment fragment) {
        this.fragment = fragment;
    }
}
