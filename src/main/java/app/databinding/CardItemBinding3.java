/*
 * Binds the view model's errorMessage LiveData to the label text view. setViewModel swaps the
 * model and requests a rebind, LiveData updates come back through onFieldChange on observer slot
 * 0, and invalidateAll forces a full pass. executeBindings takes a snapshot of the flags,
 * re-attaches the observer to the current LiveData, reads its value and writes it to the label.
 * All access to the flags goes through synchronized(this).
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;

import app.binding.text.TextViewBindings;
import wallet.hce.WalletViewModel;

/**
 * Shows the view model's errorMessage in the label. Dirty bits: 0x1 means errorMessage
 * changed, 0x2 the view model was replaced, 0x4 a full invalidation. The mask 0x7 covers all
 * three.
 */
public final class CardItemBinding3 extends IconLabelBinding2 {

    /**
     * Maps the ids of views that carry no bound expression to their slot indices; executeBindings
     * never touches these views.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(app.R.id.imgCard, 2);
        sViewsWithIds.put(app.R.id.imgCardIndicator, 3);
        sViewsWithIds.put(app.R.id.imgContactless, 4);
        sViewsWithIds.put(app.R.id.imgGpsative, 5);
        sViewsWithIds.put(app.R.id.areaCardNumber, 6);
    }

    public CardItemBinding3(Object bindingComponent, View root, ImageView firstImage, ImageView secondImage, AppCompatTextView textView)
    {
        super(bindingComponent, root, firstImage, secondImage, textView);
    }

    @Override
    public final void executeBindings()
    {
        long dirtyFlags;
        // Reading and clearing under the lock means a bit set while this pass runs stays in
        // mDirtyFlags for the next pass.
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The model is read after the flags are cleared, so if setViewModel runs now, its 0x2 bit
        // causes another pass.
        final WalletViewModel localViewModel = this.mViewModel;

        String errorMessage = null;

        // Any one bit is enough: after setViewModel alone (flags 0x2) the value is still re-read
        // and the label updated.
        if ((dirtyFlags & 0x7L) != 0)
        {
            MutableLiveData<String> viewModelErrorMessage;
            if (localViewModel != null)
            {
                viewModelErrorMessage = localViewModel.errorMessage;
            } else
            {
                viewModelErrorMessage = null;
            }

            // Re-registering slot 0 with the current LiveData, or with null, detaches the old
            // model's errorMessage, so only the new one reaches onFieldChange.
            updateLiveDataRegistration(0, viewModelErrorMessage);

            if (viewModelErrorMessage != null)
            {
                // With no model or no LiveData, errorMessage stays null and null is passed to the
                // label.
                errorMessage = viewModelErrorMessage.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0)
        {
            TextViewBindings.setTextIfChanged(this.label, errorMessage);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // This assigns rather than ORs, so it drops any pending bits, but 4 alone still passes
            // the 0x7 mask and triggers a full rebind.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final boolean onFieldChange(int localFieldId, Object param, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because slot 0 is only ever registered with the
                // errorMessage LiveData.
                return onChangeViewModelErrorMessage((MutableLiveData<String>) param, fieldId);
        }
        return false;
    }

    @Override
    public final void setViewModel(WalletViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        requestRebind();
    }

    private boolean onChangeViewModelErrorMessage(MutableLiveData<String> ViewModelErrorMessage, int fieldId)
    {
        // Field id 0 marks the value dirty; any other id is ignored and reported as unhandled.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
