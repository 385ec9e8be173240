package app.rennefen;

import android.view.View;
import android.widget.AdapterView;

import app.garlezo.RenneFenViewModel;
import io.codevo.wallet.games.rennefen.models.response.SeatListResponseDTO;

/**
 * Row (order) picker of the fan game seat: a chosen row offers its free seats; the placeholder
 * (position 0) changes nothing.
 */
public final class OrderSelectedListener implements AdapterView.OnItemSelectedListener {
    public final RenneFenFragment fragment;
    public final SelectSpinnerAdapter seatAdapter;

    public OrderSelectedListener(RenneFenFragment fragment, SelectSpinnerAdapter seatAdapter) {
        this.fragment = fragment;
        this.seatAdapter = seatAdapter;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            return;
        }
        RenneFenViewModel viewModel = fragment.viewModel;
        viewModel.selectedSeat = new SeatListResponseDTO(viewModel.selectedSeat.getBlok(), (String) parent.getItemAtPosition(position), "");
        seatAdapter.setItems(viewModel.getAvailableSeats());
        seatAdapter.notifyDataSetChanged();
        fragment.binding.spinnerC.setSelection(0);
        fragment.binding.spinnerC.setEnabled(true);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
