/*
 * Binds a phone-number view model to a frame layout, a label layout and a caption text. Three
 * LiveData slots are observed: message-queue items for validation errors, loading for an overlay,
 * and the selected phone entry, whose label becomes the caption. The setter and change callbacks
 * set dirty bits under the object lock and request a rebind. executeBindings consumes the bits and
 * updates only the outputs they cover. The constructor ends with invalidateAll, so the first pass
 * also applies the fixed validation key.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.util.List;

import app.card.viewmodel.PhoneNumberViewModel;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import model4.SelectionItem;

public final class PhoneNumberBinding extends ButtonLabelBinding5  {

    /**
     * Maps one view id to slot 3, the WalletButton passed to the superclass; slots 0 to 2 are
     * found by their binding tags.
     */
    public static final SparseIntArray sViewIds;
    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131297002, 3);
    }
    // views
    public final FrameLayout frameLayout;
    public final WalletLabelLayout labelLayout;

    /**
     * Bits are 0x1 items, 0x2 loading, 0x4 selected phone, 0x8 model and 0x10 full invalidate. The
     * initial all-ones value lasts only until invalidateAll runs in the constructor.
     */
    public long mDirtyFlags = -1L;

    public PhoneNumberBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
    }
    private PhoneNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes the superclass's button and slot 2 its captionView, whose tag is cleared
        // below along with the locally held views.
        super(bindingComponent, root, (WalletButton) bindings[3]
            , (AppCompatTextView) bindings[2]
            );
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.labelLayout = (WalletLabelLayout) bindings[1];
        this.labelLayout.setTag(null);
        this.captionView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Slots follow the registration order in executeBindings: 0 items, 1 loading, 2 selected
        // phone. Only fieldId 0 sets a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeButtonModelNumberState(fieldId);
            case 1 :
                return onChangeButtonModelLoadingState(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeButtonModelLoadingState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeButtonModelNumberState(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setButtonModel(PhoneNumberViewModel ButtonModel) {
        // Stores the model, then marks 0x8. Every read group's mask includes 0x8, so all three
        // values are re-read on the next pass.
        this.mButtonModel = ButtonModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(190);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PhoneNumberViewModel buttonModel = this.mButtonModel;
        Boolean buttonModelLoadingState = null;
        List<BindingItem> buttonModelNumberState = null;
        SelectionItem buttonModelSelectedPhoneNo = null;
        String buttonModelSelectedPhoneNoLabel = null;
        androidx.lifecycle.MutableLiveData<List<BindingItem>> buttonModelNumberState1 = null;
        androidx.lifecycle.MutableLiveData<Boolean> buttonModelLoadingState1 = null;
        androidx.lifecycle.MutableLiveData<SelectionItem> buttonModelSelectedPhoneNo1 = null;

        // 0x1f is the union of all bits. Each inner group re-reads its LiveData from the current
        // model and re-registers it, dropping the observer when the model is null.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                    if (buttonModel != null) {
                        // read buttonModel.messageQueue.items
                        buttonModelNumberState1 = buttonModel.messageQueue.items;
                    }
                    updateLiveDataRegistration(0, buttonModelNumberState1);

                    if (buttonModelNumberState1 != null) {
                        // read buttonModel.messageQueue.items.getValue()
                        buttonModelNumberState = buttonModelNumberState1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (buttonModel != null) {
                        // read buttonModel.loading
                        buttonModelLoadingState1 = buttonModel.loading;
                    }
                    updateLiveDataRegistration(1, buttonModelLoadingState1);

                    if (buttonModelLoadingState1 != null) {
                        // read buttonModel.loading.getValue()
                        buttonModelLoadingState = buttonModelLoadingState1.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (buttonModel != null) {
                        // read buttonModel.getSelectedPhoneNo()
                        buttonModelSelectedPhoneNo1 = buttonModel.getSelectedPhoneNo();
                    }
                    updateLiveDataRegistration(2, buttonModelSelectedPhoneNo1);

                    if (buttonModelSelectedPhoneNo1 != null) {
                        // read buttonModel.getSelectedPhoneNo().getValue()
                        buttonModelSelectedPhoneNo = buttonModelSelectedPhoneNo1.getValue();
                    }

                    // The caption label stays null when there is no model, no LiveData or no
                    // selected entry. For example, a selection change sets 0x4, so only this group
                    // and the caption update run.
                    if (buttonModelSelectedPhoneNo != null) {
                        // read buttonModel.getSelectedPhoneNo().getValue().getLabel()
                        buttonModelSelectedPhoneNoLabel = buttonModelSelectedPhoneNo.getLabel();
                    }
            }
        }
        // Validation errors and the loading overlay both target the frame layout.
        if ((dirtyFlags & 0x19L) != 0) {
            ValidationBindings.showValidationErrors(this.frameLayout, buttonModelNumberState);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            LoadingOverlays.updateLoadingOverlay(this.frameLayout, buttonModelLoadingState, null);
        }
        // Only the full-invalidate bit applies the constant validation key, because the key never
        // depends on the model; a model change alone does not reapply it.
        if ((dirtyFlags & 0x10L) != 0) {
            ValidationBindings.setValidationKey(this.labelLayout, "phoneNoModel");
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindings.setTextIfChanged(this.captionView, buttonModelSelectedPhoneNoLabel);
        }
    }
}
