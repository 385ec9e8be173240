/*
 * Home-screen binding that switches between logged-in and logged-out layouts, drives a loading
 * overlay and a no-data layout, and fills an included card image from OverviewViewModel. Three
 * setters (click listener, login state, home model) and three LiveData fields (account, show-empty
 * flag, load status) each own one dirty bit. executeBindings snapshots and clears those bits,
 * reads only the values whose bits are set, and applies them to views grouped by mask. LiveData
 * registrations are refreshed inside executeBindings, so later changes arrive through
 * onFieldChange and request another pass.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import app.text3.LinkTextUtils;
import cardinfo.CardProfile;
import io.codevo.wallet.common.view.button.WalletButton;
import io.codevo.wallet.common.view.viewpager.NonSwipeableViewPager;
import model4.LoadState;
import app.flow.LoginState;
import me.crosswall.lib.coverflow.core.PagerContainer;
import app.wallet.viewmodel2.OverviewViewModel;
import app.binding.view.LoadingOverlays;
import app.binding.view.VisibilityBindings;

public final class HomeBinding3 extends MainTabsBinding {

    /**
     * One include: the card image layout under binding slot 3 is placed into slot 10 of the
     * 23-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 11 to 22; these views carry no expressions and are only looked up.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ProductItemBinding cardImageBinding;

    public final RelativeLayout rootLayout;
    /**
     * Bits: 1 account LiveData, 2 show-empty LiveData, 4 status LiveData, 8 click listener, 16
     * login state, 32 home model, 64 invalidateAll.
     */
    public long mDirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(23);

        sIncludes.setIncludes(3, new String[] {"view_cards_operations_cardimage"}, new int[] {10}, new int[] {2131493506});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296546, 11);
        sViewsWithIds.put(2131298756, 12);
        sViewsWithIds.put(2131297054, 13);
        sViewsWithIds.put(2131298743, 14);
        sViewsWithIds.put(2131297377, 15);
        sViewsWithIds.put(2131297376, 16);
        sViewsWithIds.put(2131296429, 17);
        sViewsWithIds.put(2131297052, 18);
        sViewsWithIds.put(2131296830, 19);
        sViewsWithIds.put(2131296822, 20);
        sViewsWithIds.put(2131298767, 21);
        sViewsWithIds.put(2131297855, 22);
    }

    public HomeBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 23 slots from layout tags, the include table and the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private HomeBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views straight from the binding array in its own parameter order,
        // for example slot 1 as the CoordinatorLayout and slot 22 as the WalletButton, so any
        // change to slot numbering must be mirrored here.
        super(bindingComponent, root, (AppBarLayout) bindings[17], (ViewPager) bindings[20], (PagerContainer) bindings[19], (LinearLayout) bindings[13], (CoordinatorLayout) bindings[1], (FrameLayout) bindings[8], (TextView) bindings[16], (LinearLayout) bindings[15], (LinearLayout) bindings[9], (TextView) bindings[4], (NonSwipeableViewPager) bindings[6], (WalletButton) bindings[22], (TextView) bindings[7], (LinearLayout) bindings[2], (TabLayout) bindings[5], (Toolbar) bindings[21]);
        // invalidateAll below overwrites this with bit 64.
        this.mDirtyFlags = -1L;
        this.coordinatorLayout.setTag((Object) null);
        this.bottomLayout.setTag((Object) null);
        this.frameLayout.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.nonSwipeablePager.setTag((Object) null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        ((LinearLayout) bindings[3]).setTag((Object) null);
        this.cardImageBinding = (ProductItemBinding) bindings[10];
        if ((this.cardImageBinding != null))
            this.cardImageBinding.mContainingBinding = this;

        this.thirdLayout.setTag((Object) null);
        this.badgeText.setTag((Object) null);
        this.tabLayout.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public final boolean onChangeAccountLiveDataValue(int fieldId) {
        // Only fieldId 0, the whole-value change a LiveData reports, marks the account bit;
        // anything else is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeLoginStateLiveDataValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Sets bit 2, the bit executeBindings reads for the show-empty LiveData under
                // masks 98 and 103.
                this.mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        View.OnClickListener clickListener = this.clickListener;
        LoginState tabModel = this.tabModel;
        OverviewViewModel homeModel = this.homeModel;
        // 80 = 16 + 64: the login state changed or everything was invalidated.
        long tabModelDirtyFlags = dirtyFlags & 80L;
        boolean tabModelEqualsSemiSecure;
        int notLoggedInVisibility;
        int loggedInVisibility;

        if (tabModelDirtyFlags != 0) {
            // NOT_LOGGED_IN is compared by reference and SEMI_SECURE with equals. A null tabModel
            // counts as logged in for visibility and as not semi-secure.
            LoginState notLoggedIn = LoginState.NOT_LOGGED_IN;
            boolean tabModelEqualsNotLoggedIn = tabModel == notLoggedIn;
            boolean tabModelNotEqualsNotLoggedIn = tabModel != notLoggedIn;
            tabModelEqualsSemiSecure = LoginState.SEMI_SECURE.equals(tabModel);
            if (tabModelDirtyFlags != 0) {
                // These extra bits go only into the local copy and share no bit with the masks
                // tested below, so they do not change which views get updated.
                dirtyFlags |= tabModelEqualsNotLoggedIn ? 4096L : 2048L;
            }
            if ((dirtyFlags & 80L) != 0) {
                dirtyFlags |= tabModelNotEqualsNotLoggedIn ? 1024L : 512L;
            }
            // Example: NOT_LOGGED_IN gives notLoggedInVisibility VISIBLE and loggedInVisibility
            // GONE, so the bottom layout shows and the coordinator layout hides.
            notLoggedInVisibility = tabModelEqualsNotLoggedIn ? View.VISIBLE : View.GONE;
            loggedInVisibility = tabModelNotEqualsNotLoggedIn ? View.VISIBLE : View.GONE;
        } else {
            // These defaults never reach a view, because the views they feed are only touched
            // under the same mask 80.
            tabModelEqualsSemiSecure = false;
            loggedInVisibility = 0;
            notLoggedInVisibility = 0;
        }

        CardProfile accountValue;
        boolean showEmptyValue;
        int noDataVisibility;
        int dataVisibility;
        // 103 = 1 + 2 + 4 + 32 + 64: any LiveData bit, a new home model, or a full invalidation.
        if ((dirtyFlags & 103L) != 0) {

            // 97 = 1 + 32 + 64. Registering before reading makes slot 0 observe the current
            // account LiveData, or drop its observer when homeModel is null.
            if ((dirtyFlags & 97L) != 0) {
                MutableLiveData<CardProfile> homeModelAccountLiveData;
                if (homeModel != null) {
                    homeModelAccountLiveData = homeModel.account;
                } else {
                    homeModelAccountLiveData = null;
                }
                this.updateLiveDataRegistration(0, homeModelAccountLiveData);
                if (homeModelAccountLiveData != null) {
                    accountValue = homeModelAccountLiveData.getValue();
                } else {
                    accountValue = null;
                }
            } else {
                accountValue = null;
            }

            if ((dirtyFlags & 98L) != 0) {
                MutableLiveData<Boolean> homeModelShowEmptyLiveData;
                if (homeModel != null) {
                    homeModelShowEmptyLiveData = homeModel.showEmpty;
                } else {
                    homeModelShowEmptyLiveData = null;
                }
                this.updateLiveDataRegistration(1, homeModelShowEmptyLiveData);
                Boolean showEmpty = homeModelShowEmptyLiveData != null ? homeModelShowEmptyLiveData.getValue() : null;
                // A null LiveData or a null value counts as false.
                showEmptyValue = Boolean.TRUE.equals(showEmpty);
            } else {
                showEmptyValue = false;
            }

            // 100 = 4 + 32 + 64.
            long statusDirtyFlags = dirtyFlags & 100L;
            if (statusDirtyFlags != 0) {
                MutableLiveData<LoadState> homeModelStatusLiveData;
                if (homeModel != null) {
                    homeModelStatusLiveData = homeModel.status;
                } else {
                    homeModelStatusLiveData = null;
                }
                this.updateLiveDataRegistration(2, homeModelStatusLiveData);
                // Compared by reference; a null status or a null LiveData counts as having data.
                boolean statusEqualsNoData = (homeModelStatusLiveData != null ? homeModelStatusLiveData.getValue() : null) == LoadState.NO_DATA;
                if (statusDirtyFlags != 0) {
                    dirtyFlags |= statusEqualsNoData ? 16640L : 8320L;
                }
                // Example: NO_DATA makes noDataVisibility VISIBLE and dataVisibility GONE; any
                // other status reverses them.
                noDataVisibility = statusEqualsNoData ? View.VISIBLE : View.GONE;
                dataVisibility = statusEqualsNoData ? View.GONE : View.VISIBLE;
            } else {
                noDataVisibility = 0;
                dataVisibility = 0;
            }
        } else {
            noDataVisibility = 0;
            showEmptyValue = false;
            dataVisibility = 0;
            accountValue = null;
        }

        if ((dirtyFlags & 80L) != 0) {
            this.coordinatorLayout.setVisibility(loggedInVisibility);
            this.bottomLayout.setVisibility(notLoggedInVisibility);
            // frameLayout's visibility follows the SEMI_SECURE check through VisibilityBindings.
            VisibilityBindings.setVisibleIfTrue(this.frameLayout, tabModelEqualsSemiSecure);
        }

        // 72 = 8 + 64. The link text is re-applied from a string resource whenever the click
        // listener changes, and the current listener, possibly null, is passed along.
        if ((dirtyFlags & 72L) != 0) {
            TextView actionView = this.subtitleText;
            LinkTextUtils.setLinkText(actionView, actionView.getResources().getString(2131821927), clickListener);
        }

        // Uses the same mask as the status block, so the visibilities were computed above whenever
        // this runs.
        if ((dirtyFlags & 100L) != 0) {
            this.nonSwipeablePager.setVisibility(dataVisibility);
            this.thirdLayout.setVisibility(noDataVisibility);
            this.badgeText.setVisibility(dataVisibility);
            this.tabLayout.setVisibility(dataVisibility);
        }

        if ((dirtyFlags & 98L) != 0) {
            // The overlay is driven by the show-empty flag; the third argument is always null
            // here.
            LoadingOverlays.updateLoadingOverlay(this.rootLayout, showEmptyValue, null);
        }

        if ((dirtyFlags & 97L) != 0) {
            this.cardImageBinding.setItem(accountValue);
        }
        // Runs on every pass, even when only unrelated bits were dirty, so the child's own pending
        // changes are flushed too.
        executeBindingsOn(cardImageBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child also keeps this binding pending.
        if (cardImageBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                this.mDirtyFlags = 64;
        }
        // Also invalidates the child, so a full rebind redraws the card image.
        cardImageBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object localFieldObj, int fieldId) {
        // Local field ids match the updateLiveDataRegistration slots: 0 account, 1 show-empty
        // flag, 2 status.
        switch (localFieldId) {
            case 0 :
                MutableLiveData accountLiveData = (MutableLiveData) localFieldObj;
                return onChangeAccountLiveDataValue(fieldId);
            case 1 :
                MutableLiveData showEmptyLiveData = (MutableLiveData) localFieldObj;
                return onChangeLoginStateLiveDataValue(fieldId);
            case 2 :
                MutableLiveData statusLiveData = (MutableLiveData) localFieldObj;
                // Status changes set bit 4, which is part of masks 100 and 103.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
        }
        // Any other slot is ignored.
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the child's LiveData observers follow the same lifecycle.
        cardImageBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 8 is only in mask 72, so only the link text is re-applied.
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(95);
        this.requestRebind();
    }

    @Override
    public final void setTabModel(LoginState tabModel) {
        this.tabModel = tabModel;
        synchronized (this) {
            // Bit 16 feeds mask 80, the login visibility block.
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(188);
        this.requestRebind();
    }

    @Override
    public final void setHomeModel(OverviewViewModel homeModel) {
        this.homeModel = homeModel;
        synchronized (this) {
            // Bit 32 is in masks 97, 98, 100 and 103, so a new home model re-registers all three
            // LiveData and refreshes every view that depends on them.
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(190);
        this.requestRebind();
    }
}
