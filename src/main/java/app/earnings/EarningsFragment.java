/*
 * Shows an earnings screen with a card carousel pager at the top, a collapsing app bar, and a
 * pager of three tabs below. Each tab is backed by its own view model (ProfileViewModel,
 * CardsViewModel, TransactionsViewModel), and all three are fed from an OverviewViewModel. Past
 * its early exits, onBecameVisible clears the shared page cache, marks the selected card pending
 * and sends an earnings request. The reply arrives on mainViewModel.summary, whose observer caches
 * the page and applies it to the view model of the tab it names. Switching card or tab runs
 * refreshCurrentTab, which shows a cached page, waits on a pending one, or requests the missing
 * one. All three view models hold the same PagingState, so a page cached or marked pending by one
 * path is seen by the others. Flags set before leaving the screen (picker, HCE login) let
 * onBecameVisible skip the reload when the user returns.
 */
package app.earnings;

import app.binding.amount.PaymentUtils;

import app.campaign.CardApplicationFragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.card.CardDetails;
import app.databinding.MainTabsBinding;
import app.databinding.ListPickerBinding;
import app.flow.LoginState;
import app.points.WorldpointSummary;
import app.points2.CampaignDiscountInfo;
import app.points2.CardPageInfo;
import app.points2.PointSummary;
import app.points2.PointTransaction;
import requests.CardListRequest;
import requests.EarningsRequest;
import app.state.SessionManager;
import app.tasks.CallbackTask;
import app.tasks.PagerSelectTask;
import app.ixdalia.UiUtils;
import ui.adapters.TabPagerAdapter;
import app.ui.lists.WalletPagerAdapter;
import pagertransform.ViewPagerTransform;
import app.wallet.navigation.ScreenName;
import app.wallet.viewmodel2.CardsPageCallback;
import app.wallet.viewmodel2.CardsViewModel;
import app.wallet.viewmodel2.ListLoadCallback;
import app.wallet.viewmodel2.OverviewViewModel;
import app.wallet.viewmodel2.PagingState;
import app.wallet.viewmodel2.ProfileCardsCallback;
import app.wallet.viewmodel2.ProfileViewModel;
import app.wallet.viewmodel2.TransactionsViewModel;
import cardinfo.CardProfile;
import model4.LoadState;
import model4.SelectionItem;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.android.material.appbar.AppBarLayout;
import com.sylatix.mpsdk.implementation.ParcelAndFragmentUtils;

import inflate.BindingInflater;

import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.CardUtils;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.common.util.PreferenceStore;
import io.codevo.wallet.common.util.StatusBarUtils;
import io.codevo.wallet.common.view.behaviour.ManageableCoordinatorAppbarBehaviour;
import io.codevo.wallet.earnings.futurepoint.activity.FuturePointActivity;
import io.codevo.wallet.login.utilities.LoginHelper;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@ScreenName("Kazandıklarım")
public class EarningsFragment extends NavigableFragment {

    public MainTabsBinding binding;
    public OverviewViewModel mainViewModel;
    public ProfileViewModel virtualPrepaidViewModel;
    public CardsViewModel prepaidViewModel;
    public TransactionsViewModel creditViewModel;
    /**
     * Set from mainViewModel.cards at selectedCardIndex each time a non-empty card list arrives;
     * its card type decides what resolveCurrentTab returns.
     */
    public CardDetails selectedCard;
    /**
     * Set by showCardPicker just before navigating, so the onBecameVisible that follows the
     * picker's close keeps the current data instead of reloading; cleared there.
     */
    public boolean pickerRequested;
    public WorldpuanEarningsFragment cardOverviewTab;
    public BrandPointsFragment prepaidTab;
    public DiscountFragment otherCardsTab;
    /**
     * Rebuilt from selectedCard by populateSelectedCardInfo and published as
     * mainViewModel.account.
     */
    public CardProfile selectedCardInfo;
    public WalletPagerAdapter tabPagerAdapter;
    public TabPagerAdapter tabsAdapter;
    /**
     * Index into nonSwipeablePager in the order the tabs are added in onCreateView; the switch in
     * refreshCurrentTab and the type argument of showCardPicker use the same numbering.
     */
    public int currentTab = 0;
    /**
     * Login state seen by the previous onBecameVisible; the next call compares it with the new
     * state to decide whether selectedCardIndex survives the reload.
     */
    public LoginState loginState;
    /**
     * Set by the action button before starting login with the HCE activation extra; if that login
     * returns with SEMI_SECURE, the next onBecameVisible skips the reload.
     */
    public boolean hceRequested = false;
    /**
     * Carousel position of the chosen card, taken from mainViewModel.position when the card list
     * arrives; sent as the card index of every page request.
     */
    public int selectedCardIndex = 0;
    /**
     * True whenever the app bar is off its fully expanded offset; canDrag returns it, so the bar
     * itself can be dragged only after it has moved.
     */
    public boolean appBarScrolled = false;
    /**
     * Used only to delay carousel page selection; onPageSelected removes every pending post on it,
     * so nothing else may rely on posting here.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Theme action bar height in pixels; stays 0 if the theme does not resolve the attribute.
     */
    public int actionBarSize;
    /**
     * Layout height of titleText read once in onCreateView, the height it returns to when the bar
     * is fully expanded.
     */
    public int expandedAppBarHeight;
    /**
     * How far titleText may shrink, expanded height minus action bar size; for example 300 - 168 =
     * 132 px.
     */
    public int collapseRange;
    /**
     * One cache of card pages, transaction pages, per-page counters and pending markers, assigned
     * to all three tab view models; cleared on each full reload in onBecameVisible.
     */
    public final PagingState sharedState = new PagingState();
    /**
     * App bar offset from the previous callback; comparing the new offset against it gives the
     * scroll direction.
     */
    public int lastVerticalOffset = 0;
    public boolean scrollingUp = false;
    public boolean scrollingDown = false;
    /**
     * Set when the device token equals "banner" (case ignored) during a reload; the next pause or
     * hide clears the token once and resets this flag.
     */
    public boolean returnedFromBanner = false;

