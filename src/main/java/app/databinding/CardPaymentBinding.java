/*
 * Keeps a card payment form in sync with a RemoveValneVelViewModel in both directions.
 * executeBindings re-reads each LiveData whose bit is dirty, registers an observer on it, and then
 * pushes the values into the tab layout, text inputs, validation labels and loading overlay on
 * rootFrame. When an observed LiveData changes, the library calls onFieldChange, which sets that
 * field's bit so the next pass refreshes only what changed. The listeners that write edits back
 * are attached only in a pass that carries bit 0x100. Every read and write of the flags happens
 * inside a block synchronized on the binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.talbefen.viewmodel.RemoveValneVelViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.input.CreditCardNumberInputView;
import io.codevo.wallet.common.view.input.DataBindingTextListener;
import io.codevo.wallet.common.view.input.TextBinding;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import app.binding.text.TextViewBindings;
import app.util5.CommonUtilities;
import app.binding.view.LoadingOverlays;
import app.binding.view.TabBindings;
import app.binding.view.TabSelectionListener;
import app.binding.view.ValidationBindings;

import java.util.List;

/**
 * Binds RemoveValneVelViewModel to the card form in both directions. f() pushes LiveData values
 * into the views, and the four InverseBindingListener fields write edits back. Dirty bits: 0x1
 * cardFound, 0x2 cvv, 0x4 loading, 0x8 cardTypeIndex, 0x10 cardLast6Number, 0x20 validation items,
 * 0x40 password, 0x80 view model, 0x100 first pass.
 */
public final class CardPaymentBinding extends CardNumberBinding {

	/**
	 * Maps a layout view id to its slot in the bindings array, for views that mapBindings must
	 * find by id rather than by binding tag.
	 */
	public static final SparseIntArray viewIdMap = new SparseIntArray();
	public final FrameLayout rootFrame;
	public final WalletLabelLayout cardLabelLayout;
	public final EditText cardNumberEdit;
	public final WalletLabelLayout passwordLabelLayout;
	public final EditText passwordEdit;
	/**
	 * Starts fully dirty. The constructor's invalidateAll() narrows it to 0x100, so the first f() runs the
	 * one-time setup.
	 */
	public long dirtyFlags = -1L;
	/**
	 * Copies the CreditCardNumberInputView text into cardLast6Number; with no view model, or a
	 * null LiveData, the edit is dropped.
	 */
	public final InverseBindingListener textListener = new InverseBindingListener() {
		@Override
		public final void onChange() {
			String toCardLast6Number = cardNumberInput.getText().toString();
			RemoveValneVelViewModel viewModel = CardPaymentBinding.this.mViewModel;
			if (viewModel != null) {
				MutableLiveData data = viewModel.getCardLast6Number();
				if (data != null) {
					data.setValue(toCardLast6Number);
				}
			}
		}
	};
	/**
	 * Writes the selected tab position into cardTypeIndex; it is attached through a
	 * TabSelectionListener in the first-pass setup.
	 */
	public final InverseBindingListener tabListener = new InverseBindingListener() {
		@Override
		public final void onChange() {
			Integer toCardTypeIndex = tabLayout.getSelectedTabPosition();
			RemoveValneVelViewModel viewModel = CardPaymentBinding.this.mViewModel;
			if (viewModel != null) {
				MutableLiveData data = viewModel.cardTypeIndex;
				if (data != null) {
					data.setValue(toCardTypeIndex);
				}
			}
		}
	};
	/**
	 * Writes the cardNumberEdit text into the cvv LiveData, which is the same LiveData the forward
	 * binding shows in cardNumberEdit.
	 */
	public final InverseBindingListener cardNumberListener = new InverseBindingListener() {
		@Override
		public final void onChange() {
			String toCvv = TextViewBindings.getTextString(cardNumberEdit);
			RemoveValneVelViewModel viewModel = CardPaymentBinding.this.mViewModel;
			if (viewModel != null) {
				MutableLiveData data = viewModel.getCvv();
				if (data != null) {
					data.setValue(toCvv);
				}
			}
		}
	};
	/**
	 * Writes the passwordEdit text into the password LiveData; edits are dropped while no view
	 * model is set.
	 */
	public final InverseBindingListener passwordListener = new InverseBindingListener() {
		@Override
		public final void onChange() {
			String toPassword = TextViewBindings.getTextString(passwordEdit);
			RemoveValneVelViewModel viewModel = CardPaymentBinding.this.mViewModel;
			if (viewModel != null) {
				MutableLiveData data = viewModel.getPassword();
				if (data != null) {
					data.setValue(toPassword);
				}
			}
		}
	};

