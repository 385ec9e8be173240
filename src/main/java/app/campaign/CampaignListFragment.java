/*
 * Shows campaigns in a RecyclerView and gets them from CampaignListViewModel.loadCampaigns,
 * building each HomeSearchRequest from the session's tab list, the last known location, the
 * keyword and the host HomeViewModel's filters. onCreate gets the view models, picks the campaign
 * filter from the tab at tabPosition and registers observers on load state, filter results,
 * emptiness and totals. onCreateView then inflates the binding, builds the adapter and layout
 * manager and attaches the scroll listeners. Several observers registered in onCreate write to
 * adapter, which onCreateView creates, so they rely on firing only after the view exists.
 * onBecameVisible starts the location permission flow, and a denied permission result and the
 * location update, timeout and resolution callbacks each call requestCampaigns.
 */
package app.campaign;

import app.actions.CampaignViewHolder;
import app.actions.NoOpAnimatorListener;
import inflate.BindingInflater;
import app.binding.amount.PaymentUtils;
import app.campaign.list.CampaignListAdapter;
import app.campaign.list.InfiniteScrollListener;
import app.campaign.list.ListState;
import app.campaign.list.ListType;
import app.databinding.RecyclerBinding5;
import app.flow.LoginState;
import app.home.viewmodel.CampaignListViewModel;
import app.home.viewmodel.CampaignSubmitter;
import app.home.viewmodel.CampaignViewModel;
import app.home.viewmodel.HomeViewModel;
import app.ixdalia.UiUtils;
import app.state.HomeState;
import app.state.LoadingCounter;
import app.state.SessionManager;
import app.tabs2.TabAnimationListener;
import app.tasks2.DimensionUtils;
import app.telemetry.DispatchCallback;
import app.ui.common.RefreshCallback;
import app.util5.CommonUtilities;
import app.wallet.navigation.TagManagerTracker;
import easing.EaseType;
import easing.EasingInterpolator;
import model4.LoadState;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.google.android.gms.common.api.ResolvableApiException;

