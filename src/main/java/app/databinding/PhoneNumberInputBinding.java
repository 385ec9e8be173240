/*
 * Binds a phone-number form: a title, a phone-number field, an extension field, three label groups
 * keyed for validation, and a loading overlay and error display on the root frame. Six LiveData
 * slots map to dirty bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20. invalidateAll sets 0x80, which falls
 * in every mask. executeBindings copies and clears the bits, registers again each slot a bit
 * selects, and then rewrites the matching views. Text watchers and validation keys are attached
 * only on a pass that carries bit 0x80.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.PhoneNumberEditText;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public final class PhoneNumberInputBinding extends LabelGroupBinding {
	
	/**
	 * Only the check button is located by id alone, at index 7; the other seven mapped views are
	 * read from indexes 0 to 6.
	 */
	public static final SparseIntArray viewsWithIds;
	
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.phoneNumberCheckBtn, 7);
	}
	public final FrameLayout rootFrame;
	public final TextView titleText;
	
	// Reads the extension text back from its view when it changes.
	public final InverseBindingListener extensionTextWatcher = new InverseBindingListener() {
		@Override
		public final void onChange() {
			TextViewBindings.getTextString(PhoneNumberInputBinding.this.extensionInput);
		}
	};
	
	// Reads the phone number text back from its view when it changes.
	public final InverseBindingListener phoneNumberTextWatcher = new InverseBindingListener() {
		@Override
		public final void onChange() {
			TextViewBindings.getTextString(PhoneNumberInputBinding.this.phoneNumberInput);
		}
	};
	public final PhoneNumberEditText phoneNumberInput;
	public final EditText extensionInput;
	/**
	 * Starts with every bit set; the constructor's call to invalidateAll() narrows it to 0x80.
	 */
	public long dirtyFlags = -1L;
	
	public PhoneNumberInputBinding(DataBindingComponent component, View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewsWithIds));
	}

	private PhoneNumberInputBinding(DataBindingComponent component, View view, Object[] objects) {
		super(component, view, ((WalletLabelLayout) (objects[5])), ((WalletLabelLayout) (objects[3])), ((WalletLabelLayout) (objects[1])));
		// Not otherwise referenced; the cast still checks its type.
		WalletButton checkButton = ((WalletButton) (objects[7]));
		rootFrame = ((FrameLayout) (objects[0]));
		rootFrame.setTag(null);
		titleText = ((TextView) (objects[2]));
		titleText.setTag(null);
		phoneNumberInput = ((PhoneNumberEditText) (objects[4]));
		phoneNumberInput.setTag(null);
		extensionInput = ((EditText) (objects[6]));
		extensionInput.setTag(null);
		headerGroup.setTag(null);
		bodyGroup.setTag(null);
		footerGroup.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
	
	/**
	 * Slot 3 handler: change id 0 sets bit 0x8, which selects mask 0xc8 and so the extension
	 * field.
	 */
	public final boolean onChangeExtensionText(int i) {
		if (i == 0) {
			synchronized (this) {
				dirtyFlags |= 8L;
			}
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Slot 0 handler: change id 0 sets bit 0x1, which selects mask 0xc1 and so the title text.
	 */
	public final boolean onChangePhoneNumberExtension(int i) {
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
	 * Slot 4 handler: change id 0 sets bit 0x10, which selects mask 0xd0 and so the phone-number
	 * field.
	 */
	public final boolean onChangePhoneNumberText(int i) {
		if (i == 0) {
			synchronized (this) {
				dirtyFlags |= 0x10L;
			}
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Slot 2 handler: change id 0 sets bit 0x4, which selects mask 0xc4 and so the validation
	 * errors.
	 */
	public final boolean onChangePhoneType(int i) {
		if (i == 0) {
			synchronized (this) {
				dirtyFlags |= 4L;
			}
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Slot 1 handler: change id 0 sets bit 0x2, which selects mask 0xc2 and so the loading
	 * overlay.
	 */
	public final boolean onChangeTrimmedPhoneNumber(int i) {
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
		
		// Each slot's mask is its own bit plus 0x80 and 0x40. For example, a slot 3 change gives l
		// = 0x8, which matches only 0xc8, so slot 3 is registered again and only the extension
		// field is rewritten.
		long l1 = 0xffL & l;
		int visibility = 0;
		if (l1 != 0L) {
			if ((l & 0xc1L) != 0L)
				updateLiveDataRegistration(0, null);
			if ((l & 0xc2L) != 0L)
				updateLiveDataRegistration(1, null);
			if ((l & 0xc4L) != 0L)
				updateLiveDataRegistration(2, null);
			if ((l & 0xc8L) != 0L)
				updateLiveDataRegistration(3, null);
			if ((l & 0xd0L) != 0L)
				updateLiveDataRegistration(4, null);
			if ((l & 0xe0L) != 0L) {
				updateLiveDataRegistration(5, null);
				// safeUnbox turns a null Boolean into false, so visible is false here and the
				// header group gets visibility 8, View.GONE.
				boolean visible = ViewDataBinding.safeUnbox((Boolean) null);
				if ((l & 0xe0L) != 0L)
					if (visible)
						l |= 0x200L;
					else
						l |= 0x100L;
				if (visible)
					visibility = 0;
				else
					visibility = 8;
			}
		}
		if ((l & 0xc4L) != 0L)
			ValidationBindings.showValidationErrors(rootFrame, null);
		if ((l & 0xc2L) != 0L)
			LoadingOverlays.updateLoadingOverlay(rootFrame, null, null);
		if ((l & 0xc1L) != 0L)
			TextViewBindings.setTextIfChanged(titleText, null);
		if ((l & 0xd0L) != 0L)
			TextViewBindings.setTextIfChanged(phoneNumberInput, null);
		// Only invalidateAll() sets 0x80, so watchers and validation keys are attached once per
		// full invalidation, not on every LiveData change.
		if ((l & 0x80L) != 0L) {
			TextViewBindings.setTextWatcher(phoneNumberInput, phoneNumberTextWatcher);
			TextViewBindings.setTextWatcher(extensionInput, extensionTextWatcher);
			ValidationBindings.setValidationKey(headerGroup, "phoneNumberExtension");
			ValidationBindings.setValidationKey(bodyGroup, "trimmedPhoneNumberText");
			ValidationBindings.setValidationKey(footerGroup, "phoneTypeText");
		}
		if ((l & 0xc8L) != 0L)
			TextViewBindings.setTextIfChanged(extensionInput, null);
		if ((l & 0xe0L) != 0L)
			((WalletLabelLayout) (headerGroup)).setVisibility(visibility);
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
			// Bit 0x80 is in every mask, so a full invalidation registers all six slots again and
			// rewrites every view.
			dirtyFlags = 0x80L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int i, Object obj, int j) {
		switch (i) {
			case 0: {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
				return onChangePhoneNumberExtension(j);
			}
			case 1: {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
				return onChangeTrimmedPhoneNumber(j);
			}
			case 2: {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
				return onChangePhoneType(j);
			}
			case 3: {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
				return onChangeExtensionText(j);
			}
			case 4: {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
				return onChangePhoneNumberText(j);
			}
			case 5: {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
				break;
			}
			default:
				return false;
		}
		// Only slot 5 falls through to here. Change id 0 sets bit 0x20, which drives the header
		// group's visibility through mask 0xe0.
		if (j == 0) {
			synchronized (this) {
				dirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}
}
