/*
 * Keeps the views of an auto-limit settings layout in step with an AutoLimitSettingsViewModel and
 * a click listener. Setters and LiveData callbacks only set bits in dirtyFlags and call
 * requestRebind. executeBindings later takes and clears those bits, reads just the LiveData the
 * bits ask for and registers them as observed slots 0 to 4. It then writes the two switches, the
 * validation errors, the loading overlay and the visibility of two rows. Two inverse listeners
 * copy each switch's checked state back into its LiveData, which makes both switches two-way.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import switchbinding.SwitchBindingAdapters;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.limit4.AutoLimitSettingsViewModel;
import app.support.StaticHelpers;
import app.binding2.BindingItem;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

import java.util.List;

/**
 * Binds a AutoLimitSettingsViewModel (FirstModel) and a click listener. Bits 0x1 pending, 0x2
 * currentSwitch, 0x4 loading, 0x8 errors and 0x10 confirm switch match registrations 0 to 4. 0x20
 * marks a new clickListener, 0x40 a replaced FirstModel and 0x80 a full invalidation. Bits from
 * 0x100 up are set only on the local copy inside executeBindings.
 */
public final class AutoLimitBinding extends SwitchButtonBinding2 {

    /**
     * Maps its single key to index 5 of the array mapBindings returns. The constructor reads that
     * slot as the WalletButton, and it is the one bound view whose tag it does not clear.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final InverseBindingListener mSecondModelPendingSwitchAttrChanged = new SecondSwitchListener();
    public final InverseBindingListener mFirstModelConfirmSwitchAttrChanged = new FirstSwitchListener();
    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 0x80 before any pass
     * runs. Every read and write holds the lock on this binding, so a bit set during a snapshot
     * lands either in that snapshot or in the next one.
     */
    public long dirtyFlags = -1L;
    public final FrameLayout mboundView0;
    public final WalletLabelLayout statusView;
    public final LinearLayout mboundView4;

    // Two-way binding: writes the current switch state back into the view model
    private final class SecondSwitchListener implements InverseBindingListener {
        @Override
        public final void onChange() {
            final SwitchButtonBinding2 binding = AutoLimitBinding.this;
            final Boolean checked = SwitchBindingAdapters.isSwitchChecked(binding.secondSwitch);
            final AutoLimitSettingsViewModel model = binding.model;
            // A null model or a null LiveData drops the checked value silently. Otherwise it goes
            // into the getCurrentSwitch LiveData, which executeBindings observes in slot 1 and
            // uses to set secondSwitch.
            if (model != null) {
                final MutableLiveData currentSwitch = model.getCurrentSwitch();
                if (currentSwitch != null) {
                    currentSwitch.setValue(checked);
                }
            }
        }
    }

    // Two-way binding: writes the confirm switch state back into the view model
    private final class FirstSwitchListener implements InverseBindingListener {
        @Override
        public final void onChange() {
            final SwitchButtonBinding2 binding = AutoLimitBinding.this;
            final Boolean checked = SwitchBindingAdapters.isSwitchChecked(binding.firstSwitch);
            final AutoLimitSettingsViewModel model = binding.model;
            // Uses the same null handling as the other listener. The value goes into
            // getConfirmAutoLimitIncrease, observed in slot 4, whose value also decides whether
            // the two rows can be shown.
            if (model != null) {
                final MutableLiveData confirmSwitch = model.getConfirmAutoLimitIncrease();
                if (confirmSwitch != null) {
                    confirmSwitch.setValue(checked);
                }
            }
        }
    }

    static {
        sViewsWithIds.put(2131296946, 5);
    }

