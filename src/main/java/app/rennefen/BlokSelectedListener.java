package app.rennefen;

import android.view.View;
import android.widget.AdapterView;

import app.garlezo.RenneFenViewModel;
import io.codevo.wallet.common.util.ViewUtils;
import io.codevo.wallet.games.rennefen.models.response.SeatListResponseDTO;

/**
 * Block picker of the fan game seat: a chosen block offers its rows (orders) and starts the seat
 * over; the placeholder (position 0) changes nothing.
 */
public final class BlokSelectedListener implements AdapterView.OnItemSelectedListener {
    public final RenneFenFragment fragment;
    public final SelectSpinnerAdapter orderAdapter;
    public final SelectSpinnerAdapter seatAdapter;

    public BlokSelectedListener(RenneFenFragment fragment, SelectSpinnerAdapter orderAdapter, SelectSpinnerAdapter seatAdapter) {
        this.fragment = fragment;
        this.orderAdapter = orderAdapter;
        this.seatAdapter = seatAdapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            return;
        }
        RenneFenViewModel viewModel = fragment.viewModel;
        viewModel.selectedSeat = new SeatListResponseDTO((String) parent.getItemAtPosition(position), "", "");
        orderAdapter.setItems(viewModel.getAvailableOrders());
        orderAdapter.notifyDataSetChanged();
        seatAdapter.setItems(new java.util.ArrayList<>());
        seatAdapter.notifyDataSetChanged();
        fragment.binding.spinnerB.setSelection(0);
        fragment.binding.spinnerC.setSelection(0);
        fragment.binding.spinnerB.setEnabled(true);
        fragment.binding.spinnerC.setEnabled(false);
        ViewUtils.setVisibility(View.VISIBLE, fragment.orderCard);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