    /**
     * Casts the app bar's behaviour to ManageableCoordinatorAppbarBehaviour, so it may run only
     * after onCreateView has installed that behaviour; any other behaviour makes the cast throw,
     * and none makes the field write throw.
     */
    public final void setAppBarDraggable(boolean isDraggable) {
        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
        ManageableCoordinatorAppbarBehaviour behavior =
                (ManageableCoordinatorAppbarBehaviour) layoutParams.getBehavior();
        behavior.scrollEnabled = isDraggable;
    }

    /**
     * Copies the chosen card's display fields into a fresh CardProfile and publishes it on
     * mainViewModel.account; does nothing while no card is chosen. The card type is stored twice,
     * as the raw code and as the readable name from CardUtils.
     */
    public final void populateSelectedCardInfo() {
        if (selectedCard != null) {
            selectedCardInfo = new CardProfile();
            selectedCardInfo.setMaskedCardNo(selectedCard.getMaskedCardNo());
            selectedCardInfo.setClubCode(selectedCard.getClubCode());
            selectedCardInfo.setClubName(selectedCard.getClubName());
            selectedCardInfo.setProductCode(selectedCard.getProductCode());
            selectedCardInfo.setCardTypeCode(selectedCard.getCardType());
            selectedCardInfo.setCardType(
                    CardUtils.getCardTypeName(getContext(), selectedCard.getCardType()));
            mainViewModel.account.setValue(selectedCardInfo);
        }
    }

