/*
 * Binds a title and a subtitle to the model's productOptions LiveData: the title shows the status
 * message's description, and the subtitle shows one of two string resources chosen by the
 * message's status flag. A productOptions change sets 0x1, setModel sets 0x2 and invalidateAll
 * sets 0x4. executeBindings refreshes both texts when any of these bits is set.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.binding.text.TextViewBindings;
import app.livedata.SimpleLiveData;
import app.ordering.OrderViewModel;
import app.models.info.DefaultStatusMessage;

public final class TitleSubtitleBinding extends TwoLabelBinding2  {
    
    /**
     * Maps one view ID to slot 3; this constructor receives its views directly.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297717, 3);
    }
    
    public long mDirtyFlags;

    public TitleSubtitleBinding(Object bindingComponent, View root, AppCompatTextView titleText, AppCompatTextView subtitle) {
        super(bindingComponent, root, titleText, subtitle);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x4, the full-refresh bit inside the 0x7 mask that
                // executeBindings checks.
                mDirtyFlags = 0x4L;
        }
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is productOptions, observed through updateLiveDataRegistration(0, ...) in f().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProductOptions((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 when fieldId is 0 and returns true so a rebind is scheduled; the LiveData argument
     * itself is not read.
     */
    private boolean onChangeViewModelProductOptions(androidx.lifecycle.MutableLiveData ViewModelProductOptions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long DirtyFlags;
        synchronized(this) {
            DirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        OrderViewModel ViewModel = mModel;
        Boolean ViewModelProductOptionsEnabled = null;
        String ViewModelProductOptionsDescription = null;
        String optionStatusText = null;

        // All three stored bits share one mask, so any change, new model or full refresh re-reads
        // productOptions and re-registers its observer in slot 0.
        if ((DirtyFlags & 0x7L) != 0L) {
                SimpleLiveData<DefaultStatusMessage> ViewModelProductOptions = null;
                if (ViewModel != null) {
                    ViewModelProductOptions = ViewModel.productOptions;
                }
                updateLiveDataRegistration(0, ViewModelProductOptions);

                DefaultStatusMessage ViewModelProductOptionsValue = null;
                if (ViewModelProductOptions != null) {
                    ViewModelProductOptionsValue = ViewModelProductOptions.getValue();
                }
                // With no model, no LiveData or a null value, both the description and the status
                // stay null.
                if (ViewModelProductOptionsValue != null) {
                    ViewModelProductOptionsEnabled = ViewModelProductOptionsValue.getStatus();
                    ViewModelProductOptionsDescription = ViewModelProductOptionsValue.getDescription();
                }

            // A null status unboxes to false, so a missing message selects the second string
            // resource for the subtitle.
            boolean ViewModelProductOptionsEnabledBoolean = ViewDataBinding.safeUnbox(ViewModelProductOptionsEnabled);
            if((DirtyFlags & 0x7L) != 0) {
                if(ViewModelProductOptionsEnabledBoolean) {
                        DirtyFlags |= 0x10L;
                }
                else {
                        DirtyFlags |= 0x8L;
                }
            }

            Resources resources;
            int stringId;
            if (ViewModelProductOptionsEnabledBoolean) {
                resources = this.subtitleText.getResources();
                stringId = 2131822571;
            } else {
                resources = this.subtitleText.getResources();
                stringId = 2131822561;
            }
            optionStatusText = resources.getString(stringId);
        }
        // The title receives the null description when no message is set.
        if ((DirtyFlags & 0x7L) != 0) {
            TextViewBindings.setTextIfChanged(this.titleText, ViewModelProductOptionsDescription);
            TextViewBindings.setTextIfChanged(this.subtitleText, optionStatusText);
        }
    }

    @Override
    public final void setModel(OrderViewModel viewModel) {
        // Marks 0x2 and notifies property 155 before requesting a rebind that reads the new
        // model's productOptions.
        mModel = viewModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(155);
        requestRebind();
    }
}
