/*
 * Builds the points earnings screen from three view models looked up with the activity.
 * ProfileViewModel drives the selected card tab, the two collapsible sections and the point
 * transactions. OverviewViewModel supplies the account, and CardTransferViewModel runs a two-step
 * request flow. The action button fetches the card list for the current page, and the totalAmount
 * observer then sends a transfer request built from the world points plus that amount. When
 * isCompleted turns true while isLoading is still true, CalneZoActivity starts with the results as
 * extras. The title opens a card picker through the parent EarningsFragment, and choosing a card
 * reloads that card's transactions.
 */
package app.earnings;

import app.binding.amount.PaymentUtils;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import cardinfo.CardProfile;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.databinding.DetailBinding2;

import app.flow.LoginState;

import point.form.CardPointState;

import inflate.BindingInflater;

import io.codevo.wallet.common.fragment.NavigationFragment;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.earnings.calnezo.activity.CalneZoActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.Collections;

import app.ui.lists.ItemListAdapter;
import app.ui.lists.StatusItemAdapter;
import app.ui.lists.SummaryItemAdapter;


import app.wallet.navigation.ScreenName;

import app.points.WorldpointSummary;

import requests.CardListRequest;
import requests.CardPointsRequest;

import app.ixdalia.UiUtils;

import selection.SelectionItem;

import app.state.SessionManager;

import app.wallet.viewmodel.CardResultCallback;
import app.wallet.viewmodel.CardTransferViewModel;
import app.wallet.viewmodel.TotalAmountCallback;

import app.wallet.viewmodel2.OverviewViewModel;
import app.wallet.viewmodel2.PagingState;
import app.wallet.viewmodel2.ProfileTransactionsCallback;
import app.wallet.viewmodel2.ProfileViewModel;

