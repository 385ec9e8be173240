/*
 * Binds a login form in both directions. The password input and the switch write back into the
 * LoginViewModel's loginIdLive and rememberMe through InverseBindingListeners. executeBindings
 * pushes those LiveData values, plus a loading flag, back into the views. Setters and LiveData
 * callbacks OR bits into mDirtyFlags and request a rebind; executeBindings takes and clears the
 * bits under the lock and refreshes only the views each bit covers. The listeners are attached on
 * a full invalidate, and a click handler drives a link in the helper text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import io.codevo.wallet.common.view.input.password.PasswordInputView;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;

import app.text3.LinkTextUtils;
import app.login2.LoginViewModel;
import switchbinding.SwitchBindingAdapters;
import textfield.TextFieldBindings;
import app.binding.view.LoadingOverlays;

public final class PasswordSwitchBinding extends PasswordInputBinding2
{
    /**
     * Runs when the input's text changes and copies the text into loginIdLive; it does nothing
     * when no view model or LiveData is present. The new value then returns through slot 0 as a
     * 0x1 change.
     */
    public final InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final PasswordInputBinding2 binding = PasswordSwitchBinding.this;
            final String textValue = TextFieldBindings.getTextValue(binding.passwordInput);
            final LoginViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                final MutableLiveData titleText = viewModel.loginIdLive;
                if (titleText != null) {
                    titleText.setValue(textValue);
                }
            }
        }
    };
    /**
     * The switch makes the same round trip: its checked state goes into rememberMe, which is
     * observed in slot 2 and drives setChecked on the next pass.
     */
    public final InverseBindingListener switchListener = new InverseBindingListener() {
        @Override
        public final void onChange() {
            final PasswordInputBinding2 binding = PasswordSwitchBinding.this;
            final Boolean switchChecked = SwitchBindingAdapters.isSwitchChecked(binding.switchView);
            final LoginViewModel viewModel = binding.viewModel;
            if (viewModel != null) {
                final MutableLiveData isLoading = viewModel.rememberMe;
                if (isLoading != null) {
                    isLoading.setValue(switchChecked);
                }
            }
        }
    };
    /**
     * Bits: 0x1 loginIdLive, 0x2 loading10, 0x4 rememberMe, 0x8 click handler, 0x10 view model,
     * 0x20 full invalidate.
     */
    public long mDirtyFlags = -1L;
    public final TextView helperView;
    public static final SparseIntArray sViewsWithIds;
    
    public PasswordSwitchBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Seven slots, o[0] to o[6]; slots 4, 5 and 6 are mapped by id in the static block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, PasswordSwitchBinding.sViewsWithIds));
    }
    
    private PasswordSwitchBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] o) {
        super(dataBindingComponent, view, (ImageView)o[5], (ImageView)o[4], (PasswordInputView)o[1], (WalletSwitchView)o[2], (FrameLayout)o[0], (TextView)o[6]);
        super.passwordInput.setTag((Object)null);
        super.switchView.setTag((Object)null);
        super.container.setTag((Object)null);
        (this.helperView = (TextView)o[3]).setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void setViewModel(final LoginViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x10 makes the next pass re-read and re-register all three LiveData values of the
            // new model.
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }
    
    /**
     * Handles slot 1, which holds loading10 rather than the switch state; fieldId 0 sets 0x2, the
     * bit that refreshes the loading overlay.
     */
    public final boolean onChangeSwitchChecked(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Handles slot 0, loginIdLive; fieldId 0 sets 0x1 so the input text is refreshed.
     */
    public final boolean onChangePasswordText(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final View.OnClickListener onClickListener = this.clickHandler;
        final LoginViewModel viewModel = this.viewModel;
        // 0x28 is the click handler or a full invalidate, the only cases that rebuild the helper
        // link.
        final long n = 0x28L & dirtyFlags;
        String value;
        Boolean value2;
        boolean checked;
        if ((0x37L & dirtyFlags) != 0x0L) {
            if ((dirtyFlags & 0x31L) != 0x0L) {
                androidx.lifecycle.MutableLiveData<String> titleText;
                if (viewModel != null) {
                    titleText = viewModel.loginIdLive;
                }
                else {
                    titleText = null;
                }
                this.updateLiveDataRegistration(0, titleText);
                if (titleText != null) {
                    value = titleText.getValue();
                }
                else {
                    value = null;
                }
            }
            else {
                value = null;
            }
            if ((dirtyFlags & 0x32L) != 0x0L) {
                androidx.lifecycle.MutableLiveData<Boolean> isEnabled;
                if (viewModel != null) {
                    isEnabled = viewModel.loading10;
                }
                else {
                    isEnabled = null;
                }
                this.updateLiveDataRegistration(1, isEnabled);
                if (isEnabled != null) {
                    value2 = isEnabled.getValue();
                }
                else {
                    value2 = null;
                }
            }
            else {
                value2 = null;
            }
            if ((dirtyFlags & 0x34L) != 0x0L) {
                androidx.lifecycle.MutableLiveData<Boolean> isLoading;
                if (viewModel != null) {
                    isLoading = viewModel.rememberMe;
                }
                else {
                    isLoading = null;
                }
                this.updateLiveDataRegistration(2, isLoading);
                // safeUnbox turns a null rememberMe into false, so the switch is unchecked when no
                // view model is set.
                checked = ViewDataBinding.safeUnbox(isLoading != null ? isLoading.getValue() : null);
            }
            else {
                checked = false;
            }
        }
        else {
            value = null;
            value2 = null;
            checked = false;
        }
        if ((0x31L & dirtyFlags) != 0x0L) {
            TextFieldBindings.setTextIfChanged(super.passwordInput, value);
        }
        if ((0x20L & dirtyFlags) != 0x0L) {
            // Attaching the listeners only on 0x20 keeps them from being added again on each
            // partial rebind.
            TextFieldBindings.addTextChangeListener(super.passwordInput, this.passwordListener);
            SwitchBindingAdapters.bindCheckedChangeListener(super.switchView, this.switchListener);
        }
        if ((0x34L & dirtyFlags) != 0x0L) {
            // Example: the user turns the switch on, switchListener sets rememberMe to true, slot
            // 2 reports fieldId 0, 0x4 is set, and 0x4 & 0x34 runs setChecked(true) here.
            super.switchView.setChecked(checked);
        }
        if ((dirtyFlags & 0x32L) != 0x0L) {
            // Null is passed on when no view model is set.
            LoadingOverlays.updateLoadingOverlay(super.container, value2, null);
        }
        if (n != 0x0L) {
            final TextView helperView = this.helperView;
            LinkTextUtils.setLinkText(helperView, helperView.getResources().getString(2131822099), onClickListener);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x20 is the highest bit, and every test in executeBindings includes it.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object o, final int fieldId) {
        if (localFieldId != 0) {
            // Slot 2 is rememberMe: fieldId 0 sets 0x4 and returns true, and any other fieldId
            // returns false. Slots beyond 2 return false.
            boolean changed = true;
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                final androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)o;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                }
                else {
                    changed = false;
                }
                return changed;
            }
            final androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)o;
            return this.onChangeSwitchChecked(fieldId);
        }
        final androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData)o;
        return this.onChangePasswordText(fieldId);
    }
    
    @Override
    public final void setClickHandler(final View.OnClickListener onClickListener) {
        this.clickHandler = onClickListener;
        synchronized (this) {
            // 0x8 rebuilds only the helper link, since only the 0x28 test contains it.
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(88);
        this.requestRebind();
    }
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(2131297235, 4);
        PasswordSwitchBinding.sViewsWithIds.put(2131297234, 5);
        PasswordSwitchBinding.sViewsWithIds.put(2131297239, 6);
    }
}
