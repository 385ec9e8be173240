/*
 * Binds five inputs to a dashboard layout. A TransactionsViewModel controls which tables, tab bar
 * and divider show; a CampaignViewModel and a ShimmerAdapter fill a campaign list; an
 * AddPlateViewModel drives a loading overlay; and a LoginState switches between the logged-in and
 * logged-out views. Each setter and LiveData callback ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings takes and clears those bits, reads only the LiveData whose masks match,
 * registers observers on them, and sets visibility or data on those views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import app.viewmodel3.BaseViewModel2;
import binding.RecyclerViewBinder;
import app.binding.view.LoadingOverlays;
import campaign.CampaignViewModel;
import section.ExpandState;
import io.codevo.wallet.R;
import io.codevo.wallet.common.view.favoritebox.FavoriteBoxView;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.pay.paydashboard.models.response.campaigns.WorldPayCampaignListResponseModel;
import io.codevo.wallet.pay.paydashboard.view.LastTransactionsHeaderView;
import io.codevo.wallet.pay.paydashboard.view.PayDashboardTableContainerView;
import app.flow.LoginState;
import fuel.payment.AddPlateViewModel;
import wallet.campaign.ShimmerAdapter;
import model4.LoadState;
import transactions.TransactionsViewModel;

import java.util.List;

public final class PayDashboardBinding3 extends HomeDashboardBinding {

    /**
     * Id-to-slot table for mapBindings; the static block places 18 views found by id at slots 9 to
     * 26.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * mboundView1 and mboundView3 show when the login state is anything but NOT_LOGGED_IN, the
     * opposite of cardGridView.
     */
    public final CoordinatorLayout mboundView1;
    public final LinearLayout mboundView3;
    // Stale state flags for bindings
    public long mDirtyFlags = -1L;

    public PayDashboardBinding3(DataBindingComponent component, View view) {
        // 27 is the number of view slots mapBindings fills from the tree.
        this(component, view, ViewDataBinding.mapBindings(component, view, 27, null, sViewsWithIds));
    }

    private PayDashboardBinding3(DataBindingComponent component, View view, Object[] bindings) {
        // The superclass takes 21 views picked by slot, and each cast throws ClassCastException if
        // the layout puts another view type in that slot.
        super(component, view, (AppBarLayout) bindings[10], (AppCompatTextView) bindings[19], (CollapsingToolbarLayout) bindings[11], (TextView) bindings[13], (FrameLayout) bindings[14], (TextView) bindings[15], (CardView) bindings[23], (NestedScrollView) bindings[16], (FrameLayout) bindings[8], (CardView) bindings[24], (FavoriteBoxView) bindings[22], (FavoriteBoxView) bindings[21], (RecyclerView) bindings[3], (RelativeLayout) bindings[0], (LinearLayout) bindings[4], (Toolbar) bindings[12], (WalletTabLayout) bindings[26], (PayDashboardTableContainerView) bindings[7], (PayDashboardTableContainerView) bindings[6], (LastTransactionsHeaderView) bindings[25], (View) bindings[5]);
        // unbound views are only type-checked
        ImageView logo = (ImageView) bindings[9];
        AppCompatTextView myCards = (AppCompatTextView) bindings[18];
        AppCompatTextView payCard = (AppCompatTextView) bindings[20];
        LinearLayout tableFrame = (LinearLayout) bindings[17];
        this.mboundView1 = (CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[2];
        this.mboundView3.setTag(null);
        this.buttons.setTag(null);
        this.cardGridView.setTag(null);
        this.divider.setTag(null);
        this.emptyState.setTag(null);
        this.list.setTag(null);
        this.tableFirst.setTag(null);
        this.tableSecond.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(view);
        // invalidateAll() sets 4096, which is in every mask in f(), so the first pass applies every view.
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.ivLogo, 9);
        sViewsWithIds.put(R.id.appbar, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.toolbar_title, 12);
        sViewsWithIds.put(R.id.tab_layout_home_titles, 13);
        sViewsWithIds.put(R.id.tab_layout_title_container, 14);
        sViewsWithIds.put(R.id.tab_title, 15);
        sViewsWithIds.put(R.id.nestedScrollView, 16);
        sViewsWithIds.put(R.id.home_table_frame, 17);
        sViewsWithIds.put(R.id.myCards, 18);
        sViewsWithIds.put(R.id.topupCard, 19);
        sViewsWithIds.put(R.id.payCard, 20);
        sViewsWithIds.put(R.id.planCard, 21);
        sViewsWithIds.put(R.id.valetCard, 22);
        sViewsWithIds.put(R.id.cards, 23);
        sViewsWithIds.put(R.id.cardBookmark, 24);
        sViewsWithIds.put(R.id.collectionCardContainer, 25);
        sViewsWithIds.put(R.id.preCollectionCardContainer, 26);
    }

    @Override
    public final void setTabs(TransactionsViewModel Tabs) {
        // Bit 128 is in the masks of all four tab-driven views (4225, 4232, 4256 and 4288), so a
        // new TransactionsViewModel re-reads its four LiveData and reapplies each of their
        // visibilities.
        this.transactionsViewModel = Tabs;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        notifyPropertyChanged(114);
        requestRebind();
    }

    @Override
    public final void setProfile(ShimmerAdapter Profile) {
        // Bit 256 is only in mask 4870, so a new adapter rebinds the campaign list and nothing
        // else.
        this.shimmerAdapter = Profile;
        synchronized (this) {
            this.mDirtyFlags |= 256L;
        }
        notifyPropertyChanged(134);
        requestRebind();
    }

    @Override
    public final void setHeader(CampaignViewModel Header) {
        // Bit 512 is also only in mask 4870, because the header supplies both the load state and
        // the campaign list LiveData that the list binds to.
        this.campaignViewModel = Header;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final void setBalance(AddPlateViewModel Balance) {
        // Bit 1024 is only in mask 5136, which drives the loading overlay on emptyState.
        this.addPlateViewModel = Balance;
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        notifyPropertyChanged(90);
        requestRebind();
    }

    @Override
    public final void setSummary(LoginState Summary) {
        // Bit 2048 is only in mask 6144, which drives the three login-dependent visibilities. The
        // login state is a plain value, not LiveData, so these views follow it only when this
        // setter is called.
        this.loginState = Summary;
        synchronized (this) {
            this.mDirtyFlags |= 2048L;
        }
        notifyPropertyChanged(188);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object object, int changeType) {
        switch (fieldId) {
            case 0: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeHeaderVisibleLiveData(changeType);
            }
            case 1: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeSectionLiveData(changeType);
            }
            case 2: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeCampaignLiveData(changeType);
            }
            case 3: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeTableVisibleLiveData(changeType);
            }
            case 4: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeSummaryFlagLiveData(changeType);
            }
            case 5: {
                MutableLiveData liveData = (MutableLiveData) object;
                return onChangeSummaryVisibleLiveData(changeType);
            }
            case 6: {
                MutableLiveData liveData = (MutableLiveData) object;
                // Only change type 0 marks bit 64, which appears only in the divider's mask 4288.
                if (changeType == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64L;
                    }
                    return true;
                }
                return false;
            }
            default:
                break;
        }
        return false;
    }

    /**
     * Gets the change type for slot 1, the campaign load state. Type 0 sets bit 2, which is in
     * mask 4870, so the list rebinds.
     */
    public final boolean onChangeSectionLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, the campaign list: type 0 sets bit 4, which is also in mask 4870.
     */
    public final boolean onChangeCampaignLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, the balance loading flag: type 0 sets bit 16, which is in mask 5136 for the
     * emptyState overlay.
     */
    public final boolean onChangeSummaryFlagLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, collapsibleVisible: type 0 sets bit 1, which is in mask 4225 for the buttons
     * visibility.
     */
    public final boolean onChangeHeaderVisibleLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, secondTabVisible: type 0 sets bit 32, which is in mask 4256 for tableFirst.
     */
    public final boolean onChangeSummaryVisibleLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, firstTabVisible: type 0 sets bit 8, which is in mask 4232 for tableSecond.
     */
    public final boolean onChangeTableVisibleLiveData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This sets only bit 4096, which every view mask contains, so the next pass reapplies
            // everything even though the per-source bits are gone.
            this.mDirtyFlags = 4096;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading the flags and zeroing them under one lock means a change during the pass sets
        // fresh bits for the next pass instead of being cleared by this one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TransactionsViewModel tabs = this.transactionsViewModel;
        ShimmerAdapter profile = this.shimmerAdapter;
        CampaignViewModel header = this.campaignViewModel;
        BaseViewModel2 balance = this.addPlateViewModel;
        LoginState summary = this.loginState;
        int tableFirstVisible;
        int buttonsVisible;
        int tableSecondVisible;
        int dividerVisible;
        // 4329 = 1 + 8 + 32 + 64 + 128 + 4096, every bit that affects a tab-driven view. When none
        // is set, the four visibilities stay 0 and are not applied, since their updates below use
        // narrower masks inside this one.
        if ((dirtyFlags & 4329) != 0) {
            // 4225 = 1 + 128 + 4096: a collapsibleVisible change, new tabs, or a full rebind.
            long headerVisibleFlags = dirtyFlags & 4225;
            if (headerVisibleFlags != 0) {
                MutableLiveData<Boolean> headerVisibleLiveData = null;
                if (tabs != null) {
                    headerVisibleLiveData = tabs.collapsibleVisible;
                }
                updateLiveDataRegistration(0, headerVisibleLiveData);
                // safeUnbox turns a null value into false, and so does a missing view model or
                // LiveData, so the tab bar stays hidden until collapsibleVisible is true.
                boolean headerVisible = ViewDataBinding.safeUnbox(headerVisibleLiveData != null ? headerVisibleLiveData.getValue() : null);
                if (headerVisibleFlags != 0) {
                    dirtyFlags |= headerVisible ? 4194304 : 2097152;
                }
                // 0 is View.VISIBLE and 8 is View.GONE. For example, collapsibleVisible false
                // gives the tab bar (buttons) GONE.
                tableFirstVisible = headerVisible ? View.VISIBLE : View.GONE;
            } else {
                tableFirstVisible = 0;
            }
            // 4232 = 8 + 128 + 4096; this result is applied to tableSecond below.
            long tableVisibleFlags = dirtyFlags & 4232;
            if (tableVisibleFlags != 0) {
                MutableLiveData<Boolean> tableVisibleLiveData = null;
                if (tabs != null) {
                    tableVisibleLiveData = tabs.firstTabVisible;
                }
                updateLiveDataRegistration(3, tableVisibleLiveData);
                boolean tableVisible = ViewDataBinding.safeUnbox(tableVisibleLiveData != null ? tableVisibleLiveData.getValue() : null);
                if (tableVisibleFlags != 0) {
                    dirtyFlags |= tableVisible ? 16777216 : 8388608;
                }
                // For example, firstTabVisible true gives 0 and tableSecond becomes VISIBLE, while
                // false or null gives 8, which is GONE.
                buttonsVisible = tableVisible ? View.VISIBLE : View.GONE;
            } else {
                buttonsVisible = 0;
            }
            // 4256 = 32 + 128 + 4096; this result is applied to tableFirst below.
            long summaryVisibleFlags = dirtyFlags & 4256;
            if (summaryVisibleFlags != 0) {
                MutableLiveData<Boolean> summaryVisibleLiveData = null;
                if (tabs != null) {
                    summaryVisibleLiveData = tabs.secondTabVisible;
                }
                updateLiveDataRegistration(5, summaryVisibleLiveData);
                boolean summaryVisible = ViewDataBinding.safeUnbox(summaryVisibleLiveData != null ? summaryVisibleLiveData.getValue() : null);
                if (summaryVisibleFlags != 0) {
                    dirtyFlags |= summaryVisible ? 16384 : 8192;
                }
                tableSecondVisible = summaryVisible ? View.VISIBLE : View.GONE;
            } else {
                tableSecondVisible = 0;
            }
            // 4288 = 64 + 128 + 4096.
            long sectionFlags = dirtyFlags & 4288;
            if (sectionFlags != 0) {
                MutableLiveData<ExpandState> sectionLiveData = null;
                if (tabs != null) {
                    sectionLiveData = tabs.sectionState;
                }
                updateLiveDataRegistration(6, sectionLiveData);
                // Only EXPANDED shows the divider; any other state, a null value or a missing view
                // model hides it.
                boolean expanded = (sectionLiveData != null ? sectionLiveData.getValue() : null) == ExpandState.EXPANDED;
                if (sectionFlags != 0) {
                    dirtyFlags |= expanded ? 1048576 : 524288;
                }
                dividerVisible = expanded ? View.VISIBLE : View.GONE;
            } else {
                dividerVisible = 0;
            }
        } else {
            dividerVisible = 0;
            tableFirstVisible = 0;
            buttonsVisible = 0;
            tableSecondVisible = 0;
        }
        LoadState loadState;
        List campaignList;
        // 4870 = 2 + 4 + 256 + 512 + 4096. Both header LiveData are registered together because
        // the list binding needs both values.
        if ((dirtyFlags & 4870) != 0) {
            MutableLiveData<LoadState> loadStateLiveData;
            MutableLiveData<WorldPayCampaignListResponseModel> campaignLiveData;
            if (header != null) {
                loadStateLiveData = header.loadingState;
                campaignLiveData = header.campaignList;
            } else {
                campaignLiveData = null;
                loadStateLiveData = null;
            }
            updateLiveDataRegistration(1, loadStateLiveData);
            updateLiveDataRegistration(2, campaignLiveData);
            loadState = loadStateLiveData != null ? loadStateLiveData.getValue() : null;
            WorldPayCampaignListResponseModel campaigns = campaignLiveData != null ? campaignLiveData.getValue() : null;
            // A null response leaves campaignList null instead of calling getAllCampaignList.
            campaignList = campaigns != null ? campaigns.getAllCampaignList() : null;
        } else {
            campaignList = null;
            loadState = null;
        }
        Boolean summaryFlag;
        // 5136 = 16 + 1024 + 4096.
        if ((dirtyFlags & 5136) != 0) {
            MutableLiveData<Boolean> summaryFlagLiveData = null;
            if (balance != null) {
                summaryFlagLiveData = balance.loading;
            }
            updateLiveDataRegistration(4, summaryFlagLiveData);
            summaryFlag = summaryFlagLiveData != null ? summaryFlagLiveData.getValue() : null;
        } else {
            summaryFlag = null;
        }
        // 6144 = 2048 + 4096: the login views change only on a new login state or a full rebind.
        long loginFlags = dirtyFlags & 6144;
        int isNotLoginInvisibelVisible;
        int isLoginVisibleInvisibele;
        int isNotLogin;
        if (loginFlags != 0) {
            // Worked cases: NOT_LOGGED_IN makes cardGridView VISIBLE and hides mboundView1 and
            // mboundView3. Any other value, null included, does the reverse, because both == and
            // equals treat null as different from NOT_LOGGED_IN.
            LoginState notLoggedIn = LoginState.NOT_LOGGED_IN;
            boolean isLogout = summary == notLoggedIn;
            boolean equalsNotLoggedIn = notLoggedIn.equals(summary);
            boolean isLogin = summary != notLoggedIn;
            if (loginFlags != 0) {
                dirtyFlags |= isLogout ? 262144 : 131072;
            }
            if ((dirtyFlags & 6144) != 0) {
                dirtyFlags |= isLogin ? 65536 : 32768;
            }
            isNotLoginInvisibelVisible = isLogout ? View.VISIBLE : View.GONE;
            boolean notEqualsNotLoggedIn = !equalsNotLoggedIn;
            isLoginVisibleInvisibele = isLogin ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 6144) != 0) {
                dirtyFlags |= notEqualsNotLoggedIn ? 67108864 : 33554432;
            }
            isNotLogin = notEqualsNotLoggedIn ? View.VISIBLE : View.GONE;
        } else {
            isNotLogin = 0;
            isLoginVisibleInvisibele = 0;
            isNotLoginInvisibelVisible = 0;
        }

        if ((dirtyFlags & 6144) != 0) {
            this.mboundView1.setVisibility(isNotLogin);
            this.mboundView3.setVisibility(isLoginVisibleInvisibele);
            this.cardGridView.setVisibility(isNotLoginInvisibelVisible);
        }
        if ((dirtyFlags & 4870) != 0) {
            // The ShimmerAdapter, the campaign list from the response and the load state go to
            // RecyclerViewBinder together, so any of the five bits in 4870 refreshes all three.
            RecyclerViewBinder.bind(this.list, profile, campaignList, loadState);
        }
        if ((dirtyFlags & 5136) != 0) {
            // The overlay on emptyState follows the balance view model's loading LiveData, read in
            // this pass only when a bit in 5136 is set.
            LoadingOverlays.updateLoadingOverlay(this.emptyState, summaryFlag, null);
        }
        // The card table (tab "C", firstTabVisible) is tableSecond and the account table (tab "A",
        // secondTabVisible) is tableFirst, as WorldPayHomeFragment fills them; the tab bar in
        // buttons shows while the section is collapsible.
        if ((dirtyFlags & 4232) != 0) {
            this.tableSecond.setVisibility(buttonsVisible);
        }
        if ((dirtyFlags & 4225) != 0) {
            this.buttons.setVisibility(tableFirstVisible);
        }
        if ((dirtyFlags & 4256) != 0) {
            this.tableFirst.setVisibility(tableSecondVisible);
        }
        if ((dirtyFlags & 4288) != 0) {
            this.divider.setVisibility(dividerVisible);
        }
    }
}
