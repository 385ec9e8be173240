/*
 * Binds a LoginViewModel and a click listener to a login layout: an HTML title, a link line built
 * from a string resource, a password input and a frame with a loading overlay. usernameLive,
 * loginIdLive and loading10 are observed in slots 0 to 2. Their changes, setModel and
 * setClickListener each OR a bit into mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits and updates only the views whose mask matches. The text watcher, attached on the
 * first full pass, writes the input's text back into loginIdLive, so that LiveData both feeds and
 * receives the field.
 */
package app.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.text3.LinkTextUtils;
import io.codevo.wallet.common.view.input.password.PasswordInputView;
import io.codevo.wallet.common.view.profilepicture.ProfileImageView;
import app.login2.LoginViewModel;
import app.binding.text.TextViewBindings;
import textfield.TextFieldBindings;
import app.binding.view.LoadingOverlays;

/**
 * Dirty bits: 0x1 title, 0x2 login id and 0x4 loading (observed slots 0, 1 and 2), 0x8 click
 * listener, 0x10 model, 0x20 full first pass set by invalidateAll().
 */
public final class PasswordProfileBinding2 extends PasswordProfileBinding {
    /**
     * Maps seven view ids to indices 4 to 10 of the bindings array; the constructor passes those
     * views to the superclass.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Does nothing while no model is set; otherwise each text change in passwordInput replaces
     * loginIdLive's value.
     */
    public final InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Writes the edited text back into the view model.
            final PasswordProfileBinding binding = PasswordProfileBinding2.this;
            final String textValue = TextFieldBindings.getTextValue(binding.passwordInput);
            final LoginViewModel model = binding.mModel;
            if (model != null) {
                final MutableLiveData loginIdLive = model.loginIdLive;
                if (loginIdLive != null) {
                    // loginIdLive is observed in slot 1, so while it is observed this value comes
                    // back through onChangeModelStatus, and the next pass writes it into
                    // passwordInput.
                    loginIdLive.setValue(textValue);
                }
            }
        }
    };
    public long mDirtyFlags = -1L;
    public final TextView titleView;
    public final TextView subtitleView;

    static {
        VIEW_IDS.put(2131298369, 4);
        VIEW_IDS.put(2131298367, 5);
        VIEW_IDS.put(2131298365, 6);
        VIEW_IDS.put(2131298368, 7);
        VIEW_IDS.put(2131298371, 8);
        VIEW_IDS.put(2131298366, 9);
        VIEW_IDS.put(2131298364, 10);
    }
    
    public PasswordProfileBinding2(final DataBindingComponent dataBindingComponent, final View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, null, VIEW_IDS));
    }

    private PasswordProfileBinding2(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        // The superclass gets the seven id-mapped views plus passwordInput (index 2) and the frame
        // (index 0); indices 1 and 3 stay here as the two text views.
        super(dataBindingComponent, view, (ImageView) bindings[10], (ImageView) bindings[6], (ImageView) bindings[9], (ImageView) bindings[5], (LinearLayout) bindings[4], (PasswordInputView) bindings[2], (ProfileImageView) bindings[8], (FrameLayout) bindings[0]);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.passwordInput.setTag(null);
        this.frame.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    /**
     * Handles slot 1, the loginIdLive LiveData, whatever its name says; only a change id of 0 sets
     * 0x2.
     */
    public final boolean onChangeModelStatus(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }
    
    /**
     * Handles slot 0, the usernameLive LiveData, and sets 0x1.
     */
    public final boolean onChangeModelName(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final View.OnClickListener clickListener = this.mClickListener;
        final LoginViewModel model = this.mModel;
        // 0x28 is the click-listener bit plus the full-pass bit, because the link line depends
        // only on the listener and not on the model.
        final long clickFlags = 0x28L & mDirtyFlags;
        Spanned title;
        String loginId;
        Boolean loading;
        // 0x37 is every bit except 0x8, so a change to the listener alone skips all LiveData reads
        // and leaves the title, login id and overlay untouched.
        if ((0x37L & mDirtyFlags) != 0x0L) {
            if ((mDirtyFlags & 0x31L) != 0x0L) {
                MutableLiveData<String> titleLive;
                if (model != null) {
                    titleLive = model.usernameLive;
                } else {
                    titleLive = null;
                }
                this.updateLiveDataRegistration(0, titleLive);
                // The username string is parsed as HTML, so tags in it become styling in
                // titleView.
                title = Html.fromHtml(titleLive != null ? titleLive.getValue() : null);
            } else {
                title = null;
            }
            if ((mDirtyFlags & 0x32L) != 0x0L) {
                MutableLiveData<String> loginIdLive;
                if (model != null) {
                    loginIdLive = model.loginIdLive;
                } else {
                    loginIdLive = null;
                }
                this.updateLiveDataRegistration(1, loginIdLive);
                if (loginIdLive != null) {
                    loginId = loginIdLive.getValue();
                } else {
                    loginId = null;
                }
            } else {
                loginId = null;
            }
            if ((mDirtyFlags & 0x34L) != 0x0L) {
                MutableLiveData<Boolean> loadingLive;
                if (model != null) {
                    loadingLive = model.loading10;
                } else {
                    loadingLive = null;
                }
                this.updateLiveDataRegistration(2, loadingLive);
                if (loadingLive != null) {
                    loading = loadingLive.getValue();
                } else {
                    loading = null;
                }
            } else {
                loading = null;
            }
        }
        else {
            loading = null;
            title = null;
            loginId = null;
        }
        // Example: a new username sets 0x1; 0x31 & 0x1 is non-zero so the title is rebuilt, while
        // 0x32 & 0x1, 0x34 & 0x1 and 0x28 & 0x1 are all zero.
        if ((0x31L & mDirtyFlags) != 0x0L) {
            TextViewBindings.setTextIfChanged(this.titleView, title);
        }
        if (clickFlags != 0x0L) {
            final TextView subtitleView = this.subtitleView;
            LinkTextUtils.setLinkText(subtitleView, subtitleView.getResources().getString(2131822099), clickListener);
        }
        if ((mDirtyFlags & 0x32L) != 0x0L) {
            // On the first pass this write happens before the watcher is attached below, so it
            // cannot reach the watcher.
            TextFieldBindings.setTextIfChanged(this.passwordInput, loginId);
        }
        // Only invalidateAll() sets 0x20, so the watcher is attached on the first pass and not again after
        // ordinary changes.
        if ((mDirtyFlags & 0x20L) != 0x0L) {
            TextFieldBindings.addTextChangeListener(this.passwordInput, this.textWatcher);
        }
        if ((mDirtyFlags & 0x34L) != 0x0L) {
            LoadingOverlays.updateLoadingOverlay(this.frame, loading, null);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-pass bit. Because that bit lies in every
            // mask, the next pass refreshes everything and attaches the watcher.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int n, final Object object, final int n2) {
        switch (n) {
            default:
                return false;
            // Slot 2 is loading10; it sets 0x4, which only the 0x34 mask reads, so only the
            // overlay changes.
            case 2:
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            case 1:
                return this.onChangeModelStatus(n2);
            case 0:
                return this.onChangeModelName(n2);
        }
    }
    
    @Override
    public final void setClickListener(final View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(88);
        this.requestRebind();
    }
    
    @Override
    public final void setModel(final LoginViewModel model) {
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }
}
