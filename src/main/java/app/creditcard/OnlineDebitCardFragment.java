/*
 * Hosts the online debit card application screen. The view inflates a container layout bound to a
 * CardLoadViewModel, sets the title and routes load errors to a DebitCardObserver. On the first
 * creation only, it requests the account list through the model's billing service and hands the
 * resulting cardInfo to a NavigationObserver.
 */
package app.creditcard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import app.card.application.CardLoadHandler;
import app.card.application.CardLoadViewModel;
import app.databinding.ModelBinding;
import app.deeplink.CardNavigationRoutes;
import inflate.BindingInflater;
import io.codevo.wallet.common.fragment.NavigableFragment;

public class OnlineDebitCardFragment extends NavigableFragment {
    public ModelBinding binding;
    public CardLoadViewModel viewModel;

    @Override
    public final CardNavigationRoutes.ScreenId getAppConfig() {
        return CardNavigationRoutes.ScreenId.ONLINE_DEBITCARD_APPLICATION;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (ModelBinding) BindingInflater.inflate(layoutInflater, R.layout.submodule_container, viewGroup, false, this);
        setTitleRes(R.string.pay_card_debitcardapplication_title);
        // The model is scoped to the fragment, so it outlives view recreation; cardInfo therefore
        // keeps its value, which is what the null check below depends on.
        CardLoadViewModel cardLoadViewModel = new ViewModelProvider(this).get(CardLoadViewModel.class);
        this.viewModel = cardLoadViewModel;
        this.binding.setModel(cardLoadViewModel);
        this.viewModel.loadError.observe(getViewLifecycleOwner(), new DebitCardObserver(1, this));
        // The account list is asked for and followed only while none has come, so the view made
        // again on the way back from the account selection does not lead on again.
        if (this.viewModel.cardInfo.getValue() == null) {
            this.viewModel.cardInfo.observe(getViewLifecycleOwner(), new NavigationObserver(this, 1));
            CardLoadViewModel model = this.viewModel;
            // The request result is handled by a CardLoadHandler built on the same model, which
            // keeps the response tied to the model's LiveData rather than to this view.
            model.enqueue2(model.storage.getBillingService().getAccountList(), false, new CardLoadHandler(model));
        }
        return this.binding.getRoot();
    }
}
