package app.calnezo;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.math.BigDecimal;

import app.card.info.CardInfo;
import app.databinding.WalletDetailBinding;
import app.ixdalia.UiUtils;
import app.state.SessionManager;
import app.wallet.viewmodel.CardDetailsViewModel;
import app.wallet.viewmodel.CardLoadCallback;
import app.wallet.viewmodel.CardTransferViewModel;
import inflate.BindingInflater;
import io.codevo.wallet.R;
import io.codevo.wallet.common.fragment.NavigableFragment;
import point.form.CalneZoState;

/**
 * The confirmation of a point transfer (fragment_point_transfer_confirm): the destination card and
 * the world and brand points that CalneZoFragment chose. Its button sends
 * SessionManager.pendingCalneZo to EarningsApi.confirmTransfer; CardLoadCallback marks the
 * confirmation saved, and the transfer screens close.
 */
public class CalneZoConfirmFragment extends NavigableFragment {

    public WalletDetailBinding binding;
    public CardDetailsViewModel confirmModel;
    public CardTransferViewModel transferModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (WalletDetailBinding) BindingInflater.inflate(inflater, R.layout.fragment_point_transfer_confirm, container, false, this);
        confirmModel = (CardDetailsViewModel) UiUtils.obtainViewModel(getActivity(), CardDetailsViewModel.class);
        transferModel = (CardTransferViewModel) UiUtils.obtainViewModel(getActivity(), CardTransferViewModel.class);
        binding.setStatus(confirmModel);

        CardInfo card = transferModel.getSelectedDestinationCard().getValue();
        confirmModel.holderName.setValue(card != null ? card.getCardName() : null);
        confirmModel.cardNumber.setValue(card != null ? card.getMaskedCardNo() : null);
        BigDecimal worldPoints = CalneZoFragment.orZero(transferModel.cardAmount.getValue());
        BigDecimal total = CalneZoFragment.orZero(transferModel.totalAmount.getValue());
        // The brand points are the part of the total above the card's own points.
        confirmModel.balance.setValue(worldPoints);
        confirmModel.fee.setValue(total.subtract(worldPoints));
        confirmModel.isFeeVisible.setValue(Boolean.TRUE.equals(transferModel.hasTotal.getValue()));

        binding.retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickView) {
                AppConnectInternal.collectButtonClickEvent(clickView);
                CalneZoState state = SessionManager.getInstance(getContext()).pendingCalneZo;
                if (state == null) {
                    return;
                }
                CardDetailsViewModel model = confirmModel;
                model.enqueue2(model.storage.getPointsApi().confirmTransfer(state), true, new CardLoadCallback(model));
            }
        });
        confirmModel.isSaved.observe(this, new Observer<Boolean>() {
            @Override
            public final void onChanged(Boolean saved) {
                if (Boolean.TRUE.equals(saved) && getActivity() != null) {
                    SessionManager.getInstance(getContext()).pendingCalneZo = null;
                    getActivity().finish();
                }
            }
        });
        return binding.getRoot();
    }
}
