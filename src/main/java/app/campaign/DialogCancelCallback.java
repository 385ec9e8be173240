/*
 * On cancel, resets boundsFitted to false on the fragment that owns the given Holder.
 */
package app.campaign;

public final class DialogCancelCallback implements o3.a_2.a_3 {

    public final CampaignMapFragment.Holder outer;

    public DialogCancelCallback(CampaignMapFragment.Holder holder) {
        outer = holder;
    }

    @Override
    public void onCancel() {
        outer.owner.boundsFitted = false;
    }
}
