/*
 * Binds a card-selection payment screen to a CardSelectionViewModel and passes the selected card
 * to an included PaymentQrDestinationBinding. Three LiveData slots are observed: slot 0 for the
 * message-queue error list, slot 1 for the view model's UI state and slot 2 for its loading flag,
 * setting bits 0x1, 0x2 and 0x4. setViewModel sets 0x8 and invalidateAll sets 0x10.
 * executeBindings copies and clears the bits, rereads only what masks 0x19, 0x1a and 0x1c select,
 * writes the errors, the overlay and the destination, and then runs the included binding's own
 * pending work. Invalidation, pending checks and the lifecycle owner are also passed on to the
 * included binding.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LiveData;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.companytype.CardSelectionViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.pay.yapikredipay.models.PaymentQRDestinationDTO;

import java.util.List;

public final class SelectedCardQrBinding extends DetailFormBinding {
	
	/**
	 * Eight views are mapped; the layout at index 3 contains an included layout whose binding is
	 * stored at index 4.
	 */
	public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
	public static final SparseIntArray viewsWithIds;
	
	static {
		includes.setIncludes(3, new String[] {"view_selected_card_for_qr"}, new int[] {4}, new int[] {R.layout.view_selected_card_for_qr});
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.nfcPayBtn, 5);
		viewsWithIds.put(R.id.or, 6);
		viewsWithIds.put(R.id.qrPayBtn, 7);
	}
	public final ConstraintLayout constraintRoot;
	/**
	 * Included binding that displays the selected destination. It is invalidated, checked for
	 * pending work and given the lifecycle owner along with this one.
	 */
	public final PaymentQrDestinationBinding selectedCardBinding;
	/**
	 * Starts with every bit set; the constructor's call to invalidateAll() then narrows it to 0x10.
	 */
	public long dirtyFlags = -1L;
	
	public SelectedCardQrBinding(DataBindingComponent component, View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 8, includes, viewsWithIds));
	}

	private SelectedCardQrBinding(DataBindingComponent component, View view, Object[] objects) {
		// Views with ids that are not otherwise referenced; the casts still check their types.
		super(component, view, (((WalletLabelLayout) (objects[2]))), (((WalletLabelLayout) (objects[1]))), (((WalletButton) (objects[7]))), ((LinearLayout) (objects[3])));
		constraintRoot = ((ConstraintLayout) (objects[0]));
		constraintRoot.setTag(null);
		selectedCardBinding = ((PaymentQrDestinationBinding) (objects[4]));
		// Marks this binding as the container of the included one, so the two are linked for
		// rebinding.
		if (selectedCardBinding != null)
			selectedCardBinding.mContainingBinding = this;
		primaryLayout.setTag(null);
		secondaryLayout.setTag(null);
		container.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
	
	/**
	 * Slot 0 handler, for the error list: change id 0 sets bit 0x1, which only mask 0x19 contains.
	 */
	public final boolean onChangeSelectedCardFlag(int i) {
		if (i == 0) {
			synchronized (this) {
				dirtyFlags |= 1L;
			}
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Slot 1 handler, for the UI state: change id 0 sets bit 0x2, which only mask 0x1a contains.
	 */
	public final boolean onChangeSelectedState(int i) {
		if (i == 0) {
			synchronized (this) {
				dirtyFlags |= 2L;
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
		CardSelectionViewModel currentViewModel = mViewModel;
		
		// Example: a loading change gives l = 0x4. Only 0x1c matches, so the loading flag is
		// reread and the overlay updated, while the errors, the destination and the validation
		// keys are untouched.
		long l1 = l & 0x1fL;
		Boolean loading = null;
		List list = null;
		PaymentQRDestinationDTO destination = null;
		if (l1 != 0L) {
			if ((l & 0x19L) != 0L) {
				androidx.lifecycle.MutableLiveData errorsData;
				if (currentViewModel != null)
					errorsData = currentViewModel.messageQueue.items;
				else
					errorsData = null;
				updateLiveDataRegistration(0, errorsData);
				if (errorsData != null)
					list = (List) errorsData.getValue();
			}
			if ((l & 0x1aL) != 0L) {
				
				LiveData<CardSelectionViewModel.State> stateHolder = null;
				if (currentViewModel != null)
					stateHolder = currentViewModel.getUiState();
				// The card state comes from the view model's state LiveData;
				// changes reported for slot 1 set bit 2.
				updateLiveDataRegistration(1, stateHolder);
				CardSelectionViewModel.State selectionState = null;
				if (stateHolder != null)
					selectionState = stateHolder.getValue();
				// With no view model, no state LiveData or no value yet, destination stays null
				// and the included binding is given null.
				if (selectionState != null)
					destination = selectionState.getSelectedCardUIModel();
			}
			if ((l & 0x1cL) != 0L) {
				androidx.lifecycle.MutableLiveData loadingData = null;
				if (currentViewModel != null)
					loadingData = currentViewModel.loading;
				updateLiveDataRegistration(2, loadingData);
				if (loadingData != null)
					loading = (Boolean) loadingData.getValue();
			}
		}
		if ((l & 0x19L) != 0L)
			ValidationBindings.showValidationErrors(constraintRoot, list);
		if ((l & 0x1cL) != 0L)
			LoadingOverlays.updateLoadingOverlay(constraintRoot, loading, null);
		// The destination goes to the included binding, and the executeBindingsOn call at the end
		// of this pass applies that binding's pending work.
		if ((l & 0x1aL) != 0L)
			selectedCardBinding.setDestination(destination);
		// Both label layouts share one validation key, set only on a pass with bit 0x10, which
		// only invalidateAll sets.
		if ((l & 0x10L) != 0L) {
			ValidationBindings.setValidationKey(primaryLayout, "selectedDestinationCard");
			ValidationBindings.setValidationKey(secondaryLayout, "selectedDestinationCard");
		}
		// Runs on every pass, even when none of this binding's own bits were set, so changes
		// inside the included binding are applied here too.
		executeBindingsOn(selectedCardBinding);
	}
	
	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0L) {
				return true;
			}
		}
		// Pending work in the included binding also counts, since this binding's pass is what
		// executes it.
		if (selectedCardBinding.hasPendingBindings()) {
			return true;
		}
		
		return false;
	}
	
	@Override
	public final void invalidateAll() {
		// Only the bit for the one-time static bindings is set here.
		synchronized (this) {
			dirtyFlags = 0x10L;
		}
		// The included binding is invalidated too, so both rebind everything on the next pass.
		selectedCardBinding.invalidateAll();
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int i, Object obj, int j) {
		switch (i) {
			case 0: {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
				return onChangeSelectedCardFlag(j);
			}
			case 1: {
				LiveData observable = (LiveData) obj;
				return onChangeSelectedState(j);
			}
			case 2: {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
				break;
			}
			default:
				return false;
		}
		// Only slot 2, the loading flag, falls through to here; change id 0 sets bit 0x4.
		if (j == 0) {
			synchronized (this) {
				dirtyFlags |= 4L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		// The included binding gets the same owner, so its LiveData observations follow the same
		// lifecycle.
		selectedCardBinding.setLifecycleOwner(lifecycleOwner);
	}
	
	@Override
	public final void setViewModel(CardSelectionViewModel cardSelectionViewModel) {
		mViewModel = cardSelectionViewModel;
		synchronized (this) {
			// Bit 0x8 is in all three masks, so a new view model causes the errors, the state and
			// the loading flag to be reread.
			dirtyFlags |= 8L;
		}
		notifyPropertyChanged(192);
		requestRebind();
	}
}
