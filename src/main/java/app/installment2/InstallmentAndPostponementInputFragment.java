/*
 * Shows the input screen where the user picks an installment or postponement count for one card
 * transaction and confirms it. newInstance packs the transaction and screen type into arguments,
 * and onCreateView unpacks them, builds a fragment-scoped InstallmentPostponementViewModel and
 * wires the views to it. Tapping the label loads the count list through the service chosen by
 * screen type, then opens a SearchableListFragment whose choice comes back through onItemSelected.
 * The confirm button validates and sends the confirm request, and the confirmReady observer then
 * moves on to InstallmentConfirmFragment.
 */
package app.installment2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.valranix.appconnect.sdk.AppConnectInternal;
import com.google.gson.Gson;

import api.services.ServiceManager2;
import app.currency.CardStackFragment;
import app.databinding.HomeTabBinding;
import app.deeplink.CardNavigationRoutes;
import app.email.SearchableListFragment;
import app.installment4.CountListLoadCallback;
import app.installment4.CountListRefreshCallback;
import app.installment4.CountListReloadCallback;
import app.installment4.InstallmentPostponementViewModel;
import app.installment4.OrderConfirmCallback;
import app.installment4.OrderConfirmReloadCallback;
import app.installment4.OrderConfirmRetryCallback;
import app.wallet.navigation.ScreenName;
import inflate.BindingInflater;
import model4.SelectionItem;
import model4.SelectionOption;

import io.codevo.wallet.R;
import io.codevo.wallet.cards.installmentandpostponement.models.InsAndPostScreenType;
import io.codevo.wallet.cards.installmentandpostponement.models.InsAndPostTransactionType;
import io.codevo.wallet.cards.installmentandpostponement.models.request.GetGiveOrderCountListRequestDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.response.InstallmentAndPostponementTransactionWithTypeDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.response.TransactionDetailForInstallmentAndPostponementDTO;
import io.codevo.wallet.cards.operations.activity.CardOperationsActivity;
import io.codevo.wallet.common.util.GsonUtils;
import io.codevo.wallet.common.view.tab.home.WalletTabLayout;
import io.codevo.wallet.common.view.toolbar.WalletToolbar;

import java.util.ArrayList;
import java.util.List;

@ScreenName(value = "Harcama Ertele/Taksitlendir - Bilgi Giriş")
public class InstallmentAndPostponementInputFragment extends CardStackFragment implements SearchableListFragment.OnItemSelectedListener {
    public InstallmentPostponementViewModel viewModel;
    public InsAndPostScreenType screenType;
    public HomeTabBinding binding;

    /**
     * Both objects go into one Bundle through GsonUtils, and onCreateView reads each back using
     * its class name as the key.
     */
    public static InstallmentAndPostponementInputFragment newInstance(InsAndPostScreenType screenType, InstallmentAndPostponementTransactionWithTypeDTO transactionDTO) {
        Bundle args = new Bundle();
        GsonUtils.putObjectIntoBundle(transactionDTO, args);
        GsonUtils.putObjectIntoBundle(screenType, args);
        InstallmentAndPostponementInputFragment instance = new InstallmentAndPostponementInputFragment();
        instance.setArguments(args);
        return instance;
    }

