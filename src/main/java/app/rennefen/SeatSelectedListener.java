package app.rennefen;

import android.view.View;
import android.widget.AdapterView;

import app.garlezo.RenneFenViewModel;
import io.codevo.wallet.games.rennefen.models.response.SeatListResponseDTO;

/**
 * Seat picker of the fan game: completes the selected seat that WinnerUpdateClickListener sends;
 * the placeholder (position 0) changes nothing.
 */
public final class SeatSelectedListener implements AdapterView.OnItemSelectedListener {
    public final RenneFenFragment fragment;

    public SeatSelectedListener(RenneFenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position == 0) {
            return;
        }
        RenneFenViewModel viewModel = fragment.viewModel;
        viewModel.selectedSeat = new SeatListResponseDTO(viewModel.selectedSeat.getBlok(), viewModel.selectedSeat.getOrder(),
                (String) parent.getItemAtPosition(position));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
