/*
 * Lists the card's transactions that can be put into installments, postponed or have either
 * cancelled, using the response passed in the arguments. onCreateView flattens the response's five
 * lists into transactionItems and tags each entry with its type. The view model factory converts
 * that same list, in the same order, into TransactionDetail2 rows with the matching actions
 * allowed. A tap uses the adapter position to index transactionItems and opens either the input
 * screen or CancelInstallmentFragment.
 */
package app.installment2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import app.currency.CardStackFragment;
import app.databinding.RecyclerListBinding;
import app.deeplink.CardNavigationRoutes;
import app.installment3.InstallmentStatusAdapter;
import app.installment4.InstallmentStateViewModel;
import app.statement.TransactionDetail2;
import app.ui.common.ItemActionListener;
import app.wallet.navigation.ScreenName;
import inflate.BindingInflater;
import model4.LoadState;

import io.codevo.wallet.R;
import io.codevo.wallet.cards.installmentandpostponement.models.InsAndPostCancelType;
import io.codevo.wallet.cards.installmentandpostponement.models.InsAndPostScreenType;
import io.codevo.wallet.cards.installmentandpostponement.models.InsAndPostTransactionType;
import io.codevo.wallet.cards.installmentandpostponement.models.response.InstallmentAndPostponementListResponseDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.response.InstallmentAndPostponementTransactionListDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.response.InstallmentAndPostponementTransactionWithTypeDTO;
import io.codevo.wallet.cards.installmentandpostponement.models.response.TransactionDetailForInstallmentAndPostponementDTO;
import io.codevo.wallet.common.util.GsonUtils;

import java.util.ArrayList;
import java.util.List;

@ScreenName(value = "Harcama Ertele/Taksitlendir - Liste")
public class InstallmentAndPostponementListFragment extends CardStackFragment {
    /**
     * Holds every listed transaction in display order; adapter positions index into it, so it must
     * stay in step with the view model's items.
     */
    public final ArrayList<InstallmentAndPostponementTransactionWithTypeDTO> transactionItems = new ArrayList<>();
    public InstallmentStateViewModel viewModel;
    public InstallmentStatusAdapter adapter;
    public RecyclerListBinding binding;

