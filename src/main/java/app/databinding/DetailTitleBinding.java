/*
 * Two-way binds a CardSettingsViewModel to one title TextView and to a loading overlay on the root
 * frame. messageLiveData sits in observer slot 0 (bit 0x1) and loading in slot 1 (bit 0x2), while
 * setModel adds 0x4 and invalidateAll sets 0x8. executeBindings re-reads only the dirty LiveData
 * and updates the text and overlay. On a pass carrying 0x8 it also attaches titleTextAttrChanged,
 * which copies user edits back into messageLiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.text.TextViewBindings;
import app.binding.view.LoadingOverlays;
import app.card.viewmodel.CardSettingsViewModel;

import io.codevo.wallet.common.view.button.WalletButton;

public final class DetailTitleBinding extends DetailRowBinding {
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout rootFrame;
    /**
     * Created in the constructor, and attached to titleText only during a pass that carries bit
     * 0x8.
     */
    public final InverseBindingListener titleTextAttrChanged;
    public long mDirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131297001, 2);
    }

    public DetailTitleBinding(final DataBindingComponent dataBindingComponent, final View view) {
        // Three slots: the root frame at 0, the title at 1, and through sViewsWithIds the button
        // at 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, DetailTitleBinding.sViewsWithIds));
    }

    private DetailTitleBinding(final DataBindingComponent dataBindingComponent, final View view, final Object[] bindings) {
        super(view, (TextView) bindings[1], (WalletButton) bindings[2], dataBindingComponent);
        // Assigned before invalidateAll, so the listener already exists when the first pass
        // attaches it.
        this.titleTextAttrChanged = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // Writes the edited title text back into the view model.
                final String textString = TextViewBindings.getTextString(DetailTitleBinding.this.titleText);
                final CardSettingsViewModel model = DetailTitleBinding.this.mModel;
                // Without a model or a message LiveData, the edit is dropped rather than stored.
                if (model != null) {
                    final MutableLiveData<String> messageLiveData = model.messageLiveData;
                    if (messageLiveData != null) {
                        // This writes the LiveData observed on slot 0, so the change can come back
                        // through onFieldChange as bit 0x1 and schedule a pass that sends the same
                        // text to setTextIfChanged.
                        messageLiveData.setValue(textString);
                    }
                }
            }
        };
        // invalidateAll below replaces this with exactly 0x8.
        this.mDirtyFlags = -1L;
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public final boolean onChangeTextFlag(final int n) {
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
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final CardSettingsViewModel mModel = this.mModel;
        String messageText;
        Boolean isLoading;
        if ((0xFL & dirtyFlags) != 0L) {
            // 0xD is 0x1, 0x4 and 0x8: the message is re-read on its own change, on a new model or
            // on a full invalidate. 0xE does the same for loading with 0x2.
            if ((dirtyFlags & 0xDL) != 0L) {
                MutableLiveData<String> messageLiveData;
                if (mModel != null) {
                    messageLiveData = mModel.messageLiveData;
                }
                else {
                    messageLiveData = null;
                }
                this.updateLiveDataRegistration(0, messageLiveData);
                if (messageLiveData != null) {
                    messageText = messageLiveData.getValue();
                }
                else {
                    messageText = null;
                }
            }
            else {
                messageText = null;
            }
            if ((dirtyFlags & 0xEL) != 0L) {
                MutableLiveData<Boolean> loading;
                if (mModel != null) {
                    loading = mModel.loading;
                }
                else {
                    loading = null;
                }
                this.updateLiveDataRegistration(1, loading);
                if (loading != null) {
                    isLoading = loading.getValue();
                }
                else {
                    isLoading = null;
                }
            }
            else {
                isLoading = null;
            }
        }
        else {
            isLoading = null;
            messageText = null;
        }
        if ((dirtyFlags & 0xEL) != 0L) {
            // isLoading may be null, from a missing model or an unset value, and is passed on as
            // is.
            LoadingOverlays.updateLoadingOverlay(this.rootFrame, isLoading, null);
        }
        if ((dirtyFlags & 0xDL) != 0L) {
            TextViewBindings.setTextIfChanged(this.titleText, messageText);
        }
        // Only bit 0x8 attaches the watcher, so this runs once per invalidateAll, not on every
        // text or model change.
        if ((dirtyFlags & 0x8L) != 0L) {
            TextViewBindings.setTextWatcher(this.titleText, this.titleTextAttrChanged);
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
            // Exactly 0x8, which lies inside both 0xD and 0xE, so this one bit refreshes the text,
            // the overlay and the watcher.
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, final Object o, final int n2) {
        // Slot 0 goes to onChangeTextFlag and slot 1 is handled inline. Both need field id 0, and
        // any other slot returns false.
        if (n != 0) {
            if (n != 1) {
                return false;
            }
            if (n2 != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        n = (this.onChangeTextFlag(n2) ? 1 : 0);
        return n != 0;
    }

    @Override
    public final void setModel(final CardSettingsViewModel mModel) {
        this.mModel = mModel;
        synchronized (this) {
            // 0x4 makes the next pass re-read and re-register both LiveData fields for the new
            // model.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }
}
