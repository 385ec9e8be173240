package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;

import app.talbefen.viewmodel.RemoveValneVelConfirmViewModel;
import app.binding.view.LoadingOverlays;
import app.binding.text.TextViewBindings;

/**
 * Binds a RemoveValneVelConfirmViewModel. Its gsmNumber goes to mboundView1, and its isSubmitting
 * holder drives the loading overlay on the root FrameLayout.
 */
public final class ItemCardBinding2 extends ActionButtonBinding {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	public final FrameLayout mboundView0;

	public final TextView mboundView1;

	/**
	 * Starts with every bit set, until the constructor's invalidateAll() call narrows the flags to the init
	 * bit 0x4.
	 */
	public long mDirtyFlags = -1L;

	static {
		sViewsWithIds.put(2131296572, 2);
	}

	public ItemCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// The 3 matches the slots read below, bindings[0] to bindings[2]. sViewsWithIds supplies
		// the button in slot 2.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
	}

	private ItemCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root,
			(WalletButton) bindings[2]
		);
		this.mboundView0 = (FrameLayout) bindings[0];
		mboundView0.setTag(null);
		this.mboundView1 = (TextView) bindings[1];
		mboundView1.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public final void setModel(RemoveValneVelConfirmViewModel Model) {
		this.model = Model;
		// Uses the same lock under which f() reads and clears the flags, so a change made mid-pass
		// carries over to the next pass.
		synchronized(this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(190);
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
			mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		// Slot 0, model.isSubmitting, is the only watched field. A fieldId other than 0 leaves the
		// flags unchanged.
		if (localFieldId != 0) {
			return false;
		}
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
				changed = true;
			}
		}
		return changed;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		RemoveValneVelConfirmViewModel model = this.model;
		// 0x7 covers all three bits, so the loading overlay is refreshed on any change.
		long submitFlags = 0x7L & dirtyFlags;
		String modelGsmNumber;
		Boolean modelIsSubmittingGetValue;
		if (submitFlags != 0L) {
			// gsmNumber is read only when the model or init bit is set. An isSubmitting-only
			// change leaves it null, and the text is not touched then because it is written under
			// the same 0x6 mask.
			modelGsmNumber = (dirtyFlags & 0x6L) != 0L && model != null ? model.gsmNumber : null;
			androidx.lifecycle.MutableLiveData<Boolean> modelIsSubmitting;
			if (model != null) {
				modelIsSubmitting = model.isSubmitting;
			} else {
				modelIsSubmitting = null;
			}
			updateLiveDataRegistration(0, modelIsSubmitting);
			modelIsSubmittingGetValue = modelIsSubmitting != null ? modelIsSubmitting.getValue() : null;
		} else {
			modelIsSubmittingGetValue = null;
			modelGsmNumber = null;
		}
		if (submitFlags != 0L) {
			LoadingOverlays.updateLoadingOverlay(mboundView0, modelIsSubmittingGetValue, null);
		}
		if ((dirtyFlags & 0x6L) != 0L) {
			TextViewBindings.setTextIfChanged(mboundView1, modelGsmNumber);
		}
	}
	/* flag mapping
		flag 0 (0x1L): model.isSubmitting
		flag 1 (0x2L): model
		flag 2 (0x4L): null
	flag mapping end*/
}