import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.DialogUtils;
import io.codevo.wallet.common.util.PermissionUtil;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.home.activity.ContentDetailCampListActivity;
import io.codevo.wallet.model.home.Campaign;
import io.codevo.wallet.model.home.CampaignTab;
import io.codevo.wallet.model.home.CampaignTabItem;
import io.codevo.wallet.model.home.request.HomeSearchRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class CampaignListFragment extends NavigableFragment {
    /**
     * Fragment-scoped view model that runs the loads; onCreate sets its campaignFilter and
     * includeInactive, and its loadState, isLoading, emptyState and totalCount LiveData drive the
     * observers below.
     */
    public CampaignListViewModel campaignViewModel;
    public CampaignListAdapter adapter;
    public CampaignCardCallback itemCallback;
    /**
     * Null until onCreateView inflates it; scrollToTop checks for that, while onActivityResult
     * reads its recyclerView directly.
     */
    public RecyclerBinding5 binding;
    /**
     * Taken from the activity through UiUtils.obtainViewModel; it adds its filters to each request
     * and receives restaurantType after a first page loads.
     */
    public HomeViewModel hostViewModel;
    public CampaignSubmitter promotionViewModel;
    /**
     * Starts true so the first onBecameVisible runs the permission and load path; onHiddenChanged
     * sets it to the opposite of hidden and onBecameVisible clears it after acting.
     */
    public boolean shouldRefresh = true;
    /**
     * When non-null it is cast to GeofenceFragment.ScrollStateCallback in the totalCount observer
     * and in onScrolled, so any other implementation throws ClassCastException there.
     */
    public GeofenceFragment.ScrollStateListener scrollStateListener;
    /**
     * Copied into the adapter in onCreateView, so it must be set before the view is created.
     */
    public WalletTabLayout.TabSelectionListener tabClickListener;
    public String filterTitle;
    /**
     * Checked against ALL, RESTAURANT and PREVIEW for the login-change reload, passed to the
     * adapter as filterType, and ALL enables the HomeState reload in onBecameVisible.
     */
    public CampaignTab category;
    public CampaignViewModel filterViewModel;
    /**
     * Index into SessionManager's cardList; it selects the tab whose type sets the filter in
     * onCreate and whose index goes into each request.
     */
    public Integer tabPosition;
    /**
     * Sent as the content code when a content list reloads on a login change.
     */
    public String filterKey;
    /**
     * CONTENT_LIST enables the login-change reload and the empty-result alert; the value also
     * becomes the adapter's contentType.
     */
    public ListType listType;
    /**
     * Sent as the content index when a content list reloads on a login change.
     */
    public Integer campaignId;
    /**
     * Sent as the request's order type when non-empty.
     */
    public String keyword;
    /**
     * Static, so it is shared by every instance for the life of the process; once true,
     * onBecameVisible skips the permission flow and loads at once.
     */
    public static boolean rationaleShown;
    /**
     * Registered on the login state in onCreateView; it ignores the value and reloads only a
     * CONTENT_LIST whose category is ALL, RESTAURANT or PREVIEW, using campaignId and filterKey.
     */
    public final Observer<Object> campaignListObserver = new Observer<Object>() {
        @Override
        public final void onChanged(Object value) {
            List<CampaignTab> contentTabs = Arrays.asList(CampaignTab.ALL, CampaignTab.RESTAURANT, CampaignTab.PREVIEW);
            CampaignListFragment fragment = CampaignListFragment.this;
            if (contentTabs.contains(fragment.category) && fragment.listType == ListType.CONTENT_LIST) {
                HomeSearchRequest homeSearchRequest = new HomeSearchRequest();
                homeSearchRequest.setContentIndex(fragment.campaignId);
                homeSearchRequest.setContentCode(fragment.filterKey);
                SessionManager sessionManager = SessionManager.getInstance(fragment.getContext());
                CampaignTab category = fragment.category;
                List<CampaignTabItem> list = sessionManager.cardList;
                // Stays -1 when cardList is empty or no item has the category's tab type, and the
                // tab index then falls back to 0. Example: with cardList items ALL (index 0) and
                // RESTAURANT (index 3), category RESTAURANT sends 3 and category PREVIEW sends 0.
                int i = -1;
                if (PaymentUtils.isNotEmpty(list)) {
                    Iterator<CampaignTabItem> it = list.iterator();
                    while (it.hasNext()) {
                        CampaignTabItem next = it.next();
                        // The first item with a matching tab type wins; later items of the same
                        // type are never read.
                        if (next.getTabType() == category) {
                            i = next.getIndex();
                            break;
                        }
                    }
                }
                homeSearchRequest.setTabIndex(i == -1 ? 0 : i);
                fragment.campaignViewModel.loadCampaigns(homeSearchRequest, false);
            }
        }
    };
    /**
     * Attached to LoadingCounter's loadingState only when an empty content list arrives while
     * loads are still counted active; it waits for the value false before showing the alert.
     */
    public final Observer<Object> noCampaignObserver = new Observer<Object>() {
        @Override
        public final void onChanged(Object value) {
            // True means loading is still reported, so the observer stays attached and keeps
            // waiting.
            if (!((Boolean) value)) {
                LiveData<?> loadingState = LoadingCounter.getInstance().loadingState;
                CampaignListFragment fragment = CampaignListFragment.this;
                // Detached before the alert opens so a later false value cannot show a second one.
                loadingState.removeObserver(fragment.noCampaignObserver);
                DialogUtils.showAlertDialog(fragment.getContext(), "Kampanya bulunamamıştır.",
                        new ContentListDismissAction(fragment));
            }
        }
    };

    /**
     * Builds the full search request for the current tab and loads it; the permission, visibility
     * and location callbacks below all call it.
     */
    public void requestCampaigns() {
        HomeSearchRequest homeSearchRequest = new HomeSearchRequest();
        // With an empty cardList the request keeps its default tab index; otherwise the item at
        // tabPosition supplies it.
        if (PaymentUtils.isNotEmpty(SessionManager.getInstance(getContext()).cardList)) {
            homeSearchRequest.setTabIndex(SessionManager.getInstance(getContext()).cardList.get(this.tabPosition).getIndex());
        }
        // Each request forces a fetch and asks for the content list as well.
        homeSearchRequest.enableForceFetch();
        homeSearchRequest.setWithContentList(true);
        // Location is added only when cardList is non-empty and the session holds a last location,
        // and only then is the radius reset to 1.0.
        if (PaymentUtils.isNotEmpty(SessionManager.getInstance(getContext()).cardList)) {
            Location lastLocation = SessionManager.getInstance(getContext()).lastLocation;
            if (lastLocation != null) {
                homeSearchRequest.setLatitude(lastLocation.getLatitude());
                homeSearchRequest.setLongitude(lastLocation.getLongitude());
                homeSearchRequest.resetRadius(1.0d);
            }
        }
        String keyword = this.keyword;
        if (CommonUtilities.isNotEmpty(keyword)) {
            homeSearchRequest.setOrderType(this.keyword);
        }
        HomeViewModel hostViewModel = this.hostViewModel;
        // Runs after every field set above, so any value it sets replaces the one set here.
        if (hostViewModel != null) {
            hostViewModel.fillSearchRequest(homeSearchRequest);
        }
        this.campaignViewModel.loadCampaigns(homeSearchRequest, false);
    }

    /**
     * Brings the list to the top, jumping close first so the animated part stays short: from item
     * 80 it jumps to 15 and then smooth-scrolls over 15 items. callback runs after the scroll
     * settles when the list could still scroll down, and at once otherwise; onCreateView passes
     * null.
     */
    public void scrollToTop(RefreshCallback callback) {
        RecyclerBinding5 recyclerBinding5 = this.binding;
        if (recyclerBinding5 == null || recyclerBinding5.recyclerView == null) {
            return;
        }
        // The cast holds because onCreateView installs a LinearLayoutManager subclass.
        if (((LinearLayoutManager) this.binding.recyclerView.getLayoutManager()).findLastVisibleItemPosition() > 15) {
            this.binding.recyclerView.scrollToPosition(15);
        }
        if (this.binding.recyclerView.canScrollVertically(1)) {
            this.binding.recyclerView.smoothScrollToPosition(0);
            // ScrollSettleListener calls callback on the first scroll state other than settling
            // and then removes itself.
            this.binding.recyclerView.addOnScrollListener(new ScrollSettleListener(callback));
            return;
        }
        this.binding.recyclerView.smoothScrollToPosition(0);
        // callback may be null, as the call from onCreateView shows.
        if (callback != null) {
            callback.onRefresh();
        }
    }

    /**
     * Acts only for request 100 with RESULT_OK. The position extra must be present, because
     * it is unboxed. If the holder at that position is not a CampaignViewHolder, nothing changes,
     * and that includes the adapter's data.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // The position picks the card to update and campaign is the data that card is rebound
            // to below.
            int intValue = (Integer) data.getSerializableExtra("CAMPAIGN_ITEM_VH_POSITION");
            Campaign campaign = (Campaign) data.getSerializableExtra("campaign_item");
            // Returns null when no holder is laid out at that position, which the instanceof check
            // treats as no match.
            RecyclerView.ViewHolder viewHolder = this.binding.recyclerView.findViewHolderForAdapterPosition(intValue);
            if (viewHolder instanceof CampaignViewHolder) {
                CampaignViewHolder campaignViewHolder = (CampaignViewHolder) viewHolder;
                // Handed, with itemCallback, to the NoOpAnimatorListener on the container's
                // animation.
                CampaignViewHolder.CampaignTransition transitionHelper = campaignViewHolder.transitionHelper;
                Context context = getContext();
                CampaignCardCallback campaignCardCallback = this.itemCallback;
                CampaignViewHolder owner = campaignViewHolder;
                View view = owner.iconView;
                if (view != null) {
                    View iconContainer = owner.iconContainer;
                    // The slide runs only when both views are VISIBLE. Each view is first
                    // moved to a start position, then animated back. The icon view starts with its
                    // right edge on the card's right edge and 25dp plus its width down, then moves
                    // right and up by its own width over 400ms. With a 40px icon it goes from
                    // (cardRight - 40, 25dp + 40) to (cardRight, 25dp). The container starts 8dp
                    // past the card edge at y = 25dp and slides left by its own width after a
                    // 160ms delay.
                    if (iconContainer != null && view.getVisibility() == View.VISIBLE && iconContainer.getVisibility() == View.VISIBLE) {
                        // Place the icons at the card's edge, then slide them back in
                        View section = owner.cardView;
                        float cardRight = section.getX() + section.getWidth();
                        float x = DimensionUtils.dpToPx(context, 8.0f) + cardRight;
                        float dpToPx = DimensionUtils.dpToPx(context, 25.0f);
                        iconContainer.setX(x);
                        iconContainer.setY(dpToPx);
                        float x2 = section.getX() + section.getWidth();
                        View view3 = owner.iconView;
                        float width = x2 - view3.getWidth();
                        float dpToPx2 = DimensionUtils.dpToPx(context, 25.0f) + view3.getWidth();
                        view3.setX(width);
                        view3.setY(dpToPx2);
                        // The targets are computed from the start positions set just above, so
                        // those setX and setY calls must come first.
                        ObjectAnimator imageScaleDown = ObjectAnimator.ofPropertyValuesHolder(view3,
                                PropertyValuesHolder.ofFloat("x", view3.getX() + view3.getWidth()),
                                PropertyValuesHolder.ofFloat("y", view3.getY() - view3.getWidth()));
                        imageScaleDown.setDuration(400L);
                        EaseType easeType = EaseType.EaseInOutQuint;
                        imageScaleDown.setInterpolator(new EasingInterpolator(easeType));
                        imageScaleDown.start();
                        ObjectAnimator objectAnimator2 = ObjectAnimator.ofPropertyValuesHolder(iconContainer,
                                PropertyValuesHolder.ofFloat("x", iconContainer.getX() - iconContainer.getWidth()));
                        objectAnimator2.setDuration(400L);
                        objectAnimator2.setStartDelay(160L);
                        objectAnimator2.setInterpolator(new EasingInterpolator(easeType));
                        // The listener sits on the container's animator, which ends last at 560ms
                        // (160ms delay plus 400ms) against the icon's 400ms.
                        objectAnimator2.addListener(new NoOpAnimatorListener(transitionHelper, campaignCardCallback));
                        objectAnimator2.start();
                    }
                }
                // Reset whether or not the slide ran.
                campaignViewHolder.expanded = false;
                CampaignListAdapter adapter = (CampaignListAdapter) this.binding.recyclerView.getAdapter();
                // The adapter position goes through getDataIndex before it indexes adapter.items.
                int dataIndex = adapter.getDataIndex(intValue);
                adapter.items.set(dataIndex, campaign);
                // Rebinding after the set keeps the holder and adapter.items on the same returned
                // campaign.
                campaignViewHolder.bind(campaign);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to this fragment, unlike hostViewModel, which comes from the activity.
        this.campaignViewModel = new ViewModelProvider(this).get(CampaignListViewModel.class);
        this.filterViewModel = new ViewModelProvider(this).get(CampaignViewModel.class);
        this.promotionViewModel = new ViewModelProvider(this).get(CampaignSubmitter.class);
        this.hostViewModel = (HomeViewModel) UiUtils.obtainViewModel(getActivity(), HomeViewModel.class);
        List<CampaignTabItem> list = SessionManager.getInstance(getContext()).cardList;
        // Without a tab position or a card list the filter is ALL with inactive campaigns
        // excluded.
        if (this.tabPosition != null && list != null) {
            CampaignTabItem campaignTabItem = list.get(this.tabPosition);
            // A null entry at the position gets the same default.
            if (campaignTabItem == null) {
                this.campaignViewModel.campaignFilter = CampaignTab.ALL;
                this.campaignViewModel.includeInactive = false;
            } else {
                this.campaignViewModel.campaignFilter = campaignTabItem.getTabType();
                // Inactive campaigns are included only for the CORPORATE_CAMPAIGNS tab.
                this.campaignViewModel.includeInactive = campaignTabItem.getTabType() == CampaignTab.CORPORATE_CAMPAIGNS;
            }
        } else {
            this.campaignViewModel.campaignFilter = CampaignTab.ALL;
            this.campaignViewModel.includeInactive = false;
        }
        // Acts only when a load reaches READY on the first page (pageIndex 0), so later pages
        // leave the tab hint and restaurantType alone.
        this.campaignViewModel.loadState.observe(this, new Observer<Object>() {
            @Override
            public final void onChanged(Object value) {
                if ((LoadState) value == LoadState.READY) {
                    CampaignListFragment fragment = CampaignListFragment.this;
                    if (fragment.campaignViewModel.pageIndex.intValue() == 0) {
                        CampaignListAdapter listAdapter = fragment.adapter;
                        if (listAdapter != null) {
                            WalletTabLayout tabLayout = listAdapter.tabLayout;
                            // The hint plays only when the tab strip can still scroll to the
                            // right.
                            if (tabLayout != null && tabLayout.canScrollHorizontally(1)) {
                                SessionManager sessionManager = SessionManager.getInstance(tabLayout.getContext());
                                LiveData loginState = SessionManager.loginStateLiveData;
                                // Secure and non-secure sessions keep separate "hint shown" flags
                                String hintShownKey = loginState.getValue() != LoginState.LOGGED_IN && loginState.getValue() != LoginState.SEMI_SECURE
                                        ? "PK_TAB_ANIMATION" : "PK_TAB_ANIMATION_SECURE";
                                // The flag defaults to false and this code only reads it, so the
                                // hint plays on each first-page load until true is stored under
                                // that key.
                                if (!PreferenceManager.getDefaultSharedPreferences(sessionManager.appContext).getBoolean(hintShownKey, false)) {
                                    // Nudge the tab strip to show that it scrolls, then bounce back
                                    ObjectAnimator imageBounceBackX = ObjectAnimator.ofInt(tabLayout, "scrollX", 0);
                                    imageBounceBackX.setStartDelay(200L);
                                    imageBounceBackX.setDuration(200L);
                                    // Scrolls the strip to 90px over 300ms after a 200ms delay;
                                    // TabAnimationListener receives the back animator, which
                                    // returns to 0 over 200ms after its own 200ms delay.
                                    ObjectAnimator imageAnimator = ObjectAnimator.ofInt(tabLayout, "scrollX", 90);
                                    imageAnimator.setStartDelay(200L);
                                    imageAnimator.setDuration(300L);
                                    imageAnimator.start();
                                    imageAnimator.addListener(new TabAnimationListener(tabLayout, imageBounceBackX));
                                }
                            }
                        }
                        // Runs only when filtersApplied holds false; null or true leaves
                        // restaurantType unchanged.
                        if (fragment.hostViewModel.filtersApplied.getValue() != null && !fragment.hostViewModel.filtersApplied.getValue().booleanValue()) {
                            CampaignTab campaignType;
                            // && binds tighter than ||, so the middle branch runs only for a
                            // RESTAURANT or ALL tab with exactly one campaign, and then the type
                            // is the tab's only when that campaign's subtype is 2. Otherwise the
                            // tab's type is kept only when no campaigns came back. Examples:
                            // RESTAURANT with one subtype-2 campaign gives RESTAURANT, ALL with
                            // three campaigns gives null, CORPORATE_CAMPAIGNS with none gives
                            // CORPORATE_CAMPAIGNS.
                            if (SessionManager.getInstance(fragment.getContext()).cardList.get(fragment.tabPosition).getTabType()
                                    != CampaignTab.RESTAURANT
                                    && SessionManager.getInstance(fragment.getContext()).cardList.get(fragment.tabPosition).getTabType()
                                    != CampaignTab.ALL || fragment.campaignViewModel.campaigns.get().size() != 1) {
                                if (fragment.campaignViewModel.campaigns.get().size() == 0) {
                                    campaignType = SessionManager.getInstance(fragment.getContext()).cardList.get(fragment.tabPosition).getTabType();
                                } else {
                                    campaignType = null;
                                }
                            } else if (fragment.campaignViewModel.campaigns.get().get(0).getCampaignSubType().intValue() == 2) {
                                campaignType = SessionManager.getInstance(fragment.getContext()).cardList.get(fragment.tabPosition).getTabType();
                            } else {
                                campaignType = null;
                            }
                            fragment.hostViewModel.restaurantType.setValue(campaignType);
                        }
                    }
                }
            }
        });
        // Replaces the adapter's campaigns and redraws every row; the null check skips values
        // while no adapter exists.
        this.filterViewModel.campaigns.observe(this, new Observer<Object>() {
            @Override
            public final void onChanged(Object value) {
                List campaigns = (List) value;
                CampaignListAdapter listAdapter = CampaignListFragment.this.adapter;
                if (listAdapter != null) {
                    listAdapter.campaigns = campaigns;
                    listAdapter.notifyDataSetChanged();
                }
            }
        });
        // Null values are ignored. Integer.valueOf(0).equals is false for a null tabPosition, so
        // only a known first tab clears items.
        this.hostViewModel.hasActiveFilters.observe(this, new Observer<Object>() {
            @Override
            public final void onChanged(Object value) {
                Boolean hasFilters = (Boolean) value;
                if (hasFilters != null) {
                    CampaignListFragment fragment = CampaignListFragment.this;
                    fragment.adapter.hasSelection = hasFilters;
                    if (Integer.valueOf(0).equals(fragment.tabPosition)) {
                        fragment.campaignViewModel.items.set(null);
                    }
                }
            }
        });
        // The loading flag is copied to adapter.showingPreview, which onCreateView starts as true.
        this.campaignViewModel.isLoading.observe(this, new Observer<Object>() {
            @Override
            public final void onChanged(Object value) {
                Boolean loading = (Boolean) value;
                CampaignListFragment.this.adapter.showingPreview = loading;
            }
        });
        // Alerts only for a CONTENT_LIST shown inside ContentDetailCampListActivity when emptiness
        // is true. While loads are still counted active the alert waits for noCampaignObserver;
        // with none it shows at once.
        this.campaignViewModel.emptyState.observe(this, new Observer<Object>() {
            @Override
            public final void onChanged(Object value) {
                Boolean empty = (Boolean) value;
                CampaignListFragment fragment = CampaignListFragment.this;
                if (fragment.listType == ListType.CONTENT_LIST && empty != null && empty
                        && fragment.getActivity() instanceof ContentDetailCampListActivity) {
                    if (LoadingCounter.getInstance().activeCount != 0) {
                        LoadingCounter.getInstance().loadingState.observe(fragment, fragment.noCampaignObserver);
                    } else {
                        DialogUtils.showAlertDialog(fragment.getContext(), "Kampanya bulunamamıştır.",
                                new ContentListDismissAction(fragment));
                    }
                }
            }
        });
        // The total label is the loaded item count plus count when items exist, else count alone:
        // 20 loaded and a count of 35 give "55", no items and 35 give "35". A null count or a null
        // scrollStateListener skips the update.
        this.campaignViewModel.totalCount.observe(this, new Observer<Object>() {
            @Override
            public final void onChanged(Object value) {
                Integer count = (Integer) value;
                if (count != null) {
                    CampaignListFragment fragment = CampaignListFragment.this;
                    if (fragment.scrollStateListener != null) {
                        if (PaymentUtils.isNotEmpty(fragment.campaignViewModel.items.get())) {
                            int intValue = count;
                            String label = "" + (fragment.campaignViewModel.items.get().size() + intValue);
                            GeofenceFragment.ScrollStateCallback callback = (GeofenceFragment.ScrollStateCallback) fragment.scrollStateListener;
                            if (!label.isEmpty()) {
                                callback.host.binding.counterView.setTotalItemLabel(label);
                            }
                        } else {
                            String label = "" + count.intValue();
                            GeofenceFragment.ScrollStateCallback callback = (GeofenceFragment.ScrollStateCallback) fragment.scrollStateListener;
                            if (!label.isEmpty()) {
                                callback.host.binding.counterView.setTotalItemLabel(label);
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (RecyclerBinding5) BindingInflater.inflate(inflater, 2131493049, container, false, this);
        View claimImage = this.binding.getRoot();
        // The tagged root is what this method returns.
        claimImage.setTag("CampaignListPageFragment");
        this.binding.setItemAdapter(this.campaignViewModel);
        // Observed with the view's lifecycle so it stops with the view; LiveData hands a newly
        // active observer the current value, so each new view can trigger the content reload.
        SessionManager.loginStateLiveData.observe(getViewLifecycleOwner(), this.campaignListObserver);
        getActivity();
        // canScrollVertically() adds a condition: the adapter must be in ListState.LISTING. The count compared
        // against has the adapter's header count subtracted.
        LinearLayoutManager cropImageView = new LinearLayoutManager(getContext()) {
            @Override
            public final boolean canScrollVertically() {
                // Example: 20 items and 2 headers give 18; with items 0 to 19 all fully visible,
                // 19 < 18 and 0 > 0 both fail, so the list cannot scroll, while a last fully
                // visible item of 10 lets it.
                int R0 = findLastCompletelyVisibleItemPosition();
                int J = findFirstCompletelyVisibleItemPosition();
                int D = getItemCount() - CampaignListFragment.this.adapter.getHeaderCount();
                return CampaignListFragment.this.adapter.getListState() == ListState.LISTING && (R0 < D || J > 0);
            }
        };
        // Enable item prefetch on the layout manager
        cropImageView.setItemPrefetchEnabled(true);
        cropImageView.setInitialPrefetchItemCount(4);
        this.binding.recyclerView.setLayoutManager(cropImageView);
        this.binding.recyclerView.setItemViewCacheSize(4);
        // Created before the adapter; onActivityResult passes it to the slide-in listener.
        this.itemCallback = new CampaignCardCallback(this);
        FragmentActivity activity = getActivity();
        RecyclerView recyclerView = this.binding.recyclerView;
        CampaignTab campaignTab = this.category;
        ListType listType = this.listType;
        CampaignItemClickListener itemClickListener = new CampaignItemClickListener(this);
        CampaignParticipateListener filterClickListener = new CampaignParticipateListener(this);
        CampaignHostCallback tabSelectionListener = new CampaignHostCallback(this);
        // contentType is written twice while the adapter is set up, and the later write with
        // listType wins.
        CampaignListAdapter listAdapter = new CampaignListAdapter();
        listAdapter.visibleThreshold = 6;
        listAdapter.loading = true;
        listAdapter.hasSelection = false;
        listAdapter.showingPreview = true;
        listAdapter.campaigns = new ArrayList<>();
        listAdapter.contentType = ListType.CAMPAIGN_LIST;
        listAdapter.bannerInterval = 7;
        listAdapter.bannerCampaigns = new ArrayList<>();
        listAdapter.context = activity;
        listAdapter.filterType = campaignTab;
        listAdapter.contentType = listType;
        // True here because the layout manager installed above is a LinearLayoutManager subclass;
        // InfiniteScrollListener gets both the adapter and that manager.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new InfiniteScrollListener(listAdapter, layoutManager));
        }
        listAdapter.actionListener = itemClickListener;
        listAdapter.bannerStyle = filterClickListener;
        listAdapter.campaignClickListener = tabSelectionListener;
        listAdapter.tracker = TagManagerTracker.getInstance(activity);
        // From this point the observers registered in onCreate can reach the adapter.
        this.adapter = listAdapter;
        listAdapter.loadMoreListener = new DispatchCallback(5, this);
        listAdapter.tabSelectionListener = this.tabClickListener;
        // A second CampaignItemClickListener, separate from the one given as actionListener.
        listAdapter.cardStyle = new CampaignItemClickListener(this);
        // Called with no callback; the layout manager is already installed, so the cast inside
        // scrollToTop holds.
        scrollToTop(null);
        this.binding.setViewModel(this.adapter);
        // Feeds GeofenceFragment's scrolling flag and position counter through
        // scrollStateListener.
        this.binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView2, int newState) {
                GeofenceFragment.ScrollStateListener listener = CampaignListFragment.this.scrollStateListener;
                if (listener != null) {
                    // Dragging marks scrolling and idle clears it. Any other state leaves the
                    // listener's flag as it is.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        listener.setScrolling(true);
                    } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        listener.setScrolling(false);
                    }
                }
            }

            @Override
            public final void onScrolled(RecyclerView recyclerView2, int dx, int dy) {
                CampaignListFragment fragment = CampaignListFragment.this;
                if (fragment.scrollStateListener != null) {
                    // Uses the last fully visible position when above 0, else the last partly
                    // visible one, so the counter still gets a number when no later item is fully
                    // on screen.
                    int S0 = ((LinearLayoutManager) fragment.binding.recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition() > 0
                            ? ((LinearLayoutManager) fragment.binding.recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition()
                            : ((LinearLayoutManager) fragment.binding.recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                    int D = fragment.binding.recyclerView.getLayoutManager().getItemCount();
                    // Show the position counter only while moving and not near the end
                    boolean showCounter = dy != 0 && S0 < D - 3;
                    GeofenceFragment.ScrollStateCallback callback = (GeofenceFragment.ScrollStateCallback) fragment.scrollStateListener;
                    // Stored before the label is set so the show or hide choice below reads this
                    // scroll's decision.
                    callback.host.counterRequested = showCounter;
                    String label = "" + S0;
                    if (!label.isEmpty()) {
                        GeofenceFragment host = callback.host;
                        host.binding.counterView.setCurrentPositionLabel(label);
                        // Hides only from SHOWING or VISIBLE and shows only from HIDDEN or HIDING,
                        // so repeated scroll events do not restart an animation already heading
                        // that way.
                        if (!host.counterRequested) {
                            GeofenceFragment.CounterState state = host.counterState;
                            if (state == GeofenceFragment.CounterState.SHOWING || state == GeofenceFragment.CounterState.VISIBLE) {
                                host.hideCounter(0L, 200L);
                            }
                        } else {
                            GeofenceFragment.CounterState state = host.counterState;
                            if (state == GeofenceFragment.CounterState.HIDDEN || state == GeofenceFragment.CounterState.HIDING) {
                                GeofenceFragment.showCounter(host);
                            }
                        }
                    }
                }
            }
        });
        CampaignListAdapter listAdapter1 = this.adapter;
        // ScreenDimens and CampaignImageLoader are inner classes bound to this adapter instance.
        CampaignListAdapter.ScreenDimens screenDimens = listAdapter1.new ScreenDimens();
        CampaignListAdapter listAdapter2 = this.adapter;
        CampaignListAdapter.CampaignImageLoader campaignImageLoader = listAdapter2.new CampaignImageLoader();
        RequestManager f2 = Glide.with(this);
        // Glide's preloader takes the request manager, a model provider, a size provider and how
        // many items to load ahead; here that is 4, matching the prefetch and view cache counts
        // above.
        RecyclerViewPreloader preloader = new RecyclerViewPreloader<>(f2, campaignImageLoader, screenDimens, 4);
        this.binding.recyclerView.addOnScrollListener(preloader);
        return claimImage;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding clears the flag and showing sets it, so the next onBecameVisible after a show
        // reloads.
        this.shouldRefresh = !hidden;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches the code requested in onBecameVisible. With permission, loading waits for the
        // location callbacks; without it, the list loads with no fresh location.
        if (requestCode == 43234) {
            if (PermissionUtil.hasLocationPermission(getContext())) {
                startLocationUpdates();
            } else {
                requestCampaigns();
            }
        }
    }

    @Override
    public void onBecameVisible(boolean fromBackStack) {
        super.onBecameVisible(fromBackStack);
        // A pending refresh with rationaleShown false starts location updates, shows the rationale
        // dialog or asks for the permission, and none of these loads directly; with rationaleShown
        // true it loads at once. Without a pending refresh, the ALL tab loads once when
        // HomeState's flag is TRUE.
        if (this.shouldRefresh) {
            if (!rationaleShown) {
                if (PermissionUtil.hasLocationPermission(getContext())) {
                    startLocationUpdates();
                } else if (shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION")) {
                    // Set before the dialog opens and, being static, stops any instance from
                    // showing it again in this process.
                    rationaleShown = true;
                    DialogUtils.showConfirmDialog(getContext(), "UYARI", "Konumunuza yakın restoran indirimlerini görüntülemek için konum izinlerinizin açık olması gerekmektedir.", "İZİN VER", "VAZGEÇ",
                            new LocationPermissionGrantListener(this), new BackCancelListener(this));
                } else {
                    requestPermissions(new String[]{"android.permission.ACCESS_FINE_LOCATION"}, 43234);
                }
            } else {
                requestCampaigns();
            }
            // Cleared whichever branch ran, so another load on visibility needs a hide and show or
            // the HomeState flag.
            this.shouldRefresh = false;
        } else if (Boolean.TRUE.equals(HomeState.getInstance().flagValue) && this.category == CampaignTab.ALL) {
            requestCampaigns();
            // Reset so each time the flag is set it causes one load only.
            HomeState.getInstance().flagValue = Boolean.FALSE;
        }
    }

    @Override
    public void onResolutionRequired(ResolvableApiException e2) {
        // The resolution is not attempted; the list loads with whatever location the session
        // holds.
        requestCampaigns();
    }

    @Override
    public void onLocationUpdate(Location location, boolean isFresh) {
        super.onLocationUpdate(location, isFresh);
        // Every update, fresh or not, sends a new request, and requestCampaigns reads the location
        // from SessionManager rather than from this argument.
        requestCampaigns();
    }

    @Override
    public void onLocationTimeout() {
        // A timeout still loads, using the last location the session holds, if any.
        requestCampaigns();
    }

    public interface Listener {
    }
}
