/*
 * Binds a campaign model onto the end-date view of a campaign card; the views and the campaign
 * field live in CampaignCardBinding2. setCampaign stores the model and sets bit 0 of mDirtyFlags,
 * and invalidateAll sets bit 1. executeBindings later takes and clears both bits, and either one
 * makes it hand the campaign to endDateView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.enddate.WalletCampaignEndDateView;
import io.codevo.wallet.pay.paydashboard.models.model.WorldPayCampaignModel;

public final class CampaignEndDateBinding4 extends CampaignCardBinding2 {

  /**
   * Filled once when the class loads with six entries, each pairing a key with a slot index from 2
   * to 7.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    viewsWithIds.put(2131296684, 2);
    viewsWithIds.put(2131296693, 3);
    viewsWithIds.put(2131296687, 4);
    viewsWithIds.put(2131296686, 5);
    viewsWithIds.put(2131296692, 6);
    viewsWithIds.put(2131296683, 7);
  }

  /**
   * Bit 0 marks a new campaign and bit 1 a full rebind; every read and write in this class holds
   * the lock on this.
   */
  public long mDirtyFlags;

  public CampaignEndDateBinding4(Object bindingComponent, View root, WalletButton button, CardView cardView,
      WalletCampaignEndDateView endDateView, ImageView imageView, ConstraintLayout layout,
      AppCompatTextView textView) {
    super(bindingComponent, root, button, cardView, endDateView, imageView, layout, textView);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a pending bit 0 is dropped; the 0x3 mask in executeBindings
        // still fires on bit 1 alone.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void setCampaign(WorldPayCampaignModel Campaign) {
    this.campaign = Campaign;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Announces property id 27 to observers first; the view itself changes only later, when
    // executeBindings runs.
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear happen in one locked step, so a setCampaign arriving mid-bind sets a
      // fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    WorldPayCampaignModel campaign = this.campaign;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null campaign leaves the end-date view with whatever model it was given last.
        if (campaign != null) {
            this.endDateView.setCampaignModel(campaign);
        }
    }
  }
}
