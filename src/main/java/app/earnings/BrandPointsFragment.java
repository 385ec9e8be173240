/*
 * Shows the brand points screen inside an EarningsFragment: a title naming the selected tab, a
 * list of point accounts that collapses to two rows, and a button that starts a points transfer.
 * Three activity-scoped view models hold the shared state. CardsViewModel holds the cards, tabs
 * and current page, OverviewViewModel holds the account, and CardTransferViewModel holds the
 * transfer state. The submit button sends a card-list request, and a later change in
 * transferModel.cardAmount builds a CardPointState and sends the transfer. Once
 * transferModel.isCompleted turns true while isLoading is false, CalneZoActivity is opened with
 * the page, result and amounts. The host fragment is held weakly and checked before each use.
 */
package app.earnings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import app.binding.amount.PaymentUtils;
import cardinfo.CardProfile;
import app.databinding.ListScreenBinding3;
import dialog.DialogFactory;
import point.form.CardPointState;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigationFragment;
import io.codevo.wallet.common.util.IntentExtrasUtils;
import io.codevo.wallet.earnings.calnezo.activity.CalneZoActivity;
import app.ui.common.ItemActionListener;
import app.ui.lists.ClickableItemAdapter;
import app.ui.lists.StatusItemAdapter;
import app.flow.LoginState;
import model4.BaseInfoModel;
import app.wallet.navigation.ScreenName;
import app.points.WorldpointSummary;
import requests.CardListRequest;
import requests.SelectCardRequest;
import selection.SelectionItem;
import app.state.SessionManager;
import app.wallet.viewmodel.CardAmountCallback;
import app.wallet.viewmodel.CardResultCallback;
import app.wallet.viewmodel.CardTransferViewModel;
import app.ixdalia.UiUtils;
import app.wallet.viewmodel2.CardsRefreshCallback;
import app.wallet.viewmodel2.CardsViewModel;
import app.wallet.viewmodel2.OverviewViewModel;
import app.wallet.viewmodel2.SummaryCallback;
import app.wallet.viewmodel2.PagingState;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * Brand points list view
 */
@ScreenName("Kazandıklarım Marka Puan")
public class BrandPointsFragment extends NavigationFragment {

    /**
     * True means the list is collapsed and the next tap on rootLayout expands it. It flips on
     * every tap and is set back to true whenever canExpand reports TRUE.
     */
    public boolean allSelected = true;

    /**
     * All three models are obtained in onCreateView and are null before the view is created.
     */
    public CardsViewModel brandPointsModel;
    public CardTransferViewModel transferModel;

    public OverviewViewModel accountModel;

    public ListScreenBinding3 binding;

    /**
     * Set by the host. If the reference is null or the host has been collected, the picker and
     * error dialog steps do nothing.
     */
    public WeakReference<EarningsFragment> hostRef;

