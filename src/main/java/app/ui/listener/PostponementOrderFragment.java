/*
 * Shows a postponement order using a CardDetailViewModel built from CardDetailData in the
 * arguments. After the model is bound as the layout's label state, the action button gets a
 * ClickListenerAdapter and DispatchingObserver is attached to the model's loaded LiveData. The
 * pop-up icons of the primary and secondary layouts then get their own click handlers.
 */
package app.ui.listener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.google.gson.Gson;

import app.currency.CardStackFragment;
import app.creditcard.FormSubmitClickListener;
import app.campaign.DispatchingObserver;
import app.databinding.LabelIconBinding;
import app.support.StaticHelpers;
import inflate.BindingInflater;
import statementdefer.CardDetailData;
import entertainment.ClickListenerAdapter;
import io.codevo.wallet.common.util.GsonUtils;
import app.deeplink.CardNavigationRoutes.ScreenId;
import viewmodel2.CardDetailViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

public class PostponementOrderFragment extends CardStackFragment {
    public LabelIconBinding binding;
    public CardDetailViewModel viewModel;

    @Override
    public final ScreenId getAppConfig() {
        return ScreenId.POSTPONEMENT_ORDER_LIST;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (LabelIconBinding) BindingInflater.inflate(inflater, 2131493237, container, false, this);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This factory is consulted only on the first get for this fragment. A retained
        // CardDetailViewModel is returned as is, without the arguments being read again.
        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
                @Override
                public final ViewModel create(Class modelClass) {
                    Bundle arguments = PostponementOrderFragment.this.getArguments();
                    Gson gson = GsonUtils.GSON;
                    // The value is read under CardDetailData's fully qualified class name, so a
                    // missing entry is whatever GsonUtils.getFromBundle yields for an absent key.
                    return new CardDetailViewModel(GsonUtils.getFromBundle(arguments, CardDetailData.class.getName(), CardDetailData.class));
                }

                @Override
                public final ViewModel create(Class modelClass, CreationExtras extras) {
                    return StaticHelpers.createViewModel(this, modelClass, extras);
                }
            }).get(CardDetailViewModel.class);
        setTitle(getString(2131821705));
        binding.setLabelState(viewModel);
        binding.actionButton.setOnClickListener(new ClickListenerAdapter(7, this));
        // During onViewCreated the fragment is only created and not yet started, so
        // DispatchingObserver sees loaded's current value only once the fragment reaches the
        // started state.
        viewModel.loaded.observe(this, new DispatchingObserver(this, 1));
        binding.primaryLayout.setPopUpIconOnClickListener(new ActionClickListener(this, 0));
        // The two layouts share one fragment but use different listener classes, each carrying its
        // own index argument to choose its action.
        binding.secondaryLayout.setPopUpIconOnClickListener(new FormSubmitClickListener(this, 1));
    }
}
