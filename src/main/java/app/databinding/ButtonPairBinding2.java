/*
 * Keeps two WalletButtons and a status TextView in step with an SmsOtpViewModel. setViewModel,
 * LiveData callbacks routed through onFieldChange, and invalidateAll each set bits in dirtyFlags
 * and request a rebind. executeBindings then snapshots and clears those bits and updates only the
 * views whose bits are set. Bit 0x1 marks the message LiveData, 0x2 the loading LiveData, 0x4 a
 * new view model and 0x8 a full refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import app.login2.SmsOtpViewModel;
import app.binding.text.TextViewBindings;

public final class ButtonPairBinding2 extends ButtonPairBinding {

    /**
     * Maps one view id to slot 4 of the mapBindings array, for a view found by id rather than by a
     * binding tag.
     */
    public static final SparseIntArray sViewIdIndexes = new SparseIntArray();

    static {
        sViewIdIndexes.put(2131297482, 4);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces it with 0x8, which
     * every mask in executeBindings includes.
     */
    public long dirtyFlags = -1L;
    public final TextView statusText;

    public ButtonPairBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills five slots: 0 the root RelativeLayout, 1 the status
        // text, 2 and 3 the buttons, and 4 the container found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5
                , null, sViewIdIndexes));
    }

    private ButtonPairBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, (
                (WalletButton) objects[3]),(
                (WalletButton) objects[2]));
        LinearLayout buttonContainer = (LinearLayout) objects[4];
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        ((RelativeLayout) objects[0]).setTag(null);
        this.statusText =(
                (TextView) objects[1]);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final boolean onChangeStatus(
            final int fieldId
    ) {
        // LiveData change callbacks arrive with fieldId 0; any other id is ignored and reports no
        // change, so nothing is rebound.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits that another thread sets during this pass
        // for the next rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SmsOtpViewModel model = this.mViewModel;
        boolean loadingValue0 = false;
        boolean loadingFailedValue = false;
        String errorsMessage = null;
        androidx.lifecycle.MutableLiveData<String> errorsMessageValue = null;
        androidx.lifecycle.MutableLiveData<Boolean> loadingEvent = null;
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the message bit 0x1 plus 0x4 and 0x8, so the message is re-read after its own
            // change, a new model or a full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (model != null) {
                        errorsMessageValue = model.message;
                    }
                // Registering even a null value drops the observer on a previous model's LiveData,
                // so a replaced or cleared model stops triggering rebinds.
                updateLiveDataRegistration(0, errorsMessageValue);


                    if (errorsMessageValue != null) {
                        errorsMessage = errorsMessageValue.getValue();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (model != null) {
                        loadingEvent = model.loading;
                    }
                updateLiveDataRegistration(1, loadingEvent);


                    // Buttons show the loading state and stop reacting to clicks while loading
                    loadingFailedValue = ViewDataBinding.safeUnbox(loadingEvent != null ? loadingEvent.getValue() : null);
                    // Example: a missing model or a null loading value unboxes to false, leaving
                    // both buttons clickable and not loading; a true value flips both.
                    loadingValue0 = !loadingFailedValue;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.primaryButton.setClickable(loadingValue0);
            this.primaryButton.setLoading(loadingFailedValue);
            this.secondaryButton.setClickable(loadingValue0);
            this.secondaryButton.setLoading(loadingFailedValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindings.setTextIfChanged(this.statusText, errorsMessage);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId,
            final Object object,
            final int fieldId
    ) {
        switch (localFieldId) {
            case 0:
                return onChangeStatus(fieldId);
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setViewModel(final SmsOtpViewModel bindingModel) {
        this.mViewModel = bindingModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }
}