    /**
     * Brings the current tab's view model in line with selectedCardIndex. The allCards and
     * profileInfo observers call it, and both fire from setValue calls inside this method; by then
     * currentPage already equals the index, so the nested call matches no branch and returns.
     */
    public final void refreshCurrentTab() {
        // Nothing happens before login or while the card list is empty, which also keeps
        // cards.get(idx) below from running on an empty list.
        if (loginState != LoginState.LOGGED_IN
                || PaymentUtils.isNullOrEmpty(mainViewModel.cards.getValue())) {
            return;
        }

        switch (currentTab) {
            case 0: {
                ProfileViewModel vm = virtualPrepaidViewModel;
                int idx = selectedCardIndex;
                List<CardDetails> cards = mainViewModel.cards.getValue();
                // VP and P cards get no page on this tab: it is only marked not loaded, with
                // showAll set; resolveCurrentTab sends these cards to tab 2.
                if ("VP".equals(cards.get(idx).getCardType())
                        || "P".equals(cards.get(idx).getCardType())) {
                    vm.loaded.setValue(false);
                    vm.showAll.setValue(true);
                } else {
                    vm.showAll.setValue(false);
                    // A request for this card is already out, so the tab stays not loaded until
                    // the reply is applied.
                    if (vm.state.pendingCardPages.contains(idx)) {
                        vm.loaded.setValue(false);
                    } else if (vm.state.pendingCardPages.contains(idx)
                            || idx != vm.currentPage) {
                        // Reached only when the card differs from the one shown; if idx already
                        // equals currentPage and is not pending, nothing changes. currentPage is
                        // set before any setValue so reentrant refreshes see the switch as done.
                        vm.currentPage = idx;
                        PointSummary data = vm.state.getCardPage(idx);
                        if (data == null) {
                            // Marking the card pending before the call makes a second refresh, or
                            // the other card tab, wait instead of sending a duplicate request.
                            // Example: tab 0 shows card 0 and card 2 is chosen with no cache;
                            // pendingCardPages gains 2, one getCardPoints request with card index
                            // 2 goes out, and loaded stays false.
                            vm.state.pendingCardPages.add(idx);
                            vm.loaded.setValue(false);
                            CardListRequest req = new CardListRequest();
                            req.setCardIndex(idx);
                            vm.enqueue2(
                                    vm.storage.getPointsApi().getCardPoints(req),
                                    false,
                                    new ProfileCardsCallback(vm, idx, cards));
                        } else {
                            // The cached path mirrors the summary observer's tab 0 case, except
                            // that selectedTab is restored from pageStatus instead of reset to 0.
                            vm.profileInfo.setValue(data.getWorldPointInfoModel());
                            vm.accountInfo.setValue(data.getPlusPointInfoModel());
                            vm.cards.setValue(data.getAvansPointList());
                            vm.cardsLoading.setValue(false);
                            vm.transactionsLoading.setValue(false);

                            boolean hasBrands =
                                    PaymentUtils.isNotEmpty(data.getAvansPointList());
                            if (hasBrands) {
                                vm.hasCredits.setValue(true);
                            } else {
                                vm.hasCredits.setValue(false);
                            }

                            boolean hasPending =
                                    PaymentUtils.isNotEmpty(data.getTermPointList());
                            if (hasPending) {
                                vm.hasPendingItems.setValue(true);
                            } else {
                                vm.hasPendingItems.setValue(false);
                            }

                            vm.items.setValue(data.getTermPointList());

                            // isZero ignores scale, so an amount of 0.00 counts as zero; a null
                            // amount counts as a change.
                            boolean bothZero =
                                    isZero(
                                                    data.getPlusPointInfoModel()
                                                            .getPoints())
                                            && isZero(
                                                    data.getPlusPointInfoModel()
                                                            .getAmount());
                            if (bothZero) {
                                vm.hasBalanceChange.setValue(false);
                            } else {
                                vm.hasBalanceChange.setValue(true);
                            }

                            List<PointTransaction> txns =
                                    data.getTransactionList().getAccountTransactions();
                            vm.transactions.setValue(txns);
                            vm.details.setValue(data.getPeriodList());
                            vm.selectedTab.setValue(
                                    vm.state.pageStatus.get(vm.currentPage));
                            vm.loaded.setValue(true);
                            // hasNonDebit is computed from the whole card list, not only from the
                            // chosen card.
                            vm.hasNonDebit.setValue(
                                    ProfileViewModel.hasNonDebitCard(cards));
                        }
                    }
                }
                break;
            }

            // Same flow as tab 0 for the brand points view model, reading the same cardPages and
            // pendingCardPages, so a request started from tab 0 also holds this tab waiting. For P
            // and VP cards refreshing becomes true, and its observer copies that value to
            // mainViewModel.showEmpty.
            case 1: {
                CardsViewModel vm = prepaidViewModel;
                int idx = selectedCardIndex;
                List<CardDetails> cards = mainViewModel.cards.getValue();
                if ("P".equals(cards.get(idx).getCardType())
                        || "VP".equals(cards.get(idx).getCardType())) {
                    vm.isReady.setValue(false);
                    vm.refreshing.setValue(true);
                } else {
                    vm.refreshing.setValue(false);
                    if (vm.state.pendingCardPages.contains(idx)) {
                        vm.isReady.setValue(false);
                    } else if (vm.state.pendingCardPages.contains(idx)
                            || idx != vm.currentPage) {
                        vm.currentPage = idx;
                        PointSummary data = vm.state.getCardPage(idx);
                        if (data == null) {
                            vm.state.pendingCardPages.add(idx);
                            vm.isReady.setValue(false);
                            CardListRequest req = new CardListRequest();
                            req.setCardIndex(idx);
                            vm.enqueue2(
                                    vm.storage.getPointsApi().getCardPoints(req),
                                    false,
                                    new CardsPageCallback(vm, idx, cards));
                        } else {
                            // Setting allCards fires its observer, which calls refreshCurrentTab
                            // again; currentPage was set above, so that call does nothing.
                            vm.allCards.setValue(data.getMerchantPointInfoList());
                            vm.refreshVisibleCards();
                            List<PointTransaction> txns =
                                    data.getTransactionList().getCardTransactions();
                            vm.transactions.setValue(txns);
                            vm.items.setValue(data.getPeriodList());
                            // This tab restores its period selection from pageRetries, while tab 0
                            // uses pageStatus; the summary observer sets both to 0 for a newly
                            // cached page.
                            vm.selectedTab.setValue(
                                    vm.state.pageRetries.get(vm.currentPage));
                            vm.isReady.setValue(true);
                            vm.needsVerification.setValue(
                                    CardsViewModel.hasNonDebitCard(cards));
                        }
                    }
                }
                break;
            }

            // Tab 2 keeps its own pending set and cache (pendingTransactionPages,
            // transactionPages) and has no card type test, so P and VP cards load here.
            case 2: {
                TransactionsViewModel vm = creditViewModel;
                int idx = selectedCardIndex;
                // While a reply is pending, currentPage still moves to idx, so the summary
                // observer applies the reply when it arrives; isLoading stays false until then.
                if (vm.state.pendingTransactionPages.contains(idx)) {
                    vm.currentPage = idx;
                    vm.isLoading.setValue(false);
                } else if (vm.state.pendingTransactionPages.contains(idx)
                        || idx != vm.currentPage) {
                    vm.currentPage = idx;
                    CampaignDiscountInfo data =
                            vm.state.transactionPages.get(idx);
                    if (data == null) {
                        vm.loadPage(idx, 0);
                    } else {
                        // The cached discount page is applied and isLoading is then set true, the
                        // same value the summary observer sets once it has shown a page.
                        vm.items.setValue(data.getDiscountModelList());
                        vm.balance.setValue(data.getTotalCampaignDiscountAmount());
                        vm.details.setValue(data.getPeriodList());
                        // The period selection is restored from pageSizes, which the summary
                        // observer sets to 0 for a new page.
                        vm.selectedPage.setValue(
                                vm.state.pageSizes.get(vm.currentPage));
                        vm.isLoading.setValue(true);
                    }
                }
                break;
            }
        }
    }