@ScreenName(value="Kazand\u0131klar\u0131m Worldpuan")
public class WorldpuanEarningsFragment
extends NavigationFragment {
    public DetailBinding2 binding;
    public ProfileViewModel pointsViewModel;
    public OverviewViewModel brandViewModel;
    public CardTransferViewModel transferViewModel;
    /**
     * Held weakly, so it does not keep the parent reachable; title clicks do nothing while it is
     * unset or cleared.
     */
    public WeakReference<EarningsFragment> parentRef;

    public WorldpuanEarningsFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding is stored before any observer is registered, because every observer and
        // listener below writes through this.binding.
        DetailBinding2 detailBinding = this.binding = (DetailBinding2) BindingInflater.inflate(layoutInflater, 2131493154, viewGroup, false, this);
        LiveData loginState = SessionManager.loginStateLiveData;
        // Seeds the banner with the current login state before the login observer below takes
        // over.
        detailBinding.setBannerState((LoginState) loginState.getValue());
        this.pointsViewModel = (ProfileViewModel) UiUtils.obtainViewModel(this.getActivity(), ProfileViewModel.class);
        this.brandViewModel = (OverviewViewModel) UiUtils.obtainViewModel(this.getActivity(), OverviewViewModel.class);
        this.transferViewModel = (CardTransferViewModel) UiUtils.obtainViewModel(this.getActivity(), CardTransferViewModel.class);
        this.binding.setSummaryState(this.pointsViewModel);
        this.binding.setDetailState(this.brandViewModel);
        StatusItemAdapter statusItemAdapter = new StatusItemAdapter();
        this.binding.setCardState(statusItemAdapter);
        SummaryItemAdapter summaryItemAdapter = new SummaryItemAdapter();
        this.binding.setMenuState(summaryItemAdapter);
        this.binding.setTabState(new ItemListAdapter());
        // The tab index picks an entry of details to label the title, so details must already hold
        // that entry; for example, index 2 needs at least three items.
        this.pointsViewModel.selectedTab.observe(this, new Observer<Integer>(){

            @Override
            public final void onChanged(Integer index) {
                WorldpuanEarningsFragment.this.binding.titleText.setText(WorldpuanEarningsFragment.this.pointsViewModel.details.getValue().get(index.intValue()).getLabel());
            }
        });
        // The emitted state is ignored, and the current value is read again from SessionManager.
        loginState.observe(this, new Observer<LoginState>(){

            @Override
            public final void onChanged(LoginState state) {
                WorldpuanEarningsFragment.this.binding.setBannerState(SessionManager.loginStateLiveData.getValue());
            }
        });
        this.binding.titleText.setOnClickListener(new View.OnClickListener(){

            @Override
            public final void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                WorldpuanEarningsFragment fragment = WorldpuanEarningsFragment.this;
                // The picker is offered only when details holds entries, as judged by
                // PaymentUtils.isNotEmpty.
                if (PaymentUtils.isNotEmpty(fragment.pointsViewModel.details.getValue())) {
                    Reference parentRef = fragment.parentRef;
                    if (parentRef != null && parentRef.get() != null) {
                        fragment.parentRef.get().showCardPicker(new OptionPickerFragment.OnOptionSelectedListener<model4.SelectionItem>(){

                            @Override
                            public final void onOptionSelected(SelectionItem selectionItem) {
                                ProfileViewModel viewModel = WorldpuanEarningsFragment.this.pointsViewModel;
                                MutableLiveData selectedTab = viewModel.selectedTab;
                                // The chosen item's data is itself a SelectionItem whose index
                                // becomes the new tab; setting it also fires the title observer
                                // above, which relabels the title.
                                selectedTab.setValue(((model4.SelectionItem) selectionItem.getData()).getIndex());
                                PagingState state = viewModel.state;
                                int currentPage = viewModel.currentPage;
                                Integer tabIndex = (Integer) selectedTab.getValue();
                                // getClass throws NullPointerException on a null tab before
                                // anything is stored in pageStatus.
                                tabIndex.getClass();
                                // Records the chosen tab against the current page; for example,
                                // page 1 with tab 2 stores 2 under 1.
                                state.pageStatus.put(currentPage, tabIndex);
                                // The page is captured before the request, so the callback is told
                                // which page the request was sent for.
                                int requestedPage = viewModel.currentPage;
                                viewModel.loaded.setValue(Boolean.FALSE);
                                CardPointsRequest request = new CardPointsRequest();
                                request.setCardIndex((Integer) selectedTab.getValue());
                                request.setPage(viewModel.currentPage);
                                // The card index and the page both come from the state just set,
                                // so the request matches what pageStatus recorded; loaded stays
                                // false until the callback handles the response.
                                viewModel.enqueue2(viewModel.storage.getPointsApi().getPointTransactions(request), false, new ProfileTransactionsCallback(viewModel, requestedPage));
                            }
                        }, 0);
                    }
                }
            }
        });
        // cardsLoading is toggled by cardsLayout clicks. True swaps the icon and copies cards into
        // extraCards; false swaps it back and empties extraCards.
        this.pointsViewModel.cardsLoading.observe(this, new Observer<Boolean>(){

            @Override
            public final void onChanged(Boolean expanded) {
                if (Boolean.TRUE.equals(expanded)) {
                    WorldpuanEarningsFragment.this.binding.iconView.setImageResource(2131165937);
                    ProfileViewModel viewModel = WorldpuanEarningsFragment.this.pointsViewModel;
                    viewModel.extraCards.setValue(viewModel.cards.getValue());
                    return;
                }
                WorldpuanEarningsFragment.this.binding.iconView.setImageResource(2131165792);
                WorldpuanEarningsFragment.this.pointsViewModel.extraCards.setValue(Collections.emptyList());
            }
        });
        // transactionsLoading, toggled by tabsLayout clicks, only switches closeIcon between the
        // same two drawables used for the cards section.
        this.pointsViewModel.transactionsLoading.observe(this, new Observer<Boolean>(){

            @Override
            public final void onChanged(Boolean expanded) {
                if (Boolean.TRUE.equals(expanded)) {
                    WorldpuanEarningsFragment.this.binding.closeIcon.setImageResource(2131165937);
                    return;
                }
                WorldpuanEarningsFragment.this.binding.closeIcon.setImageResource(2131165792);
            }
        });
        this.binding.cardsLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public final void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                MutableLiveData cardsLoading = WorldpuanEarningsFragment.this.pointsViewModel.cardsLoading;
                // Unboxing throws if cardsLoading has no value yet, so it must hold a Boolean
                // before the first click.
                cardsLoading.setValue(!(Boolean) cardsLoading.getValue());
            }
        });
        this.binding.tabsLayout.setOnClickListener(new View.OnClickListener(){

            @Override
            public final void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                MutableLiveData transactionsLoading = WorldpuanEarningsFragment.this.pointsViewModel.transactionsLoading;
                // The same rule applies here: transactionsLoading must already hold a Boolean.
                transactionsLoading.setValue(!(Boolean) transactionsLoading.getValue());
            }
        });
        this.binding.actionButton.setOnClickListener(new View.OnClickListener(){

            @Override
            public final void onClick(View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                WorldpuanEarningsFragment fragment = WorldpuanEarningsFragment.this;
                CardTransferViewModel viewModel = fragment.transferViewModel;
                int currentPage = fragment.pointsViewModel.currentPage;
                // getClass serves only as a null check on the view model before it is used.
                viewModel.getClass();
                CardListRequest cardListRequest = new CardListRequest();
                cardListRequest.setPage(currentPage);
                // The card-list response goes to TotalAmountCallback, and the totalAmount observer
                // below continues the flow.
                viewModel.enqueue2(viewModel.storage.getPointsApi().getCardList(cardListRequest), false, new TotalAmountCallback(viewModel));
            }
        });
        this.transferViewModel.totalAmount.observe(this, new Observer<BigDecimal>(){

            @Override
            public final void onChanged(BigDecimal brandPoints) {
                WorldpuanEarningsFragment fragment = WorldpuanEarningsFragment.this;
                LiveData profileInfo = fragment.pointsViewModel.profileInfo;
                // Missing profile info counts as zero world points; for example, 150 world points
                // plus 50 brand points gives 200 in the transfer state.
                BigDecimal worldPoints = profileInfo != null && profileInfo.getValue() != null ? ((WorldpointSummary) profileInfo.getValue()).getAvailableWorldpointAmount() : BigDecimal.ZERO;
                CardPointState cardPointState = new CardPointState();
                // account must hold a value here, or getCardTypeCode throws.
                cardPointState.setCardType(fragment.brandViewModel.account.getValue().getCardTypeCode());
                cardPointState.setSelectedCardIndex(fragment.pointsViewModel.currentPage);
                cardPointState.setPointAmount(worldPoints.add(brandPoints));
                CardTransferViewModel viewModel = fragment.transferViewModel;
                // isLoading is set true before sending; the isCompleted observer opens the next
                // screen only while it is still true.
                viewModel.isLoading.setValue(Boolean.TRUE);
                viewModel.enqueue2(viewModel.storage.getPointsApi().transferAmount(cardPointState), false, new CardResultCallback(viewModel));
            }
        });
        this.transferViewModel.isCompleted.observe(this, new Observer<Boolean>(){

            @Override
            public final void onChanged(Boolean completed) {
                Boolean isTrue = Boolean.TRUE;
                // Comparing TRUE against the value treats null as not completed.
                if (isTrue.equals(completed)) {
                    WorldpuanEarningsFragment fragment = WorldpuanEarningsFragment.this;
                    // isLoading must hold a value here, because unboxing null throws.
                    if (fragment.transferViewModel.isLoading.getValue().booleanValue()) {
                        LiveData account = fragment.brandViewModel.account;
                        LiveData profileInfo = fragment.pointsViewModel.profileInfo;
                        // World points are recomputed with the same zero fallback that was used
                        // when the transfer was sent.
                        BigDecimal worldPoints = profileInfo != null && profileInfo.getValue() != null ? ((WorldpointSummary) profileInfo.getValue()).getAvailableWorldpointAmount() : BigDecimal.ZERO;
                        Intent intent = new Intent(fragment.getContext(), CalneZoActivity.class);
                        // Every extra goes through putJsonExtra, and the account is keyed by the
                        // CardProfile class name.
                        IntentExtrasUtils.putJsonExtra(intent, "AVAILABLE_CARD_LIST_RESPONSE_MODEL", fragment.transferViewModel.transactionResult.getValue());
                        IntentExtrasUtils.putJsonExtra(intent, "CARD_INDEX", fragment.pointsViewModel.currentPage);
                        IntentExtrasUtils.putJsonExtra(intent, "AVAILABLE_WORLD_POINT", worldPoints);
                        IntentExtrasUtils.putJsonExtra(intent, "AVAILABLE_BRAND_POINT", fragment.transferViewModel.totalAmount.getValue());
                        // This screen always passes true for FROM_WORLD_POINT_TAB.
                        IntentExtrasUtils.putJsonExtra(intent, "FROM_WORLD_POINT_TAB", isTrue);
                        IntentExtrasUtils.putJsonExtra(intent, CardProfile.class.getName(), account.getValue());
                        fragment.startActivity(intent);
                    }
                }
            }
        });
        return this.binding.getRoot();
    }

}
