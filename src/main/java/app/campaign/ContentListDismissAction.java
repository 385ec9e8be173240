package app.campaign;

import androidx.fragment.app.FragmentActivity;

import io.codevo.wallet.common.util.DialogUtils;

/**
 * Confirms the "no campaign found" dialog of a content's campaign list
 * (ContentDetailCampListActivity): the list has nothing to show, so its screen closes.
 */
public final class ContentListDismissAction implements DialogUtils.ConfirmListener {

    public final CampaignListFragment fragment;

    public ContentListDismissAction(CampaignListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onConfirm() {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
