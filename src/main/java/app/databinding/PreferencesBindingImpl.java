/*
 * Binds a preferences screen's views to five view models. Each setter stores a handler, sets a bit
 * in the shared dirtyFlags mask under the object's lock and requests a rebind. Observed LiveData
 * changes reach onFieldChange, which sets one bit per local field. executeBindings copies and
 * clears that mask, re-registers the LiveData it reads, and turns Boolean, String and LoginState
 * values into loading states, texts and visibilities. It writes a view only when the mask covering
 * that view's inputs is set. Every mask that gates a view write includes 0x100000, the bit
 * invalidateAll sets, so the first pass after construction updates every bound view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.binding.text.TextViewBindings;
import app.binding.view.VisibilityBindings;
import app.flow.LoginState;
import app.home.viewmodel.ActivationViewModel;
import app.home.viewmodel.CampaignFormViewModel;
import app.home.viewmodel.ProfileSettingsViewModel;
import app.home.viewmodel.ImageViewModel;
import app.home.viewmodel.ResponseBodyViewModel;
import app.livedata.ListLiveData;
import app.util.EmptyChecker;
import app.viewmodel3.BaseViewModel2;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.labellayout.WalletLabelLayout;
import io.codevo.wallet.common.view.profilepicture.ProfileImageView;
import io.codevo.wallet.common.view.switchview.WalletSwitchView;
import io.codevo.wallet.home.view.LastLoginDateViewForPreferencesFragment;
import io.codevo.wallet.model.home.NotificationType;

import java.util.List;

public final class PreferencesBindingImpl extends ProfileSettingsBinding {
    // view ids mapped to their index in the bound views array
    public static final SparseIntArray sViewsWithIds;
    public final CoordinatorLayout coordinatorLayout;
    public final WalletLabelLayout loadingLabelLayout;
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout2;
    /**
     * Pending work as bits: bit 1<<k marks a change in local field k (k from 0 to 12), 16384 to
     * 524288 mark the five handler setters, and 1048576 marks full invalidation; after
     * construction it is only touched inside synchronized(this).
     */
    public long dirtyFlags;

    static {
        // Holds 24 entries that fill slots 20 to 43 of the 44-slot array mapBindings returns; the
        // slots below 20 are found through the layout's binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296429, 20);
        sViewsWithIds.put(2131297052, 21);
        sViewsWithIds.put(2131298767, 22);
        sViewsWithIds.put(2131297053, 23);
        sViewsWithIds.put(2131297374, 24);
        sViewsWithIds.put(2131297376, 25);
        sViewsWithIds.put(2131298291, 26);
        sViewsWithIds.put(2131298292, 27);
        sViewsWithIds.put(2131297541, 28);
        sViewsWithIds.put(2131298912, 29);
        sViewsWithIds.put(2131296640, 30);
        sViewsWithIds.put(2131299035, 31);
        sViewsWithIds.put(2131298131, 32);
        sViewsWithIds.put(2131298130, 33);
        sViewsWithIds.put(2131296614, 34);
        sViewsWithIds.put(2131297581, 35);
        sViewsWithIds.put(2131296512, 36);
        sViewsWithIds.put(2131296511, 37);
        sViewsWithIds.put(2131297467, 38);
        sViewsWithIds.put(2131297645, 39);
        sViewsWithIds.put(2131298541, 40);
        sViewsWithIds.put(2131297176, 41);
        sViewsWithIds.put(2131297768, 42);
        sViewsWithIds.put(2131297842, 43);
    }

    /**
     * mapBindings walks the inflated hierarchy once and returns the 44 views that the private
     * constructor casts into typed fields.
     */
    public PreferencesBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 44, null, sViewsWithIds));
    }

    private PreferencesBindingImpl(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Slots are cast in the order of ProfileSettingsBinding's constructor parameters, so a
        // slot holding a view of another type fails with a ClassCastException when the binding is
        // created.
        super(bindingComponent, view, (AppBarLayout) views[20], (LinearLayout) views[36], (WalletSwitchView) views[11], (WalletLabelLayout) views[34], (ImageView) views[30], (WalletSwitchView) views[12], (WalletSwitchView) views[15], (CollapsingToolbarLayout) views[21], (TextView) views[23], (TextView) views[41], (FrameLayout) views[24], (TextView) views[25], (WalletLabelLayout) views[9], (TextView) views[38], (LinearLayout) views[18], (TextView) views[3], (TextView) views[39], (TextView) views[6], (LastLoginDateViewForPreferencesFragment) views[42], (WalletSwitchView) views[13], (WalletButton) views[43], (WalletButton) views[17], (TextView) views[2], (TextView) views[33], (WalletSwitchView) views[14], (FrameLayout) views[19], (ImageView) views[26], (ImageView) views[27], (RelativeLayout) views[0], (WalletSwitchView) views[5], (WalletLabelLayout) views[40], (WalletSwitchView) views[10], (Toolbar) views[22], (ProfileImageView) views[29], (WalletLabelLayout) views[8]);
        // -1 sets every bit, but invalidateAll at the end of this constructor replaces the mask
        // with the single full-invalidation bit.
        this.dirtyFlags = -1;
        // Clears the tag by which mapBindings located each bound view.
        this.biometricSwitch.setTag(null);
        this.pushSwitch.setTag(null);
        this.emailSwitch.setTag(null);
        this.phoneLabel.setTag(null);
        this.footerLayout.setTag(null);
        this.versionText.setTag(null);
        this.dateText.setTag(null);
        this.darkModeSwitch.setTag(null);
        this.deleteButton.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) views[1];
        this.coordinatorLayout.setTag(null);
        this.loadingLabelLayout = (WalletLabelLayout) views[16];
        this.loadingLabelLayout.setTag(null);
        this.contentLayout = (LinearLayout) views[4];
        this.contentLayout.setTag(null);
        this.footerLayout2 = (LinearLayout) views[7];
        this.footerLayout2.setTag(null);
        this.nameText.setTag(null);
        this.newsletterSwitch.setTag(null);
        this.frameContainer.setTag(null);
        this.headerLayout.setTag(null);
        this.locationSwitch.setTag(null);
        this.pinSwitch.setTag(null);
        this.infoLabel.setTag(null);
        // setRootTag ties the root view to this binding; invalidateAll then schedules the first
        // full executeBindings pass.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setAccountHandler(ProfileSettingsViewModel accountHandler) {
        // The handler is stored before its bit is set, so the scheduled rebind reads the new
        // value; bit 524288 (0x80000) is part of every account mask in executeBindings, such as
        // 0x180040.
        this.mAccountHandler = accountHandler;
        synchronized(this) {
            this.dirtyFlags |= 524288L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final void setNotificationHandler(ActivationViewModel notificationHandler) {
        // Bit 131072 (0x20000) belongs only to mask 0x120800, so this handler drives only
        // locationSwitch's loading state.
        this.mNotificationHandler = notificationHandler;
        synchronized(this) {
            dirtyFlags |= 131072L;
        }
        notifyPropertyChanged(159);
        requestRebind();
    }

    @Override
    public final void setPrivacyHandler(CampaignFormViewModel privacyHandler) {
        // Bit 32768 (0x8000) feeds mask 0x108004, which sets dateText and footerLayout2 visibility
        // from the handler's eligible value.
        this.mPrivacyHandler = privacyHandler;
        synchronized(this) {
            dirtyFlags |= 32768L;
        }
        this.notifyPropertyChanged(23);
        this.requestRebind();
    }

    @Override
    public final void setSecurityHandler(ResponseBodyViewModel securityHandler) {
        // Bit 65536 (0x10000) is in masks 0x110010 and 0x110400, so emailSwitch and
        // loadingLabelLayout visibility and emailSwitch's loading state are all recomputed.
        this.mSecurityHandler = securityHandler;
        synchronized(this) {
            dirtyFlags |= 65536L;
        }
        this.notifyPropertyChanged(48);
        this.requestRebind();
    }

    @Override
    public final void setThemeHandler(ImageViewModel themeHandler) {
        // Bit 16384 (0x4000) is in mask 0x105000, which drives biometricSwitch's loading state.
        this.mThemeHandler = themeHandler;
        synchronized(this) {
            dirtyFlags |= 16384L;
        }
        this.notifyPropertyChanged(14);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change since the last executeBindings is still unapplied, because
            // executeBindings resets the mask to zero.
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing: bits already pending can be dropped because 1048576
            // (0x100000) is in every mask that gates a view write, so one pass recomputes every
            // bound view.
            this.dirtyFlags = 1048576L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        // Called when a LiveData registered under local field n changes. Case k sets bit 1<<k; for
        // example, field 10 sets 1024 and field 12 sets 4096. Returning true asks the library to
        // rebind. Only property id n2 == 0, the whole-object change LiveData reports, counts, and
        // unknown fields return false.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeHomeFlag(n2);
            }
            case 11: {
                return this.onChangeLocationFlag(n2);
            }
            case 10: {
                return this.onChangeSettingsFlag(n2);
            }
            case 9: {
                return this.onChangeCampaignFlag(n2);
            }
            case 8: {
                return this.onChangeAvatarFlag(n2);
            }
            case 7: {
                return this.onChangeThemeFlag(n2);
            }
            case 6: {
                return this.onChangeStatusFlag(n2);
            }
            case 5: {
                return this.onChangeLoadingFlag(n2);
            }
            case 4: {
                return this.onChangeWalletFlag(n2);
            }
            case 3: {
                return this.onChangeBalanceFlag(n2);
            }
            case 1: {
                return this.onChangeProfileFlag(n2);
            }
            case 2: {
                return this.onChangeLoginViewFlag(n2);
            }
            case 12: {
                // Field 12 holds the theme handler's loading LiveData, registered at the start of
                // executeBindings.
                if (n2 == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 4096L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    /**
     * Field 0 observes the account handler's recentItems list.
     */
    public final boolean onChangeHomeFlag(int n) {
        if (n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 1 observes the account handler's refreshing value.
     */
    public final boolean onChangeProfileFlag(int n) {
        if (n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 2 observes the privacy handler's eligible value.
     */
    public final boolean onChangeLoginViewFlag(int n) {
        if (n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 3 observes the account handler's loading value, which executeBindings calls syncing.
     */
    public final boolean onChangeBalanceFlag(int n) {
        if (n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 4 observes the security handler's isSuccess value.
     */
    public final boolean onChangeWalletFlag(int n) {
        if (n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 5 observes the account handler's statusMessage.
     */
    public final boolean onChangeLoadingFlag(int n) {
        if (n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 6 observes the account handler's detailState.
     */
    public final boolean onChangeStatusFlag(int n) {
        if (n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }

    /**
     * executeBindings registers field 7 with null, so no LiveData is observed under this id.
     */
    public final boolean onChangeThemeFlag(int n) {
        if (n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 8 observes the account handler's errorMessage.
     */
    public final boolean onChangeAvatarFlag(int n) {
        if (n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 10 observes the security handler's loading value.
     */
    public final boolean onChangeSettingsFlag(int n) {
        if (n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1024L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 11 observes the notification handler's loading value.
     */
    public final boolean onChangeLocationFlag(int n) {
        if (n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2048L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 9 observes the account handler's infoVisible value.
     */
    public final boolean onChangeCampaignFlag(int n) {
        if (n == 0) {
            synchronized(this) {
                this.dirtyFlags |= 512L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        // The mask is copied and cleared in one locked step, so a change that arrives during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Handlers are read once into locals, so the whole pass works on one set of handlers even
        // if a setter runs meanwhile.
        BaseViewModel2 themeHandler = this.mThemeHandler;
        CampaignFormViewModel privacyHandler = this.mPrivacyHandler;
        ResponseBodyViewModel securityHandler = this.mSecurityHandler;
        BaseViewModel2 notificationHandler = this.mNotificationHandler;
        ProfileSettingsViewModel accountHandler = this.mAccountHandler;
        boolean themeLoading;
        // 0x105000 combines full invalidation (0x100000), setThemeHandler (0x4000) and field 12
        // (0x1000).
        if ((dirty & 0x105000L) != 0L) {
            MutableLiveData<Boolean> loading;
            if (themeHandler != null) {
                loading = themeHandler.loading;
            } else {
                loading = null;
            }
            // Re-registering on each evaluation moves the observer to the current handler's
            // LiveData; a null handler drops field 12's registration, and safeUnbox turns the null
            // into false.
            this.updateLiveDataRegistration(12, loading);
            themeLoading = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
        } else {
            themeLoading = false;
        }
        // 0x108004 combines full invalidation, setPrivacyHandler (0x8000) and field 2 (0x4).
        long privacyDirty = dirty & 0x108004L;
        int eligibleVisibility;
        if (privacyDirty != 0L) {
            MutableLiveData<Boolean> eligible;
            if (privacyHandler != null) {
                eligible = privacyHandler.eligible;
            } else {
                eligible = null;
            }
            this.updateLiveDataRegistration(2, eligible);
            boolean isEligible = ViewDataBinding.safeUnbox(eligible != null ? eligible.getValue() : null);
            if (privacyDirty != 0L) {
                // Branch bits are OR-ed only into the local copy; the field was already cleared.
                dirty |= isEligible ? 268435456L : 134217728L;
            }
            // A null handler or null value unboxes to false, so dateText and footerLayout2 become
            // GONE.
            if (!isEligible) {
                eligibleVisibility = View.GONE;
            } else {
                eligibleVisibility = View.VISIBLE;
            }
        } else {
            // 0 equals View.VISIBLE, but this default is never applied, because the write is gated
            // by the same 0x108004 mask that selects the branch above.
            eligibleVisibility = 0;
        }
        int successVisibility;
        boolean securityLoading;
        // 0x110410 is the union of the isSuccess mask 0x110010 and the security loading mask
        // 0x110400, so the security handler is not read at all when neither part changed.
        if ((0x110410L & dirty) != 0L) {
            long successDirty = dirty & 0x110010L;
            if (successDirty != 0L) {
                MutableLiveData<Boolean> isSuccess;
                if (securityHandler != null) {
                    isSuccess = securityHandler.isSuccess;
                } else {
                    isSuccess = null;
                }
                this.updateLiveDataRegistration(4, isSuccess);
                boolean success = ViewDataBinding.safeUnbox(isSuccess != null ? isSuccess.getValue() : null);
                if (successDirty != 0L) {
                    dirty |= success ? 68719476736L : 34359738368L;
                }
                if (!success) {
                    successVisibility = View.GONE;
                } else {
                    successVisibility = View.VISIBLE;
                }
            } else {
                successVisibility = 0;
            }
            if ((dirty & 0x110400L) != 0L) {
                MutableLiveData<Boolean> loading;
                if (securityHandler != null) {
                    loading = securityHandler.loading;
                } else {
                    loading = null;
                }
                this.updateLiveDataRegistration(10, loading);
                securityLoading = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
            } else {
                securityLoading = false;
            }
        } else {
            securityLoading = false;
            successVisibility = 0;
        }
        boolean notificationLoading;
        // 0x120800 combines full invalidation, setNotificationHandler (0x20000) and field 11
        // (0x800).
        if ((dirty & 0x120800L) != 0L) {
            MutableLiveData<Boolean> loading;
            if (notificationHandler != null) {
                loading = notificationHandler.loading;
            } else {
                loading = null;
            }
            this.updateLiveDataRegistration(11, loading);
            notificationLoading = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
        } else {
            notificationLoading = false;
        }
        boolean newsletterLoading;
        if ((dirty & 0x140080L) != 0L) {
            // nothing is bound at index 7, so the switch is never shown as loading
            this.updateLiveDataRegistration(7, null);
            newsletterLoading = ViewDataBinding.safeUnbox((Boolean) null);
        } else {
            newsletterLoading = false;
        }
        boolean semiSecure;
        int signedInVisibility;
        int infoVisibility;
        int notLoggedInVisibility;
        int loggedInVisibility;
        int refreshVisibility;
        String statusMessage;
        String errorMessage;
        boolean syncing;
        int errorVisibility;
        // 0x18036b combines full invalidation, setAccountHandler (0x80000) and fields 0, 1, 3, 5,
        // 6, 8 and 9 (0x1, 0x2, 0x8, 0x20, 0x40, 0x100, 0x200); each block below tests only its
        // own slice.
        if ((dirty & 0x18036bL) != 0L) {
            long refreshDirty = dirty & 0x180002L;
            if (refreshDirty != 0L) {
                MutableLiveData<Boolean> refreshing;
                if (accountHandler != null) {
                    refreshing = accountHandler.refreshing;
                } else {
                    refreshing = null;
                }
                this.updateLiveDataRegistration(1, refreshing);
                boolean isRefreshing = ViewDataBinding.safeUnbox(refreshing != null ? refreshing.getValue() : null);
                if (refreshDirty != 0L) {
                    dirty |= isRefreshing ? 4398046511104L : 2199023255552L;
                }
                if (!isRefreshing) {
                    refreshVisibility = View.GONE;
                } else {
                    refreshVisibility = View.VISIBLE;
                }
            } else {
                refreshVisibility = 0;
            }
            // The mask includes field 0 as well as field 3, because the switch loading states
            // derived from syncing also depend on the recentItems list.
            long syncingDirty = dirty & 0x180009L;
            if (syncingDirty != 0L) {
                MutableLiveData<Boolean> syncingData;
                if (accountHandler != null) {
                    syncingData = accountHandler.loading;
                } else {
                    syncingData = null;
                }
                this.updateLiveDataRegistration(3, syncingData);
                syncing = ViewDataBinding.safeUnbox(syncingData != null ? syncingData.getValue() : null);
                if (syncingDirty != 0L) {
                    // The not-syncing bits 0x8200200000 enable the recentItems lookup below; the
                    // syncing bits 0x10400400000 share none of them, so the list is not read while
                    // syncing.
                    if (syncing) {
                        dirty |= 0x10400400000L;
                    } else {
                        dirty |= 0x8200200000L;
                    }
                }
            } else {
                syncing = false;
            }
            if ((dirty & 0x180020L) != 0L) {
                MutableLiveData<String> statusData;
                if (accountHandler != null) {
                    statusData = accountHandler.statusMessage;
                } else {
                    statusData = null;
                }
                this.updateLiveDataRegistration(5, statusData);
                if (statusData != null) {
                    statusMessage = statusData.getValue();
                } else {
                    statusMessage = null;
                }
            } else {
                statusMessage = null;
            }
            long stateDirty = dirty & 0x180040L;
            if (stateDirty != 0L) {
                MutableLiveData<LoginState> detailState;
                if (accountHandler != null) {
                    detailState = accountHandler.detailState;
                } else {
                    detailState = null;
                }
                this.updateLiveDataRegistration(6, detailState);
                LoginState loginState;
                if (detailState != null) {
                    loginState = detailState.getValue();
                } else {
                    loginState = null;
                }
                // With no handler or no value, loginState is null and every equals check is false,
                // so signedIn is true: coordinatorLayout shows, while contentLayout, deleteButton
                // and frameContainer are GONE.
                semiSecure = LoginState.SEMI_SECURE.equals(loginState);
                boolean loggedIn = LoginState.LOGGED_IN.equals(loginState);
                boolean notLoggedIn = LoginState.NOT_LOGGED_IN.equals(loginState);
                if (stateDirty != 0L) {
                    dirty |= loggedIn ? 67108864L : 33554432L;
                }
                if ((dirty & 0x180040L) != 0L) {
                    dirty |= notLoggedIn ? 1073741824L : 536870912L;
                }
                loggedInVisibility = loggedIn ? View.VISIBLE : View.GONE;
                notLoggedInVisibility = notLoggedIn ? View.VISIBLE : View.GONE;
                // signedIn holds for any state other than NOT_LOGGED_IN, null included.
                boolean signedIn = !notLoggedIn;
                if ((dirty & 0x180040L) != 0L) {
                    dirty |= signedIn ? 16777216L : 8388608L;
                }
                if (signedIn) {
                    signedInVisibility = View.VISIBLE;
                } else {
                    signedInVisibility = View.GONE;
                }
            } else {
                signedInVisibility = 0;
                semiSecure = false;
                loggedInVisibility = 0;
                notLoggedInVisibility = 0;
            }
            long errorDirty = dirty & 0x180100L;
            if (errorDirty != 0L) {
                MutableLiveData<String> errorData;
                if (accountHandler != null) {
                    errorData = accountHandler.errorMessage;
                } else {
                    errorData = null;
                }
                this.updateLiveDataRegistration(8, errorData);
                if (errorData != null) {
                    errorMessage = errorData.getValue();
                } else {
                    errorMessage = null;
                }
                // An empty message as judged by EmptyChecker hides versionText; any other message
                // shows it with that text.
                boolean errorEmpty = EmptyChecker.isEmpty(errorMessage);
                if (errorDirty != 0L) {
                    dirty |= errorEmpty ? 274877906944L : 137438953472L;
                }
                if (errorEmpty) {
                    errorVisibility = View.GONE;
                } else {
                    errorVisibility = View.VISIBLE;
                }
            } else {
                errorMessage = null;
                errorVisibility = 0;
            }
            long infoDirty = dirty & 0x180200L;
            if (infoDirty != 0L) {
                MutableLiveData<Boolean> infoVisible;
                if (accountHandler != null) {
                    infoVisible = accountHandler.infoVisible;
                } else {
                    infoVisible = null;
                }
                this.updateLiveDataRegistration(9, infoVisible);
                boolean showInfo = ViewDataBinding.safeUnbox(infoVisible != null ? infoVisible.getValue() : null);
                if (infoDirty != 0L) {
                    dirty |= showInfo ? 4294967296L : 2147483648L;
                }
                infoVisibility = showInfo ? View.VISIBLE : View.GONE;
            } else {
                infoVisibility = 0;
            }
        } else {
            // These defaults are never written to views, since every account mask is a subset of
            // 0x18036b, which is unset on this path.
            signedInVisibility = 0;
            semiSecure = false;
            loggedInVisibility = 0;
            notLoggedInVisibility = 0;
            syncing = false;
            errorMessage = null;
            errorVisibility = 0;
            refreshVisibility = 0;
            statusMessage = null;
            infoVisibility = 0;
        }
        boolean containsCampaign;
        boolean containsLocation;
        boolean containsTheme;
        // the item list is only needed while not syncing
        if ((dirty & 0x8200200000L) != 0L) {
            ListLiveData recentItems;
            if (accountHandler != null) {
                recentItems = accountHandler.recentItems;
            } else {
                recentItems = null;
            }
            this.updateLiveDataRegistration(0, recentItems);
            List<?> list;
            if (recentItems != null) {
                list = (List<?>) recentItems.getValue();
            } else {
                list = null;
            }
            // The three contains checks are gated by bits that the not-syncing branch sets
            // together, so all of them run; a null list leaves each one false.
            if ((dirty & 0x8000000000L) != 0L && list != null) {
                containsCampaign = list.contains(NotificationType.CAMPAIGN);
            } else {
                containsCampaign = false;
            }
            if ((dirty & 0x200000L) != 0L && list != null) {
                containsTheme = list.contains(NotificationType.THEME);
            } else {
                containsTheme = false;
            }
            if ((dirty & 0x200000000L) != 0L && list != null) {
                containsLocation = list.contains(NotificationType.LOCATION);
            } else {
                containsLocation = false;
            }
        } else {
            containsTheme = false;
            containsLocation = false;
            containsCampaign = false;
        }
        // Recomputed after the branch bits were OR-ed in; those bits lie outside 0x180009, so the
        // value equals the earlier syncing mask.
        long syncBindDirty = dirty & 0x180009L;
        boolean pushLoading;
        if (syncBindDirty != 0L) {
            // Example: with syncing false and recentItems holding only CAMPAIGN, pushLoading is
            // true and darkModeSwitch and pinSwitch are false; with syncing true, all three
            // switches show loading.
            if (syncing) {
                containsTheme = true;
            }
            if (syncing) {
                containsLocation = true;
            }
            pushLoading = syncing ? true : containsCampaign;
        } else {
            pushLoading = false;
            containsLocation = false;
            containsTheme = false;
        }
        // From here, each write is gated by the same mask that computed its value, so views whose
        // inputs did not change keep their state.
        if ((dirty & 0x105000L) != 0L) {
            this.biometricSwitch.setLoading(themeLoading);
        }
        if (syncBindDirty != 0L) {
            this.pushSwitch.setLoading(pushLoading);
            this.darkModeSwitch.setLoading(containsLocation);
            this.pinSwitch.setLoading(containsTheme);
        }
        if ((dirty & 0x110400L) != 0L) {
            this.emailSwitch.setLoading(securityLoading);
        }
        if ((dirty & 0x110010L) != 0L) {
            this.emailSwitch.setVisibility(successVisibility);
            this.loadingLabelLayout.setVisibility(successVisibility);
        }
        if ((dirty & 0x180002L) != 0L) {
            this.phoneLabel.setVisibility(refreshVisibility);
        }
        if ((dirty & 0x180040L) != 0L) {
            // semiSecure goes through VisibilityBindings, while the other login views take the
            // VISIBLE or GONE values derived from detailState.
            VisibilityBindings.setVisibleIfTrue(this.footerLayout, semiSecure);
            this.deleteButton.setVisibility(loggedInVisibility);
            this.coordinatorLayout.setVisibility(signedInVisibility);
            this.contentLayout.setVisibility(loggedInVisibility);
            this.frameContainer.setVisibility(notLoggedInVisibility);
        }
        if ((dirty & 0x180100L) != 0L) {
            // versionText shows the account handler's error message, and its visibility follows
            // the emptiness check above.
            TextViewBindings.setTextIfChanged(this.versionText, errorMessage);
            this.versionText.setVisibility(errorVisibility);
        }
        if ((0x108004L & dirty) != 0L) {
            this.dateText.setVisibility(eligibleVisibility);
            this.footerLayout2.setVisibility(eligibleVisibility);
        }
        if ((dirty & 0x180020L) != 0L) {
            TextViewBindings.setTextIfChanged(this.nameText, statusMessage);
        }
        // Always false, since field 7 has no LiveData registered.
        if ((dirty & 0x140080L) != 0L) {
            this.newsletterSwitch.setLoading(newsletterLoading);
        }
        if ((dirty & 0x120800L) != 0L) {
            this.locationSwitch.setLoading(notificationLoading);
        }
        if ((dirty & 0x180200L) != 0L) {
            // infoLabel follows the account handler's infoVisible value; null or false hides it.
            this.infoLabel.setVisibility(infoVisibility);
        }
    }
}
