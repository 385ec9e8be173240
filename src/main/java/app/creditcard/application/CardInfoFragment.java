/*
 * Shows the user's cards in a list and moves on to the contact step once a card's details arrive.
 * A CardListAdapter is fed from CardsViewModel.cards through ListUpdateObserver, and the binding's
 * callback reloads through loadCards. When cardDetails delivers a card together with its contact
 * details, the card goes into the StatusViewModel obtained through the activity and the contact
 * details go, as a bundle, to a new CardContactInfoFragment.
 */
package app.creditcard.application;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.application2.ContactDetails;
import app.card2.CardsViewModel;
import app.card2.StatusViewModel;
import app.cardinfo2.CardInfo;
import app.databinding.RecyclerBinding;
import app.databinding.ToggleBinding;
import app.ixdalia.UiUtils;
import app.state.LoadingCounter;
import app.wallet.navigation.ScreenName;
import app.deeplink.CardNavigationRoutes;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;
import io.codevo.wallet.common.util.GsonUtils;

import com.valranix.appconnect.sdk.AppConnectInternal;

import java.util.Map;

@ScreenName("Kart Başvuru Bilgi Giriş")
public class CardInfoFragment extends NavigableFragment {

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.APPLICATION_MAINCREDITCARD;
    }

    public RecyclerBinding binding;
    public StatusViewModel sharedViewModel;
    public CardsViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the layout and title are set here; the adapter and both view models are attached in
        // onActivityCreated, so anything that reads viewModel must run after that.
        binding = (RecyclerBinding) BindingInflater.inflate(inflater, 2131493063, container, false, this);
        setTitle(getString(2131820837));
        return binding.getRoot();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        CardListAdapter adapter = new CardListAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        binding.setCallbacks(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConnectInternal.collectButtonClickEvent(v);
                onPrimaryAction();
            }
        });

        // Obtained through the activity rather than this fragment, so the card stored below stays
        // readable after this screen is left; CardSummaryFragment obtains it the same way and
        // binds to it.
        sharedViewModel = (StatusViewModel) UiUtils.obtainViewModel(getActivity(), StatusViewModel.class);
        // Scoped to this fragment, so the card list and its loaded flag outlive a rebuilt view but
        // not the fragment itself.
        viewModel = new ViewModelProvider(this).get(CardsViewModel.class);
        viewModel.cards.observe(getViewLifecycleOwner(), new ListUpdateObserver(adapter));
        LoadingCounter.getInstance().loadingState.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean newState) {
                // Leave the screen once loading has finished without any cards
                if (Boolean.FALSE.equals(newState) && Boolean.FALSE.equals(viewModel.cardsLoaded)) {
                    // Both checks use Boolean.FALSE.equals, so a null loading state or a
                    // cardsLoaded still null keeps the user here; only an explicit false on both
                    // leaves.
                    getActivity().onBackPressed();
                }
            }
        });
        viewModel.cardDetails.observe(getViewLifecycleOwner(), new Observer<Map.Entry<CardInfo, ContactDetails>>() {
            @Override
            public void onChanged(Map.Entry<CardInfo, ContactDetails> entry) {
                // An entry missing its card or its contact details is dropped without navigating.
                if (entry != null && entry.getKey() != null && entry.getValue() != null) {
                    // The card is stored before navigating, so the following screens can read it
                    // from the shared StatusViewModel.
                    sharedViewModel.statusLiveData.setValue(entry.getKey());
                    ContactDetails value = entry.getValue();
                    CardContactInfoFragment fragment = new CardContactInfoFragment();
                    fragment.setArguments(GsonUtils.toBundle(value));
                    navigateTo(fragment, 1);
                }
            }
        });
        binding.setModel(viewModel);
    }

    /** The retry button of the list (the binding's callbacks): asks for the card list again. */
    public final void onPrimaryAction() {
        viewModel.loadCards();
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public ToggleBinding binding;
        public View cardView;

        public ItemViewHolder(View itemView) {
            super(itemView);
        }

    }

}