    /**
     * Opens an OptionPickerFragment over the period list of the view model chosen by type (0, 1 or
     * 2, the tab numbering), preselects the stored choice and hands the pick to listener. Any
     * other type, or a view model with no period list yet, returns before anything is set.
     */
    public final void showCardPicker(
            OptionPickerFragment.OnOptionSelectedListener listener, int type) {
        List<?> options;
        String title;
        Integer prefill;
        switch (type) {
            case 0:
                options = virtualPrepaidViewModel.details.getValue();
                // Types 0 and 1 share one title string; type 2 uses another.
                title = getString(2131821951);
                prefill = virtualPrepaidViewModel.selectedTab.getValue();
                break;
            case 1:
                options = prepaidViewModel.items.getValue();
                title = getString(2131821951);
                prefill = prepaidViewModel.selectedTab.getValue();
                break;
            case 2:
                options = creditViewModel.details.getValue();
                title = getString(2131821921);
                prefill = creditViewModel.selectedPage.getValue();
                break;
            default:
                options = null;
                title = null;
                prefill = null;
        }

        // Returning here leaves pickerRequested untouched, so an unopened picker does not suppress
        // the next reload.
        if (options == null) return;

        pickerRequested = true;
        OptionPickerFragment picker = new OptionPickerFragment<>();
        List<selection.SelectionItem> list = new ArrayList<>();
        // Each option must be a model4 SelectionItem, or the cast throws; it is wrapped in a
        // selection.SelectionItem that holds the item, its label and its index. An empty option
        // list yields an empty picker list.
        if (PaymentUtils.isNotEmpty(options)) {
            for (Object opt : options) {
                SelectionItem item = (SelectionItem) opt;
                list.add(new selection.SelectionItem(item, item.getLabel(), Integer.valueOf(item.getIndex())));
            }
        }
        // allOptions and options refer to the same list object.
        picker.allOptions = list;
        picker.options = list;
        // The picker was created just above, so its adapter and binding are used only when
        // present; with a binding, the item count is refreshed and the search text emptied.
        BaseAdapter pickerAdapter = picker.adapter;
        if (pickerAdapter != null) {
            pickerAdapter.notifyDataSetChanged();
        }
        ListPickerBinding pickerBinding = picker.binding;
        if (pickerBinding != null) {
            List<?> current = picker.options;
            pickerBinding.setItemCount(current == null ? 0 : current.size());
            picker.binding.searchTextView.setText("");
        }
        picker.selectionListener = listener;
        List<?> current = picker.allOptions;
        // prefill is matched against each option's index and the loop does not stop at a match, so
        // with duplicate indexes the last match is selected. Example: prefill 2 over indexes 0, 1,
        // 2 selects the third option; a null prefill selects nothing.
        if (current != null && prefill != null) {
            for (Object opt : current) {
                selection.SelectionItem option = (selection.SelectionItem) opt;
                if (prefill.equals(option.getIndex())) {
                    picker.selectedOption = option;
                    BaseAdapter selectedAdapter = picker.adapter;
                    if (selectedAdapter != null) {
                        selectedAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
        picker.title = title;
        navigateTo(picker, 1);
    }

    /**
     * Observers registered here with this fragment as owner deliver only once it is started, so
     * they run after this method has installed the app bar behaviour that setAppBarDraggable casts
     * to.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (MainTabsBinding) BindingInflater.inflate(
                inflater, 2131493001, container, false, this);

        mainViewModel =
                (OverviewViewModel) UiUtils.obtainViewModel(getActivity(), OverviewViewModel.class);
        virtualPrepaidViewModel =
                (ProfileViewModel) UiUtils.obtainViewModel(getActivity(), ProfileViewModel.class);
        prepaidViewModel =
                (CardsViewModel) UiUtils.obtainViewModel(getActivity(), CardsViewModel.class);
        creditViewModel =
                (TransactionsViewModel) UiUtils.obtainViewModel(getActivity(), TransactionsViewModel.class);

        // With one shared PagingState, a page cached or a card marked pending under one view model
        // is visible to the other two.
        virtualPrepaidViewModel.state = sharedState;
        prepaidViewModel.state = sharedState;
        creditViewModel.state = sharedState;

        binding.setTabModel(SessionManager.loginStateLiveData.getValue());
        binding.setHomeModel(mainViewModel);
        binding.pagerContainer.setOverlapEnabled(true);

        FragmentManager fm = getChildFragmentManager();
        OverviewViewModel vm = mainViewModel;
        WalletPagerAdapter adapter = new WalletPagerAdapter(fm);
        // The carousel adapter holds mainViewModel only through a weak reference.
        adapter.hostRef = new WeakReference<>(vm);
        tabPagerAdapter = adapter;

        // Seven is the starting limit; it is raised to the card count when more than one card
        // arrives.
        binding.viewPager.setOffscreenPageLimit(7);
        binding.viewPager.setAdapter(tabPagerAdapter);

        binding.viewPager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrollStateChanged(int state) {}

                    @Override
                    public void onPageSelected(int position) {
                        EarningsFragment self = EarningsFragment.this;
                        // Drop a still pending selection task before posting the new one.
                        self.mainHandler.removeCallbacksAndMessages(null);
                        // Each selection runs 500 ms later, so a quick swipe across several cards
                        // runs only the task for the last one.
                        Handler h = self.mainHandler;
                        PagerSelectTask task = new PagerSelectTask();
                        task.viewRef = new WeakReference<>(self);
                        task.position = position;
                        h.postDelayed(task, 500L);
                    }

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
                });

        // The first child of the tab layout is the strip holding the tab views; a 1x1 gray
        // drawable becomes the divider between them.
        LinearLayout tabStrip = (LinearLayout) binding.tabLayout.getChildAt(0);
        tabStrip.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        GradientDrawable divider = new GradientDrawable();
        divider.setColor(Color.GRAY);
        divider.setSize(1, 1);
        tabStrip.setDividerDrawable(divider);

        // This observer and the next keep loaded and isReady equal; each writes only when the
        // other differs, which stops the echo after one hop. Example: loaded turns false, isReady
        // is set false, and its observer finds loaded already false and stops.
        virtualPrepaidViewModel.loaded.observe(
                this,
                new Observer() {

                    @Override
                    public void onChanged(Object data) {
                        Boolean v = (Boolean) data;
                        if (!v.equals(prepaidViewModel.isReady.getValue())) {
                            prepaidViewModel.isReady.setValue(v);
                        }
                    }
                });

        prepaidViewModel.isReady.observe(
                this,
                new Observer() {

                    @Override
                    public void onChanged(Object data) {
                        Boolean v = (Boolean) data;
                        if (!v.equals(virtualPrepaidViewModel.loaded.getValue())) {
                            virtualPrepaidViewModel.loaded.setValue(v);
                        }
                    }
                });

        // Runs on each card list change, including the empty list set by onBecameVisible, which
        // turns app bar dragging off until cards arrive.
        mainViewModel.cards.observe(
                this,
                new Observer() {

                    @Override
                    public void onChanged(Object data) {
                        List<CardDetails> cards = (List<CardDetails>) data;
                        if (tabPagerAdapter != null) {
                            tabPagerAdapter.notifyDataSetChanged();
                        }
                        // A position held by mainViewModel overrides the local index.
                        if (mainViewModel.position.getValue() != null) {
                            selectedCardIndex =
                                    mainViewModel.position.getValue().intValue();
                        }
                        if (PaymentUtils.isNotEmpty(cards)) {
                            // Index 0 is the pager's default item, so only other indexes are set
                            // directly.
                            if (selectedCardIndex != 0) {
                                binding.viewPager.setCurrentItem(selectedCardIndex);
                            }
                            // selectedCardIndex must be below the card count here, or get throws.
                            selectedCard =
                                    mainViewModel.cards.getValue().get(selectedCardIndex);
                            populateSelectedCardInfo();
                            setAppBarDraggable(true);
                            // With several cards, every carousel page stays alive, and a
                            // CallbackTask carrying this index is posted against the pager 10 ms
                            // later.
                            if (cards.size() > 1) {
                                binding.viewPager.setOffscreenPageLimit(cards.size());
                                Handler h = new Handler();
                                CallbackTask task = new CallbackTask(0);
                                task.target = new WeakReference<>(binding.viewPager);
                                task.payload = selectedCardIndex;
                                h.postDelayed(task, 10L);
                            }
                        } else {
                            setAppBarDraggable(false);
                        }
                    }
                });

        // Applies each earnings reply. The page is cached in sharedState under its card, and it is
        // shown only if that tab's view model has no current page (-1 after a reload) or is on the
        // same card; a reply for another card is kept for later. Replies lacking a card index, a
        // tab index or a card list are ignored.
        mainViewModel.summary.observe(
                this,
                new Observer() {

                    @Override
                    public void onChanged(Object data) {
                        CardPageInfo page = (CardPageInfo) data;
                        if (page.getSelectedCardIndex() == null
                                || page.getActiveTabIndex() == null
                                || page.getFullCardList() == null
                                || PaymentUtils.isNullOrEmpty(page.getFullCardList())) {
                            return;
                        }
                        // The tab is taken before the reply is applied; if the reply names a
                        // different tab, refreshCurrentTab runs afterwards for the tab actually
                        // shown.
                        int oldTab = resolveCurrentTab();
                        switch (page.getActiveTabIndex()) {
                            case 0: {
                                // Clearing the pending marker lets a later refreshCurrentTab serve
                                // this card from the cache.
                                sharedState.removePendingCard(
                                        page.getSelectedCardIndex());
                                ProfileViewModel vm = virtualPrepaidViewModel;
                                int idx = page.getSelectedCardIndex();
                                PointSummary summary = page.getInfoModel();
                                List<CardDetails> cards =
                                        mainViewModel.cards.getValue();
                                // A newly cached page starts with status and retry counters at 0,
                                // which refreshCurrentTab reads back as the selected period.
                                vm.state.cardPages.put(idx, summary);
                                vm.state.setPageStatus(idx, 0);
                                vm.state.setPageRetries(idx, 0);
                                // onBecameVisible sets currentPage to -1, so the first reply after
                                // a reload is always shown.
                                if (vm.currentPage == -1
                                        || idx == vm.currentPage) {
                                    vm.currentPage = idx;
                                    vm.loaded.setValue(true);
                                    List<SelectionItem> periods =
                                            summary.getPeriodList();
                                    vm.details.setValue(periods);
                                    vm.profileInfo.setValue(
                                            summary.getWorldPointInfoModel());
                                    vm.accountInfo.setValue(
                                            summary.getPlusPointInfoModel());
                                    vm.cards.setValue(
                                            summary.getAvansPointList());
                                    vm.cardsLoading.setValue(false);
                                    vm.transactionsLoading.setValue(false);
                                    boolean hasBrands =
                                            PaymentUtils.isNotEmpty(
                                                    summary.getAvansPointList());
                                    if (hasBrands) {
                                        vm.hasCredits.setValue(true);
                                    } else {
                                        vm.hasCredits.setValue(false);
                                    }
                                    boolean hasPending =
                                            PaymentUtils.isNotEmpty(
                                                    summary.getTermPointList());
                                    if (hasPending) {
                                        vm.hasPendingItems.setValue(true);
                                    } else {
                                        vm.hasPendingItems.setValue(false);
                                    }
                                    vm.items.setValue(summary.getTermPointList());
                                    // The same test as in refreshCurrentTab: 0.00 counts as zero.
                                    boolean bothZero =
                                            (isZero(
                                                            summary.getPlusPointInfoModel()
                                                                    .getPoints())
                                                    && isZero(
                                                            summary.getPlusPointInfoModel()
                                                                    .getAmount()));
                                    if (bothZero) {
                                        vm.hasBalanceChange.setValue(false);
                                    } else {
                                        vm.hasBalanceChange.setValue(true);
                                    }
                                    vm.hasNonDebit.setValue(
                                            ProfileViewModel.hasNonDebitCard(
                                                    cards));
                                    List<PointTransaction> txns =
                                            summary.getTransactionList().getAccountTransactions();
                                    vm.transactions.setValue(txns);
                                    // A fresh reply always selects the first period.
                                    vm.selectedTab.setValue(0);
                                }
                                break;
                            }
                            case 1: {
                                sharedState.removePendingCard(
                                        page.getSelectedCardIndex());
                                CardsViewModel vm = prepaidViewModel;
                                int idx = page.getSelectedCardIndex();
                                PointSummary summary = page.getInfoModel();
                                List<CardDetails> cards =
                                        mainViewModel.cards.getValue();
                                // Tab 1 stores into the same cardPages as tab 0, so one reply
                                // serves both card tabs.
                                vm.state.cardPages.put(idx, summary);
                                vm.state.setPageStatus(idx, 0);
                                vm.state.setPageRetries(idx, 0);
                                if (vm.currentPage == -1
                                        || idx == vm.currentPage) {
                                    vm.currentPage = idx;
                                    vm.isReady.setValue(true);
                                    List<WorldpointSummary> merchants =
                                            summary.getMerchantPointInfoList();
                                    vm.allCards.setValue(merchants);
                                    vm.refreshVisibleCards();
                                    vm.items.setValue(summary.getPeriodList());
                                    List<PointTransaction> txns =
                                            summary.getTransactionList().getCardTransactions();
                                    vm.transactions.setValue(txns);
                                    vm.selectedTab.setValue(0);
                                    vm.needsVerification.setValue(CardsViewModel.hasNonDebitCard(cards));
                                }
                                break;
                            }
                            case 2: {
                                // Tab 2 clears its own pending set, and unlike the card tabs it
                                // caches the page only after applying it.
                                sharedState.pendingTransactionPages.remove(
                                        page.getSelectedCardIndex());
                                TransactionsViewModel vm = creditViewModel;
                                int idx = page.getSelectedCardIndex();
                                CampaignDiscountInfo discountInfo =
                                        page.getDiscountInfo();
                                if (vm.currentPage == -1
                                        || idx == vm.currentPage) {
                                    vm.currentPage = idx;
                                    vm.isLoading.setValue(true);
                                    List<SelectionItem> periods =
                                            discountInfo.getPeriodList();
                                    vm.details.setValue(periods);
                                    vm.selectedPage.setValue(0);
                                    vm.balance.setValue(
                                            discountInfo.getTotalCampaignDiscountAmount());
                                    vm.items.setValue(discountInfo.getDiscountModelList());
                                }
                                vm.state.transactionPages.put(idx, discountInfo);
                                vm.state.pageSizes.put(idx, 0);
                                break;
                            }
                        }
                        if (oldTab != page.getActiveTabIndex()) {
                            refreshCurrentTab();
                        }
                    }
                });

        // refreshing is true for P and VP cards on tab 1, and it drives mainViewModel.showEmpty.
        prepaidViewModel.refreshing.observe(
                this,
                new Observer() {

                    @Override
                    public void onChanged(Object data) {
                        Boolean v = (Boolean) data;
                        mainViewModel.showEmpty.setValue(v);
                    }
                });

        // A new merchant list triggers a refresh; when the list was set by refreshCurrentTab
        // itself, the nested call does nothing.
        prepaidViewModel.allCards.observe(
                this,
                new Observer() {

                    @Override
                    public void onChanged(Object data) {
                        List<WorldpointSummary> merchants = (List<WorldpointSummary>) data;
                        refreshCurrentTab();
                    }
                });

        // New profile info triggers a refresh, with the same nested-call behaviour as the merchant
        // list observer.
        virtualPrepaidViewModel.profileInfo.observe(
                this,
                new Observer() {

                    @Override
                    public void onChanged(Object data) {
                        WorldpointSummary info = (WorldpointSummary) data;
                        refreshCurrentTab();
                    }
                });

        // Keeps the tab binding in step with the login state for the life of the view.
        SessionManager.loginStateLiveData.observe(
                this,
                new Observer() {

                    @Override
                    public void onChanged(Object data) {
                        LoginState state = (LoginState) data;
                        binding.setTabModel(
                                SessionManager.loginStateLiveData.getValue());
                    }
                });

        ViewPager vp = binding.viewPager;
        if (vp != null) {
            // Scale and translation values passed to the carousel transformer; the false argument
            // keeps the pager's normal drawing order.
            ViewPagerTransform transformer = new ViewPagerTransform();
            transformer.scaleFactor = 0.3f;
            transformer.translationX = -250f;
            transformer.translationY = 0.0f;
            transformer.rotation = 0.0f;
            vp.setPageTransformer(false, transformer);
        }

        // Both header layouts get status bar padding, and firstLayout also grows by the status bar
        // height so its content area keeps its size under the padding.
        StatusBarUtils.addStatusBarPadding(binding.firstLayout);
        StatusBarUtils.addStatusBarPadding(binding.secondLayout);

        ViewGroup.LayoutParams lp = binding.firstLayout.getLayoutParams();
        lp.height += StatusBarUtils.getStatusBarHeight(getContext());
        binding.firstLayout.setLayoutParams(lp);
        // Read before any scrolling has changed it, so this is the fully expanded title height.
        expandedAppBarHeight = binding.titleText.getLayoutParams().height;

        TypedValue tv = new TypedValue();
        if (getContext()
                .getTheme()
                .resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            // The theme dimension is converted to pixels for the current display.
            actionBarSize =
                    TypedValue.complexToDimensionPixelSize(
                            tv.data, getResources().getDisplayMetrics());
        }
        // If actionBarSize stayed 0, titleText may shrink by its full height.
        collapseRange = expandedAppBarHeight - actionBarSize;

        AppBarLayout appBarLayout = binding.appBarLayout;
        appBarLayout.addOnOffsetChangedListener(
                new AppBarLayout.OnOffsetChangedListener() {

                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                        View toolbar = binding.toolbar;
                        toolbar.setVisibility(View.VISIBLE);
                        // verticalOffset is 0 when expanded and -totalScrollRange when collapsed.
                        // When fully collapsed the toolbar is opaque. When the remaining distance
                        // (range + offset) is below the toolbar height, alpha is 10 divided by
                        // that distance; for example, range 400 and offset -380 leave 20 px and
                        // give alpha 0.5. Otherwise the toolbar is hidden.
                        if (Math.abs(verticalOffset)
                                        - appBarLayout.getTotalScrollRange()
                                == 0) {
                            binding.toolbar.setAlpha(1.0f);
                        } else if (appBarLayout.getTotalScrollRange()
                                        + verticalOffset
                                < binding.toolbar.getHeight()) {
                            binding.toolbar.setAlpha(
                                    10.0f / (appBarLayout.getTotalScrollRange() + verticalOffset));
                        } else {
                            binding.toolbar.setAlpha(0.0f);
                            binding.toolbar.setVisibility(View.INVISIBLE);
                        }
                        appBarScrolled = Math.abs(verticalOffset) != 0;
                        // Only a real offset change resizes the title, so repeated callbacks at
                        // the same offset do nothing.
                        if (lastVerticalOffset != verticalOffset) {
                            // Offsets fall while collapsing, for example from -40 to -60, which
                            // sets scrollingUp.
                            scrollingUp = lastVerticalOffset > verticalOffset;
                            scrollingDown = !scrollingUp;
                            // Collapsing shrinks titleText to expanded + offset, never below
                            // actionBarSize. With expanded 300 and bar 168, offset -100 gives 200
                            // and offset -200 gives 168.
                            if (binding.titleText.getLayoutParams().height > actionBarSize
                                    && scrollingUp) {
                                ViewGroup.LayoutParams clp =
                                        binding.titleText.getLayoutParams();
                                clp.height = Math.max(verticalOffset + expandedAppBarHeight, actionBarSize);
                                binding.titleText.setLayoutParams(clp);
                            } else if (binding.titleText.getLayoutParams().height
                                            < expandedAppBarHeight
                                    && scrollingDown) {
                                // Expanding grows titleText to expanded + max(offset,
                                // -collapseRange). Offset -50 gives 250, and offset -200 clamps to
                                // 300 - 132 = 168.
                                ViewGroup.LayoutParams clp =
                                        binding.titleText.getLayoutParams();
                                clp.height =
                                        expandedAppBarHeight
                                                + Math.max(verticalOffset, -collapseRange);
                                binding.titleText.setLayoutParams(clp);
                            }
                            // At the minimum height, firstLayout shows and the title fades out;
                            // any other height shows the title and hides firstLayout.
                            if (binding.titleText.getLayoutParams().height == actionBarSize) {
                                binding.firstLayout.setAlpha(1.0f);
                                binding.titleText.setAlpha(0.0f);
                            } else {
                                binding.titleText.setAlpha(1.0f);
                                binding.firstLayout.setAlpha(0.0f);
                            }
                        }
                        // Stored after all checks, so the next callback compares against this
                        // offset.
                        lastVerticalOffset = verticalOffset;
                    }
                });

        FragmentManager vfm = getChildFragmentManager();
        // Puts a CardApplicationFragment, built from two drawable and two string resources, into
        // the view flipper.
        ParcelAndFragmentUtils.addFragment(
                vfm,
                R.id.view_flipper,
                CardApplicationFragment.newInstance(
                        2131165921,
                        getString(2131821890),
                        2131166194,
                        getString(2131821941)));

        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
        // The custom behaviour must be installed before setAppBarDraggable, which casts to it;
        // dragging starts off until a non-empty card list arrives.
        layoutParams.setBehavior(new ManageableCoordinatorAppbarBehaviour());
        setAppBarDraggable(false);

        // ManageableCoordinatorAppbarBehaviour must be an AppBarLayout.Behavior for this cast to
        // hold; the bar can then be dragged only while appBarScrolled is true.
        AppBarLayout.Behavior behavior =
                (AppBarLayout.Behavior) layoutParams.getBehavior();
        behavior.setDragCallback(
                new AppBarLayout.Behavior.DragCallback() {

                    @Override
                    public boolean canDrag(AppBarLayout appBarLayout) {
                        return appBarScrolled;
                    }
                });

        // Each tab fragment gets a weak back reference to this fragment; the order of the
        // addFragment calls below fixes the tab indexes used as currentTab.
        cardOverviewTab = new WorldpuanEarningsFragment();
        cardOverviewTab.parentRef = new WeakReference<>(this);
        prepaidTab = new BrandPointsFragment();
        prepaidTab.hostRef = new WeakReference<>(this);
        otherCardsTab = new DiscountFragment();
        otherCardsTab.hostRef = new WeakReference<>(this);

        FragmentManager tfm = getChildFragmentManager();
        tabsAdapter = new TabPagerAdapter(tfm);
        tabsAdapter.addFragment(cardOverviewTab, getString(2131821960));
        tabsAdapter.addFragment(prepaidTab, getString(2131821918));
        tabsAdapter.addFragment(otherCardsTab, getString(2131821920));

        // A limit of 3 keeps all three tab fragments alive.
        binding.nonSwipeablePager.setOffscreenPageLimit(3);
        binding.nonSwipeablePager.setAdapter(tabsAdapter);
        binding.tabLayout.setupWithViewPager(binding.nonSwipeablePager);
        // A P or VP card opens on tab 2; otherwise the stored tab is kept.
        currentTab = resolveCurrentTab();
        binding.nonSwipeablePager.setCurrentItem(currentTab);
        binding.nonSwipeablePager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {

                    @Override
                    public void onPageScrollStateChanged(int state) {}

                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

                    @Override
                    public void onPageSelected(int position) {
                        // currentTab must be stored first, since refreshCurrentTab switches on it.
                        currentTab = position;
                        refreshCurrentTab();
                    }
                });
        binding.actionButton.setOnClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        AppConnectInternal.collectButtonClickEvent(v);
                        // Lets onBecameVisible skip the reload if this login returns with
                        // SEMI_SECURE.
                        hceRequested = true;
                        Bundle extras = new Bundle();
                        extras.putBoolean("SHOW_HCE_ACTIVATION_SCREEN", true);
                        LoginHelper.startLoginActivity(getActivity(), false, extras);
                    }
                });

        binding.setClickListener(
                new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        AppConnectInternal.collectButtonClickEvent(v);
                        Intent intent = new Intent(getActivity(), FuturePointActivity.class);
                        // The selected card index travels as a JSON extra under CARD_INDEX.
                        IntentExtrasUtils.putJsonExtra(intent, "CARD_INDEX", selectedCardIndex);
                        startActivity(intent);
                    }
                });

        return binding.getRoot();
    }

    // Cards of type "P" or "VP" always open the third tab.
    public final int resolveCurrentTab() {
        // Any other card type, or no chosen card, keeps currentTab as it is.
        if (selectedCard != null
                && ("P".equals(selectedCard.getCardType())
                        || "VP".equals(selectedCard.getCardType()))) {
            return 2;
        } else {
            return currentTab;
        }
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // Hiding after a banner return clears the device token once; onPause does the same, and
        // whichever runs first resets the flag so the other does nothing.
        if (returnedFromBanner && isHidden) {
            SessionManager.getInstance(getActivity()).deviceToken = null;
            returnedFromBanner = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (returnedFromBanner) {
            SessionManager.getInstance(getActivity()).deviceToken = null;
            returnedFromBanner = false;
        }
    }

    @Override
    public void onBecameVisible(boolean isBecameVisible) {
        super.onBecameVisible(isBecameVisible);
        LoginState state = SessionManager.loginStateLiveData.getValue();
        if (state == LoginState.NOT_LOGGED_IN) {
            pickerRequested = false;
            loginState = state;
            return;
        }
        if (pickerRequested) {
            pickerRequested = false;
            loginState = state;
            return;
        }
        if (hceRequested && state == LoginState.SEMI_SECURE) {
            hceRequested = false;
            loginState = state;
            return;
        }
        // Full reload from here: hceRequested is cleared whatever the state, and every cache and
        // pending set is emptied.
        hceRequested = false;
        PagingState ps = sharedState;
        if (ps != null) {
            ps.cardPages.clear();
            ps.transactionPages.clear();
            ps.pageRetries.clear();
            ps.pageStatus.clear();
            ps.pageSizes.clear();
            ps.pendingCardPages.clear();
            ps.pendingTransactionPages.clear();
        }
        // loginState still holds the previous state here, so the index is kept only on a
        // SEMI_SECURE to LOGGED_IN change; LOGGED_IN to LOGGED_IN, for example, resets it to 0.
        if (loginState != LoginState.SEMI_SECURE || state != LoginState.LOGGED_IN) {
            selectedCardIndex = 0;
        }
        // -1 lets the summary observer show the first reply for any card.
        virtualPrepaidViewModel.currentPage = -1;
        prepaidViewModel.currentPage = -1;
        creditViewModel.currentPage = -1;
        // The selected card is marked pending in the set that the current tab reads, so
        // refreshCurrentTab waits for the reply instead of sending another request.
        if (currentTab == 0 || currentTab == 1) {
            ps.pendingCardPages.add(selectedCardIndex);
        } else {
            ps.pendingTransactionPages.add(selectedCardIndex);
        }
        String token = SessionManager.getInstance(getActivity()).deviceToken;
        if (token != null && token.equalsIgnoreCase("banner")) {
            returnedFromBanner = true;
        }
        OverviewViewModel vm = mainViewModel;
        boolean isSemiSecure = state == LoginState.SEMI_SECURE;
        int idx = selectedCardIndex;
        int tab = currentTab;
        // The empty card list fires the cards observer, which turns app bar dragging off until the
        // reply brings cards.
        vm.status.setValue(LoadState.LOADING);
        vm.cards.setValue(Collections.emptyList());
        EarningsRequest req = new EarningsRequest();
        // The image name is sent only when one is stored.
        if (PreferenceStore.preferences.contains("EARNINGS_IMAGE_NAME")) {
            req.setImageName(PreferenceStore.preferences.getString("EARNINGS_IMAGE_NAME", null));
        }
        req.setTabIndex(tab);
        req.setCardIndex(idx);
        req.setSemiSecure(isSemiSecure);
        // The request carries the tab, the card index and the semi-secure flag; ListLoadCallback
        // receives the view model and the same flag.
        vm.enqueue2(vm.storage.getPointsApi().getEarnings(req), false, new ListLoadCallback(vm, isSemiSecure));

        // All three tabs start not ready; loaded turning false also keeps isReady false through
        // the mirroring observers.
        virtualPrepaidViewModel.loaded.setValue(false);
        prepaidViewModel.isReady.setValue(false);
        creditViewModel.isLoading.setValue(false);

        // Stored last, so the index test above compared against the previous state.
        loginState = state;
    }

    /**
     * compareTo ignores scale: new BigDecimal("0.00") compares equal to ZERO, even though equals
     * would return false.
     */
    private static boolean isZero(BigDecimal value) {
        return value != null && BigDecimal.ZERO.compareTo(value) == 0;
    }

}
