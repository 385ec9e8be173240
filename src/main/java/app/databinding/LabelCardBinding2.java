/*
 * Binds an ActionViewModel to a frame with two labelled rows and three text values. The
 * constructor maps the layout's seven views, clears their binding tags and calls invalidateAll;
 * after that, setPaymentState or a change in any of six observed LiveData sources sets bits in
 * dirtyFlags and requests a rebind. executeBindings takes and clears the bits under the lock,
 * re-reads only the dirty sources, and updates the loading overlay, the first label's text, the
 * three values and the second label's visibility. The enabled LiveData is observed twice, once for
 * visibility and once for the label text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import card3.ActionViewModel;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

public final class LabelCardBinding2 extends ButtonBinding {
    /**
     * Maps the one view found by id rather than by binding tag to slot 6 of the mapped array,
     * which becomes the superclass's WalletButton.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public final FrameLayout frame;
    public final WalletLabelLayout firstLabel;
    public final TextView firstValue;
    public final TextView secondValue;
    public final WalletLabelLayout secondLabel;
    /**
     * Bits: 1 enabled (visibility), 2 loading, 4 error, 8 secondary text, 16 enabled (label), 32
     * primary text, 64 view model replaced, 128 full rebind; read and cleared under this object's
     * lock.
     */
    public long dirtyFlags;
    public final TextView thirdValue;

    static {
        idToIndex.put(2131297064, 6);
    }

    public LabelCardBinding2(DataBindingComponent component, View view) {
        // mapBindings collects seven views into an array: slots 0 to 5 from the layout's binding
        // tags and slot 6 through idToIndex.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, idToIndex));
    }

    // The layout's views are mapped before the superclass constructor runs
    private LabelCardBinding2(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (WalletButton) bindings[6]);

        // Every bit is set until invalidateAll() below replaces the value with 128.
        this.dirtyFlags = -1;

        this.frame = (FrameLayout) bindings[0];
        // Each view's binding tag is cleared once it has been mapped.
        this.frame.setTag(null);
        this.firstLabel = (WalletLabelLayout) bindings[1];
        this.firstLabel.setTag(null);
        this.firstValue = (TextView) bindings[2];
        this.firstValue.setTag(null);
        this.secondValue = (TextView) bindings[3];
        this.secondValue.setTag(null);
        this.secondLabel = (WalletLabelLayout) bindings[4];
        this.secondLabel.setTag(null);
        this.thirdValue = (TextView) bindings[5];
        this.thirdValue.setTag(null);
        // setRootTag links the root view to this binding so the binding can be found from the
        // view.
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Marks bit 1 and returns true, so the base requests a rebind, only when fieldId is 0.
     */
    public final boolean onChangeVisible(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
            return true;
        }
    }

    public final boolean onChangeLoading(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
            return true;
        }
    }

    public final boolean onChangeError(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
            return true;
        }
    }

    public final boolean onChangeSubtitle(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
            return true;
        }
    }

    public final boolean onChangeVisibleLabel(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ActionViewModel actionViewModel = this.paymentState;
        // 0 is View.VISIBLE, the value kept unless the enabled value turns out false.
        int secondLabelVisibility = 0;
        Boolean loading;
        String error;
        String subtitle;
        String labelText;
        String value;
        // 255 covers bits 1 to 128, so any pending change enters this block.
        if ((dirtyFlags & 255) != 0) {
            // 193 = 1 + 64 + 128: enabled is re-read when it changed, the view model was replaced
            // or everything was invalidated; masks 194, 196, 200, 208 and 224 pair bits 2, 4, 8,
            // 16 and 32 with 64 and 128 the same way.
            long visibleDirty = dirtyFlags & 193;
            if (visibleDirty != 0) {
                MutableLiveData<Boolean> visibleLiveData = actionViewModel != null ? actionViewModel.enabled : null;
                updateLiveDataRegistration(0, visibleLiveData);
                // A null view model, source or value unboxes to false. Example: enabled null gives
                // visible false, so secondLabelVisibility becomes GONE.
                boolean visible = ViewDataBinding.safeUnbox(visibleLiveData != null ? visibleLiveData.getValue() : null);
                if (visibleDirty != 0) {
                    dirtyFlags |= visible ? 512 : 256;
                }
                if (!visible) {
                    secondLabelVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 194) != 0) {
                MutableLiveData<Boolean> loadingLiveData = actionViewModel != null ? actionViewModel.loading : null;
                updateLiveDataRegistration(1, loadingLiveData);
                if (loadingLiveData != null) {
                    loading = loadingLiveData.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
            if ((dirtyFlags & 196) != 0) {
                MutableLiveData<String> errorLiveData = actionViewModel != null ? actionViewModel.errorText : null;
                updateLiveDataRegistration(2, errorLiveData);
                if (errorLiveData != null) {
                    error = errorLiveData.getValue();
                } else {
                    error = null;
                }
            } else {
                error = null;
            }
            if ((dirtyFlags & 200) != 0) {
                MutableLiveData<String> subtitleLiveData = actionViewModel != null ? actionViewModel.secondaryText : null;
                updateLiveDataRegistration(3, subtitleLiveData);
                if (subtitleLiveData != null) {
                    subtitle = subtitleLiveData.getValue();
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            long labelDirty = dirtyFlags & 208;
            if (labelDirty != 0) {
                MutableLiveData<Boolean> labelVisibleLiveData = actionViewModel != null ? actionViewModel.enabled : null;
                // The same enabled LiveData is registered again under id 4, so one change reaches
                // both id 0 and id 4 and marks bits 1 and 16.
                updateLiveDataRegistration(4, labelVisibleLiveData);
                boolean labelVisible = ViewDataBinding.safeUnbox(labelVisibleLiveData != null ? labelVisibleLiveData.getValue() : null);
                if (labelDirty != 0) {
                    dirtyFlags |= labelVisible ? 2048 : 1024;
                }
                // Example: enabled true picks the first string resource for the label; false or
                // null picks the second.
                if (labelVisible) {
                    labelText = this.firstLabel.getResources().getString(2131820744);
                } else {
                    labelText = this.firstLabel.getResources().getString(2131820752);
                }
            } else {
                labelText = null;
            }
            if ((dirtyFlags & 224) != 0) {
                MutableLiveData<String> valueLiveData = actionViewModel != null ? actionViewModel.primaryText : null;
                updateLiveDataRegistration(5, valueLiveData);
                if (valueLiveData != null) {
                    value = valueLiveData.getValue();
                } else {
                    value = null;
                }
            } else {
                value = null;
            }
        } else {
            value = null;
            loading = null;
            error = null;
            labelText = null;
            subtitle = null;
        }
        if ((dirtyFlags & 194) != 0) {
            // The loading value is passed as a Boolean that is null when the view model, its
            // source or its value is missing.
            LoadingOverlays.updateLoadingOverlay(this.frame, loading, null);
        }
        // Each view is written only when its own mask matches, so a change in one source leaves
        // the other views untouched.
        if ((208 & dirtyFlags) != 0) {
            this.firstLabel.setLabel(labelText);
        }
        if ((224 & dirtyFlags) != 0) {
            TextViewBindings.setTextIfChanged(this.firstValue, value);
        }
        if ((200 & dirtyFlags) != 0) {
            TextViewBindings.setTextIfChanged(this.secondValue, subtitle);
        }
        if ((dirtyFlags & 193) != 0) {
            // Example: enabled false gives GONE (8); enabled true keeps VISIBLE (0).
            this.secondLabel.setVisibility(secondLabelVisibility);
        }
        if ((196 & dirtyFlags) != 0) {
            TextViewBindings.setTextIfChanged(this.thirdValue, error);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only the local bits count here; there is no nested binding to ask.
            if (this.dirtyFlags == 0) {
                return false;
            }

        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 128 discards earlier bits; 128 alone matches every mask in
            // executeBindings.
            this.dirtyFlags = 128;
        }
        requestRebind();
    }

    /**
     * These ids match the updateLiveDataRegistration() calls in f(): 0 visible, 1 loading, 2 error, 3 subtitle, 4 visible
     * for the label, 5 value.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return false;
                            }
                            // Id 5 (primary text) has no helper method; it marks bit 32 only when
                            // fieldId is 0.
                            if (fieldId != 0) {
                                return false;
                            }
                            synchronized (this) {
                                this.dirtyFlags |= 32;
                            }
                            return true;
                        }
                        return onChangeVisibleLabel(fieldId);
                    }
                    return onChangeSubtitle(fieldId);
                }
                return onChangeError(fieldId);
            }
            return onChangeLoading(fieldId);
        }
        return onChangeVisible(fieldId);
    }

    @Override
    public final void setPaymentState(ActionViewModel paymentState) {
        this.paymentState = paymentState;
        synchronized (this) {
            // Bit 64 is in every value mask, so the next pass re-reads and re-registers all six
            // sources of the new view model.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }
}