	public CardPaymentBinding(DataBindingComponent _bindingComponent, View root) {
		// Allocates nine slots: the root, the views carrying binding tags, and one view found by
		// id.
		this(_bindingComponent, root, ViewDataBinding.mapBindings(_bindingComponent, root, 9, null, viewIdMap));
	}

	static {
		// The view with this id lands in slot 8, which the private constructor passes to super as
		// the WalletButton.
		viewIdMap.put(2131296574, 8);
	}

	private CardPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 3, 8, 4 and 1 become the superclass's card number input, button, label layout and
		// tab layout.
		super(bindingComponent, root, (CreditCardNumberInputView) bindings[3], (WalletButton) bindings[8], (WalletLabelLayout) bindings[4], (WalletTabLayout) bindings[1]);
		this.cardNumberInput.setTag(null);
		this.labelLayout.setTag(null);
		this.tabLayout.setTag(null);
		rootFrame = (FrameLayout) bindings[0];
		rootFrame.setTag(null);
		cardLabelLayout = (WalletLabelLayout) bindings[2];
		cardLabelLayout.setTag(null);
		cardNumberEdit = (EditText) bindings[5];
		cardNumberEdit.setTag(null);
		passwordLabelLayout = (WalletLabelLayout) bindings[6];
		passwordLabelLayout.setTag(null);
		passwordEdit = (EditText) bindings[7];
		passwordEdit.setTag(null);
		setRootTag(root);
		// Sets only the first-pass bit and requests a rebind, so the first executeBindings
		// attaches the listeners and reads every LiveData.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		// Takes and clears the flags under the lock, so a change reported during this pass sets a
		// bit for the next pass instead of being lost.
		long dirtyFlags = 0;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		int passwordMaxLength = 0;
		Boolean loadingValue = null;
		int cardTypeVisibility = 0;
		String cvvValue = null;
		Integer cardTypeIndexValue = null;
		List validationItems = null;
		String cardLast6NumberValue = null;
		String passwordValue = null;
		// May be null; every LiveData below then resolves to null, registering null drops the
		// earlier observer for that slot, and the views get null or default values.
		RemoveValneVelViewModel viewModel = this.mViewModel;

