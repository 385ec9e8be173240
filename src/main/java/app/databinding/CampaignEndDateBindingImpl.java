/*
 * Pushes a Campaign into an end-date card. setViewModel stores the campaign, sets a dirty bit and
 * asks for a rebind. executeBindings later reads and clears the bits under the lock, then passes
 * the campaign to the end-date view and its title to the title text. hasPendingBindings,
 * invalidateAll and executeBindings all share the mDirtyFlags word, and every read or write of it
 * goes through synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.enddate.WalletCampaignEndDateView;
import io.codevo.wallet.common.view.loading.LoadingView;
import io.codevo.wallet.common.view.tracking.CampaignTrackingView;
import io.codevo.wallet.model.home.Campaign;

import app.util2.CommonUtils;

public final class CampaignEndDateBindingImpl extends CampaignEndDateBinding {

	/**
	 * Static table pairing view ids with indexes 3 through 9, filled once when the class loads.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	/**
	 * Bit 0x1 means the campaign changed and bit 0x2 means everything must be rebound;
	 * executeBindings masks with 0x3, so either bit causes a rebind.
	 */
	public long mDirtyFlags;

	static {
		sViewsWithIds.put(2131296674, 3);
		sViewsWithIds.put(2131296710, 4);
		sViewsWithIds.put(2131296677, 5);
		sViewsWithIds.put(2131296682, 6);
		sViewsWithIds.put(2131297741, 7);
		sViewsWithIds.put(2131296734, 8);
		sViewsWithIds.put(2131298792, 9);
	}

	public CampaignEndDateBindingImpl(Object bindingComponent, View root, WalletCampaignEndDateView endDateView, RelativeLayout layout, ImageView imageView, AppCompatTextView titleText, CampaignTrackingView trackingView, CardView cardView, WalletButton button, LoadingView loadingView) {
		super(bindingComponent, root, endDateView, layout, imageView, titleText, trackingView, cardView, button, loadingView);
	}

	@Override
	public final void setViewModel(Campaign ViewModel) {
		this.viewModel = ViewModel;
		synchronized(this) {
			// OR keeps any pending invalidate-all bit instead of overwriting it.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(24);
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
	public final void invalidateAll() {
		synchronized(this) {
			// Assigning 0x2 replaces any pending bits, but 0x2 still passes the 0x3 mask in
			// executeBindings, so the next pass rebinds the campaign anyway.
			mDirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are watched, so a change callback never causes a rebind.
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			// Clearing inside the lock means a setViewModel running during this pass leaves a
			// fresh bit for the next pass instead of being lost.
			mDirtyFlags = 0L;
		}
		Campaign viewModel = this.viewModel;
		long modelFlags = dirtyFlags & 0x3L;
		// Example: flags 0x2 with a null model give a null title, so the title text is still set,
		// to null, while the end-date view is left as it was.
		String viewModelGetTitle = modelFlags != 0L && viewModel != null ? viewModel.getTitle() : null;
		if (modelFlags != 0L) {
			WalletCampaignEndDateView endDateView = this.endDateView;
			if (viewModel != null) {
				endDateView.setCampaignDTO(viewModel);
			}
			CommonUtils.setHighlightedText(titleText, viewModelGetTitle, null);
		}
	}
	/* flag mapping
		flag 0 (0x1L): viewModel
		flag 1 (0x2L): null
	flag mapping end*/
}
