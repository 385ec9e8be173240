package app.calnezo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import app.email.SearchableListFragment;
import model4.SelectionOption;

import app.card.info.CardInfo;
import app.cards.AvailableCardListResponse;
import app.databinding.CardSelectionBinding;
import app.ixdalia.UiUtils;
import app.state.SessionManager;
import app.wallet.viewmodel.CardTransferViewModel;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;
import point.form.CalneZoState;

/**
 * The point transfer screen of CalneZoActivity (fragment_point_transfer): the world points of the
 * source card, the total with its positive brand points, and the card the points go to (the first
 * card of the reply of transferAmount that the earnings screens pass in, or the one picked from
 * the reply's cards). Its button keeps the
 * transfer in SessionManager.pendingCalneZo and opens CalneZoConfirmFragment.
 */
public class CalneZoFragment extends NavigableFragment {

    public static final String CARD_INDEX = "CARD_INDEX";
    public static final String AVAILABLE_WORLD_POINT = "AVAILABLE_WORLD_POINT";
    public static final String AVAILABLE_BRAND_POINT = "AVAILABLE_BRAND_POINT";
    public static final String AVAILABLE_CARD_LIST_RESPONSE_MODEL = "AVAILABLE_CARD_LIST_RESPONSE_MODEL";

    public CardSelectionBinding binding;
    public CardTransferViewModel transferModel;
    public List<CardInfo> cards;

    public static CalneZoFragment newInstance(Integer cardIndex, BigDecimal worldPoints,
                                              BigDecimal brandPoints,
                                              AvailableCardListResponse availableCardList) {
        Bundle arguments = new Bundle();
        if (cardIndex != null) {
            arguments.putInt(CARD_INDEX, cardIndex);
        }
        arguments.putSerializable(AVAILABLE_WORLD_POINT, worldPoints);
        arguments.putSerializable(AVAILABLE_BRAND_POINT, brandPoints);
        if (availableCardList != null) {
            GsonUtils.putIntoBundle(AVAILABLE_CARD_LIST_RESPONSE_MODEL, arguments, availableCardList);
        }
        CalneZoFragment fragment = new CalneZoFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (CardSelectionBinding) BindingInflater.inflate(inflater, R.layout.fragment_point_transfer, container, false, this);
        transferModel = (CardTransferViewModel) UiUtils.obtainViewModel(getActivity(), CardTransferViewModel.class);
        binding.setViewModel(transferModel);

        Bundle arguments = getArguments() != null ? getArguments() : new Bundle();
        final Integer cardIndex = arguments.containsKey(CARD_INDEX) ? arguments.getInt(CARD_INDEX) : null;
        final BigDecimal worldPoints = orZero((BigDecimal) arguments.getSerializable(AVAILABLE_WORLD_POINT));
        final BigDecimal brandPoints = orZero((BigDecimal) arguments.getSerializable(AVAILABLE_BRAND_POINT));
        // Read once, so a card picked below is still one of these cards when the view comes back.
        if (cards == null) {
            AvailableCardListResponse response = GsonUtils.getFromBundle(arguments, AVAILABLE_CARD_LIST_RESPONSE_MODEL, AvailableCardListResponse.class);
            cards = response != null ? response.getAvailableCardList() : null;
        }

        // The card's own points, and the total with the brand points; the fee/tax rows show while
        // there are world points, the total rows while brand points are added.
        transferModel.cardAmount.setValue(worldPoints);
        transferModel.hasCardAmount.setValue(worldPoints.signum() > 0);
        transferModel.totalAmount.setValue(worldPoints.add(brandPoints));
        transferModel.hasTotal.setValue(brandPoints.signum() > 0);

        // The card picked below stays chosen when the screen comes back from the picker.
        CardInfo destination = transferModel.getSelectedDestinationCard().getValue();
        if (destination == null) {
            destination = cards != null && !cards.isEmpty() ? cards.get(0) : null;
        }
        transferModel.getSelectedDestinationCard().setValue(destination);
        transferModel.isSuccess.setValue(destination != null);

        // The destination field (selectedDestinationCard) offers every card of the reply.
        binding.labelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickView) {
                AppConnectInternal.collectButtonClickEvent(clickView);
                if (cards != null) {
                    List<SelectionOption<CardInfo>> options = new ArrayList<>();
                    for (CardInfo card : cards) {
                        options.add(new SelectionOption<CardInfo>(card.getCardName(), card.getMaskedCardNo(), card));
                    }
                    SearchableListFragment<CardInfo> picker = new SearchableListFragment<>();
                    picker.setItems(options);
                    picker.listener = (row, option) -> transferModel.getSelectedDestinationCard().setValue(option.getData());
                    pushChild(picker);
                }
            }
        });

        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickView) {
                AppConnectInternal.collectButtonClickEvent(clickView);
                // The destination card is required (NotBlank on selectedDestinationCard).
                if (!transferModel.validate()) {
                    return;
                }
                CardInfo selected = transferModel.getSelectedDestinationCard().getValue();
                CalneZoState state = new CalneZoState();
                state.setSelectedSourceCardIndex(cardIndex);
                state.setSelectedDestinationCardIndex(cards != null ? cards.indexOf(selected) : null);
                state.setPointAmount(worldPoints);
                state.setBrandPointAmount(brandPoints);
                SessionManager.getInstance(getContext()).pendingCalneZo = state;
                navigateTo(new CalneZoConfirmFragment(), 1);
            }
        });
        return binding.getRoot();
    }

    public static BigDecimal orZero(BigDecimal amount) {
        return amount != null ? amount : BigDecimal.ZERO;
    }
}
