/*
 * Binds a consent screen that has a switch and web content to a KvkkViewModel and an outside click
 * listener. The message LiveData and the listener feed the switch's link text. The view model's
 * message queue items feed validation errors on the web container, and its loading LiveData drives
 * a loading overlay there. Changes mark bits in dirtyFlags: 1 message, 2 items, 4 loading, 8
 * listener, 16 view model, 32 full refresh. executeBindings applies only the groups whose masks
 * contain a set bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import switchbinding.SwitchBindingAdapters;
import app.binding.view.LoadingOverlays;
import app.binding.view.ValidationBindings;
import app.binding2.BindingItem;
import app.settings.KvkkViewModel;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.common.view.webview.ObservableWebView;

import java.util.List;

public final class ConfirmSwitchBinding extends WebViewBinding2 {

    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 32 before
     * the first bind.
     */
    public long dirtyFlags = -1;
    public final FrameLayout webContainer;
    public final WalletLabelLayout webLabelLayout;

    static {
        viewIds.put(2131297501, 4);
        viewIds.put(2131297503, 5);
        viewIds.put(2131297499, 6);
        viewIds.put(2131297500, 7);
    }

    public ConfirmSwitchBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 8 entries; indices 4 to 7 are looked up through viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    private ConfirmSwitchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[6], (WalletButton) bindings[7], (WalletSwitchView) bindings[3], (ObservableWebView) bindings[5]);
        // this layout has no field of its own
        LinearLayout contentLayout = (LinearLayout) bindings[4];
        this.switchView.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        this.webContainer = (FrameLayout) bindings[1];
        this.webContainer.setTag(null);
        this.webLabelLayout = (WalletLabelLayout) bindings[2];
        this.webLabelLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewModel(KvkkViewModel KvkkViewModel) {
        this.viewModel = KvkkViewModel;
        synchronized (this) {
            // Bit 16 appears in masks 57, 50 and 52, so a new view model re-reads and re-registers
            // all three LiveData.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    /**
     * Handles slot 0, the message LiveData; only localFieldId 0 counts.
     */
    public final boolean onTitleChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles slot 1, the message queue items, by setting bit 2.
     */
    public final boolean onEnabledChanged(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.webListener;
        KvkkViewModel viewModel = this.viewModel;
        Boolean booleanValue;
        List<BindingItem> modelLinksList;
        String modelTitle;
        // 63 covers every bit; with none set, all three values stay null and nothing below is
        // called.
        if ((dirtyFlags & 63) != 0) {
            // 57 = 32 + 16 + 8 + 1, so the message is re-read when the listener changes too,
            // because setLinkText needs both.
            if ((dirtyFlags & 57) != 0) {
                MutableLiveData<String> messageData = viewModel != null ? viewModel.message : null;
                updateLiveDataRegistration(0, messageData);
                if (messageData != null) {
                    modelTitle = messageData.getValue();
                } else {
                    modelTitle = null;
                }
            } else {
                modelTitle = null;
            }
            if ((dirtyFlags & 50) != 0) {
                MutableLiveData<List<BindingItem>> errorsData = viewModel != null ? viewModel.messageQueue.items : null;
                updateLiveDataRegistration(1, errorsData);
                if (errorsData != null) {
                    modelLinksList = errorsData.getValue();
                } else {
                    modelLinksList = null;
                }
            } else {
                modelLinksList = null;
            }
            if ((dirtyFlags & 52) != 0) {
                MutableLiveData<Boolean> loadingData = viewModel != null ? viewModel.loading : null;
                updateLiveDataRegistration(2, loadingData);
                if (loadingData != null) {
                    booleanValue = loadingData.getValue();
                } else {
                    booleanValue = null;
                }
            } else {
                booleanValue = null;
            }
        } else {
            booleanValue = null;
            modelTitle = null;
            modelLinksList = null;
        }
        if ((dirtyFlags & 57) != 0) {
            // For example, setWebListener alone leaves dirtyFlags at 8, which matches only mask
            // 57. The link text is re-applied with the new listener, while the overlay and the
            // errors are left alone.
            SwitchBindingAdapters.setLinkText(this.switchView, modelTitle, onClickListener);
        }
        if ((dirtyFlags & 50) != 0) {
            ValidationBindings.showValidationErrors(this.webContainer, modelLinksList);
        }
        if ((dirtyFlags & 52) != 0) {
            LoadingOverlays.updateLoadingOverlay(this.webContainer, booleanValue, null);
        }
        // The validation key is a constant, so it is applied only on a full refresh.
        if ((dirtyFlags & 32) != 0) {
            ValidationBindings.setValidationKey(this.webLabelLayout, "switchConfirmed");
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int localFieldId) {
        switch (fieldId) {
            case 0:
                return onTitleChanged(localFieldId);
            case 1:
                return onEnabledChanged(localFieldId);
            case 2:
                // Slot 2 (loading) is handled inline and marks bit 4, which mask 52 matches.
                if (localFieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void setWebListener(View.OnClickListener ClickHandler) {
        this.webListener = ClickHandler;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(142);
        requestRebind();
    }
}
