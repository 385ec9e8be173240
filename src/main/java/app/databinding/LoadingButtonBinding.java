/*
 * Binds a button with title and subtitle texts to a PIN state view model: its title text, subtitle
 * text and loading LiveData feed the two text views and the button's loading and clickable state.
 * Setters and LiveData callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits and updates only the views whose masks they hit. Unlike the bindings
 * built from a root view, this one receives its views ready-made through the constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;

import io.codevo.wallet.common.view.button.WalletButton;
import app.login2.PinStateViewModel;
import app.binding.text.TextViewBindings;

public final class LoadingButtonBinding extends CardOptionsBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131298065, 4);
        sViewsWithIds.put(2131298064, 5);
    }

    /**
     * Bits: 0x1 title LiveData, 0x2 subtitle LiveData, 0x4 loading LiveData, 0x8 view model, 0x10
     * full rebind. It starts at zero and the constructor does not call invalidateAll, so nothing
     * is pending until a setter or invalidateAll runs.
     */
    public long mDirtyFlags;

    public LoadingButtonBinding(Object bindingComponent, View root, WalletButton actionButton, ConstraintLayout container, AppCompatImageView iconView, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, actionButton, container, iconView, titleView, subtitleView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // 0x10 alone satisfies every mask in executeBindings (0x19, 0x1a, 0x1c), so overwriting
        // the other bits loses nothing.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * LiveData slot 0 is the title, slot 1 the subtitle and slot 2 loading; these must match the
     * slots registered in executeBindings.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelState(fieldId);
            case 1:
                return onChangeViewModelPinInput(fieldId);
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PinStateViewModel viewModel = this.viewModel;
        String viewModelStateD = null;
        String viewModelPinInputD;
        boolean notLoading;
        boolean viewModelIsLoadingD;
        // 0x1f is any bit at all, and each inner mask pairs one LiveData bit with the view-model
        // and full-rebind bits. Example: a loading change sets 0x4, so only the 0x1c branch runs
        // and both texts are left as they are.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<String> viewModelState;
                if (viewModel != null) {
                    viewModelState = viewModel.titleText;
                } else {
                    viewModelState = null;
                }
                updateLiveDataRegistration(0, viewModelState);
                if (viewModelState != null) {
                    viewModelStateD = viewModelState.getValue();
                } else {
                    viewModelStateD = null;
                }
            } else {
                viewModelStateD = null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<String> viewModelPinInput;
                if (viewModel != null) {
                    viewModelPinInput = viewModel.subtitleText;
                } else {
                    viewModelPinInput = null;
                }
                updateLiveDataRegistration(1, viewModelPinInput);
                if (viewModelPinInput != null) {
                    viewModelPinInputD = viewModelPinInput.getValue();
                } else {
                    viewModelPinInputD = null;
                }
            } else {
                viewModelPinInputD = null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<Boolean> viewModelIsLoading;
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.loading;
                } else {
                    viewModelIsLoading = null;
                }
                updateLiveDataRegistration(2, viewModelIsLoading);
                // A null LiveData or a null value counts as not loading, so the button stays
                // clickable and shows no loading state.
                viewModelIsLoadingD = safeUnbox(viewModelIsLoading != null ? viewModelIsLoading.getValue() : null);
                notLoading = !viewModelIsLoadingD;
            } else {
                viewModelIsLoadingD = false;
                notLoading = false;
            }
        } else {
            viewModelPinInputD = null;
            viewModelIsLoadingD = false;
            notLoading = false;
        }
        // Clickable is the inverse of loading, so taps are ignored while the loading value is
        // true.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.actionButton.setClickable(notLoading);
            this.actionButton.setLoading(viewModelIsLoadingD);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindings.setTextIfChanged(this.titleView, viewModelStateD);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindings.setTextIfChanged(this.subtitleView, viewModelPinInputD);
        }
    }

    /**
     * Bit 0x8 re-reads all three LiveData from the new model and moves their registrations; with a
     * null model each registration is dropped and both texts get null.
     */
    @Override
    public final void setViewModel(PinStateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    /**
     * Marks the title bit for a whole-value change (fieldId 0) on slot 0; other field ids are
     * ignored.
     */
    public final boolean onChangeViewModelState(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for slot 1, the subtitle, marking bit 0x2.
     */
    public final boolean onChangeViewModelPinInput(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
}
