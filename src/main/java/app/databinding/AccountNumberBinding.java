/*
 * Binds an account-number screen to a DetailHolder view model. It shows the account number from
 * the holder's summary, drives a loading overlay from the holder's loading LiveData, and shows
 * validation errors from its message queue. Setters and LiveData callbacks only set bits in
 * dirtyFlags and request a rebind. executeBindings later takes those bits under the lock, clears
 * them, and updates just the views whose masks they match. Bit 0x1 marks a loading change, 0x2 an
 * error-list change, 0x4 a new view model and 0x8 a full invalidation.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.amounts.DetailHolder;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.card.CardAccountSummary;

import io.codevo.wallet.common.view.button.WalletButton;

import java.util.List;

public final class AccountNumberBinding extends ButtonBarBinding2 {
	
	/**
	 * Maps the two views that need only an id to indexes 2 and 3 of the array mapBindings fills;
	 * indexes 0 and 1 hold rootFrame and accountNoText.
	 */
	public static final SparseIntArray viewsWithIds;
	
	static {
		viewsWithIds = new SparseIntArray();
		viewsWithIds.put(R.id.accountNoLayout, 2);
		viewsWithIds.put(R.id.copyNumberBtn, 3);
	}
	public final FrameLayout rootFrame;
	public final TextView accountNoText;
	/**
	 * Starts with every bit set, but the constructor's call to invalidateAll() replaces it with
	 * 0x8.
	 */
	public long dirtyFlags = -1L;
	
	public AccountNumberBinding(DataBindingComponent component, View view) {
		this(component, view, ViewDataBinding.mapBindings(component, view, 4, null, viewsWithIds));
	}

	private AccountNumberBinding(DataBindingComponent component, View view, Object[] objects) {
		// Not otherwise referenced; the cast still checks its type.
		super(component, view, ((WalletButton) (objects[3])));
		rootFrame = ((FrameLayout) (objects[0]));
		rootFrame.setTag(null);
		accountNoText = ((TextView) (objects[1]));
		accountNoText.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
	
	/**
	 * Handles LiveData slot 0, the loading flag. Only change id 0 sets bit 0x1 and reports the
	 * change as handled.
	 */
	public final boolean onChangeAccountState(int i) {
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
			// Copying and clearing in one synchronized block means a change that arrives during
			// this pass sets a fresh bit and gets its own later pass.
			l = dirtyFlags;
			dirtyFlags = 0L;
		}
		DetailHolder holder = mViewModel;
		
		// Example: a loading change alone gives l = 0x1. 0x1 & 0xd is nonzero, so the overlay
		// updates, while 0x1 & 0xe and 0x1 & 0xc are zero, so the errors and the text are left as
		// they are.
		long l1 = l & 0xfL;
		String accountNo = null;
		Boolean loading = null;
		List list = null;
		if (l1 != 0L) {
			if ((l & 0xdL) != 0L) {
				androidx.lifecycle.MutableLiveData loadingData = null;
				if (holder != null)
					loadingData = holder.loading;
				// Slot 0 is registered again on every loading pass, so after a new holder is set
				// the slot follows that holder's loading LiveData; a null holder registers null.
				updateLiveDataRegistration(0, loadingData);
				if (loadingData != null)
					loading = (Boolean) loadingData.getValue();
			}
			// The account number is not observed, so it is reread only when the view model is set
			// or everything is invalidated.
			if ((l & 0xcL) != 0L) {
				CardAccountSummary accountSummary = null;
				if (holder != null)
					accountSummary = holder.info;
				if (accountSummary != null)
					accountNo = accountSummary.getAccountNo();
			}
			if ((l & 0xeL) != 0L) {
				androidx.lifecycle.MutableLiveData errorsData = null;
				if (holder != null)
					errorsData = holder.messageQueue.items;
				updateLiveDataRegistration(1, errorsData);
				if (errorsData != null)
					list = (List) errorsData.getValue();
			}
		}
		if ((l & 0xeL) != 0L)
			ValidationBindings.showValidationErrors(rootFrame, list);
		if ((l & 0xdL) != 0L)
			LoadingOverlays.updateLoadingOverlay(rootFrame, loading, null);
		if ((l & 0xcL) != 0L)
			TextViewBindings.setTextIfChanged(accountNoText, accountNo);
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
			dirtyFlags = 8L;
		}
		requestRebind();
	}
	
	@Override
	public final boolean onFieldChange(int i, Object obj, int j) {
		switch (i) {
			case 0: {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
				return onChangeAccountState(j);
			}
			case 1: {
				androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) obj;
				break;
			}
			default:
				return false;
		}
		// Only slot 1, the error list, falls through to here; change id 0 sets bit 0x2.
		if (j == 0) {
			synchronized (this) {
				dirtyFlags |= 2L;
			}
			return true;
		}
		return false;
	}
	
	@Override
	public final void setViewModel(DetailHolder detailHolder) {
		mViewModel = detailHolder;
		synchronized (this) {
			// Bit 0x4 is in all three masks, so a new view model refreshes every view on the next
			// pass.
			dirtyFlags |= 4L;
		}
		notifyPropertyChanged(190);
		requestRebind();
	}
}
