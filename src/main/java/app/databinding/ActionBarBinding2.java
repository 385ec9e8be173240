/*
 * Shows the error message of a CheckCardExistenceViewModel in a TextView and passes the FAB and
 * retry button to its superclass. The constructor maps four view slots and calls invalidateAll.
 * setViewModel and changes to the errorMessage LiveData set bits in dirtyFlags. executeBindings
 * takes and clears those bits under the lock, re-registers the LiveData and pushes its value to
 * the text view. Bit 0x1 marks a message change, 0x2 a new view model and 0x4 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.binding.text.TextViewBindings;
import app.talbefen.viewmodel.CheckCardExistenceViewModel;
import io.codevo.wallet.R;
import io.codevo.wallet.common.view.button.WalletButton;

public final class ActionBarBinding2 extends FabConfirmBinding  {

    /**
     * Gives message_status slot 2 and button_retry slot 3 in the bindings array; the private
     * constructor casts those two slots to the FAB and the retry button.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.message_status, 2);
        viewIdMap.put(R.id.button_retry, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x4 before the
     * first pass.
     */
    public long dirtyFlags = -1L;
    public final TextView messageText;

    public ActionBarBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ActionBarBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (FloatingActionButton) bindings[2], (WalletButton) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        messageText = (TextView) bindings[1];
        messageText.setTag(null);
        setRootTag(root);
        // Called last so the first rebind finds messageText and the root tag already set.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending bits are replaced by 0x4, which the 0x7 mask in
            // executeBindings still covers.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int observableFieldId) {
        // The errorMessage LiveData is the only registration, under local field 0; of its
        // observable ids only 0, the value itself, marks bit 0x1.
        if (localFieldId != 0) {
            return false;
        }
        if (observableFieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(CheckCardExistenceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String viewModelErrorMessageValue = null;
        CheckCardExistenceViewModel viewModel = this.viewModel;
        MutableLiveData<String> viewModelErrorMessage = null;

        // Any of the three bits re-reads the message, so a new view model swaps the registration
        // and a full refresh re-reads the current value.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelErrorMessage = viewModel.errorMessage;
            }
            updateLiveDataRegistration(0, viewModelErrorMessage);

            if (viewModelErrorMessage != null) {
                viewModelErrorMessageValue = viewModelErrorMessage.getValue();
            }
        }

        if ((dirtyFlags & 0x7L) != 0) {
            // A null view model or an unset LiveData value leaves the text null.
            TextViewBindings.setTextIfChanged(this.messageText, viewModelErrorMessageValue);
        }
    }
}
