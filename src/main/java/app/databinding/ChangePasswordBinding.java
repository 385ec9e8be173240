/*
 * Binds a change-password form to a ChangePasswordViewModel, keeping three EditText inputs, the
 * title text, validation errors and a loading overlay in step with six LiveData values in both
 * directions. Each observed LiveData uses a slot n that maps to dirty bit 1<<n. Bit 0x40 means a
 * new view model and bit 0x80 means a full rebind. Change callbacks and setViewModel OR bits into
 * dirtyFlags under the object lock; executeBindings takes a snapshot of the flags, clears them,
 * then refreshes only the views whose mask matches. The four inner listeners carry edits back by
 * reading their view's text and writing it into the matching LiveData, whose observer then marks
 * that view dirty again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.R;
import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.settings.ChangePasswordViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;

import java.util.List;

import app.binding2.BindingItem;

public final class ChangePasswordBinding extends BaseFormBinding {

    /**
     * Maps R.id.title_view to binding slot 9 so mapBindings can find that view by id. The static
     * block fills it before any constructor runs.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * The four inverse listeners are built during field initialization, so they exist before the
     * constructor body runs. They are attached to views only on a pass that carries bit 0x80.
     */
    public final PasswordHintTextListener hintWatcher = new PasswordHintTextListener();
    public final NewPasswordTextListener newPasswordWatcher = new NewPasswordTextListener();
    public final PasswordTextListener passwordWatcher = new PasswordTextListener();
    public final ConfirmPasswordTextListener confirmPasswordWatcher = new ConfirmPasswordTextListener();
    /**
     * Starts at -1, so every bit is set and the first executeBindings runs every block, the 0x80
     * one included. Bits 0x1 to 0x20 are LiveData slots 0 to 5, 0x40 is a new view model and 0x80
     * is a full rebind. Read and written only inside synchronized(this).
     */
    public long dirtyFlags = -1L;
    /**
     * The only view field declared here; the container, title, three inputs and three layouts come
     * from BaseFormBinding through the super call.
     */
    public final WalletLabelLayout hintLayout;

    static {
        VIEW_IDS.put(R.id.title_view, 9);
    }

    public ChangePasswordBinding(
            final DataBindingComponent bindingComponent,
            final View root) {
        // mapBindings fills an array of 10 views. Slot 9 is found through the VIEW_IDS entry and
        // the other slots come from the layout itself.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private ChangePasswordBinding(
            final DataBindingComponent bindingComponent,
            final View root,
            final Object[] views) {
        // Hands the mapped slots to BaseFormBinding in a fixed order. Each cast must match the
        // view type at that slot in the layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, (WalletButton) views[9], (FrameLayout) views[0],
                (TextView) views[8], (EditText) views[6], (WalletLabelLayout) views[5],
                (EditText) views[4], (WalletLabelLayout) views[3], (EditText) views[2],
                (WalletLabelLayout) views[1]);
        // Clears the tags on the mapped views now that each one is held in a field.
        this.container.setTag(null);
        this.titleView.setTag(null);
        this.firstInput.setTag(null);
        this.firstLayout.setTag(null);
        this.secondInput.setTag(null);
        this.secondLayout.setTag(null);
        this.thirdInput.setTag(null);
        this.thirdLayout.setTag(null);
        // Slot 7 is assigned here rather than passed to the base class, because hintLayout is
        // declared in this class.
        this.hintLayout = (WalletLabelLayout) views[7];
        this.hintLayout.setTag(null);
        setRootTag(root);
        // invalidateAll() runs last, after every view field is assigned, and sets the full-rebind bit.
        invalidateAll();
    }

    /**
     * Slot 1 (currentPassword) sets bit 0x2. Any fieldId other than 0 is reported as not handled,
     * so no rebind follows. Returning true lets the ViewDataBinding base schedule a rebind.
     */
    public final boolean onCurrentPasswordChanged(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }

    /**
     * Slot 3 (newPassword) sets bit 0x8, with the same fieldId rule as the other change handlers.
     */
    public final boolean onNewPasswordChanged(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        return true;
    }

    /**
     * Slot 2 (loading) sets bit 0x4; only fieldId 0 counts.
     */
    public final boolean onLoadingChanged(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        return true;
    }

    /**
     * Slot 0 (frequencyLabel) sets bit 0x1; only fieldId 0 counts.
     */
    public final boolean onFrequencyLabelChanged(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    /**
     * Slot 4 (the message queue items) sets bit 0x10; only fieldId 0 counts.
     */
    public final boolean onErrorChanged(final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String frequencyLabelD = null;
        String newPasswordSGetValue = null;
        List<BindingItem> errorGetItems = null;
        String newPasswordSGetValue1 = null;
        Boolean loadingD = null;
        String currentPasswordGetValue = null;
        // Copies and clears the flags in one locked step. A change that arrives during this pass
        // then sets a fresh bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Read once, so every block in this pass works against the same view model.
        final ChangePasswordViewModel viewModel = this.mViewModel;
        // 0xff covers every bit this class uses; when none is set, the whole read phase is
        // skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the LiveData's own bit plus 0x40 and 0x80. For example, 0xc1 =
            // 0x80|0x40|0x1, so frequencyLabel is read again when it changes, when the view model
            // is swapped or on a full rebind.
            if ((dirtyFlags & 0xc1L) != 0) {
                androidx.lifecycle.MutableLiveData<String> frequencyLabel;
                if (viewModel != null) {
                    frequencyLabel = viewModel.frequencyLabel;
                } else {
                    frequencyLabel = null;
                }

                // Re-registering slot 0 moves the observer onto the current LiveData. With no view
                // model the LiveData is null, the registration is dropped and frequencyLabelD
                // stays null, so the title receives null.
                updateLiveDataRegistration(0, frequencyLabel);


                if (frequencyLabel != null) {
                    frequencyLabelD = frequencyLabel.getValue();
                }
            }

            if ((dirtyFlags & 0xc2L) != 0) {
                androidx.lifecycle.MutableLiveData<String> currentPassword;
                if (viewModel != null) {
                    currentPassword = viewModel.getCurrentPassword();
                } else {
                    currentPassword = null;
                }

                // Same pattern for slot 1. Observing currentPassword is what lets onFieldChange(1,
                // …) fire later.
                updateLiveDataRegistration(1, currentPassword);


                if (currentPassword != null) {
                    currentPasswordGetValue = currentPassword.getValue();
                }
            }

            if ((dirtyFlags & 0xc4L) != 0) {
                androidx.lifecycle.MutableLiveData<Boolean> loading;
                if (viewModel != null) {
                    loading = viewModel.loading;
                } else {
                    loading = null;
                }

                // Slot 2. loadingD stays a boxed Boolean and may be null.
                updateLiveDataRegistration(2, loading);


                if (loading != null) {
                    loadingD = loading.getValue();
                }
            }

            if ((dirtyFlags & 0xc8L) != 0) {
                androidx.lifecycle.MutableLiveData<String> newPassword;
                if (viewModel != null) {
                    newPassword = viewModel.getNewPassword();
                } else {
                    newPassword = null;
                }

                updateLiveDataRegistration(3, newPassword);


                if (newPassword != null) {
                    newPasswordSGetValue1 = newPassword.getValue();
                }
            }

            // Validation errors come from the view model's messageQueue.items list, observed in
            // slot 4.
            if ((dirtyFlags & 0xd0L) != 0) {
                androidx.lifecycle.MutableLiveData<List<BindingItem>> error;
                if (viewModel != null) {
                    error = viewModel.messageQueue.items;
                } else {
                    error = null;
                }

                updateLiveDataRegistration(4, error);


                if (error != null) {
                    errorGetItems = error.getValue();
                }
            }

            if ((dirtyFlags & 0xe0L) != 0) {
                androidx.lifecycle.MutableLiveData<String> newPasswordAgain;
                if (viewModel != null) {
                    newPasswordAgain = viewModel.getNewPasswordAgain();
                } else {
                    newPasswordAgain = null;
                }

                // Slot 5 has no helper method; its bit is set inline in onFieldChange.
                updateLiveDataRegistration(5, newPasswordAgain);


                if (newPasswordAgain != null) {
                    newPasswordSGetValue = newPasswordAgain.getValue();
                }
            }
        }
        // Write phase: each view update uses the same mask as its read, so it runs only when the
        // value read above was refreshed in this pass.
        if ((dirtyFlags & 0xd0L) != 0) {
            // Receives a null list when there is no view model or no value yet.
            ValidationBindings.showValidationErrors(this.container, errorGetItems);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The third argument is always null here.
            LoadingOverlays.updateLoadingOverlay(this.container, loadingD, null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            app.binding.text.TextViewBindings.setTextIfChanged(this.titleView, frequencyLabelD);
        }
        // 0x80 is set only by invalidateAll() and the initial -1, so a plain value change never reattaches
        // watchers or keys.
        if ((dirtyFlags & 0x80L) != 0) {
            // First full pass: attach text watchers and validation keys once

            app.binding.text.TextViewBindings.setTextWatcher(this.titleView, passwordWatcher);
            // Each input's watcher writes back to the LiveData that the input displays: firstInput
            // to newPasswordAgain, secondInput to newPassword and thirdInput to currentPassword.
            // titleView's watcher writes back to frequencyLabel. The validation key on each layout
            // names that same value.
            app.binding.text.TextViewBindings.setTextWatcher(this.firstInput, newPasswordWatcher);
            app.binding.view.ValidationBindings.setValidationKey(this.firstLayout, "newPasswordAgain");
            app.binding.text.TextViewBindings.setTextWatcher(this.secondInput, confirmPasswordWatcher);
            app.binding.view.ValidationBindings.setValidationKey(this.secondLayout, "newPassword");
            app.binding.text.TextViewBindings.setTextWatcher(this.thirdInput, hintWatcher);
            app.binding.view.ValidationBindings.setValidationKey(this.thirdLayout, "currentPassword");
            // hintLayout receives only a validation key; no watcher is attached for it here.
            app.binding.view.ValidationBindings.setValidationKey(this.hintLayout, "passwordFrequency");
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // firstInput displays newPasswordAgain from slot 5.
            app.binding.text.TextViewBindings.setTextIfChanged(this.firstInput, newPasswordSGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // secondInput displays newPassword from slot 3.
            app.binding.text.TextViewBindings.setTextIfChanged(this.secondInput, newPasswordSGetValue1);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // thirdInput displays currentPassword from slot 1.
            app.binding.text.TextViewBindings.setTextIfChanged(this.thirdInput, currentPasswordGetValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Returns true while any bit is still set, including the initial -1 before the first pass.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces every bit with 0x80 alone. Every read mask contains 0x80, so the next pass
            // reloads all values and also attaches the watchers and validation keys.
            this.dirtyFlags = 128L;
        }
        requestRebind();
    }

    /**
     * type is the slot index given to updateLiveDataRegistration() in f(). An unknown slot returns false.
     */
    @Override
    public final boolean onFieldChange(final int type, final Object source, final int fieldId) {
        // Each observed LiveData slot marks its own dirty bit
        switch (type) {
            case 0:
                return onFrequencyLabelChanged(fieldId);
            case 1:
                return onCurrentPasswordChanged(fieldId);
            case 2:
                return onLoadingChanged(fieldId);
            case 3:
                return onNewPasswordChanged(fieldId);
            case 4:
                return onErrorChanged(fieldId);
            // Slot 5 (newPasswordAgain) is handled inline and sets bit 0x20 under the same fieldId
            // rule.
            case 5:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ChangePasswordViewModel viewModel) {
        // Bit 0x40 is in every read mask. The next pass therefore re-registers all six LiveData
        // against the new model and refreshes every bound view, without reattaching watchers or
        // keys.
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        // Notifies property observers of this binding, then schedules the rebind.
        notifyPropertyChanged(190);
        requestRebind();
    }

    /**
     * Inverse listener for thirdInput. It copies the input's text into currentPassword and does
     * nothing when there is no view model or no LiveData.
     */
    private final class PasswordHintTextListener implements InverseBindingListener {
        @Override
        public void onChange() {
            String hintInputTextString = TextViewBindings.getTextString(thirdInput);

            ChangePasswordViewModel viewModel = ChangePasswordBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> currentPassword = viewModel.getCurrentPassword();
                if (currentPassword != null) {
                    // setValue must run on the main thread. The observer then sets bit 0x2, and
                    // the new text flows back to thirdInput on the next pass.
                    currentPassword.setValue(hintInputTextString);
                }
            }
        }
    }

    /**
     * Inverse listener for firstInput. It copies the input's text into newPasswordAgain, which
     * sets bit 0x20 through slot 5.
     */
    private final class NewPasswordTextListener implements InverseBindingListener {
        @Override
        public void onChange() {
            String newPasswordInputTextString = TextViewBindings.getTextString(firstInput);

            ChangePasswordViewModel viewModel = ChangePasswordBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> newPasswordAgain = viewModel.getNewPasswordAgain();
                if (newPasswordAgain != null) {
                    newPasswordAgain.setValue(newPasswordInputTextString);
                }
            }
        }
    }

    /**
     * Inverse listener for titleView. It copies the title's text into frequencyLabel, which sets
     * bit 0x1 through slot 0.
     */
    private final class PasswordTextListener implements InverseBindingListener {
        @Override
        public void onChange() {
            String frequencyLabelTextString = TextViewBindings.getTextString(titleView);

            ChangePasswordViewModel viewModel = ChangePasswordBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> frequencyLabel = viewModel.frequencyLabel;
                if (frequencyLabel != null) {
                    frequencyLabel.setValue(frequencyLabelTextString);
                }
            }
        }
    }

    /**
     * Inverse listener for secondInput. It copies the input's text into newPassword, which sets
     * bit 0x8 through slot 3.
     */
    private final class ConfirmPasswordTextListener implements InverseBindingListener {
        @Override
        public void onChange() {
            String confirmPasswordInputTextString = TextViewBindings.getTextString(secondInput);

            ChangePasswordViewModel viewModel = ChangePasswordBinding.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> newPassword = viewModel.getNewPassword();
                if (newPassword != null) {
                    newPassword.setValue(confirmPasswordInputTextString);
                }
            }
        }
    }
}
