/*
 * Binds a date-range form. Two label layouts get fixed validation keys, and the view model's
 * message queue items are shown as validation errors inside a list container. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and a change in the observed message
 * LiveData sets a bit through onFieldChange. executeBindings takes and clears those bits under the
 * instance lock, re-registers the message LiveData in slot 0 and updates only the views whose bits
 * are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import app.companytype.DateRangeViewModel;
import app.viewmodel3.BaseViewModel2;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.edittext.DateInputView;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.util.List;

public final class DateRangeBinding extends DateFormBinding {

    /**
     * Maps three view ids to binding array slots 4 to 6, so mapBindings puts those views at those
     * slots for the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131298613, 4);
        sViewsWithIds.put(2131297337, 5);
        sViewsWithIds.put(2131297090, 6);
    }

    /**
     * Bit 0x1 marks a message change, 0x2 a new view model and 0x4 a full invalidate. The
     * constructor's invalidateAll() replaces the starting -1.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final LinearLayout listContainer;

    public DateRangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root ScrollView, 1 the list container, 2 and 3 the label layouts,
        // and 4 to 6 the views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DateRangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (WalletButton) bindings[6]
                , (DateInputView) bindings[5]
                , (WalletLabelLayout) bindings[3]
                , (DateInputView) bindings[4]
                , (WalletLabelLayout) bindings[2]
        );
        this.endDateLabel.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.listContainer = (LinearLayout) bindings[1];
        this.listContainer.setTag(null);
        this.startDateLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that writes the validation keys. The keys are therefore set
            // after construction and after any later invalidateAll(), but never on view-model or message
            // changes alone.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessages(fieldId);
        }
        return false;
    }

    private boolean onChangeMessages(int fieldId) {
        // Only fieldId 0 counts as a change. Any other id returns false, so the base class
        // requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(@Nullable DateRangeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a change that arrives during this pass
            // sets fresh bits and requests another pass instead of being lost.
            mDirtyFlags = 0;
        }
        List<BindingItem> messagesValue = null;
        BaseViewModel2 viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<List<BindingItem>> messagesObservable = null;
        // Any of the three bits re-reads the message LiveData. With a null view model, null is
        // registered in slot 0 and messagesValue stays null.
        if ((dirtyFlags & 0x7L) != 0) {
            if(viewModel != null) {
                messagesObservable = viewModel.messageQueue.items;
            }
            updateLiveDataRegistration(0, messagesObservable);

            if (messagesObservable != null) {
                messagesValue = messagesObservable.getValue();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            ValidationBindings.setValidationKey(this.endDateLabel, "endDate");
            ValidationBindings.setValidationKey(this.startDateLabel, "startDate");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ValidationBindings.showValidationErrors(this.listContainer, messagesValue);
        }
    }
}
