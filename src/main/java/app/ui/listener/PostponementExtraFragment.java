/*
 * Shows the postponement options backed by a StatementViewModel built from CardDetailData in the
 * arguments. The model is bound to the layout as its option, and the confirm button and both
 * option icons get click handlers. ResultObserver2 watches the model's loaded LiveData. A retained
 * model keeps its loaded value across view recreation, and the new observer then receives it
 * again.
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
import app.creditcard.ResultObserver2;
import app.ralnozo.ButtonClickRouter;
import app.ralnozo.ViewClickRouter;
import app.dashboard.ui.DispatchClickListener;
import app.databinding.OptionSelectionBinding;
import app.support.StaticHelpers;
import inflate.BindingInflater;
import statementdefer.CardDetailData;
import io.codevo.wallet.common.util.GsonUtils;
import app.deeplink.CardNavigationRoutes.ScreenId;
import viewmodel2.StatementViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;

public class PostponementExtraFragment extends CardStackFragment {
    public OptionSelectionBinding binding;
    public StatementViewModel viewModel;

    @Override
    public final ScreenId getAppConfig() {
        return ScreenId.POSTPONEMENT_EXTRE;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = (OptionSelectionBinding) BindingInflater.inflate(inflater, 2131493239, container, false, this);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The factory runs only when this fragment has no StatementViewModel yet, so the arguments
        // are read once per model and not on every view creation.
        viewModel = ViewModelProviders.of(this, new ViewModelProvider.Factory() {
                    @Override
                    public final ViewModel create(Class modelClass) {
                        Bundle arguments = PostponementExtraFragment.this.getArguments();
                        Gson gson = GsonUtils.GSON;
                        // The key is CardDetailData's class name, the same key and type that
                        // PostponementOrderFragment reads, so one bundle fits either screen.
                        return new StatementViewModel(GsonUtils.getFromBundle(arguments,
                                CardDetailData.class.getName(), CardDetailData.class));
                    }

                    @Override
                    public final ViewModel create(Class modelClass, CreationExtras extras) {
                        return StaticHelpers.createViewModel(this, modelClass, extras);
                    }
                }).get(StatementViewModel.class);
        // The model is bound before any handler is set, so values shown on screen come from the
        // model from the first frame on.
        binding.setOption(viewModel);
        setTitle(getString(2131821688));
        binding.confirmButton.setOnClickListener(new ViewClickRouter(1, this));
        // loaded (set by CardSummaryErrorObserver once the order is confirmed) is observed with
        // this fragment as lifecycle owner.
        viewModel.loaded.observe(this, new ResultObserver2(4, this));
        // These handlers go on each option layout's pop-up icon rather than the layout itself,
        // unlike the confirm button above, which takes a plain click listener.
        binding.secondOptionLayout.setPopUpIconOnClickListener(new ButtonClickRouter(1, this));
        binding.firstOptionLayout.setPopUpIconOnClickListener(new DispatchClickListener(2, this));
    }
}