    public AutoLimitBinding(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private AutoLimitBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view,
        (WalletSwitchView) bindings[3], (WalletButton) bindings[5], (WalletSwitchView) bindings[1]);
        this.secondSwitch.setTag(null);
        this.firstSwitch.setTag(null);
        mboundView0 = (FrameLayout) bindings[0];
        mboundView0.setTag(null);
        statusView = (WalletLabelLayout) bindings[2];
        statusView.setTag(null);
        mboundView4 = (LinearLayout) bindings[4];
        mboundView4.setTag(null);
        setRootTag(view);
        // Runs last, so the first pass sees 0x80 and fills every view, including the one-time
        // listener and validation-key setup.
        invalidateAll();
    }

    @Override
    public final void setModel(final AutoLimitSettingsViewModel firstModel) {
        // Stores the model before marking 0x40 so the scheduled pass reads the new one. 0x40 is in
        // every LiveData read mask, so all five sources are fetched again and registered against
        // the new model.
        this.model = firstModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    /**
     * Reached through onFieldChange for slot 1, which holds getCurrentSwitch. Only fieldId 0 sets
     * 0x2 and reports a change; any other id returns false and leaves the flags untouched.
     */
    public final boolean onChangeFirstModelCurrentSwitch(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for slot 0, which holds previousSwitch. fieldId 0 sets 0x1, which reruns the pending
     * step and so recomputes the visibility of both rows.
     */
    public final boolean onChangeFirstModelPending(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFirstModelLoading(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeFirstModelErrors(final int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

	@Override
	public final void executeBindings(){
		long dirtyFlags;
		synchronized(this) {
			// Snapshot and clear happen under the lock. A change that arrives while the views are
			// being written therefore collects for the next pass instead of being lost.
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final android.view.View.OnClickListener clickListener = this.clickListener;
		final AutoLimitSettingsViewModel FirstModel = this.model;
		int pendingFlag;
		boolean currentSwitchValue;
		Boolean loadingValue;
		List<BindingItem> errorsValue;
		androidx.lifecycle.MutableLiveData<Boolean> confirmLiveData;
		Boolean confirmValue;
		boolean confirmChecked;
		// 0xdf covers every outside bit except 0x20. A pass caused only by setClickListener
		// therefore skips all LiveData reads and takes the defaults in the else branch.
		if ((0xdfL & dirtyFlags) != 0L) {
			// Runs on 0x1, 0x10, 0x40 or 0x80. A previousSwitch change, a confirm change, a new
			// model and full invalidation each need the pending flag so that row visibility can be
			// recomputed.
			long pendingMask = dirtyFlags & 0xd1L;
			if (pendingMask != 0L) {
				androidx.lifecycle.MutableLiveData<Boolean> pendingLiveData;
				if (FirstModel != null) {
					pendingLiveData = FirstModel.previousSwitch;
				} else {
					pendingLiveData = null;
				}
				updateLiveDataRegistration(0, pendingLiveData);
				// safeUnbox turns a null value into false, so a missing model, a missing LiveData
				// or an unset value all count as not pending.
				if (safeUnbox(pendingLiveData != null ? pendingLiveData.getValue() : null)) {
					pendingFlag = 1;
				} else {
					pendingFlag = 0;
				}
				if (pendingMask != 0L) {
					// On the local copy, 0x200 marks pending and 0x100 marks not pending. 0x100 is
					// checked below to decide whether the confirm value may show the rows.
					if (pendingFlag != 0) {
						dirtyFlags |= 0x200L;
					} else {
						dirtyFlags |= 0x100L;
					}
				}
			} else {
				pendingFlag = 0;
			}
			if ((dirtyFlags & 0xc2L) != 0L) {
				androidx.lifecycle.MutableLiveData<Boolean> currentSwitchLiveData;
				if (FirstModel != null) {
					currentSwitchLiveData = FirstModel.getCurrentSwitch();
				} else {
					currentSwitchLiveData = null;
				}
				updateLiveDataRegistration(1, currentSwitchLiveData);
				currentSwitchValue = safeUnbox(currentSwitchLiveData != null ? currentSwitchLiveData.getValue() : null);
			} else {
				currentSwitchValue = false;
			}
			if ((dirtyFlags & 0xc4L) != 0L) {
				androidx.lifecycle.MutableLiveData<Boolean> loadingLiveData;
				if (FirstModel != null) {
					loadingLiveData = FirstModel.loading;
				} else {
					loadingLiveData = null;
				}
				updateLiveDataRegistration(2, loadingLiveData);
				if (loadingLiveData != null) {
					loadingValue = loadingLiveData.getValue();
				} else {
					loadingValue = null;
				}
			} else {
				loadingValue = null;
			}
			if ((dirtyFlags & 0xc8L) != 0L) {
				androidx.lifecycle.MutableLiveData<List<BindingItem>> errorsLiveData;
				if (FirstModel != null) {
					errorsLiveData = FirstModel.messageQueue.items;
				} else {
					errorsLiveData = null;
				}
				updateLiveDataRegistration(3, errorsLiveData);
				if (errorsLiveData != null) {
					errorsValue = errorsLiveData.getValue();
				} else {
					errorsValue = null;
				}
			} else {
				errorsValue = null;
			}
			if ((dirtyFlags & 0xd0L) != 0L) {
				if (FirstModel != null) {
					confirmLiveData = FirstModel.getConfirmAutoLimitIncrease();
				} else {
					confirmLiveData = null;
				}
				updateLiveDataRegistration(4, confirmLiveData);
				if (confirmLiveData != null) {
					confirmValue = confirmLiveData.getValue();
				} else {
					confirmValue = null;
				}
				confirmChecked = safeUnbox(confirmValue);
				if ((dirtyFlags & 0x100L) != 0L) {
					if (confirmChecked) {
						dirtyFlags |= 0x800L;
					} else {
						dirtyFlags |= 0x400L;
					}
				}
			} else {
				confirmLiveData = null;
				confirmValue = null;
				confirmChecked = false;
			}
		} else {
			pendingFlag = 0;
			currentSwitchValue = false;
			loadingValue = null;
			errorsValue = null;
			confirmLiveData = null;
			confirmValue = null;
			confirmChecked = false;
		}
		int goneVisibility = 8;
		long notPendingMask = dirtyFlags & 0x100L;
		int confirmVisibility;
		// Only evaluated while not pending: the confirm switch decides the visibility
		if (notPendingMask != 0L) {
			if (FirstModel != null) {
				confirmLiveData = FirstModel.getConfirmAutoLimitIncrease();
			}
			updateLiveDataRegistration(4, confirmLiveData);
			// With a null model, confirmLiveData is still null and the null confirmValue is
			// unboxed to false. A missing model therefore hides the rows.
			confirmChecked = safeUnbox(confirmLiveData != null ? confirmLiveData.getValue() : confirmValue);
			if (notPendingMask != 0L) {
				dirtyFlags |= confirmChecked ? 2048L : 1024L;
			}
			confirmVisibility = confirmChecked ? 0 : 8;
		} else {
			confirmVisibility = 0;
		}
		long visibilityMask = dirtyFlags & 0xd1L;
		int confirmRowsVisibility;
		if (visibilityMask != 0L) {
			// Pending forces GONE. Example: previousSwitch true hides both rows whatever the
			// confirm value. previousSwitch false with confirm true gives 0, so both rows show.
			confirmRowsVisibility = pendingFlag == 0 ? confirmVisibility : goneVisibility;
		} else {
			confirmRowsVisibility = 0;
		}
		if ((dirtyFlags & 0xc2L) != 0L) {
			this.secondSwitch.setChecked(currentSwitchValue);
		}
		// Done only on full invalidation, because the listeners and the key string do not depend
		// on the model.
		if ((0x80L & dirtyFlags) != 0L) {
			SwitchBindingAdapters.bindCheckedChangeListener(this.secondSwitch, mSecondModelPendingSwitchAttrChanged);
			SwitchBindingAdapters.bindCheckedChangeListener(firstSwitch, mFirstModelConfirmSwitchAttrChanged);
			ValidationBindings.setValidationKey(statusView, "confirmAutoLimitIncrease");
		}
		// Runs only on 0x20 or 0x80, so replacing the model leaves the label and its click
		// listener as they were.
		if ((0xa0L & dirtyFlags) != 0L) {
			final WalletSwitchView currentSwitch = this.secondSwitch;
			StaticHelpers.bindSwitchLabel(currentSwitch, 2131821078, currentSwitch, clickListener);
		}
		if ((dirtyFlags & 0xd0L) != 0L) {
			firstSwitch.setChecked(confirmChecked);
		}
		if ((dirtyFlags & 0xc8L) != 0L) {
			// Errors are shown on the root FrameLayout. A null list is passed when there is no
			// model or no LiveData.
			ValidationBindings.showValidationErrors(mboundView0, errorsValue);
		}
		if ((dirtyFlags & 0xc4L) != 0L) {
			LoadingOverlays.updateLoadingOverlay(mboundView0, loadingValue, null);
		}
		if (visibilityMask != 0L) {
			statusView.setVisibility(confirmRowsVisibility);
			mboundView4.setVisibility(confirmRowsVisibility);
		}
	}

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is in every apply mask, so no other bit is needed,
                // and the assignment also replaces the starting -1.
                dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 previousSwitch, 1
        // currentSwitch, 2 loading, 3 errors, 4 confirm. Slot 4 sets 0x10 inline, and unknown
        // slots report no change.
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeFirstModelPending(fieldId);
            }
            case 1 : {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeFirstModelCurrentSwitch(fieldId);
            }
            case 2 : {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeFirstModelLoading(fieldId);
            }
            case 3 : {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                return onChangeFirstModelErrors(fieldId);
            }
            case 4 : {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                boolean changed = true;
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            default :
                return false;
        }
    }

    @Override
    public final void setClickListener(final View.OnClickListener clickListener) {
        // 0x20 alone skips every LiveData read and reruns only the label binding under mask 0xa0.
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }
}