    // Sums the positive available amounts of the given items
    public static BigDecimal sumPositiveAmounts(List<WorldpointSummary> accounts) {
        // Starts from zero, so a list that fails PaymentUtils.isNotEmpty yields zero.
        BigDecimal total = BigDecimal.ZERO;
        if (PaymentUtils.isNotEmpty(accounts)) {
            for (WorldpointSummary account : accounts) {
                // Zero and negative amounts are skipped, so amounts 5, -3, 0 and 10 give 15.
                if (account.getAvailableWorldpointAmount().compareTo(BigDecimal.ZERO) > 0) {
                    total = total.add(account.getAvailableWorldpointAmount());
                }
            }
        }
        return total;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container, Bundle savedInstanceState) {
        binding = (ListScreenBinding3) BindingInflater.inflate(inflater, R.layout.fragment_earnings_brand_point, container, false, this);
        // The banner starts from the current session login state, and the observer below refreshes
        // it on every change.
        binding.setBannerModel(SessionManager.loginStateLiveData.getValue());
        // obtainViewModel is given the activity rather than this fragment, so the models outlive
        // this view and are shared with the activity's other fragments.
        brandPointsModel = (CardsViewModel) UiUtils.obtainViewModel(getActivity(), CardsViewModel.class);
        accountModel = (OverviewViewModel) UiUtils.obtainViewModel(getActivity(), OverviewViewModel.class);
        transferModel = (CardTransferViewModel) UiUtils.obtainViewModel(getActivity(), CardTransferViewModel.class);

        binding.setHeaderModel(brandPointsModel);
        binding.setFooterModel(accountModel);
        binding.setSummaryModel(new StatusItemAdapter());
        brandPointsModel.selectedTab.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public final void onChanged(Integer index) {
                // The index is used directly into items, so it must lie within that list whenever
                // the tab changes.
                binding.titleText.setText(brandPointsModel.items.getValue().get(index).getLabel());
            }
        });
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickView) {
                AppConnectInternal.collectButtonClickEvent(clickView);
                // The picker opens only when there are tabs to choose from and the host is still
                // reachable.
                if (PaymentUtils.isNotEmpty(brandPointsModel.items.getValue())) {
                    if (hostRef != null && hostRef.get() != null) {
                        hostRef.get().showCardPicker(new OptionPickerFragment.OnOptionSelectedListener() {
                            public final void onOptionSelected(SelectionItem option) {
                                CardsViewModel model = brandPointsModel;
                                // The chosen option carries a model4.SelectionItem, and its index
                                // becomes the new tab.
                                model.selectedTab.setValue(((model4.SelectionItem) option.getData()).getIndex());
                                // Remember the chosen tab for the current card
                                PagingState store = model.state;
                                // The tab is stored in state.pageRetries keyed by the current card
                                // page, so each card page keeps its own tab.
                                int currentPage = model.currentPage;
                                Integer index = model.selectedTab.getValue();
                                store.pageRetries.put(currentPage, index);
                                int page = model.currentPage;
                                // isReady is set false before the request is sent.
                                // CardsRefreshCallback receives the page number captured here
                                // rather than reading it later.
                                model.isReady.setValue(Boolean.FALSE);
                                SelectCardRequest request = new SelectCardRequest();
                                request.setSelectedIndex(model.selectedTab.getValue());
                                request.setCardIndex(page);
                                model.enqueue2(model.storage.getPointsApi().selectCard(request), false, new CardsRefreshCallback(model, page));
                            }
                        }, 1);
                    }
                }
            }
        });
        // Observers here are bound to the view lifecycle, so they stop when this view is
        // destroyed.
        SessionManager.loginStateLiveData.observe(getViewLifecycleOwner(), new Observer<LoginState>() {
            public final void onChanged(LoginState loginState) {
                binding.setBannerModel(SessionManager.loginStateLiveData.getValue());
            }
        });
        brandPointsModel.canExpand.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean candidate) {
                // Only an explicit TRUE resets the toggle to collapsed with the expand-more icon.
                // False or null leaves the toggle as it is.
                if (Boolean.TRUE.equals(candidate)) {
                    allSelected = true;
                    binding.imageView.setImageResource(R.drawable.ic_expand_more_black_24dp);
                }
            }
        });
        // Each error list is shown in a dialog built on the host's context, so nothing appears
        // once the host is gone.
        brandPointsModel.errorMessage.observe(getViewLifecycleOwner(), new Observer<List<String>>() {
            public final void onChanged(List<String> errorMessage) {
                if (hostRef != null) {
                    if (hostRef.get() != null) {
                        Context context = hostRef.get().getContext();
                        DialogFactory.Builder dialogBuilder = new DialogFactory.Builder();
                        dialogBuilder.context = context;
                        dialogBuilder.items = errorMessage;
                        dialogBuilder.layoutResId = 2131821959;
                        DialogFactory factory = new DialogFactory(dialogBuilder);
                        // The dialog is shown only when DialogFactory produced one.
                        if (factory.dialog != null) {
                            factory.binding.setItems((List) dialogBuilder.items);
                            factory.dialog.show();
                        }
                    }
                }

            }
        });
        binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickView) {
                AppConnectInternal.collectButtonClickEvent(clickView);
                // When collapsed, every card becomes visible and the icon switches to expand-less.
                // Otherwise the list shrinks back to two rows.
                if (allSelected) {
                    binding.imageView.setImageResource(R.drawable.ic_expand_less_black_24dp);
                    brandPointsModel.visibleCards.setValue(brandPointsModel.allCards.getValue());
                } else {
                    // Make only the first two visible
                    binding.imageView.setImageResource(R.drawable.ic_expand_more_black_24dp);
                    // Needs at least two entries in allCards, since indexes 0 and 1 are read
                    // directly.
                    brandPointsModel.visibleCards.setValue(Arrays.asList(brandPointsModel.allCards.getValue().get(0), brandPointsModel.allCards.getValue().get(1)));
                }
                // Flipped after either branch, so taps alternate between expanding and collapsing.
                allSelected = !allSelected;
            }
        });

        ItemActionListener withinPagesClickListener = new ItemActionListener<RecyclerView.ViewHolder>() {
            @Override
            public final void onItemClick(RecyclerView.ViewHolder parent, int itemPosition) {
                CardsViewModel model = brandPointsModel;
                // itemPosition indexes visibleCards, the list currently shown, and the request
                // carries the item's own index rather than the row position.
                BaseInfoModel item = (WorldpointSummary) model.visibleCards.getValue().get(itemPosition);
                CardListRequest request = new CardListRequest();
                request.setCardIndex(model.currentPage);
                request.setItemIndex(item.getIndex());
                // isLoading goes true before the request, and SummaryCallback is given the model
                // to handle the reply.
                model.isLoading.setValue(Boolean.TRUE);
                model.enqueue2(model.storage.getPointsApi().getCardItems(request), false, new SummaryCallback(model));
            }

            @Override
            public final void onItemLongClick(RecyclerView.ViewHolder parent, int itemPosition) {

            }
        };

        ClickableItemAdapter clickableItemAdapter = new ClickableItemAdapter();
        clickableItemAdapter.itemListener = withinPagesClickListener;

        binding.setListModel(clickableItemAdapter);
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View clickView) {
                // This click only requests the card list for the current page. The transfer itself
                // is sent from the cardAmount observer below once that value changes.
                AppConnectInternal.collectButtonClickEvent(clickView);
                CardTransferViewModel model = transferModel;
                int currentPage = brandPointsModel.currentPage;
                CardListRequest request = new CardListRequest();
                request.setPage(currentPage);
                model.enqueue2(model.storage.getPointsApi().getCardList(request), false, new CardAmountCallback(model));
            }
        });

        transferModel.cardAmount.observe(getViewLifecycleOwner(), new Observer<BigDecimal>() {
            // Value already held when this view was created; its first delivery sends nothing.
            private BigDecimal retainedAmount = transferModel.cardAmount.getValue();

            public final void onChanged(BigDecimal amount) {
                // This is an identity comparison, so only the very object held at creation is
                // skipped. A later value that is equal in amount but a different object is still
                // handled.
                if (retainedAmount != null && amount == retainedAmount) {
                    retainedAmount = null;
                    return;
                }
                // Cleared on every call, so at most the first delivery is ever skipped.
                retainedAmount = null;
                List<WorldpointSummary> cards;
                // cards stays null when the model has no allCards holder.
                if (brandPointsModel.allCards != null) {
                    cards = brandPointsModel.allCards.getValue();
                } else {
                    cards = null;
                }
                // Assign data to transfer to card (point) model
                CardPointState state = new CardPointState();
                // Reads the account's card type, so the account must already be loaded when an
                // amount arrives.
                state.setCardType(accountModel.account.getValue().getCardTypeCode());
                state.setSelectedCardIndex(brandPointsModel.currentPage);

                // Add the positive brand points to the amount
                BigDecimal accountAmount = sumPositiveAmounts(cards);
                // For example, positive brand points of 5 and 10 plus an incoming amount of 20
                // give a point amount of 35.
                amount = accountAmount.add(amount);

                state.setPointAmount(amount);

                CardTransferViewModel model = transferModel;
                // isLoading is set false as the transfer is sent, and the isCompleted observer
                // launches the next screen only while isLoading is false.
                model.isLoading.setValue(Boolean.FALSE);
                model.enqueue2(model.storage.getPointsApi().transferAmount(state), false, new CardResultCallback(model));
            }
        });
        transferModel.isCompleted.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            public final void onChanged(Boolean isCompeted) {
                if (Boolean.TRUE.equals(isCompeted)) {
                    // isLoading must hold a value here, since it is unboxed.
                    if (!transferModel.isLoading.getValue()) {
                        LiveData account = accountModel.account;
                        List<WorldpointSummary> cards = null;
                        if (brandPointsModel.allCards != null) {
                            cards = brandPointsModel.allCards.getValue();
                        }
                        Intent intent = new Intent(getContext(), CalneZoActivity.class);
                        IntentExtrasUtils.putJsonExtra(intent, "CARD_INDEX", brandPointsModel.currentPage);
                        IntentExtrasUtils.putJsonExtra(intent, "AVAILABLE_CARD_LIST_RESPONSE_MODEL", transferModel.transactionResult.getValue());
                        // AVAILABLE_BRAND_POINT carries only the positive brand sum, recomputed
                        // now, and AVAILABLE_WORLD_POINT carries the raw cardAmount. The transfer
                        // above sent their total.
                        IntentExtrasUtils.putJsonExtra(intent, "AVAILABLE_BRAND_POINT", sumPositiveAmounts(cards));
                        IntentExtrasUtils.putJsonExtra(intent, "AVAILABLE_WORLD_POINT", transferModel.cardAmount.getValue());
                        IntentExtrasUtils.putJsonExtra(intent, "FROM_WORLD_POINT_TAB", false);
                        IntentExtrasUtils.putJsonExtra(intent, CardProfile.class.getName(), account.getValue());
                        startActivity(intent);
                    }
                }
            }
        });

        return binding.getRoot();
    }
}
