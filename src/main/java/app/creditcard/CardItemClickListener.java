/*
 * On a tap in the main card list, records the tapped position on the fragment and asks the view
 * model to fetch personal info for that card. OptionsResponseCallback receives the reply.
 */
package app.creditcard;

import android.view.View;
import android.widget.AdapterView;

import app.card.application.OptionsResponseCallback;
import app.card.application.OptionsViewModel;
import io.codevo.wallet.model.cards.onlineapplicationutilization.request.SelectedCardRequest;

public final class CardItemClickListener implements AdapterView.OnItemClickListener {
    public final SuppCardMainCardListFragment owner;

    public CardItemClickListener(SuppCardMainCardListFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        SuppCardMainCardListFragment fragment = this.owner;
        // The position is stored before the request is sent, so ScreenEventObserver kind 0 can
        // read it and pass it to the next screen when the response arrives.
        fragment.selectedIndex = position;
        OptionsViewModel viewModel = fragment.viewModel;
        Integer index = position;
        viewModel.getClass();
        SelectedCardRequest request = new SelectedCardRequest();
        request.setSelectedCardIndex(index);
        viewModel.enqueue2(viewModel.storage.getLocationService().getPersonalInfo(request), false, new OptionsResponseCallback(viewModel));
    }
}
