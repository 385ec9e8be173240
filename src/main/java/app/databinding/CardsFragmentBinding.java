/*
 * Binds the cards screen to a login state, a loading flag and a credit-card list view model,
 * switching view visibility and feeding two included bindings. Setters and LiveData observers set
 * bits in mDirtyFlags and request a rebind, and executeBindings later takes a snapshot of those
 * bits and reads current values only for the bits that changed. Bit 0x80 marks all values stale,
 * 0x10 the loading flag, 0x20 the login state and 0x40 the view model, while 0x1, 0x2 and 0x4 mark
 * its three observed LiveData fields. Higher bits are set inside executeBindings to mark which
 * branch of each condition was taken, so later steps can test them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.cards4.CardListPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.viewpager.NonSwipeableViewPager;

import me.crosswall.lib.coverflow.core.PagerContainer;

import app.binding.view.LoadingOverlays;
import app.binding.view.VisibilityBindings;
import cardinfo.CardProfile;
import app.cards5.CreditCardListViewModel;
import app.flow.LoginState;
import model4.LoadState;

/**
 * The view fields, the included headerWithHelp binding and the presenter, loading and
 * pagerViewModel fields used below are inherited from MainTabsBinding3, which the private
 * constructor fills from the mapped views.
 */
public final class CardsFragmentBinding extends MainTabsBinding3 {

    /**
     * The 36 slots must match the count passed to mapBindings in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(36);
    /**
     * Maps view ids to the binding slots 20 to 34 that mapBindings fills for views it finds by id.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, and the constructor's call to invalidateAll then replaces it with
     * 0x80.
     */
    public long mDirtyFlags = -1L;
    public final RelativeLayout mboundView10;
    public final ProductItemBinding mboundView18;
    public final LinearLayout loadingLayout;
    public final FrameLayout fragmentContainer;

