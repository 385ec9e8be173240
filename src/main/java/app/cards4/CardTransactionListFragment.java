/*
 * Lists card transactions through four adapters, all starting in the LOADING state and bound into
 * the layout with a CardsViewModel and the current login state. A tap on a row writes the chosen
 * item as JSON into the activity's intent extras, keyed by its class name. The host
 * CardListFragment then opens the matching detail screen, which can read the item from that
 * intent. Three buttons route to other screens. Each tap and button path needs listener to be a
 * CardListFragment, and does nothing beyond logging while listener is null.
 */
package app.cards4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.valranix.appconnect.sdk.AppConnectInternal;

import io.codevo.wallet.common.fragment.NavigationFragment;
import io.codevo.wallet.common.util.IntentExtrasUtils;

import app.statement.ReceiptTransaction;
import app.statement.TransactionDetail2;
import app.statement.TransactionItem2;

import app.databinding.RecyclerButtonsBinding;

import app.cards5.CardsViewModel;

import app.ui.adapters.CardListAdapter;
import app.ui.adapters.FooterModel;
import app.ui.adapters.ItemListAdapter;
import app.ui.adapters.SimpleListAdapter;

import app.flow.LoginState;

import app.security.DeviceSecurityCheck;

import app.state.SessionManager;

import app.ui.common.ItemActionListener;

import app.wallet.navigation.ScreenName;

import model4.LoadState;

import inflate.BindingInflater;

@ScreenName("Kart Listesi Son İşlemler")
public class CardTransactionListFragment extends NavigationFragment
{
    public RecyclerButtonsBinding binding;
    public CardsViewModel viewModel;
    public SimpleListAdapter debitTransactionAdapter;
    /**
     * Rows of this adapter come from viewModel.items and open credit card screens. It is the only
     * adapter that receives errorMessage and the only one with showSelection set.
     */
    public FooterModel creditCardAdapter;
    public ItemListAdapter debitCardAdapter;
    public CardListAdapter prepaidCardAdapter;
    /**
     * The constructor sets it to false. Only Boolean.TRUE forces the plain detail screen, so null
     * acts like false.
     */
    public Boolean forceDetail;
    public Credentials listener;
    
    public CardTransactionListFragment() {
        this.forceDetail = false;
    }
    
