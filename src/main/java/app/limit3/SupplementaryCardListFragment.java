/*
 * Lists supplementary cards for a limit change. onCreateView reads a CardListArgs from the
 * arguments into an EntryListViewModel and converts each CardSummary into a CardLimitState
 * wrapping a CardProfile. It shows those states in a RecyclerView through a FilterableAdapter that
 * uses one row layout. Rows only display data; this screen sets no click handling.
 */
package app.limit3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.card3.CardLimitState;
import app.card3.CardSummary;
import app.creditcard.application.UiHelper;
import app.databinding.ItemDataBinding;
import app.databinding.ListLayoutBinding;
import app.deeplink.CardNavigationRoutes;
import app.limit4.EntryListViewModel;
import app.support.StaticHelpers;
import app.wallet.navigation.ScreenName;
import binding.FilterableAdapter;
import cardinfo.CardProfile;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;
import model4.LoadState;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.ArrayList;
import java.util.List;
import io.codevo.wallet.R;

@ScreenName("Limit Değişikliği Ek Kart Listesi")
public class SupplementaryCardListFragment extends NavigableFragment {
    public ListLayoutBinding binding;

    /**
     * Holds the row binding. onCreateViewHolder sets it right after construction, so it is
     * non-null for every holder this adapter creates.
     */
    public final class CardViewHolder extends RecyclerView.ViewHolder {
        public ItemDataBinding binding;

        public CardViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Argument payload, read back by Gson under the class-name key; cards holds the summaries to
     * list.
     */
    public static final class CardListArgs {
        public List<CardSummary> cards;

        // Gson restores the arguments through this constructor.
        public CardListArgs() {
        }

        /**
         * The parameter is ignored.
         */
        public CardListArgs(int unused) {
        }
    }

    @Override
    public CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.CREDITCARD_LIMIT_CHANGE;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (ListLayoutBinding) BindingInflater.inflate(inflater, 2131493095, container, false, this);
        ViewModelProvider.Factory factory = new ViewModelProvider.Factory() {
            @Override
            public ViewModel create(Class cls) {
                // The factory runs only when the store has no EntryListViewModel, so the arguments
                // are parsed once per stored instance.
                CardListArgs cardListArgs = GsonUtils.getFromBundle(SupplementaryCardListFragment.this.getArguments(), CardListArgs.class.getName(), CardListArgs.class);
                EntryListViewModel viewModel = new EntryListViewModel(0);
                viewModel.items = cardListArgs.cards;
                return viewModel;
            }

            @Override
            public ViewModel create(Class modelClass, CreationExtras extras) {
                return StaticHelpers.createViewModel(this, modelClass, extras);
            }
        };
        EntryListViewModel viewModel = new ViewModelProvider(getViewModelStore(), factory).get(EntryListViewModel.class);
        List<CardLimitState> cardStates = new ArrayList<>();
        // The loop iterates the view model's items, so the arguments must carry a non-null cards
        // list. An empty list gives an empty screen.
        for (CardSummary summary : viewModel.items) {
            CardLimitState cardState = new CardLimitState();
            cardState.setAvailableLimit(summary.getAvailableLimit());
            CardProfile cardProfile = new CardProfile();
            cardProfile.setClubCode(summary.getClubCode());
            cardProfile.setProductCode(summary.getProductCode());
            cardProfile.setClubName(summary.getClubName());
            cardProfile.setMaskedCardNo(summary.getMaskedSuppCardNo());
            // The card type is the same literal for every row, and the masked number comes from
            // the summary's supplementary-card field.
            cardProfile.setCardType("Ek Kart");
            cardState.setCardViewDTO(cardProfile);
            cardStates.add(cardState);
        }
        FilterableAdapter<CardLimitState, RecyclerView.ViewHolder> adapter = new FilterableAdapter<CardLimitState, RecyclerView.ViewHolder>() {
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Binds by position from the local cardStates list rather than asking the adapter.
                // Holders of any other type are left unbound.
                if (holder instanceof CardViewHolder) {
                    ((CardViewHolder) holder).binding.setViewModel(cardStates.get(position));
                }
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup p, int viewType) {
                // Every view type gets the same item_data row layout.
                ItemDataBinding binding = (ItemDataBinding) UiHelper.inflateBinding(p, R.layout.item_data, p, false);
                CardViewHolder viewHolder = new CardViewHolder(binding.getRoot());
                viewHolder.binding = binding;
                return viewHolder;
            }

            // Load-state changes from filtering are ignored here.
            @Override
            public void onFilterChanged(LoadState loadState) {
            }
        };
        // The adapter is filled with the converted states before it is attached to the list.
        adapter.setItems(cardStates);
        this.binding.recyclerView.setAdapter(adapter);
        setTitle(getString(R.string.card_limit_change));
        return this.binding.getRoot();
    }
}
