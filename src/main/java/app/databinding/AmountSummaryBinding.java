/*
 * Binds a summary row to a PlatesViewModel. The mapped TransactionSummary LiveData fills the title
 * through the amount adapter and fills the subtitle with a status/id pair, and the view model's
 * loading LiveData toggles an overlay on the root layout. Changes are recorded as bits in
 * dirtyFlags and applied later by executeBindings, which copies and clears the bits under the lock
 * and then touches only the views whose masks match. Bit 0x1 means the summary changed, 0x2 the
 * loading flag changed, 0x4 the view model was set, and 0x8 a full invalidation.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.amount.AmountBindingAdapter;
import app.binding.currency.CurrencyBindings;
import app.binding.view.LoadingOverlays;
import app.dashboard.ui.TransactionSummary;
import app.zalsavik.PlatesViewModel;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.codevo.wallet.common.view.button.WalletButton;

import java.math.BigDecimal;

public final class AmountSummaryBinding extends FabListBinding {
	
	/**
	 * Views that need only their id go to indexes 3 to 7 of the mapped array; indexes 0 to 2 are
	 * read directly in the constructor.
	 */
	public static final SparseIntArray viewsWithIds;
	
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.recordButton, 3);
		viewsWithIds.put(R.id.cardSelectionLayout, 4);
		viewsWithIds.put(R.id.cardSelectionImage, 5);
		viewsWithIds.put(R.id.cardNoText, 6);
		viewsWithIds.put(R.id.submitButton, 7);
	}
	public final LinearLayout rootLayout;
	public long dirtyFlags = -1L;
	
	public AmountSummaryBinding(DataBindingComponent component, View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewsWithIds));
	}

	private AmountSummaryBinding(DataBindingComponent component, View view, Object[] objects) {
		super(component, view, ((LinearLayout) (objects[6])), ((TextView) (objects[2])), ((ImageView) (objects[5])), ((TextView) (objects[1])), ((LinearLayout) (objects[4])), ((FloatingActionButton) (objects[3])), ((WalletButton) (objects[7])));
		titleText.setTag(null);
		subtitleText.setTag(null);
		rootLayout = ((LinearLayout) (objects[0]));
		rootLayout.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
	
	/**
	 * Handles slot 0, the mapped summary LiveData. Change id 0 sets bit 0x1; any other id is
	 * ignored and reported as unhandled.
	 */
	public final boolean onChangeSummaryState(int i) {
		if (i == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			return true;
		} else {
			return false;
		}
	}
	
	@Override
	public final void executeBindings() {
		long l = 0L;
		synchronized (this) {
			l = dirtyFlags;
			dirtyFlags = 0L;
		}
		PlatesViewModel platesViewModel = mViewModel;
		
		// Example: setViewModel alone leaves l = 0x4. Both 0xd and 0xe contain 0x4, so the summary
		// and the loading flag are both reread and both views are updated.
		long l1 = l & 0xfL;
		BigDecimal amount = null;
		String status = null;
		String id = null;
		String date = null;
		Boolean loading = null;
		if (l1 != 0L) {
			if ((l & 0xdL) != 0L) {
				androidx.lifecycle.LiveData platesData = null;
				if (platesViewModel != null)
					platesData = platesViewModel.getPlatesMapped();
				// Slot 0 is registered again on each summary pass, so after a new view model is
				// set the slot observes whatever its getPlatesMapped() returns.
				updateLiveDataRegistration(0, platesData);
				TransactionSummary summary = null;
				if (platesData != null)
					summary = (TransactionSummary) platesData.getValue();
				// With no summary yet, all four values stay null and the adapters below are called
				// with nulls.
				if (summary != null) {
					amount = summary.amount;
					status = summary.status;
					id = summary.id;
					date = summary.date;
				}
			}
			if ((l & 0xeL) != 0L) {
				androidx.lifecycle.MutableLiveData loadingData = null;
				if (platesViewModel != null)
					loadingData = platesViewModel.loadingLiveData;
				updateLiveDataRegistration(1, loadingData);
				if (loadingData != null)
					loading = (Boolean) loadingData.getValue();
			}
		}
		if ((l & 0xdL) != 0L) {
			// The title and the subtitle share mask 0xd, so they are always refreshed together
			// from the same summary.
			AmountBindingAdapter.setAmount(titleText, amount, date, Boolean.TRUE);
			CurrencyBindings.setTextPair(subtitleText, status, id);
		}
		if ((l & 0xeL) != 0L)
			LoadingOverlays.setOverlayEnabled(rootLayout, loading);
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Bit 0x8 is in both masks, so a full invalidation rebinds every view.
			dirtyFlags = 8L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int i, Object obj, int j) {
		switch (i) {
			case 0: {
				LiveData data = (LiveData) obj;
				return onChangeSummaryState(j);
			}
			case 1: {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
				break;
			}
			default:
				return false;
		}
		// Only slot 1, the loading LiveData, falls through to here; change id 0 sets bit 0x2.
		if (j == 0) {
			synchronized (this) {
				dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public final void setViewModel(PlatesViewModel platesViewModel) {
		mViewModel = platesViewModel;
		synchronized (this) {
			dirtyFlags |= 4L;
		}
		// Observers are notified with the generated property id for the view model before the
		// rebind is requested.
		notifyPropertyChanged(190);
		requestRebind();
	}
}