    static {
        // Declares layouts included in the views at slots 6 and 8, whose bindings go to slots 18
        // and 19; the constructor reads slot 18 as mboundView18 and passes slot 19 to the
        // superclass.
        sIncludes.setIncludes(6, new String[]{"view_cards_operations_cardimage"}, new int[]{18}, new int[]{2131493506});
        sIncludes.setIncludes(8, new String[]{"card_list_card_apply"}, new int[]{19}, new int[]{2131492947});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296546, 20);
        sViewsWithIds.put(2131298756, 21);
        sViewsWithIds.put(2131297054, 22);
        sViewsWithIds.put(2131298743, 23);
        sViewsWithIds.put(2131297377, 24);
        sViewsWithIds.put(2131297376, 25);
        sViewsWithIds.put(2131296429, 26);
        sViewsWithIds.put(2131297052, 27);
        sViewsWithIds.put(2131298118, 28);
        sViewsWithIds.put(2131298117, 29);
        sViewsWithIds.put(2131296822, 30);
        sViewsWithIds.put(2131298767, 31);
        sViewsWithIds.put(2131297482, 32);
        sViewsWithIds.put(2131297855, 33);
        sViewsWithIds.put(2131296811, 34);
    }

    public CardsFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns a 36-element array indexed by slot,
        // which the private constructor unpacks.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private CardsFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the object found at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, (AppBarLayout) bindings[26]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[11]
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[12]
            , (WalletButton) bindings[34]
            , (LinearLayout) bindings[17]
            , (WalletButton) bindings[14]
            , (CardListPager) bindings[30]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[22]
            , (CoordinatorLayout) bindings[5]
            , (FrameLayout) bindings[15]
            , (TextView) bindings[25]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[16]
            , (ArchiveConfirmCallback) bindings[19]
            , (WalletButton) bindings[33]
            , (TextView) bindings[13]
            , (PagerContainer) bindings[29]
            , (TabLayout) bindings[7]
            , (Toolbar) bindings[31]
            , (NonSwipeableViewPager) bindings[9]
            );
        // mapBindings finds bound views through their tags, and each tag is cleared here once its
        // view has been taken.
        this.mainContent.setTag(null);
        this.retryState.setTag(null);
        this.loadingState.setTag(null);
        this.emptyState.setTag(null);
        this.errorState.setTag(null);
        this.offlineState.setTag(null);
        this.buttonBar.setTag(null);
        this.secondaryButton.setTag(null);
        this.header.setTag(null);
        this.coordinator.setTag(null);
        this.viewpager.setTag(null);
        this.rightSide.setTag(null);
        // Links the included binding to this one as its container, so its rebind requests are run
        // through this binding.
        setContainedBinding(this.headerWithHelp);
        this.mboundView10 = (RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        ((LinearLayout) bindings[6]).setTag(null);
        this.mboundView18 = (ProductItemBinding) bindings[18];
        setContainedBinding(this.mboundView18);
        this.loadingLayout = (LinearLayout) bindings[8];
        this.loadingLayout.setTag(null);
        this.fragmentContainer = (FrameLayout) bindings[35];
        this.fragmentContainer.setTag(null);
        this.subtitle.setTag(null);
        this.tabs.setTag(null);
        this.pager.setTag(null);
        // Tags the root view with this binding so the binding can be looked up from the view
        // later.
        this.setRootTag(root);
        // Marks all expressions stale so the first executeBindings applies every visibility.
        this.invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, and 0x80 is in each low mask executeBindings tests, so
            // this one bit makes every view update run.
            mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own dirty state, so they are invalidated separately.
        mboundView18.invalidateAll();
        headerWithHelp.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending here.
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (headerWithHelp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings observe LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        headerWithHelp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setPresenter(LoginState presenter) {
        // Each setter stores the value, sets its dirty bit, notifies property listeners by id and
        // schedules a rebind; the value itself is only read in executeBindings.
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(188);
        requestRebind();
    }

    @Override
    public final void setPagerViewModel(CreditCardListViewModel pagerViewModel) {
        this.pagerViewModel = pagerViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(190);
        requestRebind();
    }

    @Override
    public final void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is viewModel.summary, 1
        // is viewModel.loading and 2 is viewModel.state. fieldId 0 means the whole value changed,
        // and returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeFieldLogin(fieldId);
            case 1 :
                return onChangeFieldStatus(fieldId);
            case 2 :
                return onChangeFieldLoading(fieldId);
            case 3 :
                // the included tab header binding changed
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Handles slot 0, the viewModel.summary LiveData, by setting bit 0x1, which drives the
     * included item binding.
     */
    public final boolean onChangeFieldLogin(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 1, read from viewModel.loading, by setting bit 0x2, which drives the header
     * loading overlay.
     */
    public final boolean onChangeFieldStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Handles slot 2, viewModel.state, by setting bit 0x4, which drives the no-data and
     * coordinator visibilities.
     */
    public final boolean onChangeFieldLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock means a change arriving mid-pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are copied to locals once so that a single pass works on one consistent set of
        // values.
        Boolean loading = this.loading;
        LoginState presenter = this.presenter;
        CreditCardListViewModel viewModel = this.pagerViewModel;
        boolean isLoading;
        int tabsVisibility;
        int loadingVisibility;
        boolean notLoading;
        // 0xb0 covers invalidate-all, the login state and the loading flag, which the button bar
        // and right-side visibilities below combine.
        if ((dirtyFlags & 0xb0L) != 0L) {
            // A null loading flag unboxes to false.
            isLoading = ViewDataBinding.safeUnbox(loading);
            if ((dirtyFlags & 0x90L) != 0L) {
                dirtyFlags |= isLoading ? 557056L : 278528L;
            }
            if ((dirtyFlags & 0xb0L) != 0L) {
                dirtyFlags |= isLoading ? 8388608L : 4194304L;
            }
            // Example: with loading true, the tabs and pager become GONE and the loading layout
            // VISIBLE; false or null gives the reverse.
            if ((dirtyFlags & 0x90L) != 0L) {
                if (isLoading) {
                    tabsVisibility = View.GONE;
                } else {
                    tabsVisibility = View.VISIBLE;
                }
                if (!isLoading) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                // Zero equals View.VISIBLE but is never applied, because these views are only
                // updated when 0x90 is set.
                tabsVisibility = 0;
                loadingVisibility = 0;
            }
            notLoading = !isLoading;
            if ((dirtyFlags & 0xb0L) != 0L) {
                dirtyFlags |= notLoading ? 8192L : 4096L;
            }
        } else {
            isLoading = false;
            tabsVisibility = 0;
            loadingVisibility = 0;
            notLoading = false;
        }
        // 0xa0 means invalidate-all or a new login state.
        long loginFlags = dirtyFlags & 0xa0L;
        boolean notLoggedIn;
        int notLoggedInVisibility;
        int loggedInVisibility;
        if (loginFlags != 0L) {
            notLoggedIn = presenter == LoginState.NOT_LOGGED_IN;
            if (loginFlags != 0L) {
                if (notLoggedIn) {
                    dirtyFlags |= 0x20800L;
                } else {
                    dirtyFlags |= 0x10400L;
                }
            }
            // Only NOT_LOGGED_IN counts as logged out, so a null presenter counts as logged in.
            notLoggedInVisibility = notLoggedIn ? View.VISIBLE : View.GONE;
            loggedInVisibility = notLoggedIn ? View.GONE : View.VISIBLE;
        } else {
            notLoggedIn = false;
            notLoggedInVisibility = 0;
            loggedInVisibility = 0;
        }
        CardProfile summaryValue;
        Boolean headerValue;
        boolean hasData;
        boolean noData;
        int noDataVisibility;
        // 0xe7 gathers every bit that touches the view model or its three LiveData fields, so they
        // are read only when one of them changed.
        if ((dirtyFlags & 0xe7L) != 0L) {
            if ((dirtyFlags & 0xc1L) != 0L) {
                androidx.lifecycle.MutableLiveData<CardProfile> viewModelSummary;
                if (viewModel != null) {
                    // read viewModel.summary
                    viewModelSummary = viewModel.summary;
                } else {
                    viewModelSummary = null;
                }
                // Registering on each read keeps the observer on the current LiveData, and passing
                // null drops the registration for slot 0.
                updateLiveDataRegistration(0, viewModelSummary);
                if (viewModelSummary != null) {
                    // read viewModel.summary.getValue()
                    summaryValue = viewModelSummary.getValue();
                } else {
                    summaryValue = null;
                }
            } else {
                summaryValue = null;
            }
            if ((dirtyFlags & 0xc2L) != 0L) {
                androidx.lifecycle.MutableLiveData<Boolean> viewModelHeader;
                if (viewModel != null) {
                    // read viewModel.header
                    viewModelHeader = viewModel.loading;
                } else {
                    viewModelHeader = null;
                }
                updateLiveDataRegistration(1, viewModelHeader);
                if (viewModelHeader != null) {
                    // read viewModel.header.getValue()
                    headerValue = viewModelHeader.getValue();
                } else {
                    headerValue = null;
                }
            } else {
                headerValue = null;
            }
            long stateFlags = dirtyFlags & 0xe4L;
            if (stateFlags != 0L) {
                androidx.lifecycle.MutableLiveData<LoadState> viewModelState;
                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.state;
                } else {
                    viewModelState = null;
                }
                updateLiveDataRegistration(2, viewModelState);
                LoadState stateValue;
                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    stateValue = viewModelState.getValue();
                } else {
                    stateValue = null;
                }
                LoadState noDataState = LoadState.NO_DATA;
                // A null state counts as having data, since null is not NO_DATA.
                hasData = stateValue != noDataState;
                noData = stateValue == noDataState;
                if (stateFlags != 0L) {
                    if (hasData) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xe4L) != 0L) {
                    if (noData) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0xc4L) != 0L) {
                    dirtyFlags |= noData ? 134217728L : 67108864L;
                }
                // Example: state NO_DATA gives 0 (VISIBLE) for the secondary button and subtitle,
                // and any other value, including null, gives 8 (GONE).
                if ((dirtyFlags & 0xc4L) != 0L && !noData) {
                    noDataVisibility = 8;
                } else {
                    noDataVisibility = 0;
                }
            } else {
                noData = false;
                noDataVisibility = 0;
                hasData = false;
            }
        } else {
            noData = false;
            summaryValue = null;
            noDataVisibility = 0;
            headerValue = null;
            hasData = false;
        }
        boolean loggedInWithData;
        boolean semiSecure;
        // 0x2902000 tests branch bits set above (has data, not NO_DATA, loading, not loading), so
        // this block runs when the state or loading blocks ran.
        if ((dirtyFlags & 0x2902000L) != 0L) {
            if ((dirtyFlags & 0x100000L) != 0L) {
                // notLoggedIn is recomputed here because the login block above runs only for 0xa0
                // changes, while a state change also needs it.
                notLoggedIn = presenter == LoginState.NOT_LOGGED_IN;
                if ((dirtyFlags & 0xa0L) != 0L) {
                    if (notLoggedIn) {
                        dirtyFlags |= 0x20800L;
                    } else {
                        dirtyFlags |= 0x10400L;
                    }
                }
            }
            // The 0x2000000 bit was set only when the state is not NO_DATA.
            loggedInWithData = (dirtyFlags & 0x2000000L) != 0L && presenter != LoginState.NOT_LOGGED_IN;
            if ((dirtyFlags & 0x802000L) != 0L) {
                semiSecure = LoginState.SEMI_SECURE.equals(presenter);
            } else {
                semiSecure = false;
            }
        } else {
            semiSecure = false;
            loggedInWithData = false;
        }
        boolean semiSecureNotLoading;
        if ((dirtyFlags & 0xb0L) != 0L) {
            // semiSecureNotLoading holds when the presenter is SEMI_SECURE and loading is off, and
            // after the next lines semiSecure holds only when it is SEMI_SECURE and loading is on.
            // Example: SEMI_SECURE with loading true shows the button bar and hides the right
            // side.
            semiSecureNotLoading = notLoading ? semiSecure : false;
            if (!isLoading) {
                semiSecure = false;
            }
        } else {
            semiSecure = false;
            semiSecureNotLoading = false;
        }
        long visibilityFlags = dirtyFlags & 0xe4L;
        int placeholderVisibility;
        int coordinatorVisibility;
        if (visibilityFlags != 0L) {
            // A NO_DATA state shows the placeholder even for a logged-in user, and it also hides
            // the coordinator because hasData is false.
            if (noData) {
                notLoggedIn = true;
            }
            if (!hasData) {
                loggedInWithData = false;
            }
            if (visibilityFlags != 0L) {
                dirtyFlags |= notLoggedIn ? 512L : 256L;
            }
            if ((dirtyFlags & 0xe4L) != 0L) {
                dirtyFlags |= loggedInWithData ? 536870912L : 268435456L;
            }
            // Example: presenter NOT_LOGGED_IN with a state other than NO_DATA gives placeholder
            // VISIBLE and coordinator GONE.
            placeholderVisibility = notLoggedIn ? View.VISIBLE : View.GONE;
            coordinatorVisibility = loggedInWithData ? View.VISIBLE : View.GONE;
        } else {
            coordinatorVisibility = 0;
            placeholderVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0xa0L) != 0L) {
            // When logged in, the empty, error and offline state views are shown and the fragment
            // container is hidden, and logging out reverses this; the header also gets the login
            // state.
            this.emptyState.setVisibility(loggedInVisibility);
            this.errorState.setVisibility(loggedInVisibility);
            this.offlineState.setVisibility(loggedInVisibility);
            this.fragmentContainer.setVisibility(notLoggedInVisibility);
            this.headerWithHelp.setLoginState(presenter);
        }
        if ((0xb0L & dirtyFlags) != 0L) {
            // VisibilityBindings sets each view's visibility from the boolean passed.
            VisibilityBindings.setVisibleIfTrue(this.buttonBar, semiSecure);
            VisibilityBindings.setVisibleIfTrue(this.rightSide, semiSecureNotLoading);
        }
        if ((dirtyFlags & 0xc4L) != 0L) {
            this.secondaryButton.setVisibility(noDataVisibility);
            this.subtitle.setVisibility(noDataVisibility);
        }
        if ((dirtyFlags & 0xc2L) != 0L) {
            // Passes the value read from viewModel.loading, which may be null.
            LoadingOverlays.updateLoadingOverlay(this.header, headerValue, null);
        }
        if ((dirtyFlags & 0xe4L) != 0L) {
            this.coordinator.setVisibility(coordinatorVisibility);
            this.mboundView10.setVisibility(placeholderVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0L) {
            // Hands the current summary, which may be null, to the included item binding.
            this.mboundView18.setItem(summaryValue);
        }
        if ((dirtyFlags & 0x90L) != 0L) {
            this.loadingLayout.setVisibility(loadingVisibility);
            this.tabs.setVisibility(tabsVisibility);
            this.pager.setVisibility(tabsVisibility);
        }
        // The included bindings flush their own pending changes on every pass, even when no local
        // bit was set.
        mboundView18.executePendingBindings();
        headerWithHelp.executePendingBindings();
    }
}
