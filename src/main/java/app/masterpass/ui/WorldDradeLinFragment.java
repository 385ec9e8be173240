package app.masterpass.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.card.CardDetails;
import app.card.viewmodel.CardDetailViewModel;
import app.card.viewmodel.StatusCallback;
import app.databinding.ConstraintRecyclerBinding;
import app.deeplink.CardNavigationRoutes;
import app.masterpass.model.MasterpassCardAndAccountListModel;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;

/**
 * The World Pay (Masterpass) cards screen that WorldDradeLinActivity opens ("World PAY Kartlarım"
 * and the pay settings entries): the customer's cards from the Masterpass card list inquiry, credit,
 * debit and prepaid cards in one list (layout fragment_my_world_pay_cards: root and list).
 */
public final class WorldDradeLinFragment extends NavigableFragment {

    public ConstraintRecyclerBinding binding;
    public CardDetailViewModel viewModel;
    public List<CardDetails> masterPassCardList = new ArrayList<>();
    public int cardCount;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.MASTERPASS_WORLDPAY;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (ConstraintRecyclerBinding) BindingInflater.inflate(inflater, R.layout.fragment_my_world_pay_cards, container, false, this);
        viewModel = new ViewModelProvider(this).get(CardDetailViewModel.class);
        setTitle(getString(R.string.title_masterpass));

        final CardListAdapter adapter = new CardListAdapter(masterPassCardList);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);

        viewModel.infoLiveData.observe(getViewLifecycleOwner(), model -> {
            masterPassCardList.clear();
            if (model != null) {
                masterPassCardList.addAll(allCards(model));
            }
            cardCount = masterPassCardList.size();
            adapter.notifyDataSetChanged();
        });
        viewModel.enqueue2(viewModel.storage.getCardProfileService().accountInquiryWithCardList(), true, new StatusCallback(viewModel));
        return binding.getRoot();
    }

    /** Credit cards first, then debit and prepaid cards, as the reply lists them. */
    public static List<CardDetails> allCards(MasterpassCardAndAccountListModel model) {
        List<CardDetails> cards = new ArrayList<>(model.getCardList());
        cards.addAll(model.getDebitCardList());
        cards.addAll(model.getPrepaidCardList());
        return cards;
    }

    /** One row a card: the masked number, and the card's club (or brand) under it. */
    public static final class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.CardHolder> {
        public final List<CardDetails> cards;

        public CardListAdapter(List<CardDetails> cards) {
            this.cards = cards;
        }

        @NonNull
        @Override
        public CardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            return new CardHolder(row);
        }

        @Override
        public void onBindViewHolder(@NonNull CardHolder holder, int position) {
            CardDetails card = cards.get(position);
            holder.numberText.setText(card.getMaskedCardNo());
            holder.nameText.setText(card.getClubName() != null ? card.getClubName() : card.getCardBrand());
        }

        @Override
        public int getItemCount() {
            return cards.size();
        }

        public static final class CardHolder extends RecyclerView.ViewHolder {
            public final TextView numberText;
            public final TextView nameText;

            public CardHolder(View row) {
                super(row);
                numberText = row.findViewById(android.R.id.text1);
                nameText = row.findViewById(android.R.id.text2);
            }
        }
    }
}
