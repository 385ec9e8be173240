/*
 * Binds a CardsViewModel's four LiveData<Boolean> flags to the visibility of a card-close screen's
 * views and to a loading overlay on its root container. Setting the presenter, or a change in a
 * registered LiveData, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears those bits under the lock and redraws only the views whose masks match. The
 * bits are 0x1 loadingFlag, 0x2 loading, 0x4 readyFlag, 0x8 errorFlag, 0x20 presenter and 0x40
 * full rebind.
 */
package app.databinding;

import io.codevo.wallet.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.view.LoadingOverlays;
import io.codevo.wallet.cards.cardclose.view.AllCardCloseView;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import viewmodel3.CardsViewModel;

public final class CardCloseBinding2 extends CardCloseBinding {

    // Views that have an id but no binding expression, keyed by their index in the bindings array.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public CardCloseBinding2(DataBindingComponent bindingComponent, View root) {
        // Maps the root's views into ten slots: 0 to 5 are the tagged views and 6 to 9 are found
        // through the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, CardCloseBinding2.sViewsWithIds));
    }
    private CardCloseBinding2(DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        super(bindingComponent, root, (WalletSwitchView)bindings[8], (RecyclerView)bindings[2], (AllCardCloseView)bindings[3], (WalletButton)bindings[4]);
        // The id-only text views are type-checked but not kept.
        TextView allLabel = (TextView)bindings[7];
        TextView allContainer = (TextView)bindings[6];
        TextView emptyLabel = (TextView)bindings[9];
        // -1 marks everything dirty until invalidateAll below replaces it with the full-rebind bit
        // 0x40.
        this.mDirtyFlags = -1L;
        // Each mapped view's tag is cleared once the view is held in a field.
        this.cardList.setTag((Object)null);
        this.enableSwitch.setTag((Object)null);
        this.confirmButton.setTag((Object)null);
        this.cardCloseContainer = (FrameLayout)bindings[0];
        this.cardCloseContainer.setTag((Object)null);
        this.bottomLayout = (LinearLayout)bindings[1];
        this.bottomLayout.setTag((Object)null);
        this.emptyLayout = (RelativeLayout)bindings[5];
        this.emptyLayout.setTag((Object)null);
        // The first full pass is scheduled only after every field is assigned, because
        // executeBindings touches all of them.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0.0;
        }
    }

    @Override
    public final void invalidateAll() {
        // Assigns rather than ORs: 0x40 is in every top-level mask in executeBindings, so this one
        // bit stands for all the others.
        synchronized (this) {
            this.mDirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object fieldId, final int n2) {
        // The casts check the observed type even though the value is not read.
        switch (n) {
            default: {
                return false;
            }
            case 3: {
                MutableLiveData liveData = (MutableLiveData)fieldId;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData)fieldId;
                return this.onChangeEmptyFlag(n2);
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData)fieldId;
                return this.onChangeCloseFlag(n2);
            }
            case 0: {
                MutableLiveData liveData = (MutableLiveData)fieldId;
                return this.onChangeLoadingFlag(n2);
            }
        }
    }

    /**
     * Bit 0x1 feeds both the card list/switch mask 0x61 and the confirm-button mask 0x69.
     */
    public final boolean onChangeLoadingFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 reaches only the 0x64 mask, so a readyFlag change redraws just the bottom and empty
     * layouts.
     */
    public final boolean onChangeEmptyFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeCloseFlag(final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        CardsViewModel presenter = this.presenter;

        boolean isLoading = false;
        boolean notLoading = false;
        int confirmadoVisivility = 0;
        int closeAllSwitch = 0;
        int cardListVisibility = 0;
        Boolean overlayEnabled = null;

        boolean showBottom = false;
        int emptyLayoutVisibility = 0;
        int bottomLayoutVisibility = 0;

        Boolean errorActive = null;
        boolean mHasError = false;

        // Each flag is re-registered at its own slot, so a new presenter's LiveData replaces the
        // old observation. A null presenter registers null and leaves the value null.
        if ((0x6FL& dirtyFlags) != 0L) {
            MutableLiveData<Boolean> mLoadingState = null;
            if ((dirtyFlags & 0x69L) != 0L) {
                if (presenter != null) {
                    mLoadingState = presenter.loadingFlag;
                }
                this.updateLiveDataRegistration(0, mLoadingState);
                Boolean loadingValue = null;
                if (mLoadingState != null) {
                    loadingValue = mLoadingState.getValue();
                }
                // A null value unboxes to false, so until loadingFlag holds a value the screen
                // counts as not loading.
                isLoading = ViewDataBinding.safeUnbox(loadingValue);
                if ((dirtyFlags & 0x61L) != 0L) {
                    if (isLoading) {
                        dirtyFlags |= 0x14000;
                    }
                    else {
                        dirtyFlags |= 0xA000;
                    }
                }
                notLoading = !isLoading;
                // Of the extra bits ORed into the local copy here and below, only 0x200 is tested
                // later: it is set when loading is true and makes the errorFlag block run.
                if ((dirtyFlags & 0x69L) != 0L) {
                    if (notLoading) {
                        dirtyFlags |= 0x400;
                    }
                    else {
                        dirtyFlags |= 0x200;
                    }
                }
                if ((dirtyFlags & 0x61L) != 0L) {
                    // Example: loadingFlag true gives cardList VISIBLE and enableSwitch GONE;
                    // false gives the reverse.
                    closeAllSwitch = (isLoading ? View.GONE : View.VISIBLE);
                    cardListVisibility = (isLoading ? View.VISIBLE : View.GONE);
                }
            }
            if ((dirtyFlags & 0x62L) != 0L) {
                mLoadingState = null;
                if (presenter != null) {
                    mLoadingState = presenter.loading;
                }
                this.updateLiveDataRegistration(1, mLoadingState);
                overlayEnabled = null;
                if (mLoadingState != null) {
                    overlayEnabled = mLoadingState.getValue();
                }
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                mLoadingState = null;
                if (presenter != null) {
                    mLoadingState = presenter.readyFlag;
                }
                this.updateLiveDataRegistration(2, mLoadingState);
                errorActive = null;
                if (mLoadingState != null) {
                    errorActive = mLoadingState.getValue();
                }
                // readyFlag true shows bottomLayout and hides emptyLayout; false or null shows
                // only emptyLayout.
                showBottom = safeUnbox(errorActive);
                if ((dirtyFlags & 0x64L) != 0L) {
                    if (showBottom) {
                        dirtyFlags |= 0x1100;
                    }
                    else {
                        dirtyFlags |= 0x880;
                    }
                }
                bottomLayoutVisibility = (showBottom ? View.VISIBLE : View.GONE);
                emptyLayoutVisibility = (showBottom ? View.GONE : View.VISIBLE);
            }
        }
        // Runs only when the loadingFlag block found loading true, so errorFlag is observed and
        // read only while loading.
        if ((dirtyFlags & 0x200L) != 0L) {
            MutableLiveData<Boolean> mError = null;
            if (presenter != null) {
                mError = presenter.errorFlag;
            }
            this.updateLiveDataRegistration(3, mError);
            errorActive = null;
            if (mError != null) {
                errorActive = mError.getValue();
            }
            mHasError = safeUnbox(errorActive);
        }
        // Confirm button: visible whenever not loading, otherwise only if errorFlag is true.
        // Example: loading true with errorFlag false gives GONE, while loading false gives VISIBLE
        // whatever errorFlag holds.
        if ((dirtyFlags & 0x69L) != 0L) {
            if (notLoading) {
                mHasError = true;
            }
            if ((dirtyFlags & 0x69L) != 0L) {
                if (mHasError) {
                    dirtyFlags |= 0x40000;
                }
                else {
                    dirtyFlags |= 0x20000;
                }
            }
            confirmadoVisivility = (mHasError ? View.VISIBLE : View.GONE);
        }
        // View writes come after every value is computed, and each runs only when its own mask
        // matches, so an unrelated flag leaves these views untouched.
        if ((dirtyFlags & 0x61L) != 0L) {
            cardList.setVisibility(cardListVisibility);
            enableSwitch.setVisibility(closeAllSwitch);
        }
        if ((dirtyFlags & 0x69L) != 0L) {
            confirmButton.setVisibility(confirmadoVisivility);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            LoadingOverlays.updateLoadingOverlay(cardCloseContainer, overlayEnabled, null);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            bottomLayout.setVisibility(bottomLayoutVisibility);
            emptyLayout.setVisibility(emptyLayoutVisibility);
        }
    }

    public long mDirtyFlags;
    public final FrameLayout cardCloseContainer;
    public final LinearLayout bottomLayout;
    public final RelativeLayout emptyLayout;
    static{
        sViewsWithIds.put(R.id.card_close_all_container, 6);
        sViewsWithIds.put(R.id.card_close_all_label, 7);
        sViewsWithIds.put(R.id.card_close_all_switch, 8);
        sViewsWithIds.put(R.id.card_close_empty_label, 9);
    }

    @Override
    public final void setPresenter(final CardsViewModel presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 0x20L;
        }
        super.notifyPropertyChanged(190);
        super.requestRebind();
    }
}