    @
    Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.binding = (RecyclerButtonsBinding)BindingInflater.inflate(layoutInflater, 2131493058, viewGroup, false, this);
        this.viewModel = new ViewModelProvider(this).get(CardsViewModel.class);
        // All four adapters start from this one state, before any data arrives.
        final LoadState loading = LoadState.LOADING;
        final FooterModel creditCardAdapter = new FooterModel();
        creditCardAdapter.loadState = loading;
        creditCardAdapter.showSelection = Boolean.FALSE;
        creditCardAdapter.clickListener = new ItemActionListener<RecyclerView.ViewHolder>() {
            @Override
            public void onItemClick(final RecyclerView.ViewHolder holder, final int position) {
                if (CardTransactionListFragment.this.listener != null) {
                    // position indexes viewModel.items directly, so the adapter must list that
                    // data in the same order. A position past the end of the list throws
                    // IndexOutOfBoundsException.
                    final TransactionDetail2 transactionDetail2 = CardTransactionListFragment.this.viewModel.items.getValue().get(position);
                    // The item is written into the intent before openScreen runs.
                    IntentExtrasUtils.putJsonExtra(CardTransactionListFragment.this.getActivity().getIntent(), TransactionDetail2.class.getName(), transactionDetail2);
                    // Example: an item with isCanPostpone true and forceDetail false opens
                    // InstallmentAndPostponement. The same item with forceDetail TRUE, or an item
                    // that can be neither postponed nor installed, opens
                    // CreditCardTransactionDetail.
                    if ((transactionDetail2.getIsCanPostpone() || transactionDetail2.getIsCanInstall()) && !Boolean.TRUE.equals(CardTransactionListFragment.this.forceDetail)) {
                        ((CardListFragment)CardTransactionListFragment.this.listener).openScreen(CardListFragmentBase.InstallmentAndPostponement);
                    }
                    else {
                        ((CardListFragment)CardTransactionListFragment.this.listener).openScreen(CardListFragmentBase.CreditCardTransactionDetail);
                    }
                }
            }
            
            @Override
            public void onItemLongClick(final RecyclerView.ViewHolder holder, final int position) {
            }
        };
        this.creditCardAdapter = creditCardAdapter;
        // Only sets a field on the adapter; nothing else is changed here when an error arrives.
        this.viewModel.errorMessage.observe(this.getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(final String errorMessage) {
                CardTransactionListFragment.this.creditCardAdapter.errorMessage = errorMessage;
            }
        });
        final SimpleListAdapter debitTransactionAdapter = new SimpleListAdapter();
        debitTransactionAdapter.loadState = loading;
        debitTransactionAdapter.clickListener = new ItemActionListener<RecyclerView.ViewHolder>() {
            @Override
            public void onItemClick(final RecyclerView.ViewHolder holder, final int position) {
                if (CardTransactionListFragment.this.listener != null) {
                    // These rows read viewModel.pageItems and store the item under
                    // ReceiptTransaction's class name before DebitCardTransactionDetail opens.
                    IntentExtrasUtils.putJsonExtra(CardTransactionListFragment.this.getActivity().getIntent(), ReceiptTransaction.class.getName(), CardTransactionListFragment.this.viewModel.pageItems.getValue().get(position));
                    ((CardListFragment)CardTransactionListFragment.this.listener).openScreen(CardListFragmentBase.DebitCardTransactionDetail);
                }
            }
            
            @Override
            public void onItemLongClick(final RecyclerView.ViewHolder holder, final int position) {
            }
        };
        this.debitTransactionAdapter = debitTransactionAdapter;
        final ItemListAdapter debitCardAdapter = new ItemListAdapter();
        debitCardAdapter.loadState = loading;
        debitCardAdapter.clickListener = new ItemActionListener<RecyclerView.ViewHolder>() {
            @Override
            public void onItemClick(final RecyclerView.ViewHolder holder, final int position) {
                if (CardTransactionListFragment.this.listener != null) {
                    // Uses the same list, key and screen as the adapter above, so both adapters
                    // index viewModel.pageItems.
                    IntentExtrasUtils.putJsonExtra(CardTransactionListFragment.this.getActivity().getIntent(), ReceiptTransaction.class.getName(), CardTransactionListFragment.this.viewModel.pageItems.getValue().get(position));
                    ((CardListFragment)CardTransactionListFragment.this.listener).openScreen(CardListFragmentBase.DebitCardTransactionDetail);
                }
            }
            
            @Override
            public void onItemLongClick(final RecyclerView.ViewHolder holder, final int position) {
            }
        };
        this.debitCardAdapter = debitCardAdapter;
        final CardListAdapter prepaidCardAdapter = new CardListAdapter();
        prepaidCardAdapter.loadState = loading;
        prepaidCardAdapter.clickListener = new ItemActionListener<RecyclerView.ViewHolder>() {
            @Override
            public void onItemClick(final RecyclerView.ViewHolder holder, final int position) {
                if (CardTransactionListFragment.this.listener != null) {
                    // Prepaid rows read viewModel.cardItems and store the item under
                    // TransactionItem2's class name.
                    IntentExtrasUtils.putJsonExtra(CardTransactionListFragment.this.getActivity().getIntent(), TransactionItem2.class.getName(), CardTransactionListFragment.this.viewModel.cardItems.getValue().get(position));
                    ((CardListFragment)CardTransactionListFragment.this.listener).openScreen(CardListFragmentBase.PrepaidCardTransactionDetail);
                }
            }
            
            @Override
            public void onItemLongClick(final RecyclerView.ViewHolder holder, final int position) {
            }
        };
        this.prepaidCardAdapter = prepaidCardAdapter;
        // Each adapter is bound into its own layout variable, and the view model is bound after
        // them.
        this.binding.setSortOrder(this.debitTransactionAdapter);
        this.binding.setSection(this.debitCardAdapter);
        this.binding.setHeader(this.creditCardAdapter);
        this.binding.setFooter(this.prepaidCardAdapter);
        this.binding.setViewModel(this.viewModel);
        final RecyclerButtonsBinding binding = this.binding;
        final LiveData<LoginState> loginStateLiveData = SessionManager.loginStateLiveData;
        // Seeded with the current login state so the layout has it before the observer below
        // becomes active.
        binding.setFilter(loginStateLiveData.getValue());
        // This observer is bound to the lifecycle of this fragment's view.
        // It rereads the LiveData rather than using its argument.
        loginStateLiveData.observe(this.getViewLifecycleOwner(), new Observer<LoginState>() {
            @Override
            public void onChanged(final LoginState loginState) {
                CardTransactionListFragment.this.binding.setFilter(SessionManager.loginStateLiveData.getValue());
            }
        });
        // The confirm button opens the CardTransactionList screen.
        this.binding.confirmButton.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                if (CardTransactionListFragment.this.listener != null) {
                    ((CardListFragment)CardTransactionListFragment.this.listener).openScreen(CardListFragmentBase.CardTransactionList);
                }
            }
        });
        // The cancel button opens the CardMenu screen.
        this.binding.cancelButton.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                if (CardTransactionListFragment.this.listener != null) {
                    ((CardListFragment)CardTransactionListFragment.this.listener).openScreen(CardListFragmentBase.CardMenu);
                }
            }
        });
        this.binding.actionButton.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            @Override
            public final void onClick(final View view) {
                AppConnectInternal.collectButtonClickEvent(view);
                // QuabeNex opens only when the user is not logged in.
                if (SessionManager.loginStateLiveData.getValue() != LoginState.LOGGED_IN && CardTransactionListFragment.this.listener != null) {
                    ((CardListFragment)CardTransactionListFragment.this.listener).openScreen(CardListFragmentBase.QuabeNex);
                }
            }
        });
        // On a secure device the first empty text is shown and the action button is visible.
        // Otherwise the button is GONE, so the QuabeNex route above cannot be reached.
        final boolean secure = DeviceSecurityCheck.getInstance().isSecure(this.getContext());
        this.binding.emptyText.setText(secure ? 2131821199 : 2131821200);
        this.binding.actionButton.setVisibility(secure ? View.VISIBLE : View.GONE);
        return this.binding.getRoot();
    }
}