    @Override
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.INTALLMENT_AND_POSTPONEMENT;
    }

    /**
     * Appends each transaction wrapped with the given type; a null or empty list adds nothing.
     */
    public final void addTransactions(List<TransactionDetailForInstallmentAndPostponementDTO> transactions, InsAndPostTransactionType type) {
        if (transactions == null || transactions.size() <= 0)
            return;

        for (TransactionDetailForInstallmentAndPostponementDTO transaction : transactions) {
            transactionItems.add(new InstallmentAndPostponementTransactionWithTypeDTO(transaction, type));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (RecyclerListBinding) BindingInflater.inflate(inflater, R.layout.recycler_list, container, false, this);

        Gson gson = GsonUtils.GSON;
        InstallmentAndPostponementListResponseDTO response = GsonUtils.getFromBundle(getArguments(), InstallmentAndPostponementListResponseDTO.class.getName(), InstallmentAndPostponementListResponseDTO.class);
        InstallmentAndPostponementTransactionListDTO transactionsDTO = response.getTransactionListModel();
        // Call order fixes the display order: combined first, then postponement, installment,
        // cancelable postponement and cancelable installment. These calls run before the view
        // model is requested because the factory reads transactionItems.
        addTransactions(transactionsDTO.getInstallmentAndPostponementList(), InsAndPostTransactionType.INSTALLMENT_AND_POSTPONEMENT);
        addTransactions(transactionsDTO.getPostponementList(), InsAndPostTransactionType.POSTPONEMENT);
        addTransactions(transactionsDTO.getInstallmentList(), InsAndPostTransactionType.INSTALLMENT);
        addTransactions(transactionsDTO.getCancelablePostponementList(), InsAndPostTransactionType.CANCELABLE_POSTPONEMENT);
        addTransactions(transactionsDTO.getCancelableInstallmentList(), InsAndPostTransactionType.CANCELABLE_INSTALLMENT);

        {
            ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
                @SuppressWarnings("unchecked")
                @Override
                public <T extends ViewModel> T create(Class<T> modelClass) {
                    // create runs only when the fragment has no InstallmentStateViewModel yet, so
                    // the rows are built from the list filled above.
                    final List<InstallmentAndPostponementTransactionWithTypeDTO> transactions = transactionItems;

                    InstallmentStateViewModel stateViewModel = new InstallmentStateViewModel(0);
                    // The data is already in hand, so the state starts as READY and the items are
                    // set synchronously before the view model is returned.
                    MutableLiveData state = stateViewModel.state = new MutableLiveData<>();
                    stateViewModel.items = new MutableLiveData<>();
                    state.setValue(LoadState.READY);
                    ArrayList<TransactionDetail2> transactionDetails = new ArrayList<>();

                    for (int i = 0; i < transactions.size(); i++) {
                        TransactionDetailForInstallmentAndPostponementDTO transactionDetail = transactions.get(i).getTransactionDTO();
                        InsAndPostTransactionType itemType = transactions.get(i).getType();

                        TransactionDetail2 detail = new TransactionDetail2();
                        detail.setAmount(transactionDetail.getTransactionAmount());
                        detail.setCurrency(transactionDetail.getCurrencyCode());
                        detail.setDescription(transactionDetail.getDescription());
                        detail.setOperationDate(transactionDetail.getTransactionDate());
                        detail.setPendingProvision(transactionDetail.getPendingProvision());

                        // Each type enables its own actions: the combined type allows both
                        // installing and postponing, the plain types one each, and the cancelable
                        // types only the matching cancellation.
                        if (itemType == InsAndPostTransactionType.INSTALLMENT_AND_POSTPONEMENT) {
                            detail.allowInstall();
                            detail.allowPostpone();
                        } else if (itemType == InsAndPostTransactionType.INSTALLMENT) {
                            detail.allowInstall();
                        } else if (itemType == InsAndPostTransactionType.POSTPONEMENT) {
                            detail.allowPostpone();
                        } else if (itemType == InsAndPostTransactionType.CANCELABLE_INSTALLMENT) {
                            detail.allowCancelInstall();
                        } else if (itemType == InsAndPostTransactionType.CANCELABLE_POSTPONEMENT) {
                            detail.allowCancelPostpone();
                        }

                        // Each row carries the transaction's current installment count and is
                        // marked as having detail.
                        detail.setNofInstallments(transactionDetail.getCurrentInstallCount());
                        detail.setHasDetail();

                        transactionDetails.add(detail);
                    }

                    stateViewModel.items.setValue(transactionDetails);
                    return (T) stateViewModel;
                }
            };

            viewModel = ViewModelProviders.of(this, factory).get(InstallmentStateViewModel.class);
        }

        {
            adapter = new InstallmentStatusAdapter();
            adapter.state = LoadState.LOADING;
            binding.setIInstallmentListener(adapter);
            adapter.listener = new ItemActionListener<RecyclerView.ViewHolder>() {
                @Override
                public void onItemClick(RecyclerView.ViewHolder vh, int position) {
                    // Rows were built from transactionItems in order, so the tapped position names
                    // the same entry here. For example, position 0 is the first transaction of the
                    // combined list when that list is non-empty.
                    InstallmentAndPostponementTransactionWithTypeDTO transactionDTO = transactionItems.get(position);

                    InsAndPostCancelType cancelType = null;
                    // Only the two cancelable types produce a cancel type; every other type leaves
                    // it null and goes to the input screen.
                    switch (transactionDTO.getType()) {
                        case CANCELABLE_POSTPONEMENT:
                            cancelType = InsAndPostCancelType.POSTPONEMENT;
                            break;
                        case CANCELABLE_INSTALLMENT:
                            cancelType = InsAndPostCancelType.INSTALLMENT;
                            break;
                    }

                    if (cancelType == null) {
                        // Entries that cannot be cancelled open the input screen in FROM_CARD_MENU
                        // mode, so that screen uses the card-menu count list and confirm calls.
                        navigateTo(
                                InstallmentAndPostponementInputFragment.newInstance(
                                        InsAndPostScreenType.FROM_CARD_MENU,
                                        transactionItems.get(position)
                                ),
                                1
                        );
                    } else {
                        InstallmentAndPostponementTransactionWithTypeDTO cancelTransactionDTO =
                                transactionItems.get(position);

                        // Arguments are packed the same way newInstance packs them for the input
                        // screen, but with the cancel type in place of a screen type.
                        Bundle args = new Bundle();
                        GsonUtils.putObjectIntoBundle(cancelTransactionDTO, args);
                        GsonUtils.putObjectIntoBundle(cancelType, args);

                        CancelInstallmentFragment fragment = new CancelInstallmentFragment();
                        fragment.setArguments(args);

                        navigateTo(fragment, 1);
                    }
                }

                // Long presses are ignored.
                @Override
                public void onItemLongClick(RecyclerView.ViewHolder vh, int position) {
                }
            };

        }

        binding.setCardsViewModel(viewModel);

        setTitle(getString(R.string.installment_installment_and_postponement));

        return binding.getRoot();
    }
}