		// 511 covers all nine bits, so a pass with nothing dirty touches no view.
		if ((dirtyFlags & 511L) != 0) {

			// 385 is 0x100 | 0x80 | 0x1, so cardFound is re-read on the first pass, after a new
			// view model, or when cardFound itself changed; each block below uses the same pattern
			// with its own bit.
			if ((dirtyFlags & 385L) != 0) {
				MutableLiveData cardFoundData;
				if (viewModel != null) {
					cardFoundData = viewModel.cardFound;
				} else {
					cardFoundData = null;
				}
				// Slot 0 must match case 0 in onFieldChange, because a new value on this LiveData
				// comes back as localFieldId 0.
				updateLiveDataRegistration(0, cardFoundData);
				// safeUnbox turns a null value into false, so a missing cardFound value hides the
				// tabs.
				boolean cardFound = ViewDataBinding.safeUnbox(cardFoundData != null ? (Boolean) cardFoundData.getValue() : null);
				if ((dirtyFlags & 385L) != 0) {
					if (cardFound) {
						dirtyFlags |= 4096L;
					} else {
						dirtyFlags |= 2048L;
					}
				}

				cardTypeVisibility = cardFound ? View.VISIBLE : View.GONE;
			}
			if ((dirtyFlags & 386L) != 0) {
				MutableLiveData cvvData;
				if (viewModel != null) {
					cvvData = viewModel.getCvv();
				} else {
					cvvData = null;
				}
				updateLiveDataRegistration(1, cvvData);

				if (cvvData != null) {
					cvvValue = (String) cvvData.getValue();
				}
			}
			if ((dirtyFlags & 388L) != 0) {
				MutableLiveData loadingData;
				if (viewModel != null) {
					loadingData = viewModel.loading;
				} else {
					loadingData = null;
				}
				updateLiveDataRegistration(2, loadingData);
				if (loadingData != null) {
					loadingValue = (Boolean) loadingData.getValue();
				}
			}
			if ((dirtyFlags & 392L) != 0) {
				MutableLiveData cardTypeIndexData;
				if (viewModel != null) {
					cardTypeIndexData = viewModel.cardTypeIndex;
				} else {
					cardTypeIndexData = null;
				}
				updateLiveDataRegistration(3, cardTypeIndexData);
				if (cardTypeIndexData != null) {
					cardTypeIndexValue = (Integer) cardTypeIndexData.getValue();
				}

				// Example: index 0, or a null index that safeUnbox turns into 0, gives a password
				// maximum of 6; index 1 gives 4.
				boolean firstCardType = ViewDataBinding.safeUnbox(cardTypeIndexValue) == 0;
				if ((dirtyFlags & 392L) != 0) {
					if (firstCardType) {
						dirtyFlags |= 1024;
					} else {
						dirtyFlags |= 512;
					}
				}
				// The allowed password length depends on the selected card type tab.
				if (firstCardType) {
					passwordMaxLength = 6;
				} else {
					passwordMaxLength = 4;
				}
			}
			if ((dirtyFlags & 400L) != 0) {
				MutableLiveData cardLast6NumberData;
				if (viewModel != null) {
					cardLast6NumberData = viewModel.getCardLast6Number();
				} else {
					cardLast6NumberData = null;
				}
				updateLiveDataRegistration(4, cardLast6NumberData);

				if (cardLast6NumberData != null) {
					cardLast6NumberValue = (String) cardLast6NumberData.getValue();
				}
			}
			if ((dirtyFlags & 416L) != 0) {
				MutableLiveData itemsData;
				if (viewModel != null) {
					// The validation messages come from the view model's message queue and are
					// observed in slot 5.
					itemsData = viewModel.messageQueue.items;
				} else {
					itemsData = null;
				}
				updateLiveDataRegistration(5, itemsData);
				if (itemsData != null) {
					validationItems = (List) itemsData.getValue();
				}
			}
			if ((dirtyFlags & 448L) != 0) {
				MutableLiveData passwordData;
				if (viewModel != null) {
					passwordData = viewModel.getPassword();
				} else {
					passwordData = null;
				}
				updateLiveDataRegistration(6, passwordData);
				if (passwordData != null) {
					passwordValue = (String) passwordData.getValue();
				}
			}

			// Bit 0x100 is set only by invalidateAll, so this setup runs on the first pass and
			// again after each later invalidateAll; it gives each label layout its validation key
			// and attaches the listeners that write edits back.
			if ((dirtyFlags & 256L) != 0) {
				CommonUtilities.applyLastFourMasked(cardNumberInput, Boolean.FALSE);
				cardNumberInput.setOnTextChangedListener(new DataBindingTextListener(this.textListener));
				ValidationBindings.setValidationKey(labelLayout, "cvv");
				tabLayout.addOnTabSelectedListener(new TabSelectionListener(this.tabListener));
				ValidationBindings.setValidationKey(cardLabelLayout, "cardLast6Number");
				TextViewBindings.setTextWatcher(cardNumberEdit, this.cardNumberListener);
				ValidationBindings.setValidationKey(passwordLabelLayout, "password");
				TextViewBindings.setTextWatcher(passwordEdit, this.passwordListener);
			}
			if ((dirtyFlags & 400L) != 0) {
				// Shows cardLast6Number in the card number input; the cvv value goes to
				// cardNumberEdit further down.
				TextBinding.setTextIfChanged(cardNumberInput, cardLast6NumberValue);
			}
			if ((dirtyFlags & 392L) != 0) {
				// The selected tab and the password length limit both follow cardTypeIndex, so
				// they always change in the same pass.
				TabBindings.selectTab(tabLayout, cardTypeIndexValue);
				TextViewBindings.setMaxLength(passwordEdit, passwordMaxLength);
			}
			if ((dirtyFlags & 385L) != 0) {
				// The whole tab row stays hidden until cardFound becomes true.
				tabLayout.setVisibility(cardTypeVisibility);
			}
			if ((dirtyFlags & 416L) != 0) {
				// Both the validation errors and the loading overlay are drawn on rootFrame.
				ValidationBindings.showValidationErrors(rootFrame, validationItems);
			}
			if ((dirtyFlags & 388L) != 0) {
				LoadingOverlays.updateLoadingOverlay(rootFrame, loadingValue, null);
			}
			if ((dirtyFlags & 386L) != 0) {
				TextViewBindings.setTextIfChanged(cardNumberEdit, cvvValue);
			}
			if ((dirtyFlags & 448L) != 0) {
				TextViewBindings.setTextIfChanged(passwordEdit, passwordValue);
			}

		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// True while any bit is set, including the starting value of -1 before invalidateAll
			// runs.
			return this.dirtyFlags != 0;
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Replaces the flags rather than ORing them; every mask in executeBindings includes
			// 0x100, so this one bit is enough to force a full pass.
			this.dirtyFlags = 0x100L;
		}
		requestRebind();
	}

	@Override
	public final boolean onFieldChange(int localFieldId, final Object _localFieldObj, int fieldId) {
		// localFieldId is the slot given to updateLiveDataRegistration, and slot n sets bit 1 <<
		// n; for example slot 3, cardTypeIndex, sets 0x8. Returning true tells the library to
		// schedule a rebind.
		switch (localFieldId) {
			case 0:
				Object localFieldObjects = (MutableLiveData) _localFieldObj;
				return onVisibleChanged(fieldId);
			case 1:
				localFieldObjects = (MutableLiveData) _localFieldObj;
				return onNumberChanged(fieldId);
			case 2:
				localFieldObjects = (MutableLiveData) _localFieldObj;
				return onEnabledChanged(fieldId);
			case 3:
				localFieldObjects = (MutableLiveData) _localFieldObj;
				return onTabChanged(fieldId);
			case 4:
				localFieldObjects = (MutableLiveData) _localFieldObj;
				return onTextChanged(fieldId);
			case 5:
				localFieldObjects = (MutableLiveData) _localFieldObj;
				return onOptionsChanged(fieldId);
			case 6:
				localFieldObjects = (MutableLiveData) _localFieldObj;
				// fieldId 0 is the whole-value change a LiveData reports; any other id is ignored.
				if (fieldId == 0) {
					synchronized (this) {
						this.dirtyFlags |= 0x40;
					}
					return true;
				}
				return false;
			default:
				return false;
		}
	}

	/**
	 * Handles slot 0, the cardFound LiveData; each handler below serves the next slot in order, up
	 * to slot 5.
	 */
	public final boolean onVisibleChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1;
			}
			return true;
		}
		return false;
	}

	public final boolean onNumberChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x2;
			}
			return true;
		}
		return false;
	}

	public final boolean onEnabledChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x4;
			}
			return true;
		}
		return false;
	}

	public final boolean onTabChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x8;
			}
			return true;
		}
		return false;
	}

	public final boolean onTextChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x10;
			}
			return true;
		}
		return false;
	}

	public final boolean onOptionsChanged(int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x20;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void setViewModel(RemoveValneVelViewModel viewmodel) {
		this.mViewModel = viewmodel;
		synchronized (this) {
			this.dirtyFlags |= 0x80;
		}
		notifyPropertyChanged(190);
		requestRebind();
	}
}