    @Override
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.INTALLMENT_AND_POSTPONEMENT;
    }

    /**
     * Called by the SearchableListFragment opened in showSelectionDialog; shows the chosen
     * option's text in the label and hands the option to the view model as the current count.
     */
    @Override
    public void onItemSelected(View view, SelectionOption item) {
        binding.label.setText(item.getDisplayText());
        viewModel.selectCount(item);
    }

    /**
     * Turns each count item into a picker option whose text is the item's label, a space and a
     * localized suffix, keeping the original item as the option's payload; a null or empty list
     * yields an empty list rather than null.
     */
    public final ArrayList<SelectionOption> buildSelectionItems(List<SelectionItem> countList) {
        ArrayList<SelectionOption> items = new ArrayList<>();
        if (countList == null || countList.isEmpty()) return items;

        for (SelectionItem countItem : countList) {
            SelectionOption selectionItem = new SelectionOption(countItem.getLabel() + " " + getString(R.string.installment_list_picker_item_count), null, countItem);
            items.add(selectionItem);
        }

        return items;
    }

    /**
     * Opens the count picker with this fragment as the receiver of the choice and the view model's
     * current title resource as its title. Options are built from whatever countList holds at call
     * time, so it is called once the list is loaded, either directly or from
     * PickerVisibilityObserver.
     */
    public final void showSelectionDialog(View view) {
        SearchableListFragment searchableListFragment = new SearchableListFragment();
        searchableListFragment.listener = this;
        searchableListFragment.anchorView = view;
        searchableListFragment.title = getString(viewModel.titleResId.getValue());
        searchableListFragment.setItems(buildSelectionItems(viewModel.countList));
        bindWalletSdk();
        navigateTo(searchableListFragment, 1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (HomeTabBinding) BindingInflater.inflate(inflater, R.layout.home_tab, container, false, this);
        Gson gson = GsonUtils.GSON;
        InstallmentAndPostponementTransactionWithTypeDTO transactionDTO = GsonUtils.getFromBundle(getArguments(), InstallmentAndPostponementTransactionWithTypeDTO.class.getName(), InstallmentAndPostponementTransactionWithTypeDTO.class);
        screenType = GsonUtils.getFromBundle(getArguments(), InsAndPostScreenType.class.getName(), InsAndPostScreenType.class);

        InsAndPostTransactionType type = transactionDTO.getType();

        // The factory runs only when the fragment's ViewModelStore has no
        // InstallmentPostponementViewModel yet; it reads the card index from the host activity, so
        // the host has to be a CardOperationsActivity or the cast throws.
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(final Class<T> modelClass) {
                Integer stackIndex = ((CardOperationsActivity) getActivity()).cardInfo.getCardIndex();

                return (T) new InstallmentPostponementViewModel(screenType, transactionDTO, stackIndex);
            }
        };

        viewModel = new ViewModelProvider(getViewModelStore(), factory).get(InstallmentPostponementViewModel.class);

        binding.setTabItem(viewModel);

        // INSTALLMENT picks the per-installment title, POSTPONEMENT the postponement title, and
        // every other type, including the combined one, the combined title.
        int titleResId = type == InsAndPostTransactionType.INSTALLMENT ? R.string.installment_installment_each :
                (type == InsAndPostTransactionType.POSTPONEMENT ? R.string.installment_postponement : R.string.installment_installment_and_postponement);

        setTitle(getString(titleResId));

        setToolbarButton(WalletToolbar.ButtonType.HELP);

        // The two tabs are only offered when the transaction allows both installment and
        // postponement.
        if (type != InsAndPostTransactionType.INSTALLMENT_AND_POSTPONEMENT) {
            binding.tabLayout.setVisibility(View.GONE);
        } else {
            binding.tabLayout.setVisibility(View.VISIBLE);
        }


        // When the transaction already carries an installment count, the option at the position
        // equal to that count is preselected; for example, a count of 2 picks the third option.
        if (transactionDTO.getTransactionDTO().getInstallmentCount() != null && transactionDTO.getInstallmentCountList() != null) {
            SelectionOption countItem = buildSelectionItems(viewModel.countList).get(transactionDTO.getTransactionDTO().getInstallmentCount());
            binding.label.setText(countItem.getDisplayText());
            viewModel.selectCount(countItem);
        }


        binding.tabLayout.addTab(getString(R.string.installment_tab_regular));
        binding.tabLayout.addTab(getString(R.string.installment_tab_custom));

        // Switching tabs discards everything tied to the previous choice: errors, the loaded count
        // list, the selected count and the label text, and it sets visibility to GONE. Because
        // countList becomes null, the next picker tap fetches a fresh list for the new tab.
        binding.tabLayout.setTabSelectionChangedListener(new WalletTabLayout.TabSelectionListener() {
            @Override
            public void onPositionSelected(int position) {
                viewModel.clearErrors();
                // Tab 0 stores progress 1 and tab 1 stores progress 0; the picker request maps
                // progress 0 to "P", so for a combined transaction the first tab asks for
                // installments and the second for postponements.
                viewModel.progress.setValue(position == 0 ? 1 : 0);
                viewModel.countList = null;
                viewModel.updateTitle();
                viewModel.visibility.setValue(View.GONE);
                viewModel.selectionCountItem.setValue(null);
                binding.label.setText(null);
            }
        });


        View.OnClickListener pickerOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                onClickImpl(v);
            }

            public void onClickImpl(View v) {
                // A null countList means nothing has been loaded for the current tab yet, so a
                // request is sent instead of opening the picker.
                if (viewModel.countList == null) {
                    // Reset to false before observing, so the observer's first delivery does not
                    // open the picker; it opens only once the value becomes true.
                    viewModel.countListLoaded.setValue(false);

                    GetGiveOrderCountListRequestDTO request = new GetGiveOrderCountListRequestDTO();

                    request.setSelectedTransactionServerIndex(viewModel.transactionDetail.getIndex());
                    // "P" requests postponement, "I" requests installment
                    request.setTransactionType(
                            viewModel.transactionType == InsAndPostTransactionType.INSTALLMENT_AND_POSTPONEMENT ?
                                    (viewModel.progress.getValue() == 0 ? "P" : "I") :
                                    (viewModel.transactionType == InsAndPostTransactionType.INSTALLMENT ? "I" : "P")
                    );
                    request.setIsPendingProvision(viewModel.transactionDetail.getPendingProvision());
                    request.setSelectedCardServerIndex(viewModel.installCount);

                    // The screen type decides which service call and which callback class handle
                    // the list, and each branch also marks whether the request comes from a
                    // transaction list; a screen type matching none of the branches sends no
                    // request.
                    ServiceManager2 storage = viewModel.storage;
                    if (viewModel.screenType == InsAndPostScreenType.FROM_CARD_MENU) {
                        request.setFromTransactions(false);
                        viewModel.enqueue2(storage.getReportingService().getGiveOrderCountList(request), false, new CountListLoadCallback(viewModel));
                    } else if (viewModel.screenType == InsAndPostScreenType.FROM_LAST_TRANSACTION) {
                        request.setFromTransactions(true);
                        viewModel.enqueue2(storage.getReportingService().getCountListFromTransactions(request), false, new CountListRefreshCallback(viewModel));
                    } else if (viewModel.screenType == InsAndPostScreenType.FROM_CARD_TRANSACTION) {
                        request.setFromTransactions(true);
                        viewModel.enqueue2(storage.getReportingService().getCountListFromCardTrx(request), false, new CountListReloadCallback(viewModel));
                    }

                    // Removing earlier observers first keeps repeated taps from stacking several
                    // PickerVisibilityObservers that would each open the picker.
                    viewModel.countListLoaded.removeObservers(InstallmentAndPostponementInputFragment.this);
                    viewModel.countListLoaded.observe(InstallmentAndPostponementInputFragment.this, new PickerVisibilityObserver(InstallmentAndPostponementInputFragment.this, v));
                } else {
                    showSelectionDialog(v);
                }
            }
        };

        binding.label.setOnClickListener(pickerOnClickListener);

        // Nothing is sent unless validate passes; the confirm call and its callback depend on
        // screen type in the same three branches as the picker request.
        binding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                onClickImpl(v);
            }

            public void onClickImpl(View v) {
                if (viewModel.validate()) {
                    ServiceManager2 storage = viewModel.storage;
                    if (viewModel.screenType == InsAndPostScreenType.FROM_CARD_MENU) {
                        viewModel.enqueue2(storage.getReportingService().confirmGiveOrderTransaction(), false, new OrderConfirmCallback(viewModel));
                    } else if (viewModel.screenType == InsAndPostScreenType.FROM_LAST_TRANSACTION) {
                        viewModel.enqueue2(storage.getReportingService().confirmFromTransactions(), false, new OrderConfirmRetryCallback(viewModel));
                    } else if (viewModel.screenType == InsAndPostScreenType.FROM_CARD_TRANSACTION) {
                        viewModel.enqueue2(storage.getReportingService().confirmCardTrxTransaction(), false, new OrderConfirmReloadCallback(viewModel));
                    }
                }
            }
        });

        // Navigation to the confirmation screen happens only when confirmReady turns TRUE, and
        // null or false are ignored. The confirmation screen receives the response, title
        // resource, tab progress and transaction detail held by the view model.
        viewModel.confirmReady.observe(this, new Observer() {
            @Override
            public void onChanged(Object obj) {
                Boolean ready = (Boolean) obj;

                if (Boolean.TRUE.equals(ready)) {
                    navigateTo(InstallmentConfirmFragment.newInstance(viewModel.orderConfirmResponse, viewModel.titleResId.getValue(), viewModel.progress.getValue(), viewModel.transactionDetail), 1);
                }
            }
        });
        return binding.getRoot();
    }
}
